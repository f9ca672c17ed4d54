/*
 * Tracks one import of passcodes and cards into mDoorkey's lock. setPermissionDataObj parses the
 * two JSON array strings into lists of objects. The import steps then report each item by its
 * index in these lists through pwdImportItem and cardImportItem, which record each failed index
 * once and add a named failure entry. Totals and progress come from the list sizes, failureObjs
 * and importCnt, which callers advance. importDataSuccess finally sends the ids of every item
 * whose index was never recorded as failed.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.PermissionDataObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.entity.ImportFailureObj;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the passcodes and cards being written into mDoorkey's lock from lock importLockId. The
 * lock reports the items it could not write; once every batch has finished, all other items count
 * as imported and their ids go to the server (/room/importSuccess).
 */
public class PermissionImportViewModel extends BaseViewModel {
    public VirtualKey mDoorkey;
    public int importLockId;
    /**
     * Progress events received so far, for the progress bar.
     */
    public int importCnt;
    /**
     * Entries are added in report order, so passcode and card failures may interleave.
     */
    public List<ImportFailureObj> failureObjs = new ArrayList<>();

    private PermissionDataObj permissionDataObj;
    private List<JsonObject> pwdList = new ArrayList<>();
    private List<JsonObject> cardList = new ArrayList<>();
    /**
     * These sets keep repeated reports of one index out of failureObjs, and they keep those items
     * out of the id lists sent on success.
     */
    private Set<Integer> failedPwdPos = new HashSet<>();
    private Set<Integer> failedCardPos = new HashSet<>();

    public PermissionImportViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean refresh) {

    }

    public void setPermissionDataObj(PermissionDataObj obj) {
        this.permissionDataObj = obj;
        // A null object or a missing list string gives an empty list, so every count is zero
        // instead of throwing.
        pwdList = parse(obj == null ? null : obj.getKeyboardPwdList());
        cardList = parse(obj == null ? null : obj.getIdentityCardList());
    }

    private static List<JsonObject> parse(String json) {
        List<JsonObject> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        // A JSON value that is not an array gives an empty list, and non-object elements are
        // skipped, so indexes here count only object elements.
        JsonElement element = JsonParser.parseString(json);
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    public int getPwdCount() {
        return pwdList.size();
    }

    public int getCardCount() {
        return cardList.size();
    }

    public boolean needImportPasscode() {
        return !pwdList.isEmpty();
    }

    public boolean needImportCard() {
        return !cardList.isEmpty();
    }

    public String getPwdJson() {
        // Returns the raw string, not the parsed list. It needs setPermissionDataObj to have been
        // called with a non-null object first.
        return permissionDataObj.getKeyboardPwdList();
    }

    public String getCardJson() {
        return permissionDataObj.getIdentityCardList();
    }

    /**
     * pos is the passcode's index in the list.
     */
    public void pwdImportItem(int pos, boolean success) {
        // Successes and indexes outside the list are ignored. Set.add returns false for an index
        // already recorded, so a repeated failure report adds no second entry.
        if (!success && pos >= 0 && pos < pwdList.size() && failedPwdPos.add(pos)) {
            failureObjs.add(failure(R.string.icon_passcode, pwdList.get(pos), "keyboardPwdName", "keyboardPwd"));
        }
    }

    /**
     * pos is the card's index in the list.
     */
    public void cardImportItem(int pos, boolean success) {
        if (!success && pos >= 0 && pos < cardList.size() && failedCardPos.add(pos)) {
            failureObjs.add(failure(R.string.icon_ic, cardList.get(pos), "cardName", "cardNumber"));
        }
    }

    /**
     * Named by its name, or by its number when it has no name.
     */
    private static ImportFailureObj failure(int iconTextId, JsonObject item, String nameField, String numberField) {
        ImportFailureObj obj = new ImportFailureObj();
        obj.iconTextId = iconTextId;
        String name = text(item, nameField);
        // For example, a card with an empty cardName and cardNumber 123 is listed as 123.
        obj.name = TextUtils.isEmpty(name) ? text(item, numberField) : name;
        return obj;
    }

    private static String text(JsonObject item, String field) {
        JsonElement e = item.get(field);
        // A missing field and a JSON null both read as empty text.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public int getAllPermissionCnt() {
        return pwdList.size() + cardList.size();
    }

    public int getFailureCnt() {
        return failureObjs.size();
    }

    public int getSuccessCnt() {
        // Successes are derived, not counted: any item without a failure report counts as
        // imported. For example, 5 passcodes and 3 cards with 2 failures give 6.
        return getAllPermissionCnt() - getFailureCnt();
    }

    /**
     * Percent of progress events against all items, at most 100.
     */
    public int getProgress() {
        int total = getAllPermissionCnt();
        if (total == 0) {
            return 100;
        }
        // For example, 3 events over 8 items give 300 / 8 = 37 by integer division. More events
        // than items stay at 100, and with no items the import counts as complete.
        return Math.min(100, importCnt * 100 / total);
    }

    private static String idList(List<JsonObject> list, Set<Integer> failed, String idField) {
        JsonArray ids = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            // Items without the id field are skipped, so the id list can be shorter than the
            // success count.
            if (!failed.contains(i) && list.get(i).has(idField)) {
                ids.add(list.get(i).get(idField));
            }
        }
        // The result is JSON array text. For example, if the item at index 1 failed and the items
        // at 0 and 2 carry ids 11 and 12, it is [11,12].
        return GsonUtil.toJson(ids);
    }

    /**
     * Tells the server which passcodes and cards now stand in the lock.
     */
    public void importDataSuccess(OnSuccessListener listener) {
        if (mDoorkey == null) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        // Both id lists are built when the call is made, from the failures recorded up to that
        // moment.
        RetrofitAPIManager.provideClientApi().importDataSuccess(mDoorkey.getLockId(), importLockId,
                idList(pwdList, failedPwdPos, "keyboardPwdId"), idList(cardList, failedCardPos, "cardId"))
                .enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                        ServerError obj = response.body();
                        // Only a body marked successful counts. Otherwise the server's alert or a
                        // network message is shown before reporting false.
                        if (obj != null && obj.isSuccess()) {
                            SuccessListenerUtil.callback(listener, true);
                        } else {
                            if (obj != null) {
                                CommonUtils.showLongMessage(obj.alert);
                            } else {
                                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            }
                            SuccessListenerUtil.callback(listener, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerError> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(listener, false);
                    }
                });
    }
}
