package com.quavatec.android.client.model;

import android.text.TextUtils;

import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's locks that can be transferred, with the search filter over them; checkedNum counts
 * the picked ones.
 */
public class TransferLockModel extends ServerError {
    private List<ListBean> list;
    public int checkedNum;
    /**
     * The locks the list shows after the last search.
     */
    private transient List<ListBean> showList = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the locks whose alias contains the search text; an empty text keeps all.
     */
    public void genSearchList(String searchContent) {
        showList = new ArrayList<>();
        if (list == null) {
            return;
        }
        for (ListBean bean : list) {
            if (TextUtils.isEmpty(searchContent)
                    || (bean.lockAlias != null && bean.lockAlias.toLowerCase().contains(searchContent.toLowerCase()))) {
                showList.add(bean);
            }
        }
    }

    public ListBean getShowItem(int position) {
        return showList.get(position);
    }

    public int getShowSize() {
        return showList.size();
    }

    public void setAllCheckStatus(boolean checked) {
        if (list == null) {
            return;
        }
        for (ListBean bean : list) {
            bean.checked = checked;
        }
        checkedNum = checked ? list.size() : 0;
    }

    public boolean isAllChecked() {
        return list != null && list.size() > 0 && checkedNum == list.size();
    }

    /**
     * Ids of the picked locks as a JSON array.
     */
    public String getLockIdList() {
        List<Integer> ids = new ArrayList<>();
        if (list != null) {
            for (ListBean bean : list) {
                if (bean.checked) {
                    ids.add(bean.lockId);
                }
            }
        }
        return GsonUtil.toJson(ids);
    }

    /**
     * One lock that can be transferred; checked marks it picked.
     */
    public static class ListBean {
        private int lockId;
        private String lockAlias;
        private LockVersion lockVersion;
        public boolean checked;

        public int getLockId() {
            return lockId;
        }

        public String getLockAlias() {
            return lockAlias;
        }

        public LockVersion getLockVersion() {
            return lockVersion;
        }
    }
}
