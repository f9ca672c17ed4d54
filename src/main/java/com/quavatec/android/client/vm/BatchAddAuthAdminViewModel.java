/*
 * Tracks, separately for tabs 0 and 1, a list of authorised-admin groups and a matching list of
 * the locks in each group, and turns the current selection into bracketed id lists. tabPos chooses
 * which tab every getter and setter works on, so setTabPos must come first. The two lists of a tab
 * are matched by index: entry i of the lock list holds the locks of group i, and each group must
 * have an entry.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.VirtualKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchAddAuthAdminViewModel extends BaseViewModel {

    private int tabPos = 0;
    /**
     * Keyed by tab index; the constructor seeds both tabs with empty lists, so tabs 0 and 1 never
     * return null.
     */
    private Map<Integer, ArrayList<AuthAdminGroupObj>> groupMap = new HashMap<>();
    private Map<Integer, ArrayList<List<VirtualKey>>> groupLockMap = new HashMap<>();

    public BatchAddAuthAdminViewModel(Application application) {
        super(application);
        groupMap.put(0, new ArrayList<AuthAdminGroupObj>());
        groupMap.put(1, new ArrayList<AuthAdminGroupObj>());


        groupLockMap.put(0, new ArrayList<List<VirtualKey>>());
        groupLockMap.put(1, new ArrayList<List<VirtualKey>>());
    }


    @Override
    public void loadData(boolean clear) {

    }

    public int getTabPos() {
        return tabPos;
    }

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }

    public ArrayList<AuthAdminGroupObj> getGroupList() {
        return groupMap.get(tabPos);
    }

    public void setGroupList(ArrayList<AuthAdminGroupObj> groupList) {
        groupMap.put(tabPos, groupList);
    }

    public ArrayList<List<VirtualKey>> getGroupLockList() {
        return groupLockMap.get(tabPos);
    }

    public void setGroupLockList(ArrayList<List<VirtualKey>> groupLockList) {
        groupLockMap.put(tabPos, groupLockList);
    }

    /**
     * Adds up each group's checked-lock count for the current tab; an empty or missing list gives
     * 0.
     */
    public int getSelectCount() {
        ArrayList<AuthAdminGroupObj> groups = groupMap.get(tabPos);
        if (groups == null || groups.size() == 0) return 0;
        int num = 0;
        for (int i = 0; i < groups.size(); i++) {
            num += groups.get(i).getCheckLockNum();
        }
        return num;
    }

    /**
     * A group id is listed when the whole group is chosen: either it has no locks and is itself
     * checked, or all of its locks are checked. For example, a group with 3 locks and 3 checked is
     * listed here, while with 2 checked it is handled by getLockIdList.
     */
    public String getGroupIdList() {
        ArrayList<AuthAdminGroupObj> groups = groupMap.get(tabPos);
        ArrayList<List<VirtualKey>> groupLock = groupLockMap.get(tabPos);

        StringBuilder ids = new StringBuilder();
        ids.append('[');
        for (int i = 0; i < groups.size(); i++) {
            AuthAdminGroupObj map = groups.get(i);
            int checkNum = map.getCheckLockNum();
            int size = groupLock.get(i).size();
            if (size == 0 && map.isCheck() || size > 0 && checkNum == size) {
                ids.append(map.getKeyGroupId()).append(',');
            }
        }
        // Replaces the trailing comma with the closing bracket, so "[7,9," becomes "[7,9]"; if
        // nothing was appended the result is "[]".
        if (ids.length() > 1) {
            ids.replace(ids.length() - 1, ids.length(), "]");
        } else {
            ids.append(']');
        }
        return ids.toString();
    }

    /**
     * Lists single lock ids only for partly chosen groups, those with fewer checked locks than
     * they hold, so no lock appears both here and through its group id.
     */
    public String getLockIdList() {

        ArrayList<AuthAdminGroupObj> groups = groupMap.get(tabPos);
        ArrayList<List<VirtualKey>> groupLock = groupLockMap.get(tabPos);

        StringBuilder ids = new StringBuilder();
        ids.append('[');
        for (int i = 0; i < groups.size(); i++) {
            AuthAdminGroupObj map = groups.get(i);
            int checkNum = map.getCheckLockNum();
            int size = groupLock.get(i).size();
            if (checkNum < size) {
                List<VirtualKey> keys = groupLock.get(i);
                for (VirtualKey key : keys) {
                    if (key.isCheck()) ids.append(key.getLockId()).append(',');
                }
            }
        }
        if (ids.length() > 1) {
            ids.replace(ids.length() - 1, ids.length(), "]");
        } else {
            ids.append(']');
        }
        return ids.toString();
    }


}
