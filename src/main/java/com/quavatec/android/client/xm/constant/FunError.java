/*
 * Maps a camera SDK error code to a message that always ends with the code in parentheses; three
 * codes have fixed English texts and any other code falls back to the app's localized
 * operation-failed string.
 */
package com.quavatec.android.client.xm.constant;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.ResGetUtils;

/**
 * Text for the error codes of the camera SDK.
 */
public class FunError {

    public static String getErrorStr(int errorId) {
        switch (errorId) {
            case -10005:
                return "The camera does not answer (" + errorId + ")";
            case -604101:
                return "The camera has been added already (" + errorId + ")";
            case -400012:
                return "The camera is busy with another user (" + errorId + ")";
            default:
                return ResGetUtils.getString(R.string.words_operator_fail) + " (" + errorId + ")";
        }
    }
}
