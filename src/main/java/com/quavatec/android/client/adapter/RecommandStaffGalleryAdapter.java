/*
 * Shows the same recommended staff row layout for a list of Staff in a plain adapter view, always
 * loading the avatar from the head URL, with only the add action wired. The data binding object is
 * stored as the row's tag so reused rows skip inflation.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AddStaffActivity;
import com.quavatec.android.client.databinding.ItemRecommandStaffBinding;
import com.quavatec.android.client.model.Staff;

import java.util.ArrayList;

public class RecommandStaffGalleryAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Staff> recommandStaffs;

    public RecommandStaffGalleryAdapter(Context mContext, ArrayList<Staff> recommandStaffs) {
        this.mContext = mContext;
        this.recommandStaffs = recommandStaffs;
    }

    @Override
    public int getCount() {
        return recommandStaffs.size();
    }

    @Override
    public Staff getItem(int position) {
        return recommandStaffs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemRecommandStaffBinding binding;
        View view;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recommand_staff, parent, false);
            view = binding.getRoot();
            // The tag holds the binding itself, which the else branch casts back.
            view.setTag(binding);
        } else {
            binding = (ItemRecommandStaffBinding) convertView.getTag();
            view = convertView;
        }

        // Replaced on every call so that a reused row opens the staff at its current position,
        // passing type 1.
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddStaffActivity.class);
                intent.putExtra("staff", getItem(position));
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            }
        });

        // Unlike the RecyclerView staff adapter, this applies no cache signature and ignores the
        // attendance type.
        Glide.with(mContext).load(getItem(position).getHeadurl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.avatar).into(binding.headImage);
        binding.setStaff(getItem(position));
        return view;
    }
}
