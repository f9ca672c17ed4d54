/*
 * Shows the outcome of a permission import. The PermissionImportResultObj passed by launch is
 * stored in PermissionImportFinishViewModel and bound to the layout, and the failed items from the
 * view model's items list fill a RecyclerView. The view model's empty LiveData hides the failure
 * section when it reports true. Toolbar navigation, the back key and the submit button all lead to
 * DoorKeySettingActivity rather than back to the import screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPermissionImportFinishBinding;
import com.quavatec.android.client.databinding.ItemFailureImportBinding;
import com.quavatec.android.client.model.PermissionImportResultObj;
import com.quavatec.android.client.vm.PermissionImportFinishViewModel;
import com.ttlock.bl.sdk.entity.ImportFailureObj;

public class PermissionImportFinishActivity extends BaseActivity {
    private ActivityPermissionImportFinishBinding binding;
    private PermissionImportFinishViewModel viewModel;
    private CommomRvAdapter<ImportFailureObj> adapter;

    public static void launch(Activity activity, PermissionImportResultObj resultObj ) {
        Intent intent = new Intent(activity, PermissionImportFinishActivity.class);
        intent.putExtra(PermissionImportResultObj.class.getName(), resultObj);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    public void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_import_finish);
        initActionBar(R.string.permission_import);
        mToolBar.setNavigationOnClickListener(v -> toSettingPage());
        viewModel = obtainViewModel(PermissionImportFinishViewModel.class);
        // The result object is read back under its class name, the same key launch stores it with.
        viewModel.setPermissionImportResultObj((PermissionImportResultObj) intent.getSerializableExtra(PermissionImportResultObj.class.getName()));
        binding.setResultObj(viewModel.getPermissionImportResultObj());
        initList();
    }

    private void initList() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds one ImportFailureObj to item_failure_import. executePendingBindings
        // applies it immediately, so a recycled row does not briefly show its previous item.
        adapter = new CommomRvAdapter(viewModel.items, R.layout.item_failure_import) {
            @Override
            public void onBind(CommomViewHolder viewHolder, Object o, int i) {
                ImportFailureObj item = (ImportFailureObj) o;
                ItemFailureImportBinding itemBinding = (ItemFailureImportBinding) viewHolder.getItemBinding();
                itemBinding.setImportFailureObj(item);
                itemBinding.executePendingBindings();
            }
        };
        binding.rvContent.setAdapter(adapter);
        binding.setViewModel(viewModel);
        // The observer is registered with this activity as lifecycle owner, so LiveData removes it
        // when the activity is destroyed.
        viewModel.empty.observe(this, empty -> {
            binding.llFailureContent.setVisibility(empty?View.GONE:View.VISIBLE);
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                toSettingPage();
                break;
        }
    }

    public void toSettingPage() {
        start_activity(DoorKeySettingActivity.class);
    }

    /**
     * Back does not simply close this screen. Like the other exits, it goes to the settings page.
     */
    @Override
    public void onBackPressed() {
        toSettingPage();
    }
}
