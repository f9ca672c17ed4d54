/*
 * Loads the batch e-key user list page by page and manages a multi-user selection with a
 * select-all mode, returning the chosen users as SimpleUserObj entries. Every loaded page is
 * gathered in allPageDataRefer, while items shows only the latest page. Checks are kept in
 * checkMap by uid, with userCnt as the running total. When select-all is on, getPageSize asks for
 * pages of MAX_PAGE_SIZE instead of 20 and each page is checked as it arrives. Users picked on the
 * search screen are added with addSearchSelect and merged in getSelectData.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.model.SimpleUserObj;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.netapiUtil.BatchEKeyUtil;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchEKeySelectUserViewModel extends BasePagingViewModel<UserObj> {

    public static final int MAX_PAGE_SIZE = 2000;
    public MutableLiveData<Boolean> selectAll = new MutableLiveData<>();
    public Map<Integer, Boolean> checkMap = new HashMap<>();
    public final MutableLiveData<Integer> userCnt = new MutableLiveData<>();
    /**
     * Holds all users loaded since the last first-page load; it is cleared only when start is 0.
     */
    private List<UserObj> allPageDataRefer = new ArrayList<>();


    public BatchEKeySelectUserViewModel(Application application) {
        super(application);
    }

    public boolean isSelectAll() {
        // A selectAll that was never set counts as false.
        return selectAll.getValue() == null ? false : selectAll.getValue();
    }

    public int getAllPageDataSize() {
        if (allPageDataRefer == null) return 0;
        return allPageDataRefer.size();
    }

    /**
     * Checks every loaded user and sets the count to the number loaded, replacing any earlier
     * count.
     */
    public void selectCurrentAllData() {
        for (UserObj userObj : allPageDataRefer) {
            if (userObj != null) {
                checkMap.put(userObj.getUid(), true);
            }
        }
        userCnt.setValue(getAllPageDataSize());
    }

    /**
     * Turning select-all off clears every check, including ones made one at a time, and sets the
     * count to zero.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll.setValue(selectAll);
        if (selectAll) {
            for (UserObj userObj : allPageDataRefer) {
                checkMap.put(userObj.getUid(), true);
            }
            userCnt.setValue(getAllPageDataSize());
        } else {
            checkMap.clear();
            userCnt.setValue(0);
        }
    }

    /**
     * Adds to the current count, so userCnt must already hold a value; for example, 20 checked
     * plus a new page of 20 gives 40.
     */
    public void setAddedSelectAll(List<UserObj> tempAllPageDataRefer) {
        for (UserObj userObj : tempAllPageDataRefer) {
            checkMap.put(userObj.getUid(), true);
        }
        userCnt.setValue(userCnt.getValue() + tempAllPageDataRefer.size());
    }


    @Override
    public void loadData(final int start, final int pageSize) {
        Log.e("tag", start + ":" + pageSize);
        if (start == 0) {
            dataLoading.set(true);
        }
        if (!NetworkUtil.isNetConnected()) {
            dataLoading.set(false);
            return;
        }

        // Turns the offset into a 1-based page: start 40 with pageSize 20 is page 3.
        int pageNo = start / pageSize + 1;
        Map<String, Object> data = new HashMap<>();
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        BatchEKeyUtil.getKeyUserList(data, new OnResultListener<List<UserObj>>() {
            @Override
            public void success(List<UserObj> o) {
                if (start == 0) {
                    dataLoading.set(false);
                }
                if (o != null) {
                    if (start == 0) {
                        allPageDataRefer.clear();
                    }
                    allPageDataRefer.addAll(o);

                    // In select-all mode new users are checked automatically: the first page
                    // resets the count to the total loaded, and later pages add their size to it.
                    if (isSelectAll()) {
                        if (start == 0) {
                            selectCurrentAllData();
                        } else {
                            setAddedSelectAll(o);
                        }
                    }

                    items.clear();
                    items.addAll(o);
                    if (start == 0) empty.setValue(items.isEmpty());
                }
            }
        });
    }


    public boolean isCheck(UserObj key) {
        if (key == null) return false;
        Boolean check = checkMap.get(key.getUid());
        return check != null ? check : false;
    }


    /**
     * Changes the count by one per call, so userCnt must already hold a value first.
     */
    public void setCheck(UserObj key, boolean check) {
        checkMap.put(key.getUid(), check);
        if (check) {
            userCnt.setValue(userCnt.getValue() + 1);
        } else {
            userCnt.setValue(userCnt.getValue() - 1);
        }
    }

    public void updateSelectAll() {
        if (!isMeetSelectAll()) {
            selectAll.setValue(false);
        }
    }

    /**
     * True when the count equals the number of loaded users, for example 40 of 40; after any
     * deselection, updateSelectAll turns select-all off.
     */
    public boolean isMeetSelectAll() {
        return userCnt.getValue() == getAllPageDataSize();
    }

    public void clearCheck() {
        checkMap.clear();
    }


    public void updateCnt(int cnt) {
        userCnt.setValue(cnt);
    }


    /**
     * Collects checked users from the loaded pages first and then from the search selections,
     * skipping any userid already taken. Checks are looked up by uid, but duplicates are found by
     * userid.
     */
    public ArrayList<SimpleUserObj> getSelectData() {
        ArrayList<SimpleUserObj> result = new ArrayList<>();
        Map<String, Boolean> existMap = new HashMap<>();
        for (UserObj simpleUserObj : allPageDataRefer) {
            if (isCheck(simpleUserObj)) {
                existMap.put(simpleUserObj.getUserid(), true);
                result.add(new SimpleUserObj(simpleUserObj.getNickname(), simpleUserObj.getUserid()));
            }
        }

        for (UserObj simpleUserObj : searchPageSelectList) {
            if (isCheck(simpleUserObj)) {
                Boolean exist = existMap.get(simpleUserObj.getUserid());
                if (exist != null && exist) {
                    continue;
                }

                existMap.put(simpleUserObj.getUserid(), true);
                result.add(new SimpleUserObj(simpleUserObj.getNickname(), simpleUserObj.getUserid()));
            }
        }

        return result;
    }


    private List<UserObj> searchPageSelectList = new ArrayList<>();

    public void addSearchSelect(UserObj userObj) {
        if (userObj != null) searchPageSelectList.add(userObj);
    }

    public void addSearchSelectList(List<UserObj> userObj) {

    }


    public int getPageSize() {
        // Select-all loads pages of MAX_PAGE_SIZE; otherwise pages hold 20.
        return isSelectAll() ? MAX_PAGE_SIZE : 20;
    }
}
