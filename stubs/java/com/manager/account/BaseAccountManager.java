// Stand-in for the camera SDK (not served by any registry): base of the account manager and its listeners.
package com.manager.account;

import android.os.Message;

import com.lib.MsgContent;

public class BaseAccountManager {
    public interface OnAccountManagerListener {
        void onSuccess(int msgId);

        void onFailed(int msgId, int errorId);

        void onFunSDKResult(Message msg, MsgContent msgContent);
    }

    public interface OnDevStateListener {
        void onUpdateDevState(String devId);

        void onUpdateCompleted();
    }
}
