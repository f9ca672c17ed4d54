package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;

import com.lzy.okhttputils.request.BaseRequest;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;

/**
 * Changes the start and end of a timed IC card: the fingerprint screen with the card's event
 * (MODIFy_IC_PERIOD), Bluetooth operation (MODIFY_IC_PERIOD) and requests
 * (/identityCard/updateDateByPlug, then /identityCard/update). The saved card is posted as an
 * ICInfo event.
 */
public class ModifyICPeriodActivity extends ModifyFRPeriodActivity {

    public ModifyICPeriodActivity() {
        periodEvent = EventOperator.MODIFy_IC_PERIOD;
        periodOperation = Operation.MODIFY_IC_PERIOD;
    }

    public static void launch(Activity activity, VirtualKey doorkey, ICInfo icInfo) {
        Intent intent = new Intent(activity, ModifyICPeriodActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        // The shared screen reads the credential under this key.
        intent.putExtra(FRInfo.class.getName(), icInfo);
        activity.startActivity(intent);
    }

    @Override
    protected BaseRequest updateByPlug() {
        return ScienerApi.updateICPeriodByPlug((ICInfo) frInfo);
    }

    @Override
    protected BaseRequest updateByApp() {
        ICInfo info = (ICInfo) frInfo;
        return ScienerApi.updateICInfo(info.lockId, info.cardId, info.cardName, info.startDate, info.endDate, "/identityCard/update");
    }
}
