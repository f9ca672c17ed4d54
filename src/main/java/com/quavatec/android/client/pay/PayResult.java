package com.quavatec.android.client.pay;

import java.util.Map;

/**
 * A payment result: either the map the Alipay SDK returns (resultStatus "9000" is paid, result,
 * memo), or the server's answer about a bill (status 2 is paid).
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;
    private int status;

    public PayResult() {
    }

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
