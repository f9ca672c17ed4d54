/*
 * Lets the user build a list of e-key receivers, each with an account and a name, and then passes
 * the entries from viewModel.getCorrectData() to BatchSendEKeyActivity. Receivers arrive
 * serialized in the "list" extra, at creation or on a new intent, and are appended to the view
 * model's items, which feed the RecyclerView adapter. Rows can also be added blank, removed, or
 * filled from a picked phone contact. The list, the top buttons and the save menu stay hidden
 * until the VIP query run from onResume answers; a positive answer enables adding and shows the
 * save menu, and a negative one greys out both buttons. Edits set hasChange, which makes back
 * press ask whether to save; saving scrolls to the first bad account or launches sending with the
 * country code.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityBatchEKeyReceiverBinding;
import com.quavatec.android.client.databinding.ItemReceiverBinding;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.SimpleUserObj;
import com.quavatec.android.client.netapiUtil.BatchEKeyUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.EditTextListener;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.vm.BatchEKeyReceiverViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.loader.autohideime.HideIMEUtil;

public class BatchEKeyReceiverActivity extends BaseActivity {

    private ActivityBatchEKeyReceiverBinding binding;
    private BatchEKeyReceiverViewModel viewModel;

    /**
     * 保存菜单
     */
    private MenuItem menuItem;

    private CommomRvAdapter<SimpleUserObj> adapter;

    /**
     * -1 until the VIP query answers, then 2 when VIP is available or 0 when not; 2 stops further
     * queries in onResume, and 0 turns off the save prompt on back press.
     */
    private int vipStatus = -1;

    /**
     * Start from the saved "area_code" and "city" preferences, or from string defaults, and are
     * replaced by each CityAreaCode event; countryCode is handed to the send screen on save.
     */
    private String countryCode;
    private String countryName;

    /**
     * The row whose contact icon was tapped last; the contact-pick result in onActivityResult is
     * written into this object and rebound through this binding.
     */
    private SimpleUserObj itemUser;
    private ItemReceiverBinding itemReceiverBinding;

    /**
     * The row whose account field last gained or lost focus; its account is re-checked before
     * saving and before the existing/add buttons act.
     */
    private SimpleUserObj focusItem;
    private int focusPos;

    /**
     * 是否有修改
     */
    private boolean hasChange;

    private boolean hasBadAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_e_key_receiver);
        HideIMEUtil.wrap(this);
        registerEventBus();
        viewModel = obtainViewModel(BatchEKeyReceiverViewModel.class);
        // Must run after obtainViewModel, because parseIntent appends to the view model; initView
        // then binds the list to those items.
        parseIntent(getIntent());
        initView();
    }

    /**
     * The list is put as a Serializable extra under "list", which parseIntent reads back.
     */
    public static void launch(Activity activity, ArrayList<SimpleUserObj> list) {
        Intent intent = new Intent(activity, BatchEKeyReceiverActivity.class);
        intent.putExtra("list", list);
        activity.startActivity(intent);
    }

    @Subscribe
    public void onSelectCountry(CityAreaCode cityAreaCode) {
        // Null events are ignored; otherwise the country code and name are both replaced and the
        // label is redrawn.
        if (cityAreaCode != null) {
            updateCity(cityAreaCode);
        }
    }

    private void updateCity(CityAreaCode cityAreaCode) {
        countryCode = cityAreaCode.getCode();
        countryName = cityAreaCode.getName();
        updateCountryCodeUI();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Users from a later intent are appended to the rows already on screen rather than
        // replacing them, and the page then counts as changed.
        parseIntent(intent);
        hasChange = true;
    }

    /**
     * 解析收到的intent
     *
     * @param intent
     */
    private void parseIntent(Intent intent) {
        // A missing extra yields null and adds nothing.
        List<SimpleUserObj> list = (List<SimpleUserObj>) intent.getSerializableExtra("list");
        if (list != null) {
            viewModel.addData(list);
        }
    }

    private void initView() {
        initActionBar(R.string.words_receiver);

        // Values come from stored preferences before the VIP answer; updateCountryCodeUI below
        // shows them straight away.
        countryCode = (String) SPUtils.get(this, "area_code", getString(R.string
                .default_area_code));
        countryName = (String) SPUtils.get(this, "city", getString(R.string
                .default_country));

        binding.setVipStatus(vipStatus);
        // Both the buttons and the list start hidden; getVipStatus makes them visible once the
        // query returns a non-null answer.
        binding.llTopBtn.setVisibility(View.GONE);
        binding.rvContent.setVisibility(View.GONE);
        binding.layoutTopVip.tvTitle.setText(R.string.open_vip_can_select_or_add_receiver);
        binding.layoutLeftBtn.tvAction.setText(R.string.existed);
        binding.layoutRightBtn.tvAction.setText(R.string.add_new);
        // Besides opening user selection, re-checks the focused row's account and redraws that row
        // if its bad-account state flipped.
        binding.layoutLeftBtn.cvAction.setOnClickListener(v -> {
            start_activity(BatchEKeySelectUserActivity.class);
            updateItemUI(focusItem, focusPos, true);
        });
        binding.layoutRightBtn.cvAction.setOnClickListener(v -> {
            // Re-checks the focused row without redrawing it (check is false), then appends a
            // blank row and marks the page changed.
            updateItemUI(focusItem, focusPos, false);
            viewModel.addData();
            hasChange = true;
        });
        binding.llCountry.setOnClickListener(v -> SelectCity.launch(this, 1));
        binding.layoutTopVip.tvToOpenVip.setOnClickListener(v -> {
            start_activity(VipFunctionActivity.class);
        });
        updateCountryCodeUI();
        initList();
    }

    private void initList() {
        binding.setViewModel(viewModel);
        adapter = new CommomRvAdapter<SimpleUserObj>(viewModel.items, R.layout.item_receiver) {
            @Override
            public void onBind(CommomViewHolder viewHolder, SimpleUserObj data, int position) {
                ItemReceiverBinding itemBinding = (ItemReceiverBinding) viewHolder.getItemBinding();
                itemBinding.setUser(data);

                itemBinding.ftvDelete.setOnClickListener(v -> {
                    // Uses the position captured when this row was bound.
                    viewModel.remove(position);
                });
                itemBinding.ivContact.setOnClickListener(v -> {
                    itemUser = data;
                    itemReceiverBinding = itemBinding;
                    readContactsPermission();
                });
                // The text watchers read the position from the tag when text changes, so a
                // recycled view edits the row it currently shows.
                itemBinding.etName.setTag(position);
                itemBinding.etAccount.setTag(position);
                itemBinding.etAccount.addTextChangedListener(new EditTextListener(itemBinding.etAccount, (editable, start) -> {
                    int _position = (int) itemBinding.etAccount.getTag();
                    SimpleUserObj baseObj = viewModel.items.get(_position);
                    // updateChange must see the stored value before setUserid overwrites it, or an
                    // edit would never count as a change.
                    updateChange(baseObj.getUserid(), editable);
                    baseObj.setUserid(editable);
                }));
                itemBinding.etName.addTextChangedListener(new EditTextListener(itemBinding.etName, (editable, start) -> {
                    int _position = (int) itemBinding.etName.getTag();
                    SimpleUserObj baseObj = viewModel.items.get(_position);
                    updateChange(baseObj.getNickname(), editable);
                    baseObj.setNickname(editable);
                }));
                // Fires on both gaining and losing focus, so leaving an account field also
                // validates it and redraws the row if its state changed.
                itemBinding.etAccount.setOnFocusChangeListener((v, hasFocus) -> {
                    focusItem = data;
                    focusPos = position;
                    updateItemUI(data, position, true);
                });
                itemBinding.executePendingBindings();
            }

        };
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter);
    }

    /**
     * 更新item数据
     *
     * @param position
     */
    private void updateItemUI(SimpleUserObj simpleUserObj, int position, boolean check) {
        // Skips when no row has had focus yet, or when the remembered position is past the end
        // after rows were removed.
        if (simpleUserObj == null || position >= viewModel.items.size()) {
            return;
        }
        boolean oldState = simpleUserObj.isBadAccount();
        // The flag is always recomputed from checkAccount; the row is redrawn only when check is
        // true and the flag actually changed.
        simpleUserObj.setBadAccount(simpleUserObj.checkAccount());
        if (check && oldState != simpleUserObj.isBadAccount()) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getVipStatus();
    }

    private void getVipStatus() {
        // Status 0 or -1 re-queries on every resume; 2 is kept for the life of the activity.
        if (vipStatus == 2) { //再次进入页面不查询vip状态
            return;
        }
        showLoadingDialog();
        BatchEKeyUtil.isVipAvailable(isSuccess -> {
            // A null answer leaves the list and buttons hidden; the loading dialog is dismissed in
            // every case.
            if (isSuccess != null) {
                binding.rvContent.setVisibility(View.VISIBLE);
                binding.llTopBtn.setVisibility(View.VISIBLE);
                updateVIPBtn(isSuccess);
            }
            dismissLoadingDialog();
        });
    }

    private void updateCountryCodeUI() {
        // Name and code are joined with no separator, e.g. name "Canada" and code "1" show as
        // "Canada1".
        binding.tvCountryCode.setText(countryName + countryCode);
    }

    private void updateVIPBtn(boolean isSuccess) {
        vipStatus = isSuccess ? 2 : 0;
        // menuItem is assigned in onCreateOptionsMenu, so this relies on the menu having been
        // created before the VIP answer arrives.
        menuItem.setVisible(isSuccess);
        binding.setVipStatus(vipStatus);
        if (vipStatus == 0) {
            binding.layoutLeftBtn.cvAction.setEnabled(false);
            binding.layoutLeftBtn.ftvIcon.setTextColor(ResGetUtils.getColor(R.color.textColor9));
            binding.layoutLeftBtn.tvAction.setTextColor(ResGetUtils.getColor(R.color.textColor9));
            binding.layoutRightBtn.cvAction.setEnabled(false);
            binding.layoutRightBtn.ftvIcon.setTextColor(ResGetUtils.getColor(R.color.textColor9));
            binding.layoutRightBtn.tvAction.setTextColor(ResGetUtils.getColor(R.color.textColor9));
        } else {
            binding.layoutLeftBtn.cvAction.setEnabled(true);
            binding.layoutLeftBtn.ftvIcon.setTextColor(ResGetUtils.getColor(R.color.scienerblue));
            binding.layoutLeftBtn.tvAction.setTextColor(ResGetUtils.getColor(R.color.scienerblue));
            binding.layoutRightBtn.cvAction.setEnabled(true);
            binding.layoutRightBtn.ftvIcon.setTextColor(ResGetUtils.getColor(R.color.scienerblue));
            binding.layoutRightBtn.tvAction.setTextColor(ResGetUtils.getColor(R.color.scienerblue));
            // A VIP user with no receivers yet gets one blank row to fill in.
            if (viewModel != null && viewModel.items.size() == 0) {
                viewModel.addData();
            }
        }
    }

    public void readContactsPermission() {
        // First an explanation dialog, then the runtime permission request; the contact picker
        // opens only if both are accepted and the activity is still alive.
        showReadContactPermissionDialog((isOkClick) -> {
            if (isOkClick) {
                requestReadContactPermission((isAllow) -> {
                    if (isAllow && !isDestroyed() && !isFinishing()) {
                        Intent resultIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        // Request code 11 is matched in onActivityResult.
                        startActivityForResult(resultIntent, 11);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11:
                    // Index 0 of the result is used as the nickname and index 1 as the phone,
                    // which is formatted into the account.
                    String[] contacts = AppUtil.getPhoneContacts(returnIntent.getData());
                    String phone = contacts[1];
                    itemUser.setNickname(contacts[0]);
                    itemUser.setUserid(AppUtil.formatPhone(phone));
                    // Rebinding the row's binding shows the new values without a full adapter
                    // refresh.
                    itemReceiverBinding.setUser(itemUser);
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group 0, item id 0, order 0; it is hidden here and shown only by updateVIPBtn when VIP
        // is available.
        menu.add(0, 0, 0, R.string.words_save);
        menuItem = menu.findItem(0);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both empty: no change; both non-empty: a change only if they differ; exactly one empty: a
     * change. E.g. "" to "a" or "a" to "b" sets hasChange, while "a" to "a" does not.
     */
    private void updateChange(String oldStr, String newStr) {
        if (TextUtils.isEmpty(oldStr) && TextUtils.isEmpty(newStr)) {
            return;
        }
        if (!TextUtils.isEmpty(oldStr) && !TextUtils.isEmpty(newStr)) {
            if (!oldStr.equals(newStr)) {
                hasChange = true;
            }
        } else {
            hasChange = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Asks to save when something changed and VIP is not known to be unavailable, which
        // includes the -1 state before the query answers.
        if (hasChange && vipStatus != 0) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showSaveDialog() {
        // Confirming saves; the left button leaves through super.onBackPressed, skipping the
        // hasChange check in onBackPressed.
        DialogUtils.showMultiButtonDialog(this, R.string.continue_to_save, text -> {
            DialogUtils.dismissDialog();
            doSave();
        });
        DialogUtils.setLeftBtnClickListener(() -> {
            super.onBackPressed();
        });
    }

    private void doSave() {
        // Checks the focused row first so that the last edited account is counted before looking
        // for bad accounts.
        updateItemUI(focusItem, focusPos, true);
        // A negative position means no bad account; otherwise the list scrolls there and nothing
        // is sent.
        int pos = viewModel.getBadAccountPos();
        if (pos >= 0) {
            binding.rvContent.smoothScrollToPosition(pos);
        } else {
            BatchSendEKeyActivity.launch(this, viewModel.getCorrectData(), countryCode);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs a save for whichever menu item was selected.
        doSave();
        return super.onOptionsItemSelected(item);
    }
}
