// Stand-in for the push SDK's operation result (cn.jpush.android), which no registry serves: the
// answer to a tag call of JPushInterface (or an alias, tag check or mobile number answer that a run
// sends), as the app logs it.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {

    private final int sequence;
    private final int errorCode;
    private final Set<String> tags;
    private final String alias;
    private final String checkTag;
    private final boolean tagCheckStateResult;
    private final String mobileNumber;

    public JPushMessage(int sequence, int errorCode, Set<String> tags, String alias, String checkTag,
                        boolean tagCheckStateResult, String mobileNumber) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.tags = tags;
        this.alias = alias;
        this.checkTag = checkTag;
        this.tagCheckStateResult = tagCheckStateResult;
        this.mobileNumber = mobileNumber;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", tags=" + tags
                + ", alias=" + alias + ", checkTag=" + checkTag + ", tagCheckStateResult="
                + tagCheckStateResult + ", mobileNumber=" + mobileNumber + "}";
    }
}
