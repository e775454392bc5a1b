package app.model;

/**
 * A security question as the question screens list it: its code, its text and the answer type
 * ("T" for a typed answer), plus the answer status the verify reply sets.
 */
public class QuestionItem {

    private final int questionCode;
    private final String question;
    private final String answerType;
    private String answerStatus;

    public QuestionItem(int questionCode, String question, String answerType) {
        this.questionCode = questionCode;
        this.question = question;
        this.answerType = answerType;
    }

    public int getQuestionCode() {
        return questionCode;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }
}
