package app.model;

/**
 * A security question as the question screens list it: its code, its text and the answer type
 * ("T", until the verify reply sets each answer's status: "T" right, another letter wrong).
 */
public class QuestionItem {

    private final int questionCode;
    private final String question;
    private String answerType;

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
        this.answerType = answerStatus;
    }
}
