/*
 * Finds a nearby wristband over Bluetooth and writes a key to it. onCreate starts a wristband
 * scan, and a receiver registered in onResume adds each broadcast wristband device to the
 * adapter's list. Tapping an item fills the shared bleSession with the device address, the key
 * from the "PASSCODE" extra and SET_BONG_KEY, then connects. The outcome arrives as a MyEvent on
 * the main thread: success finishes the screen, and any failure shows a toast. The scan is
 * cancelled and the broadcast flag cleared in onDestroy.
 */
package com.quavatec.android.client.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.FoundBongAdapter;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoundBongActivity extends BaseKeyActivity {
    ListView mListView;
    private static final boolean DBG = true;
    private VirtualKey key;
    /**
     * Key text from the "PASSCODE" extra, written into bleSession when a device is tapped.
     */
    private String wristBandKey;
    /**
     * List handed to FoundBongAdapter; onItemClick reads the tapped position from it.
     */
    private List<ExtendedBluetoothDevice> mBongDeviceList;
    private FoundBongAdapter bongAdapter;

    /**
     * Only a successful SET_BONG_KEY closes the screen; other successful operators are ignored,
     * and every failure shows the failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        EventOperator eventOperator = event.getOperator();
        LogUtil.d(eventOperator.toString(), DBG);
        if (event.isSuccess()) {
            switch (eventOperator) {
                case SET_BONG_KEY:
                    finish();
                    CommonUtils.showLongMessage(this, getText(R.string.words_operator_success));
                    break;
                default:
                    break;
            }
        } else {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_bong);
        mListView = findViewById(R.id.list_view);
        instruction = findViewById(R.id.instruction);
        EventBus.getDefault().register(this);
        // The scan started here is cancelled in onDestroy.
        MyApplication.mTTLockAPI.scanWristbandDevice();

        LogUtil.d("savedInstanceState = " + savedInstanceState, DBG);
        Intent intent = getIntent();
        key = (VirtualKey) intent.getSerializableExtra("mDoorkey");
        wristBandKey = intent.getStringExtra("PASSCODE");
        initUI();
    }

    /**
     * Session fields are set before connect is called; the progress dialog shown here is dismissed
     * by the disconnect broadcast.
     */
    public void onItemClick(int position) {
        pd.show();
        ExtendedBluetoothDevice bongDevice = mBongDeviceList.get(position);
        MyApplication.bleSession.setLockmac(bongDevice.getAddress());
        MyApplication.bleSession.setWristKey(wristBandKey);
        MyApplication.bleSession.setOperation(Operation.SET_BONG_KEY);
        MyApplication.mTTLockAPI.connect(bongDevice.getAddress());
    }
    TextView instruction;
    private void initUI() {
        instruction.setVisibility(View.VISIBLE);
        // The toolbar spinner stays visible while scanning.
        getToolBar().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        mBongDeviceList = new ArrayList<ExtendedBluetoothDevice>();
        initActionBar(getString(R.string.words_find_bong), getResources().getColor(R.color.color_bg_white_convert));
        View empty = findViewById(R.id.empty);
        // The empty view stays visible until the first wristband is added.
        mListView.setEmptyView(empty);
        bongAdapter = new FoundBongAdapter(this, mBongDeviceList);
        mListView.setAdapter(bongAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d("", DBG);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("", DBG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered with Constant.appReceiverPermison and paired with the unregister in onPause,
        // so devices are only listed while the screen is in the foreground.
        registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison,null);
        // Set true here and false only in onDestroy, so a pause does not clear it.
        MyApplication.setBroast(true);
    }

    /**
     * The receiver listens to just these two actions: found devices and disconnects.
     */
    @Override
    protected IntentFilter getIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION.ACTION_BLE_DEVICE);
        intentFilter.addAction(ACTION.ACTION_BLE_DISCONNECTED);
        return intentFilter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mReceiver);
        LogUtil.d("", DBG);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d("", DBG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.setBroast(false);
        MyApplication.mTTLockAPI.cancelScanWristbandDevice();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (ACTION.ACTION_BLE_DEVICE.equals(action)) {
                ExtendedBluetoothDevice device = intent.getExtras().getParcelable("ExtendedBluetoothDevice");
                // Non-wristband devices from the scan are dropped.
                if (device.isWristband()) {
                    bongAdapter.addDevice(device);
                }
            } else if (ACTION.ACTION_BLE_DISCONNECTED.equals(action)) {
                // A disconnect ends the wait started in onItemClick.
                if (pd != null) {
                    pd.dismiss();
                }
            }
        }
    };
}
