/*
 * Pairs a question with the user's answer. questionId and answer are public and answer also has a
 * setter, while the question text can only be read.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * A security question and the user's answer.
 */
public class QuestionObj implements Serializable {
    public int questionId;
    private String question;
    public String answer;

    public String getQuestion() {
        return question;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
