/*
 * Adds an IC card to a lock, either over Bluetooth from the phone or by handing off to
 * RemoteAddCardActivity. The tab fragments collect a name and validity and call doAdd, which
 * stores both and checks the name with the server. It then either launches the remote flow or has
 * the base class run the ADD_CYCLIC_IC lock operation, with the validity placed on
 * MyApplication.bleSession. Results arrive as LockOperationEvents on the main thread; once the
 * lock reports a read card, its number is sent with the saved name and validity to the server
 * through Retrofit. cardName and validityInfo must therefore stay unchanged between doAdd and the
 * card-read event.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityAddIcBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.ICCyclicFragment;
import com.quavatec.android.client.fragment.IcPeriodFragment;
import com.quavatec.android.client.fragment.IcPermanentFragment;
import com.quavatec.android.client.model.Card;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.model.ICObj;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.loader.autohideime.HideIMEUtil;

import retrofit2.Callback;

public class AddIcActivity extends NewBaseKeyActivity {


    /**
     * Tab pages in display order; getItem and the tab listener index this list by position, so it
     * must stay aligned with titles.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private FragmentPagerAdapter mPageAdapter;
    private ActivityAddIcBinding binding;
    /**
     * Activity opened after a successful upload; when it is RemoteAddCardActivity, a passed name
     * check hands off to the remote flow instead of Bluetooth.
     */
    private Class clazz;
    /**
     * Saved by doAdd and read again after the lock returns a card, together with validityInfo.
     */
    private String cardName;
    private ValidityInfo validityInfo;

    /**
     * Null until a tab is selected, since only the tab listener sets it; onNewIntent skips the UI
     * update until then.
     */
    private BaseFragment mCurrentFragment;
    /**
     * Type code passed to the server's duplicate-name check.
     */
    private final int TYPE_IC = 2;

    /**
     * Offsets instant messages a quarter of the screen height from the centre.
     */
    private int screenHeight;


    /**
     * Handles lock results posted as events. For a successful ADD_CYCLIC_IC, status 1 asks the
     * user to present the card and keeps the loading dialog open. Status 2 means a card was read,
     * so the phone vibrates for 100 ms and the card goes to the server. Any other successful event
     * closes the dialog. On failure the dialog closes, opStatus returns to 0 and a full-memory
     * error gets its own message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            switch (event.getEvent()) {
                case ADD_CYCLIC_IC:
                    Card card = (Card) event.getEventContent();
                    if (card.status == 1) {
                        CommonUtils.showInstantMessage(R.string.wodrs_put_ic_card, Gravity.CENTER, 0, screenHeight / 4);
                    } else if (card.status == 2) {
                        opStatus = 1;
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                        opStatus = 1;
                        addIcCard2Server(card);
                    }
                    break;
                default:
                    dismissLoadingDialog();
                    break;
            }
        } else {
            dismissLoadingDialog();
            opStatus = 0;
            switch (event.getError()) {
                case LOCK_NO_FREE_MEMORY:
                    CommonUtils.showShortMessage(mContext, getString(R.string.run_out_of_memory));
                    break;
                default:
                    CommonUtils.showLongMessage(R.string.operate_failed_and_retry);

                    break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_ic);
        HideIMEUtil.wrap(this);

        // init must run before initTablayout, which reads mDoorkey's feature value.
        init(getIntent());
        initTablayout();

        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to this running instance, as from launch(Context, ValidityInfo),
        // carries a new validity for the cyclic tab.
        updateLoopUI(intent);
    }

    private void updateLoopUI(Intent intent) {
        // The field is overwritten before the checks, so the new validity, or null, is kept even
        // when no fragment is updated.
        validityInfo = (ValidityInfo) intent.getSerializableExtra(ValidityInfo.class.getName());
        if (mCurrentFragment == null || validityInfo == null) {
            return;
        }
        // Only the cyclic tab receives the new validity; other current tabs are left as they are.
        if (mCurrentFragment instanceof ICCyclicFragment) {
            ((ICCyclicFragment) mCurrentFragment).updateLoopUI(validityInfo);

        }
    }

    /**
     * Carries only a validity keyed by ValidityInfo's class name, with no key or target class.
     */
    public static void launch(Context mContext, ValidityInfo validityInfo) {
        Intent intent = new Intent(mContext, AddIcActivity.class);
        intent.putExtra(ValidityInfo.class.getName(), validityInfo);
        mContext.startActivity(intent);
    }

    /**
     * Regular entry: the key goes under "mDoorkey" and the after-success class under Class's name,
     * both read back by init.
     */
    public static void launch(Context mContext, VirtualKey key, Class clazz) {
        Intent intent = new Intent(mContext, AddIcActivity.class);
        intent.putExtra(Class.class.getName(), clazz);
        intent.putExtra("mDoorkey", key);
        mContext.startActivity(intent);
    }

    private void init(Intent intent) {
        initActionBar(R.string.item_menu_add_ic);
        clazz = (Class) intent.getSerializableExtra(Class.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra("mDoorkey");
    }

    private void initTablayout() {
        fragments.add(IcPermanentFragment.getInstance());
        titles.add(ResGetUtils.getString(R.string.words_pwd_permanent));

        fragments.add(IcPeriodFragment.getInstance());
        titles.add(ResGetUtils.getString(R.string.words_pwd_timed));

        // The cyclic tab is added only when FeatureValueUtil reports feature 34 for this key, so
        // the pager has two or three pages.
        if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 34)) {
            fragments.add(ICCyclicFragment.getInstance());
            titles.add(ResGetUtils.getString(R.string.words_pwd_cyclic));
        }

        mPageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

        };
        binding.viewPager.setAdapter(mPageAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Keeps mCurrentFragment in step with the selected tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentFragment = fragments.get(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * With no network it returns silently. Otherwise the loading dialog opens and stays open on
     * the Bluetooth path; only a name conflict, a failed request or the remote hand-off close it
     * here.
     */
    private void checkName(String name) {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        showLoadingDialog();
        ScienerApi.isSameName(mDoorkey.getLockId(), name, TYPE_IC).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isCache, Object o, Request request, Response response) throws IOException, JSONException {
                String string = response.body().string().trim();
                ServerError serverError = GsonUtil.toObject(string, ServerError.class);
                if (serverError.errorCode == 0) {
                    // For the remote path the validity is copied into an ICInfo, with the cyclic
                    // config parsed from its JSON string into a list of CyclicConfig.
                    if (clazz == RemoteAddCardActivity.class) {
                        dismissLoadingDialog();

                        ICInfo icInfo = new ICInfo();
                        icInfo.cardType = validityInfo.type;
                        icInfo.cardName = name;
                        icInfo.startDate = validityInfo.startDate;
                        icInfo.endDate = validityInfo.endDate;
                        icInfo.cyclicConfig = GsonUtil.toObject(validityInfo.cyclicConfig, new TypeToken<ArrayList<CyclicConfig>>() {
                        });
                        RemoteAddCardActivity.launch(AddIcActivity.this, mDoorkey, icInfo);
                    } else {
                        addICCard();
                    }
                } else {
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(serverError.alert);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.words_checknetwork);
            }
        });
    }

    /**
     * Entry point for the fragments; the values must be stored here because the upload after the
     * card read uses these fields, not the arguments.
     */
    public void doAdd(String cardName, ValidityInfo validityInfo) {
        this.cardName = cardName;
        this.validityInfo = validityInfo;
        checkName(cardName);
    }

    /**
     * The validity is placed on the shared MyApplication.bleSession before the base class's
     * bleOperate starts ADD_CYCLIC_IC; the outcome returns through onEventMainThread.
     */
    private void addICCard() {
        CommonUtils.showInstantMessage(R.string.words_trying_connect, Gravity.CENTER, 0, screenHeight / 4);
        LogUtil.d("validityInfo:" + validityInfo);
        MyApplication.bleSession.setValidityInfo(validityInfo);
        super.bleOperate(Operation.ADD_CYCLIC_IC);
    }

    /**
     * Without a key or network it only closes the dialog, and the read card is not uploaded.
     */
    private void addIcCard2Server(final Card card) {
        if (mDoorkey == null || !NetworkUtil.isNetConnected()) {
            dismissLoadingDialog();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lockId", mDoorkey.getLockId());
        params.put("cardName", cardName);
        params.put("cardNumber", card.number);
        params.put("startDate", validityInfo.startDate);
        params.put("endDate", validityInfo.endDate);
        params.put("cardType", validityInfo.type);
        // Only cardType 4 sends cyclicConfig; other types send just the date range.
        if (validityInfo.type == 4) {
            params.put("cyclicConfig", validityInfo.cyclicConfig);
        }

        showLoadingDialog();
        RetrofitAPIManager.provideClientApi().addIcCard(params).enqueue(new Callback<ICObj>() {
            @Override
            public void onResponse(retrofit2.Call<ICObj> call, retrofit2.Response<ICObj> response) {
                dismissLoadingDialog();
                // HTTP 200 alone is not success: cardId must be positive, otherwise the body's
                // alert text is shown. On success the target class, if any, opens with the card
                // number as the string extra "number".
                if (response.code() == 200 && response.body() != null) {
                    ICObj icObj = response.body();
                    if (icObj.cardId > 0) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        if (clazz != null) {
                            Intent intent = new Intent(mContext, clazz);
                            intent.putExtra("number", String.valueOf(card.number));
                            startActivity(intent);
                        }
                    } else {
                        CommonUtils.showLongMessage(icObj.alert);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ICObj> call, Throwable t) {
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the after-success class reference when the activity is destroyed.
        clazz = null;
    }

}
