package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;

import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.model.ModifyCyclicFrPeriodActivity;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Edits the weekly cycle and date range of an IC card: the fingerprint screen with the card's
 * requests and Bluetooth operation.
 */
public class ModifyCyclicIcPeriodActivity extends ModifyCyclicFrPeriodActivity {

	public static void launch(Activity activity, VirtualKey doorkey,ICInfo icInfo) {
		Intent intent = new Intent(activity, ModifyCyclicIcPeriodActivity.class);
		intent.putExtra(VirtualKey.class.getName(), doorkey);
		// The shared screen reads the credential under this key.
		intent.putExtra(FRInfo.class.getName(), icInfo);
		activity.startActivity(intent);
	}

	@Override
	protected Call<ServerError> updateByPlug(Map<String, Object> map) {
		return RetrofitAPIManager.provideClientApi().updateICPeriodByPlug(cardMap(map));
	}

	@Override
	protected Call<ServerError> updateByApp(Map<String, Object> map) {
		return RetrofitAPIManager.provideClientApi().updateIcInfo(cardMap(map));
	}

	/**
	 * The card requests take text values and name the card by cardId.
	 */
	private Map<String, String> cardMap(Map<String, Object> map) {
		Map<String, String> card = new HashMap<>();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			card.put(entry.getKey(), String.valueOf(entry.getValue()));
		}
		card.put("cardId", String.valueOf(((ICInfo) frInfo).cardId));
		return card;
	}

	/**
	 * The shared screen asks for the fingerprint operation; a card runs the IC card one.
	 */
	@Override
	public void doBleAction(Operation operation) {
		super.doBleAction(operation == Operation.MODIFY_CYCLIC_FR_PERIOD ? Operation.MODIFY_CYCLIC_IC_PERIOD : operation);
	}
}
