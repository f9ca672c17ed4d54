// Stand-in for the camera SDK (not served by any registry): sharing cameras between camera accounts of
// the simulated cloud in com.lib.SimCamera.
package com.manager.account.share;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lib.SimCamera;
import com.lib.sdk.bean.share.OtherShareDevUserBean;
import com.lib.sdk.bean.share.SearchUserInfoBean;
import com.manager.db.DevDataCenter;

import java.util.ArrayList;
import java.util.List;

public class ShareManager {
    public enum OPERATING {
        SEARCH_USER, SHARE_DEV, GET_OTHER_SHARE_DEV_USER_LIST, CANCEL_SHARE, REJECT_SHARE
    }

    public interface OnShareManagerListener {
        void onShareResult(ShareInfo shareInfo);
    }

    private static ShareManager instance;
    private final List<OnShareManagerListener> listeners = new ArrayList<>();

    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void init() {
    }

    /** Drops every listener. */
    public synchronized void unInit() {
        listeners.clear();
    }

    public synchronized void addShareManagerListener(OnShareManagerListener listener) {
        listeners.add(listener);
    }

    /** Looks an account up by its name. */
    public void userQuery(String account) {
        SimCamera.Account found = SimCamera.getAccount(account);
        List<SearchUserInfoBean> result = new ArrayList<>();
        if (found != null) {
            SearchUserInfoBean bean = new SearchUserInfoBean();
            bean.setId(found.id);
            bean.setAccount(found.name);
            result.add(bean);
        }
        boolean loggedIn = DevDataCenter.getInstance().isLoginByAccount();
        answer(new ShareInfo(OPERATING.SEARCH_USER, loggedIn, loggedIn ? JSON.toJSONString(result) : null));
    }

    /** Shares a camera of the logged-in account with the account of userId. */
    public void shareDev(String devId, String userId, String devUser, String devPwd, int devType, String permissions) {
        String account = DevDataCenter.getInstance().getLoginAccount();
        SimCamera.Device device = SimCamera.getDevice(devId);
        SimCamera.Account target = SimCamera.getAccountById(userId);
        boolean success = account != null && device != null && account.equals(device.owner) && target != null;
        if (success) {
            OtherShareDevUserBean bean = new OtherShareDevUserBean();
            bean.setDevId(device.sn);
            bean.setDevName(device.name);
            bean.setDevUser(devUser);
            bean.setDevPwd(devPwd);
            bean.setDevType(devType);
            synchronized (SimCamera.class) {
                for (OtherShareDevUserBean old : new ArrayList<>(target.sharedToMe)) {
                    if (old.getDevId().equals(device.sn)) {
                        target.sharedToMe.remove(old);
                    }
                }
                target.sharedToMe.add(bean);
            }
        }
        answer(new ShareInfo(OPERATING.SHARE_DEV, success, null));
    }

    /** Lists the cameras other accounts shared to the logged-in one. */
    public void getOtherShareDevList() {
        SimCamera.Account account = SimCamera.getAccount(DevDataCenter.getInstance().getLoginAccount());
        String json = null;
        if (account != null) {
            synchronized (SimCamera.class) {
                json = JSON.toJSONString(account.sharedToMe);
            }
        }
        answer(new ShareInfo(OPERATING.GET_OTHER_SHARE_DEV_USER_LIST, json != null, json));
    }

    private void answer(ShareInfo shareInfo) {
        SimCamera.post(() -> {
            List<OnShareManagerListener> copy;
            synchronized (ShareManager.this) {
                copy = new ArrayList<>(listeners);
            }
            for (OnShareManagerListener listener : copy) {
                listener.onShareResult(shareInfo);
            }
        });
    }
}
