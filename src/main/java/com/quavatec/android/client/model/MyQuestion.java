/*
 * Holds an error code, an alert text and one list of QuestionObj items, reachable only through its
 * getter and setter.
 */
package com.quavatec.android.client.model;

import java.util.List;

public class MyQuestion {
    public int errorCode;
    public String alert;
    private List<QuestionObj> list;

    public List<QuestionObj> getList() {
        return list;
    }

    public void setList(List<QuestionObj> list) {
        this.list = list;
    }
}
