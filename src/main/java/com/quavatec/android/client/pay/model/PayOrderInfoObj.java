/*
 * Holds the server's reply when a payment order is created. It adds order fields to the success
 * flag and alert inherited from ServerError, and it is Serializable so it can be passed along as
 * one object.
 */
package com.quavatec.android.client.pay.model;

import com.quavatec.android.client.model.ServerError;

import java.io.Serializable;

public class PayOrderInfoObj extends ServerError implements Serializable {
    String alipayOrderString;
    /**
     * rentRecordId and transactionRecordId have getters but no setters here, so they are filled
     * only when the response is deserialized.
     */
    int rentRecordId;
    int transactionRecordId;
    long endDate ;//结束时间时间戳
    String transactionNo;

    /**
     * Order string for the Alipay SDK; the setter lets it be replaced after deserialization.
     */
    public String getAlipayOrderString() {
        return alipayOrderString;
    }

    public void setAlipayOrderString(String alipayOrderString) {
        this.alipayOrderString = alipayOrderString;
    }

    public int getRentRecordId() {
        return rentRecordId;
    }

    public int getTransactionRecordId() {
        return transactionRecordId;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
