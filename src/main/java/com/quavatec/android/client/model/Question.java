/*
 * Holds an error code, an alert text and three separate lists of QuestionObj items, named first,
 * second and third. Each list has a plain getter and setter that return and store it as given,
 * null included.
 */
package com.quavatec.android.client.model;

import java.util.List;

public class Question {
    public int errorCode;
    public String alert;
    private List<QuestionObj> firstList;
    private List<QuestionObj> secondList;
    private List<QuestionObj> thirdList;

    public List<QuestionObj> getFirstList() {
        return firstList;
    }

    public void setFirstList(List<QuestionObj> firstList) {
        this.firstList = firstList;
    }

    public List<QuestionObj> getThirdList() {
        return thirdList;
    }

    public void setThirdList(List<QuestionObj> thirdList) {
        this.thirdList = thirdList;
    }

    public List<QuestionObj> getSecondList() {
        return secondList;
    }

    public void setSecondList(List<QuestionObj> secondList) {
        this.secondList = secondList;
    }
}
