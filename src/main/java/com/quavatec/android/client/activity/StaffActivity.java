/*
 * Shows a company's staff list for attendance and lets the user add, open or delete staff. The
 * list data comes from StaffListViewModel, built with the static companyAttendance that init
 * stores from the launch intent. A RecyclerView adapter draws each row from the view model's
 * items, and its empty flag switches the empty view on and off. A long press saves the row index
 * in position, and the context menu's delete entry then runs showDeleteDialog and deleteStaff with
 * that index. The static company fields are also read by StaffInfoActivity when it opens
 * attendance details.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.signature.ObjectKey;
import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityStaffBinding;
import com.quavatec.android.client.databinding.ItemStaffBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.model.Staff;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.view.recycler.OnRecyclerItemClickListener;
import com.quavatec.android.client.view.recycler.RecycleViewDivider;
import com.quavatec.android.client.vm.StaffListViewModel;
import com.quavatec.android.client.widgets.dialog.DeleteStaffDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffActivity extends BaseActivity {
    /**
     * Index of the last long-pressed row, or -1 until a row has been long-pressed; the delete
     * dialog and the delete request both index mViewModel.items with it.
     */
    private int position = -1;
    private StaffListViewModel mViewModel;
    private CommomRvAdapter<Staff> adapter;
    ActivityStaffBinding binding;
    /**
     * Glide signature for avatar loads; init sets it, so it is null until init has run with
     * attendance data.
     */
    private Key signature;

    /**
     * Static so other screens can read them; init overwrites both each time an intent carries
     * attendance data.
     */
    public static CompanyAttendance companyAttendance;
    public static int companyForScienerId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staff);
        // init must run before initView, because initView builds the view model from the
        // companyAttendance that init stores.
        init(getIntent());
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without attendance data only reloads the list, and an intent with it
        // replaces the stored company and opens a new screen for it.
        init(intent);
    }

    /**
     * The attendance object travels as a Parcelable under "company_attendance" and the key as a
     * Serializable under its class name, which are the keys init reads back.
     */
    public static void launch(Activity activity, VirtualKey doorkey, CompanyAttendance companyAttendance) {
        Intent intent = new Intent(activity, StaffActivity.class);
        intent.putExtra("company_attendance", companyAttendance);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        activity.startActivity(intent);
    }

    private void init(Intent data) {
        initActionBar(R.string.words_staff);
        //1.接收传递信息
        CompanyAttendance companyAttendance = data.getParcelableExtra("company_attendance");
        // With attendance data present the list is not reloaded here: on first creation initView
        // loads it right after, and a later intent opens a new screen.
        if (companyAttendance != null) {
            this.companyAttendance = companyAttendance;
            companyForScienerId = companyAttendance.getCompanyIdForSciener();
            mDoorkey = (VirtualKey) data.getSerializableExtra(VirtualKey.class.getName());

            // Starts from EmptySignature and switches to an ObjectKey of the stored
            // "image_signature" string when one exists; Glide makes the signature part of its
            // cache key, so a new stored value makes cached avatars reload.
            signature = EmptySignature.obtain();
            String id = (String) SPUtils.get(mContext, "image_signature", "");
            if (!TextUtils.isEmpty(id)) {
                signature = new ObjectKey(id);
            }
            // The view model keeps the company it was built with, so a later intent for a company
            // opens a new screen for it in place of this one.
            if (mViewModel != null) {
                launch(this, mDoorkey, companyAttendance);
                finish();
            }
        } else {
            // mViewModel is null on the first call from onCreate, so this reload only happens on
            // later intents that carry no attendance data.
            if (mViewModel != null) {
                mViewModel.loadData();
            }
        }
    }


    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL));
        // The RecyclerView gets the activity's context-menu listener, so a long press on it opens
        // the menu built in onCreateContextMenu.
        binding.recyclerView.setOnCreateContextMenuListener(this);

        mViewModel = new StaffListViewModel(this, companyAttendance);
        mViewModel.loadData();

        binding.recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(binding.recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLOngClick(RecyclerView.ViewHolder vh) {
                // Saving the index here is the only way showDeleteDialog learns which staff member
                // the context menu is about.
                position = vh.getPosition();
            }
        });

        adapter = new CommomRvAdapter<Staff>(mViewModel.items, R.layout.item_staff) {
            @Override
            public void onBind(CommomViewHolder commomVH, Staff staff, int position) {
                ItemStaffBinding itemBinding = (ItemStaffBinding) commomVH.getItemBinding();
                itemBinding.setStaff(staff);
                Staff data = mViewModel.items.get(position);
                // Rows are reused, so the no-attendance label is hidden first and shown again only
                // by an unknown type or by the check below.
                itemBinding.tvNoAttendance.setVisibility(View.GONE);
                switch (data.getAttendanceType()) {
                    // Any attendance type outside 1 to 6 shows the no-attendance label; types 1 to
                    // 6 pick the row icon.
                    default:
                        itemBinding.tvNoAttendance.setVisibility(View.VISIBLE);
                        break;
                    case 1: //app
                        itemBinding.headImage.setVisibility(View.VISIBLE);
                        itemBinding.ftvIcon.setVisibility(View.GONE);
                        // Type 1 loads the staff avatar from its URL, with the shared signature so
                        // a changed signature bypasses the cached image.
                        Glide.with(mContext)
                                .load(data.getHeadurl())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.avatar)
                                .signature(signature)
                                .into(itemBinding.headImage);
                        break;
                    case 2: //密码
                        itemBinding.headImage.setVisibility(View.VISIBLE);
                        itemBinding.ftvIcon.setVisibility(View.GONE);
                        itemBinding.headImage.setImageResource(R.mipmap.ic_record_passcode);
                        break;
                    case 3: //IC
                        itemBinding.headImage.setVisibility(View.VISIBLE);
                        itemBinding.ftvIcon.setVisibility(View.GONE);
                        itemBinding.headImage.setImageResource(R.mipmap.ic_record_ic);
                        break;
                    case 4: //指纹
                        itemBinding.headImage.setVisibility(View.VISIBLE);
                        itemBinding.ftvIcon.setVisibility(View.GONE);
                        itemBinding.headImage.setImageResource(R.mipmap.ic_record_fr);
                        break;
                    case 5: //静脉
                        itemBinding.headImage.setVisibility(View.GONE);
                        itemBinding.ftvIcon.setVisibility(View.VISIBLE);
                        itemBinding.ftvIcon.setText(R.string.icon_list_palm_vein);
                        break;
                    case 6: //人脸
                        itemBinding.headImage.setVisibility(View.GONE);
                        itemBinding.ftvIcon.setVisibility(View.VISIBLE);
                        itemBinding.ftvIcon.setText(R.string.icon_face);
                        break;
                }
                // Checked after the switch, so noAttendanceWay 1 shows the label whatever the
                // attendance type is.
                if (staff.getNoAttendanceWay() == 1) {
                    itemBinding.tvNoAttendance.setVisibility(View.VISIBLE);
                }
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the info screen with the staff object bound to this row.
                        StaffInfoActivity.launch(StaffActivity.this, data);
                    }
                });
            }
        };
        binding.setViewModel(mViewModel);
        binding.recyclerView.setAdapter(adapter);
        // The view model's empty flag decides whether the empty view covers the layout's root
        // view.
        mViewModel.empty.observe(this, aBoolean -> {
            if (aBoolean) {
                showEmptyView((ViewGroup) binding.getRoot());
            } else {
                removeEmptyView();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // One item with id 0, an empty title and a plus icon, always shown in the action bar.
        menu.add(0, 0, 0, "");
        MenuItem item = menu.findItem(0);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setIcon(R.drawable.icon_plus);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item id is checked, so every selected item builds a new Staff and opens
        // AddStaffActivity with 1, where StaffInfoActivity passes 2 to edit an existing staff
        // member.
        Staff staff = new Staff();
        staff.setAttendanceType(1);
        // The new staff member defaults to type 1 (app), or to type 2 (passcode) when the current
        // key cannot unlock by app and gateway.
        if (mDoorkey != null && mDoorkey.isNotSupportAPPAndGatewayUnlock()) {//不支持APP开锁时默认密码方式
            staff.setAttendanceType(2);
        }
        AddStaffActivity.launch(StaffActivity.this, staff, 1);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The only context-menu entry, so onContextItemSelected always leads to the delete dialog.
        menu.add(0, 0, 0, R.string.words_delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        showDeleteDialog();
        return super.onContextItemSelected(item);
    }

    /**
     * firstParam is 1 or 0 from the dialog's checkbox; nothing is sent and no message is shown
     * when the network is down.
     */
    private void deleteStaff(int firstParam) {
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            ScienerApi.deleteStaff(mViewModel.items.get(position), firstParam).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isCache, Object data, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String json = response.body().string().trim();
                    JSONObject jsonObject = new JSONObject(json);
                    // errorCode 0 means success: the row at position is removed from the view
                    // model's list; any other code goes to ErrorUtil.
                    int errorcode = jsonObject.getInt("errorCode");
                    if (errorcode == 0) {
                        mViewModel.items.remove(position);
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                    } else {
                        ErrorUtil.showErrorMsg(jsonObject);
                    }
                }

                @Override
                public void onError(boolean isCache, Call call, Response response, Exception e) {
                    super.onError(isCache, call, response, e);
                    pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }

    private void showDeleteDialog() {
        // Does nothing until a row has been long-pressed, since position starts at -1.
        if (position >= 0) {
            DeleteStaffDialog deleteStaffDialog = new DeleteStaffDialog(mContext);
            deleteStaffDialog.show();
            // The dialog's extra content is hidden for staff who do not use app attendance (type
            // 1).
            if (mViewModel.items.get(position).getAttendanceType() != 1) {
                deleteStaffDialog.hideContent();
            }
            deleteStaffDialog.setPositiveClickListener(new DeleteStaffDialog.PositiveClickListener() {

                @Override
                public void onPositiveClick(boolean attendanceRecord) {
                    deleteStaffDialog.close();
                    // The dialog's boolean becomes 1 or 0 for the delete request.
                    deleteStaff(attendanceRecord ? 1 : 0);
                }
            });
        }
    }

}
