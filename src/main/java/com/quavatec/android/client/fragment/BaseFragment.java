/*
 * Shared base for the app's fragments, bundling lifecycle hooks, small helpers and
 * Bluetooth-disconnect handling. onCreate takes the host BaseActivity and its loading dialog,
 * onCreateView keeps the inflater, and onActivityCreated calls the initData hook. An empty-state
 * view is inserted into a caller's container, which is remembered until removeEmptyView. mReceiver
 * reports a disconnect of the current key's lock while opStatus is OP_START, then calls the
 * doBleFailure hook; getIntentFilter lists the BLE actions it can be registered for. Other helpers
 * read phone contacts, obtain view models and guard EventBus registration.
 */
package com.quavatec.android.client.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.anthonycr.grant.PermissionsManager;
import com.brirozo.rvmvvmlib.BaseViewModel;
import com.brirozo.rvmvvmlib.ObserverBasePagingViewModel;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ActivityUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ViewModelFactory;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "BaseFragment";
    /**
     * Passed as the flag to each LogUtil call here; being public and non-final, it can be switched
     * at run time.
     */
    public static boolean DBG = true;

    public BaseActivity mContext;
    public boolean isVisiable;
    protected LayoutInflater mInflater;
    protected Dialog pd;
    protected VirtualKey mDoorkey;
    private ViewGroup rootView;
    private View emptyView;

    /**
     * A new filter is built on each call; of its three actions, mReceiver acts only on
     * ACTION_BLE_DISCONNECTED.
     */
    protected IntentFilter getIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION.ACTION_BLE_DEVICE);
        filter.addAction(ACTION.ACTION_BLE_DISCONNECTED);
        filter.addAction(ACTION.ACTION_BLE_CONNECTED);
        return filter;
    }

    protected void initData() {
    }

    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity or the cast throws; pd is the activity's own dialog, so
        // the loading helpers and the receiver act on that shared dialog.
        mContext = (BaseActivity) getActivity();
        pd = mContext.pd;
    }

    /**
     * 显示列表为空时的页面
     */
    public void showEmptyView(ViewGroup rootView) {
        showEmptyViewWithIndex(rootView, 0);
    }

    /**
     * Only the first call inserts a view. While emptyView is set, later calls do nothing, even
     * with another container or index. The index places the view among the container's children,
     * and 0 puts it first.
     */
    public void showEmptyViewWithIndex(ViewGroup rootView,int index) {
        if (emptyView == null) {
            this.rootView = rootView;
            emptyView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.layout_empty_view, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(layoutParams);
            this.rootView.addView(emptyView, index);
        }
    }

    /**
     * A textResId of 0 or less hides the click text, and the listener is attached either way. As
     * with the other variant, nothing changes while an empty view is already shown.
     */
    public void showEmptyView(ViewGroup rootView, int textResId, View.OnClickListener listener) {
        if (emptyView == null) {
            this.rootView = rootView;
            emptyView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.layout_empty_view, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(layoutParams);
            TextView tvTip = emptyView.findViewById(R.id.tv_click);
            if (textResId > 0) {
                tvTip.setText(textResId);
            }
            tvTip.setVisibility(textResId > 0 ? View.VISIBLE : View.GONE);
            tvTip.setOnClickListener(listener);
            this.rootView.addView(emptyView, 0);
        }
    }

    /**
     * 显示 列表不为空时的页面
     */
    public void removeEmptyView() {
        // Does nothing when no empty view is shown. Clearing both fields lets the next
        // showEmptyView insert again.
        if (rootView != null) {
            rootView.removeView(emptyView);
            emptyView = null;
            rootView = null;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisiable) {
        super.setUserVisibleHint(isVisiable);
        this.isVisiable = isVisiable;
    }

    public void start_activity(Class<?> class1) {
        Intent intent = new Intent();
        intent.setClass(mContext, class1);
        startActivity(intent);
        // The slide transition is applied right after starting, so getActivity() must be non-null
        // here.
        getActivity().overridePendingTransition(R.anim.push_left_in,
                R.anim.push_left_out);
    }


    /**
     * Casts the found view to the type the caller expects, and returns null when v has no view
     * with that id.
     */
    protected final <E extends View> E getView(View v, int id) {
        try {
            return (E) v.findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to the permissions library so its pending requests get their grant
        // results.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    public void softInput(EditText et, boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            // toggleSoftInput flips the keyboard rather than forcing it open, so if the keyboard
            // is already showing, this call hides it; et is used only for hiding.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    public static final int REQUEST_PERMISSION_REQ_CODE = 1;

    // 获取手机联系人
    public String[] getPhoneContacts(Uri uri) {
        // Slot 0 holds the display name and slot 1 the phone number; either stays null when not
        // found, and a null cursor returns both as null.
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getActivity().getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            // An empty result closes the cursor and returns the contact with both entries
            // null.
            if (!cursor.moveToFirst()) {
                cursor.close();
                return contact;
            }
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码(可能存在多个号码)
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // The contact's rows in the phone table are selected by its id, joined into the
            // selection string.
            Cursor phone = cr.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=" + ContactId, null, null);
            if (phone != null && phone.getCount() > 0) {
                // Stops at the first non-empty number, so numbers "" then "123" give "123"; if
                // every number is empty, the last one read is kept.
                while (phone.moveToNext()) {
                    //取第一个非空号码
                    String strPhoneNumber = phone.getString(phone.getColumnIndex(Phone.NUMBER));
                    contact[1] = strPhoneNumber;
                    if (contact[1] != null && !"".equals(contact[1])) {
                        break;
                    }
                }
            }
            if (phone != null) {
                phone.close();
            }
            cursor.close();
        } else {
            LogUtil.d("cursor is null",DBG);
        }
        return contact;
    }

    public static BaseFragment newInstance(String param1) {
        BaseFragment fragment = new BaseFragment();
        fragment.mContent = param1;
        return fragment;
    }

    private String mContent = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no layout given to the constructor, the super call returns null, so a subclass that
        // needs a view must build it itself.
        mInflater = inflater;
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The initData hook runs after the host activity's onCreate has finished.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * opStatus holds one of the OP_ constants below and starts at OP_NONE (-1); the receiver acts
     * only on OP_START.
     */
    public int opStatus = -1;
    public Operation operation;
    public static final int OP_FAILED = 0;
    public static final int OP_SUCCESS = 1;
    public static final int OP_START = 2;
    public static final int OP_CONNECTED = 3;
    public static final int OP_NONE = -1;

    /**
     * 需在子页面中重写
     */
    public void doBleFailure() {
    }


    protected BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores the broadcast unless this fragment's activity class is the top activity's
            // class; when no top activity is known, the check is skipped.
            if (MyApplication.getInstance().getTopActivity() != null) {
                if (!getActivity().getClass().getName()
                        .equals(MyApplication.getInstance().getTopActivity().getClass().getName())) {
                    return;
                }
            }
            final String action = intent.getAction();
            if (ACTION.ACTION_BLE_DISCONNECTED.equals(action)) {
                // The shared loading dialog is cancelled on every disconnect that passes the top
                // check, even when the lock does not match.
                if (pd != null) {
                    pd.cancel();
                }
                Bundle myBundle = intent.getExtras();
                final ExtendedBluetoothDevice device = myBundle.getParcelable("ExtendedBluetoothDevice");

                LogUtil.d("mDoorkey:" + mDoorkey,DBG);
                // Failure is reported only while an operation is started and the device address
                // equals the key's lock MAC. For example, with opStatus OP_CONNECTED (3) nothing
                // happens. The state then resets to OP_NONE with no operation.
                if (opStatus == OP_START && mDoorkey != null && mDoorkey.getLockMac().equals(device.getAddress())) {
                    CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
                    doBleFailure();
                    opStatus = OP_NONE;
                    operation = null;
                }
            }
        }
    };

    public void showLoadingDialog() {
        // Shows the dialog only if it is not already showing and the host is valid, so repeated
        // calls do not stack.
        if (pd != null && !pd.isShowing() && mContext != null && !ActivityUtil.isInvalidActivity(mContext)) {
            pd.show();
        }
    }

    public void dismissLoadingDialog() {
        if (pd != null && pd.isShowing() && mContext != null && !ActivityUtil.isInvalidActivity(mContext)) {
            pd.cancel();
        }
    }

    /**
     * Returns the first non-empty value of key name, lock alias and lock name; for example, name
     * "" and alias "Front" give "Front". The lock name is returned even when it is empty or null.
     */
    public String getKeyName(VirtualKey current) {
        if (!TextUtils.isEmpty(current.getKeyName())) {
            LogUtil.e("mDoorkey.getKeyName():" + current.getKeyName(),DBG);
            return current.getKeyName();
        } else if (!TextUtils.isEmpty(current.getLockAlias())) {
            LogUtil.e("mDoorkey.getLockAlias():" + current.getLockAlias(),DBG);
            return current.getLockAlias();
        } else {
            LogUtil.e("mDoorkey.getLockName():" + current.getLockName(),DBG);
            return current.getLockName();
        }
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha
     */
    public void setWindowAlpha(float alpha) {
        // The alpha runs from 0 (fully transparent) to 1 (opaque) and applies to the whole host
        // window.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Returns false when the host is invalid, otherwise the activity's own loading state; this
     * helper and the next two use the activity's methods, not pd.
     */
    public boolean isShowActivityLoading() {
        if (!ActivityUtil.isInvalidActivity(mContext)) {
            return mContext.isLoading();
        }
        return false;
    }

    public void showActivityLoadingDialog() {
        if (!ActivityUtil.isInvalidActivity(mContext)) {
            mContext.showLoadingDialog();
        }
    }

    public void dismissActivityLoadingDialog() {
        if (!ActivityUtil.isInvalidActivity(mContext)) {
            mContext.dismissLoadingDialog();
        }
    }

    /**
     * Scoped to the host activity, so fragments of one activity share a single instance per class;
     * the paging variant below is scoped to this fragment.
     */
    public <T extends BaseViewModel> T obtainViewModel(Class<T> clazz) {
        ViewModelFactory factory = ViewModelFactory.getInstance(MyApplication.getInstance());
        return ViewModelProviders.of(getActivity(), factory).get(clazz);
    }

    public <T extends ObserverBasePagingViewModel> T obtainPagingViewModel(Class<T> clazz) {
        ViewModelFactory factory = ViewModelFactory.getInstance(MyApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(clazz);
    }

    public void registerEventBus() {
        // The isRegistered check makes repeated calls harmless, since EventBus throws when a
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
