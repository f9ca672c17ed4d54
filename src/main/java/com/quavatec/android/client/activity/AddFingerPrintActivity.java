/*
 * Hosts the fingerprint-adding flow for a lock as tabs of permanent, timed and, when the lock
 * reports feature 34, cyclic fragments. The key and a Class value arrive as extras from
 * launch(Context, VirtualKey, Class). doAdd and setCoerced are public entry points; doAdd checks
 * the chosen name with the server before opening AddFRActivity with the coerced flag, the key, the
 * FRInfo and that Class. A later FRInfo intent received through onNewIntent is stored and
 * forwarded to the cyclic tab when that tab is the tracked one.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityAddFingerPrintBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.FrCyclicFragment;
import com.quavatec.android.client.fragment.FrPeriodFragment;
import com.quavatec.android.client.fragment.FrPermanentFragment;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.FingerUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.loader.autohideime.HideIMEUtil;

public class AddFingerPrintActivity extends BaseActivity {

    private ActivityAddFingerPrintBinding binding;
    /**
     * fragments and titles are parallel lists: index i of one is a page and index i of the other
     * is its tab title, so they must be added in pairs.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private FragmentPagerAdapter mPageAdapter;
    /**
     * Raw Class taken from the launch extra and passed unchanged to AddFRActivity.
     */
    private Class clazz;
    private VirtualKey mDoorkey;

    private FRInfo frInfo;
    /**
     * False until setCoerced is called; read when AddFRActivity is launched after a successful
     * name check.
     */
    private boolean isCoerced;
    /**
     * Assigned only by the tab listener, so it stays null until a tab selection is reported to
     * that listener.
     */
    private BaseFragment mCurrentFragment;

    private final int TYPE_FR = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_finger_print);
        HideIMEUtil.wrap(this);

        init(getIntent());
        initTablayout();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when Android delivers a new intent to this running instance, such as one built by
        // launch(Context, FRInfo).
        updateLoopUI(intent);
    }

    private void updateLoopUI(Intent intent) {
        FRInfo frInfo = (FRInfo) intent.getSerializableExtra(FRInfo.class.getName());
        // The field is overwritten even when the extra is missing, so an intent without FRInfo
        // clears it; only a non-null FRInfo is forwarded, and only when the cyclic tab is tracked.
        this.frInfo = frInfo;

        if(mCurrentFragment != null) {
            if (frInfo != null) {
                if (mCurrentFragment instanceof FrCyclicFragment) {
                    FrCyclicFragment fragment = (FrCyclicFragment) mCurrentFragment;
                    fragment.updateLoopUI(frInfo);
                }
            }
        }
    }

    public static void launch(Context context, FRInfo frInfo) {
        Intent intent = new Intent(context, AddFingerPrintActivity.class);
        // Carries only FRInfo and no key or Class; if this starts a fresh instance, init reads a
        // null key and no cyclic tab is added.
        intent.putExtra(FRInfo.class.getName(), frInfo);
        context.startActivity(intent);
    }

    public static void launch(Context context, VirtualKey key, Class clazz) {
        Intent intent = new Intent(context, AddFingerPrintActivity.class);
        intent.putExtra(Class.class.getName(), clazz);
        intent.putExtra("mDoorkey", key);
        context.startActivity(intent);
    }

    /**
     * init data and view
     */
    private void init(Intent getIntent) {
        mDoorkey = (VirtualKey) getIntent.getSerializableExtra("mDoorkey");
        // The title depends on the key, so the key is read before initActionBar.
        initActionBar(FingerUtil.getAddFingerStringId(mDoorkey));
        clazz = (Class) getIntent.getSerializableExtra(Class.class.getName());
    }

    private void initTablayout() {
        fragments.add(FrPermanentFragment.getInstance());
        titles.add(ResGetUtils.getString(R.string.words_pwd_permanent));
        fragments.add(FrPeriodFragment.getInstance());
        titles.add(ResGetUtils.getString(R.string.words_pwd_timed));

        // support cyclic (feature 34)
        if (mDoorkey != null && FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 34)) {
            fragments.add(FrCyclicFragment.getInstance());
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
        // The listener is attached after setupWithViewPager, so the selection made during setup is
        // not seen here; mCurrentFragment is set when the user switches tabs.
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

    public void doAdd(FRInfo frInfo) {
        // Kept in the field because the asynchronous name check reads this.frInfo when it
        // succeeds.
        this.frInfo = frInfo;
        String name = frInfo.fingerprintName;
        checkName(name);
    }

    private void checkName(final String name) {
        // Without a connection the method returns before showing the loading dialog or making any
        // request.
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        if (AppUtil.containsEmoji(name)) {
            CommonUtils.showLongMessage(R.string.invalid_char);
            return;
        }

        showLoadingDialog();

        // Asks the server whether the name is already used on this lock; the loading dialog is
        // dismissed in both onResponse and onError.
        ScienerApi.isSameName(mDoorkey.getLockId(), name, TYPE_FR).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isCache, Object cacheData, Request request, Response response)
                    throws IOException, JSONException {
                dismissLoadingDialog();

                String json = response.body().string().trim();
                ServerError error = GsonUtil.toObject(json, ServerError.class);
                // Error code 0 means the name passed, and the add flow continues in AddFRActivity;
                // any other code shows the server's alert and stays here.
                if (error.errorCode == 0) {
                    AddFRActivity.launch(AddFingerPrintActivity.this, isCoerced, mDoorkey, frInfo, clazz);
                } else {
                    CommonUtils.showLongMessage(error.alert);
                }
            }

            @Override
            public void onError(boolean isCache, Call call, Response response, Exception e) {
                super.onError(isCache, call, response, e);
                // Any network failure gets the same check-network message rather than a server
                // error.
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.words_checknetwork);
            }
        });

    }

    public void setCoerced(boolean isCoerced) {
        this.isCoerced = isCoerced;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public VirtualKey getmDoorkey() {
        return mDoorkey;
    }
}
