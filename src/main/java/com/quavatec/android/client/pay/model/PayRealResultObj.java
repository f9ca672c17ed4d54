package com.quavatec.android.client.pay.model;

import com.quavatec.android.client.model.ServerError;

/**
 * Payment result pushed to the app; it names the order by transactionRecordId.
 */
public class PayRealResultObj extends ServerError {
    private int transactionRecordId;

    public int getTransactionRecordId() {
        return transactionRecordId;
    }

    public boolean isValid() {
        return transactionRecordId > 0;
    }
}
