package com.quavatec.android.client.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.SendPasswordForNewKeyFragment;
import com.quavatec.android.client.fragment.SendPasswordForOldKeyFragment;
import com.quavatec.android.client.fragment.SendPasswordForThreeKeyFragment;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.NotifyUtil;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.utils.ShareUtils;

import org.loader.autohideime.HideIMEUtil;

/**
 * Generates passcodes for one lock. Older locks get a single page (SendPasswordForOldKeyFragment
 * for lock types 2 and 3, SendPasswordForNewKeyFragment for type 4); the others one tab per
 * passcode kind of SendPasswordForThreeKeyFragment. The pages hand every new passcode to
 * copyPasscodeText, which fetches its notice text and puts it on the clipboard; showChooseWindow
 * then shares that passcode.
 */
public class SendPasswordActivity extends BaseActivity {

    /**
     * SendPasswordForThreeKeyFragment kinds in tab order: permanent, timed, one-time, erase,
     * custom, cyclic.
     */
    private static final int[] THREE_KEY_TYPES = {2, 3, 1, 4, -1, 0};
    private static final int[] THREE_KEY_TITLES = {R.string.words_pwd_permanent, R.string.words_pwd_timed,
            R.string.words_pwd_single, R.string.clear, R.string.words_customized, R.string.words_pwd_cyclic};

    /**
     * Notice type of the copied text: 1, the short (SMS) text; 2 is the e-mail text.
     */
    private static final int NOTIFY_TYPE_PASSCODE = 1;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The passcode generated last and its notice text, which the share sheet sends.
     */
    private int passcodeId;
    private String passcodeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_password);
        HideIMEUtil.wrap(this);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra("mDoorkey");
        if (mDoorkey == null) {
            finish();
            return;
        }
        initActionBar(R.string.send_password_remind);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        initTab();
    }

    private void initTab() {
        int lockType = VirtualKey.getLockTypeFromLockVersion(mDoorkey.getLockVersion());
        BaseFragment[] fragments;
        String[] titles = null;
        if (lockType == 2 || lockType == 3 || lockType == 4) {
            BaseFragment fragment = lockType == 4 ? new SendPasswordForNewKeyFragment() : new SendPasswordForOldKeyFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("mDoorkey", mDoorkey);
            fragment.setArguments(bundle);
            fragments = new BaseFragment[]{fragment};
            tabLayout.setVisibility(View.GONE);
        } else {
            fragments = new BaseFragment[THREE_KEY_TYPES.length];
            titles = new String[THREE_KEY_TYPES.length];
            for (int i = 0; i < THREE_KEY_TYPES.length; i++) {
                fragments[i] = new SendPasswordForThreeKeyFragment(THREE_KEY_TYPES[i], mDoorkey);
                titles[i] = getString(THREE_KEY_TITLES[i]);
            }
        }
        viewPager.setAdapter(new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Fetches the notice text of the new passcode and copies it to the clipboard. The listener
     * gets false when the text could not be had; the passcode itself stands either way.
     */
    public void copyPasscodeText(int keyboardPwdId, OnSuccessListener listener) {
        passcodeId = keyboardPwdId;
        passcodeText = null;
        NotifyUtil.getPasscodeNotifyContent(keyboardPwdId, NOTIFY_TYPE_PASSCODE, 0, notifyObj -> {
            if (notifyObj == null) {
                SuccessListenerUtil.callback(listener, false);
                return;
            }
            passcodeText = notifyObj.getContent();
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, passcodeText));
            SuccessListenerUtil.callback(listener, true);
        });
    }

    /**
     * Shares the passcode generated last: SMS and e-mail through their notice screens, WeChat and
     * the system sheet with its notice text.
     */
    public void showChooseWindow() {
        ShareUtils.showChooseWindow(this, viewPager, R.string.share, id -> {
            switch (id) {
                case 2:
                    SmsNotifyActivity.launch(this, mDoorkey, passcodeId, "", 2);
                    break;
                case 3:
                    EmailNotifyActivity.launch(this, mDoorkey, passcodeId, "", 2);
                    break;
                default:
                    if (passcodeText != null) {
                        ShareUtils.share(this, id, passcodeText);
                    }
                    break;
            }
        });
    }
}
