/*
 * Shows buildings 1 to 128 as a single-choice list for a hotel lock and preselects the lock's
 * current building. On submit it writes the choice back into the lock and passes the lock on to
 * floor selection. The chosen row is held as a zero-based index in selPos.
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
import com.quavatec.android.client.databinding.ActivitySelectBuildingBinding;
import com.quavatec.android.client.databinding.ItemCommonSingleCheckBinding;
import com.quavatec.android.client.model.HotelLock;

import java.util.Arrays;

public class SelectBuildingActivity extends BaseActivity {

    private HotelLock hotelLock;
    private ActivitySelectBuildingBinding binding;

    private CommomRvAdapter<Integer> adapter;
    private Integer[] data;
    private int selPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity,HotelLock hotelLock){
        Intent it = new Intent(activity,SelectBuildingActivity.class);
        it.putExtra(HotelLock.class.getName(),hotelLock);
        activity.startActivity(it);
    }
    private void initData(Intent intent){
        hotelLock = (HotelLock) intent.getSerializableExtra(HotelLock.class.getName());
        // Stored numbers start at 1, so building 5 maps to row 4; a number of 0 gives -1, which
        // leaves every row unchecked.
        selPos = hotelLock.buildingNumber - 1;
        data = new Integer[128];
        for (int i = 0; i < 128; i++) {
            data[i] = i+1;
        }
    }

    private void initView(){
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_building);
        initActionBar(R.string.building);
        // When no building was set, submit stays disabled until a row is picked.
        binding.tvSubmit.setEnabled( selPos>=0);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter =new CommomRvAdapter<Integer>(Arrays.asList(data),R.layout.item_common_single_check) {
            @Override
            public void onBind(CommomViewHolder holder, Integer item, int position) {
                ItemCommonSingleCheckBinding binding1 = (ItemCommonSingleCheckBinding) holder.getItemBinding();
                binding1.tvTitle.setText(item.toString());
                binding1.checkbox.setActivated(position== selPos);
                binding1.getRoot().setOnClickListener(v->{
                    // notifyDataSetChanged rebinds every row, so only the new position shows as
                    // checked.
                    selPos = position;
                    adapter.notifyDataSetChanged();
                    binding.tvSubmit.setEnabled(true);
                });
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

    public void onClick(View view) {
        // Converts the index back to a 1-based number, so row 4 becomes building 5.
        hotelLock.buildingNumber = selPos+1;
        SelectFloorActivity.launch(this,hotelLock);
    }
}
