/*
 * Lets the user edit the e-mail addresses and mobile numbers that receive alerts. The starting
 * lists come from one of three launch forms: plain lists, a family member, or a coerce fingerprint
 * record. FamilyAlertModeViewModel owns both lists, and two RecyclerView adapters render them,
 * writing each keystroke back into the view model's objects by row position. On submit the view
 * model validates the lists and the result is either saved to the server and posted on EventBus,
 * or posted directly as an UpdateAlertModeEvent. A country code picked in SelectCity returns as a
 * CityAreaCode event and is applied to the last tapped mobile row.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityFamilyAlertModeBinding;
import com.quavatec.android.client.databinding.ItemReceiverEmailBinding;
import com.quavatec.android.client.databinding.ItemReceiverMobileBinding;
import com.quavatec.android.client.eventmodel.UpdateAlertModeEvent;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.CoerceFingerPrintObj;
import com.quavatec.android.client.model.EmailObj;
import com.quavatec.android.client.model.FamilyMemObj;
import com.quavatec.android.client.model.MobileObj;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.EditTextListener;
import com.quavatec.android.client.vm.FamilyAlertModeViewModel;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.loader.autohideime.HideIMEUtil;

public class FamilyAlertModeActivity extends BaseActivity {
    private ActivityFamilyAlertModeBinding binding;
    private FamilyAlertModeViewModel viewModel;
    private CommomRvAdapter<EmailObj> emailAdapter;
    private CommomRvAdapter<MobileObj> mobileAdapter;
    private FamilyMemObj familyMemObj;
    /**
     * The mobile row whose country-code picker was opened last; onSelectCountry writes the
     * returned code into it, and it is never cleared, so a later event still targets the same row.
     */
    private MobileObj selMobileObj;
    /**
     * Set only when launched with a fingerprint record; it then selects the fingerprint save path
     * in onClick, which is checked after familyMemObj.
     */
    private CoerceFingerPrintObj coerceFingerPrintObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because initView binds the view model and the
        // adapters read its lists directly.
        initData(getIntent());
        initView();
    }

    /**
     * Copies into ArrayLists so the extras are Serializable; a null argument becomes an empty
     * list, so initData always sees non-null extras for this launch form.
     */
    public static void launch(Activity activity, List<EmailObj> emails, List<MobileObj> mobiles) {
        Intent mIntent = new Intent(activity, FamilyAlertModeActivity.class);
        ArrayList<EmailObj> emailObjs = new ArrayList<>();
        ArrayList<MobileObj> mobileObjs = new ArrayList<>();
        if (emails != null) {
            emailObjs.addAll(emails);
        }
        if (mobiles != null) {
            mobileObjs.addAll(mobiles);
        }
        mIntent.putExtra("email_list", emailObjs);
        mIntent.putExtra("mobile_list", mobileObjs);
        activity.startActivity(mIntent);
    }

    public static void launch(Activity activity, FamilyMemObj familyMemObj) {
        Intent mIntent = new Intent(activity, FamilyAlertModeActivity.class);
        mIntent.putExtra(FamilyMemObj.class.getName(), familyMemObj);
        activity.startActivity(mIntent);
    }

    public static void launch(Activity activity, CoerceFingerPrintObj fingerPrintObj) {
        Intent mIntent = new Intent(activity, FamilyAlertModeActivity.class);
        mIntent.putExtra(CoerceFingerPrintObj.class.getName(), fingerPrintObj);
        activity.startActivity(mIntent);
    }

    /**
     * Applies the code only when a row has been chosen, then redraws the whole mobile list so that
     * row shows the new code.
     */
    @Subscribe
    public void onSelectCountry(CityAreaCode cityAreaCode) {
        if (cityAreaCode != null && selMobileObj != null) {
            selMobileObj.setCountryCode(cityAreaCode.getCode());
            mobileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the extras of all three launch forms in turn; each launch method sets only its own
     * extras, so in practice one branch feeds the view model.
     */
    private void initData(Intent mIntent) {
        viewModel = obtainViewModel(FamilyAlertModeViewModel.class);
        List<EmailObj> emailObjList = (List<EmailObj>)mIntent.getSerializableExtra("email_list");
        List<MobileObj> mobileObjList = (List<MobileObj>)mIntent.getSerializableExtra("mobile_list");
        if (emailObjList != null) {
            viewModel.updateEmails(emailObjList);
        }
        if (mobileObjList != null) {
            viewModel.updateMobiles(mobileObjList);
        }

        familyMemObj = (FamilyMemObj)mIntent.getSerializableExtra(FamilyMemObj.class.getName());
        if (familyMemObj != null) {
            viewModel.updateEmails(familyMemObj.convert2EmailObjList());
            viewModel.updateMobiles(familyMemObj.getMobileNumberList());
        }

        coerceFingerPrintObj = (CoerceFingerPrintObj)mIntent.getSerializableExtra(CoerceFingerPrintObj.class.getName());
        if (coerceFingerPrintObj != null) {
            viewModel.updateEmails(SceneRemindUtil.convert2EmailObjList(coerceFingerPrintObj.getEmailList()));
            viewModel.updateMobiles(coerceFingerPrintObj.getMobileNumberList());
        }
        // Registration happens here rather than in onCreate, so onSelectCountry is live once the
        // data is loaded.
        registerEventBus();
    }

    private void initView() {
        // Pan mode keeps the focused row visible above the soft keyboard without resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_alert_mode);
        HideIMEUtil.wrap(this);
        initActionBar(R.string.alert_mode);
        binding.setViewModel(viewModel);
        updateUI();
        initEmailList();
        initMobileList();
    }

    /**
     * Recomputed after every add and delete, so the add icons always reflect the view model's
     * current answer.
     */
    private void updateUI() {
        binding.ftvAddEmail.setVisibility(viewModel.showAddEmailIcon() ? View.VISIBLE : View.GONE);
        binding.ftvAddMobile.setVisibility(viewModel.showAddMobileIcon() ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_email_alert:
                // A tap on the header adds a blank row only while the view model allows it;
                // otherwise nothing happens.
                if (viewModel.showAddEmailIcon()) {
                    viewModel.addEmail();
                    emailAdapter.notifyDataSetChanged();
                    updateUI();
                }
                break;
            case R.id.cl_sms_alert:
                if (viewModel.showAddMobileIcon()) {
                    viewModel.addMobile();
                    mobileAdapter.notifyDataSetChanged();
                    updateUI();
                }
                break;
            case R.id.tv_submit:
                // On failure nothing is submitted; both lists are redrawn so each row re-reads
                // isBadEmail or isBadMobile and shows its warning text.
                if (!viewModel.isValidData()) {
                    emailAdapter.notifyDataSetChanged();
                    mobileAdapter.notifyDataSetChanged();
                } else {
                    if (familyMemObj != null) {
                        updateAlertMode(familyMemObj);
                    } else if (coerceFingerPrintObj != null) {
                        updateAlertMode(coerceFingerPrintObj);
                    } else {
                        // The plain-list launch has no server record, so the valid entries go back
                        // to the caller through UpdateAlertModeEvent and the screen closes at
                        // once.
                        EventBus.getDefault().post(new UpdateAlertModeEvent(
                                viewModel.getValidEmails(), viewModel.getValidMobiles()));
                        finish();
                    }
                }
                break;
            default:break;
        }
    }

    /**
     * Sends the member id with the valid e-mails as JSON and the valid mobiles as JSON. On success
     * the local object is updated from the same values, so it matches what was sent, and is then
     * posted on EventBus, where FamilyMemberDetailActivity.onUpdateFamilyMem picks it up. On
     * failure the screen stays open with the edits intact.
     */
    private void updateAlertMode(FamilyMemObj familyMemObj) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", familyMemObj.getId());
        params.put("emailList", SceneRemindUtil.getEmailJson(viewModel.getValidEmails()));
        params.put("mobileNumberList", GsonUtil.toJson(viewModel.getValidMobiles()));

        SceneRemindUtil.updateFamilyMember(this, params, aBoolean -> {
            if (aBoolean) {
                // The e-mail list is parsed back from the JSON string put into params above, which
                // assumes getEmailJson returned a String holding an array of strings.
                familyMemObj.setEmailList(
                        GsonUtil.toObject((String) params.get("emailList"), new TypeToken<ArrayList<String>>() {
                }));
                familyMemObj.setMobileNumberList(viewModel.getValidMobiles());
                EventBus.getDefault().post(familyMemObj);
                finish();
            }
        });
    }

    /**
     * Same flow as the family-member version, but keyed by fingerprintId and saved through
     * updateCoerceFingerPrint; the posted object is a CoerceFingerPrintObj.
     */
    private void updateAlertMode(CoerceFingerPrintObj fingerPrintObj) {
        Map<String, Object> params = new HashMap<>();
        params.put("fingerprintId", fingerPrintObj.getFingerprintId());
        params.put("emailList", SceneRemindUtil.getEmailJson(viewModel.getValidEmails()));
        params.put("mobileNumberList", GsonUtil.toJson(viewModel.getValidMobiles()));

        SceneRemindUtil.updateCoerceFingerPrint(this, params, aBoolean -> {
            if (aBoolean) {
                fingerPrintObj.setEmailList(
                        GsonUtil.toObject((String) params.get("emailList"), new TypeToken<ArrayList<String>>() {
                }));
                fingerPrintObj.setMobileNumberList(viewModel.getValidMobiles());
                EventBus.getDefault().post(fingerPrintObj);
                finish();
            }
        });
    }

    private void initEmailList() {
        binding.rvEmail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps viewModel.emails itself, so view model changes show once the adapter
        // is notified.
        emailAdapter = new CommomRvAdapter<EmailObj>(viewModel.emails, R.layout.item_receiver_email) {
            @Override
            public void onBind(CommomViewHolder holder, EmailObj item, int position) {
                ItemReceiverEmailBinding itemBinding = (ItemReceiverEmailBinding)holder.getItemBinding();
                // A recycled holder still carries the previous row's watcher in its tag. Removing
                // it before setText stops the old watcher from copying this row's text into the
                // earlier row's position, and stops setText from triggering a write.
                if (itemBinding.etEmail.getTag() instanceof TextWatcher) {
                    itemBinding.etEmail.removeTextChangedListener((TextWatcher)itemBinding.etEmail.getTag());
                }
                itemBinding.etEmail.setText(item.getEmail());
                itemBinding.ftvDelete.setOnClickListener(v -> {
                    // The position is captured at bind time, so a delete tap removes whichever row
                    // held this position when it was last bound.
                    viewModel.removeEmail(position);
                    emailAdapter.notifyDataSetChanged();
                    updateUI();
                });
                itemBinding.tvBadEmail.setVisibility(item.isBadEmail() ? View.VISIBLE : View.GONE);
                EditTextListener editTextListener = new EditTextListener(itemBinding.etEmail, (text, start) -> {
                    LogUtil.d("email :" + text);
                    // Every edit goes straight into the view model's EmailObj at this position, so
                    // validation and submit see the typed text without reading the views.
                    viewModel.getEmail(position).setEmail(text);
                });
                itemBinding.etEmail.addTextChangedListener(editTextListener);
                // The watcher is stored in the tag so the next bind of this holder can find and
                // remove it.
                itemBinding.etEmail.setTag(editTextListener);
                // The warning is refreshed on both focus gain and loss, using the item's current
                // bad-email state.
                itemBinding.etEmail.setOnFocusChangeListener((v, hasFocus) -> {
                    itemBinding.tvBadEmail.setVisibility(item.isBadEmail() ? View.VISIBLE : View.GONE);
                });
                // Applies the item binding immediately, so a recycled row never briefly shows the
                // previous row's values.
                itemBinding.executePendingBindings();
            }
        };
        binding.rvEmail.setAdapter(emailAdapter);
    }

    private void initMobileList() {
        binding.rvSms.setLayoutManager(new LinearLayoutManager(this));
        // Mirrors the e-mail list, with a country-code field added; it wraps viewModel.mobiles
        // directly.
        mobileAdapter = new CommomRvAdapter<MobileObj>(viewModel.mobiles, R.layout.item_receiver_mobile) {
            @Override
            public void onBind(CommomViewHolder holder, MobileObj item, int position) {
                ItemReceiverMobileBinding itemBinding = (ItemReceiverMobileBinding)holder.getItemBinding();
                itemBinding.layoutCode.tvCode.setText(item.getCountryCode());
                // Removes the recycled holder's old watcher for the same reason as in the e-mail
                // rows.
                if (itemBinding.etMobile.getTag() instanceof TextWatcher) {
                    itemBinding.etMobile.removeTextChangedListener((TextWatcher)itemBinding.etMobile.getTag());
                }
                itemBinding.etMobile.setText(item.getMobile());
                itemBinding.ftvDelete.setOnClickListener(v -> {
                    viewModel.removeMobile(position);
                    mobileAdapter.notifyDataSetChanged();
                    updateUI();
                });
                itemBinding.tvBadMobile.setVisibility(item.isBadMobile() ? View.VISIBLE : View.GONE);
                EditTextListener editTextListener = new EditTextListener(itemBinding.etMobile, (text, start) -> {
                    LogUtil.d("mobile :" + text);
                    // Writes only the number; the country code is changed through the picker and
                    // onSelectCountry.
                    viewModel.getMobile(position).setMobile(text);
                });
                itemBinding.etMobile.addTextChangedListener(editTextListener);
                itemBinding.etMobile.setTag(editTextListener);
                // Remembers this row before opening SelectCity with request code 1, because the
                // chosen code comes back later as an event rather than as a result tied to the
                // row.
                itemBinding.layoutCode.getRoot().setOnClickListener(v -> {
                    selMobileObj = item;
                    SelectCity.launch(FamilyAlertModeActivity.this, 1);
                });
                itemBinding.etMobile.setOnFocusChangeListener((v, hasFocus) -> {
                    itemBinding.tvBadMobile.setVisibility(item.isBadMobile() ? View.VISIBLE : View.GONE);
                });
                itemBinding.executePendingBindings();
            }
        };
        binding.rvSms.setAdapter(mobileAdapter);
    }
}
