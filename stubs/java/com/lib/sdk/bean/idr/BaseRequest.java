// Stand-in for the camera SDK (not served by any registry): base of a request to a low-power camera,
// registered with FunSDK to receive its results.
package com.lib.sdk.bean.idr;

import android.os.Message;

import com.lib.FunSDK;
import com.lib.MsgContent;
import com.manager.device.idr.IDRManagerCallBack;

public class BaseRequest {
    protected String mSN;
    /** Id under which FunSDK sends this request its results. */
    protected int mID;
    /** Waits for the result of the request in progress; null when none is. */
    protected IDRManagerCallBack mIDRManagerCallBack;

    public BaseRequest(String sn) {
        mSN = sn;
        mID = FunSDK.RegUser(this);
    }

    public boolean isSending() {
        return mIDRManagerCallBack != null;
    }

    /** Hands a wake-up result to the waiting callback: arg1 0 or more is success. */
    public int OnFunSDKResult(Message msg, MsgContent msgContent) {
        if (msg.what == FunSDK.MSG_DEV_WAKE_UP && mIDRManagerCallBack != null) {
            IDRManagerCallBack callBack = mIDRManagerCallBack;
            mIDRManagerCallBack = null;
            if (msg.arg1 >= 0) {
                callBack.onSuccess(msg.arg1);
            } else {
                callBack.onFail(msg.arg1);
            }
        }
        return 0;
    }
}
