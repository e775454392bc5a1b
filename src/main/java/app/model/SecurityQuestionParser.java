/*
 * Turns a JSON response into a status code, a message and a list of question entries, matching
 * keys by their SerializedName annotations. fromJson builds a new Gson on each call and returns
 * the filled object.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityQuestionParser {

    @SerializedName("Status")
    private int status;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    /**
     * Stays null when the key is missing from the JSON. Missing int keys leave their fields at
     * zero.
     */
    @SerializedName("ResponseJSON")
    private List<QuestionItem> responseJson;

    /**
     * Gson returns null when json is null or empty, and throws JsonSyntaxException on malformed
     * input.
     */
    public static SecurityQuestionParser fromJson(String json) {
        return new Gson().fromJson(json, SecurityQuestionParser.class);
    }

    public int getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<QuestionItem> getResponseJson() {
        return responseJson;
    }

    /**
     * Static, so Gson can create entries without an outer instance. Each entry holds a serial
     * number, its text and a group code.
     */
    public static class QuestionItem {

        @SerializedName("SRNO")
        private int srno;

        @SerializedName("QUESTION")
        private String question;

        @SerializedName("GROUP_CD")
        private int groupCd;

        public int getSrno() {
            return srno;
        }

        public String getQuestion() {
            return question;
        }

        public int getGroupCd() {
            return groupCd;
        }
    }
}
