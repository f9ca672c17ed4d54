// Stand-in for the camera SDK (not served by any registry): the result of a sharing operation.
package com.manager.account.share;

public class ShareInfo {
    private final ShareManager.OPERATING operating;
    private final boolean success;
    private final String resultJson;

    public ShareInfo(ShareManager.OPERATING operating, boolean success, String resultJson) {
        this.operating = operating;
        this.success = success;
        this.resultJson = resultJson;
    }

    public ShareManager.OPERATING getOperating() {
        return operating;
    }

    public boolean isSuccess() {
        return success;
    }

    /** JSON array of the result beans, or null. */
    public String getResultJson() {
        return resultJson;
    }
}
