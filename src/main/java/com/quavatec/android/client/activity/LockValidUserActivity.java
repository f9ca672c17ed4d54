/*
 * Shows a paged, searchable list of one lock's users and hands the picked LockUserObj back through
 * EventBus. The launchers put the VirtualKey, a preselected accessId under "type" and optionally
 * an id into the intent. initData reads these and points the view model at the lock before
 * initView binds the layout. PagingRv calls fetchData and bindData; bindData marks the row whose
 * accessId matches the current selection, stores it in lockUser and enables submit. onClick then
 * either posts that user directly or first saves it to the server, depending on the
 * application-wide op type.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityLockValidUserBinding;
import com.quavatec.android.client.databinding.ItemValidLockUserBinding;
import com.quavatec.android.client.model.LockUserObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.vm.LockValidUserViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.loader.autohideime.HideIMEUtil;

/**
 * 锁的授权用户
 */
public class LockValidUserActivity extends BaseActivity implements PagingRv.LoadDataActionListener {
    private ActivityLockValidUserBinding binding;
    /**
     * Access id of the selected row. It starts from the intent's "type" extra (0 if absent) and is
     * replaced on each row tap.
     */
    private int accessId;
    private LockValidUserViewModel viewModel;
    /**
     * Sent as the "id" parameter of the update request; it is 0 when the screen is launched
     * without lockUserId.
     */
    private int id;
    /**
     * Last row bound as checked. It stays null until a bound row matches accessId, and submit
     * stays disabled until then.
     */
    private LockUserObj lockUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData has to run before initView, because the binding needs the view model that
        // initData creates.
        initData(getIntent());
        initView();
    }

    /**
     * 启动新Activity
     *
     * @param from      源Activity
     * @param lockKey   传递对象
     * @param activityOp 选中用户的accessId
     */
    public static void launch(Activity from, VirtualKey lockKey, int activityOp) {

        Intent intent = new Intent(from, LockValidUserActivity.class);
        intent.putExtra(VirtualKey.class.getName(), lockKey);
        intent.putExtra("type", activityOp);
        from.startActivity(intent);
    }
    /**
     * 启动新Activity
     *
     * @param from      源Activity
     * @param lockKey   传递对象
     * @param activityOp 选中用户的accessId
     * @param lockUserId 被修改用户的id
     */
    public static void launch(Activity from, VirtualKey lockKey, int activityOp, int lockUserId) {

        Intent intent = new Intent(from, LockValidUserActivity.class);
        intent.putExtra(VirtualKey.class.getName(), lockKey);
        intent.putExtra("type", activityOp);
        intent.putExtra("id", lockUserId);
        from.startActivity(intent);
    }

    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        accessId = intent.getIntExtra("type", 0);
        id = intent.getIntExtra("id", 0);
        viewModel = obtainViewModel(LockValidUserViewModel.class);
        // Precondition: the intent carries a VirtualKey; otherwise mDoorkey is null and this call
        // throws.
        viewModel.setLockId(mDoorkey.getLockId());
        //accessId用来和列表数据中的accessId比对，判断选中哪一项
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_valid_user);
        HideIMEUtil.wrap(this);
        initActionBar(R.string.lock_user);
        binding.setViewModel(viewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.init(R.layout.item_valid_lock_user, this);

        // On an empty result the search bar is hidden only when no search text is set, so a search
        // that finds nothing can still be cancelled.
        viewModel.empty.observe(this, aBoolean -> {
            if (aBoolean) {
                //搜索栏的显示隐藏判断
                binding.layoutSearch.getRoot().setVisibility(viewModel.isEmptySearchContent() ? View.GONE : View.VISIBLE);
                //第二个参数是控制index，即显示在第几个Child上
                showEmptyViewWithIndex((ViewGroup) binding.getRoot(), 2);
            } else {
                binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                removeEmptyView();
            }
        });
        // The keyboard's search action starts a fresh search from page 0 with 20 rows. Blank input
        // only shows a message and still consumes the action.
        binding.layoutSearch.etSearch.setOnEditorActionListener((view, id, event) -> {
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.layoutSearch.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    CommonUtils.showLongMessage(R.string.common_not_null);
                    return true;
                }
                // Submit stays disabled until bindData finds the selected row again among the new
                // results.
                binding.tvSubmit.setEnabled(false);
                viewModel.setSearchContent(content);
                viewModel.loadData(0, 20);
                binding.layoutSearch.tvCancel.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        });
        // Cancel clears the filter, hides the keyboard and reloads the unfiltered first page.
        // Submit is disabled again until the selected row is rebound.
        binding.layoutSearch.tvCancel.setOnClickListener(v -> {
            binding.layoutSearch.tvCancel.setVisibility(View.INVISIBLE);
            binding.tvSubmit.setEnabled(false);
            viewModel.setSearchContent("");
            binding.layoutSearch.etSearch.setText("");
            binding.layoutSearch.etSearch.clearFocus();
            //隐藏输入法
            softInput(binding.layoutSearch.etSearch, false);
            viewModel.loadData(0, 20);
        });
    }

    public void onClick(View view) {
        // 按当前操作类型提交选中的用户
        switch (MyApplication.getInstance().getActivityOpType()) {
            // Op type 3 only posts the selected user to EventBus subscribers and closes the
            // screen, with no server call.
            case 3:
                EventBus.getDefault().post(lockUser);
                finish();
                break;
            // Op type 4 saves the selection to the server first; any other op type does nothing.
            case 4:
                updateUser();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the stored id with the chosen user's name, type and accessId. On failure the screen
     * stays open and nothing is posted.
     */
    private void updateUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("name", lockUser.getUsername());
        params.put("type", lockUser.getType());
        params.put("accessId", lockUser.getAccessId());
        SceneRemindUtil.updateFamilyMember(this, params,(success) -> {
            if (success) { //需要传递出去
                EventBus.getDefault().post(lockUser);
                finish();
            }
        });
    }

    @Override
    public void fetchData(int page, int pageSize) {
        viewModel.loadData(page, pageSize);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object data) {
        // Called by PagingRv for each row. The cast relies on the list having been initialised
        // with item_valid_lock_user.
        ItemValidLockUserBinding itemBinding = (ItemValidLockUserBinding) holder.getItemBinding();
        LockUserObj item = (LockUserObj) data;
        itemBinding.setUser(item);
        itemBinding.rivLogo.setVisibility(View.INVISIBLE);
        itemBinding.ftvIcon.setVisibility(View.VISIBLE);
        // Example: with accessId 5, only the row whose getAccessId() is 5 is checked. With the
        // default 0 and no user of accessId 0, no row is checked.
        itemBinding.setCheck(accessId == item.getAccessId());
        if (itemBinding.getCheck()) {
            lockUser = item;
            binding.tvSubmit.setEnabled(true);
        }
        // A tap only changes accessId and asks the list to rebind; the checked flag, lockUser and
        // the submit button then follow from bindData.
        itemBinding.getRoot().setOnClickListener(v -> {
            accessId = item.getAccessId();
            binding.rvContent.dataUpdate();
        });
        // Type 1 rows show the rivLogo image instead of the icon font; every other type gets an
        // icon font chosen by its type.
        if (item.getType() != 1) {
            itemBinding.ftvIcon.setText(SceneRemindUtil.getUnlockModeIconFontId(item.getType()));
        } else {
            itemBinding.rivLogo.setVisibility(View.VISIBLE);
            itemBinding.ftvIcon.setVisibility(View.GONE);
        }
        // Applies the pending bindings at once, so the row is drawn with this item's data.
        itemBinding.executePendingBindings();
    }
}
