/*
 * Manages alarm push subscription for one device and exposes the result as pushEnable. Set devId
 * first. updatePushStatus, openPush and closePush then send requests through XMPushManager, and
 * the callbacks arrive on this instance, which registers itself in the constructor. pushEnable
 * follows server queries, link and unlink results and link disconnects. The power-saving flag is
 * only stored and returned.
 */
package com.quavatec.android.client.xm.vm;

import android.app.Application;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.lib.MsgContent;
import com.manager.push.XMPushManager;
import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.LogUtil;

public class XMSettingViewModel extends BaseViewModel implements XMPushManager.OnXMPushLinkListener {

    private XMPushManager xmPushManager;
    private String devId;
    public final MutableLiveData<Boolean> pushEnable = new MutableLiveData<>();
    private boolean isPowerSavingMode;

    public XMSettingViewModel(@NonNull Application application) {
        super(application);
        // Passing this makes this instance the listener for every push callback below.
        xmPushManager = new XMPushManager(this);
    }

    public void setPowerSavingMode(boolean powerSavingMode) {
        isPowerSavingMode = powerSavingMode;
    }

    public boolean isPowerSavingMode() {
        return isPowerSavingMode;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void updatePushStatus() {
        // Its answer arrives in onIsPushLinkedFromServer, which copies it into pushEnable.
        xmPushManager.isAlarmLinked(devId);
    }

    public void openPush() {
        xmPushManager.linkAlarm(devId, 0);
    }

    public void closePush() {
        xmPushManager.unLinkAlarm(devId, 0);
    }



    @Override
    public void loadData(boolean isLoadMore) {

    }

    @Override
    public void onPushInit(int i, int i1) {
        LogUtil.d("onPushInit:" + i);
    }

    @Override
    public void onPushLink(int i, String s, int i1, int i2) {
        // Success is i2 >= 0; pushEnable becomes true on success and false on failure, and a
        // message is shown either way.
        pushEnable.setValue(i2 >= 0);
        if(i2 >= 0) {
            CommonUtils.showLongMessage(R.string.words_operator_success);
            System.out.println("推送订阅成功:" + s);
        } else {
            CommonUtils.showLongMessage(R.string.words_operator_fail);
            System.out.println("推送订阅失败:" + s + ":" + i2);
        }
    }

    @Override
    public void onPushUnLink(int i, String s, int i1, int i2) {
        // The inverse of onPushLink: success (i2 >= 0) sets pushEnable false, while failure, e.g.
        // i2 = -1, sets it true because the device is still subscribed; only success shows a
        // message.
        pushEnable.setValue(!(i2 >= 0));
        if(i2 >= 0) {
            CommonUtils.showLongMessage(R.string.words_operator_success);
            System.out.println("取消订阅成功:" + s);
        } else {
            System.out.println("取消订阅失败:" + s + ":" + i2);
        }
    }

    @Override
    public void onIsPushLinkedFromServer(int i, String s, boolean b) {
        pushEnable.setValue(b);
    }

    @Override
    public void onAlarmInfo(int i, String s, Message message, MsgContent msgContent) {
        LogUtil.d("onAlarmInfo:" + s);
    }

    @Override
    public void onLinkDisconnect(int i, String s) {
        LogUtil.d("onLinkDisconnect:" + s);
        // A dropped link counts as unsubscribed, so the switch bound to pushEnable turns off.
        pushEnable.setValue(false);
    }

    @Override
    public void onWeChatState(String devId, int llACK, int aliveTime) {
        LogUtil.d("onWeChatState:" + devId);
    }

    @Override
    public void onThirdPushState(String devId, int code, int i2, int i3) {
        LogUtil.d("onThirdPushState:" + devId);
    }

    @Override
    public void onAllUnLinkResult() {
        LogUtil.d("onAllUnLinkResult");
    }

    @Override
    public void onFunSDKResult(Message message, MsgContent msgContent) {
        LogUtil.d("onFunSDKResult:" + message);
        LogUtil.d("onFunSDKResult:" + msgContent);
    }
}
