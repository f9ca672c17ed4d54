/*
 * Shows a RecyclerView of unlock record types, mapping each integer code to a label string, and
 * reports the tapped code to the hosting UnlockRecordSearchActivity, which the context must be.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.UnlockRecordSearchActivity;
import com.quavatec.android.client.databinding.ItemSearchTypeBinding;

import java.util.List;

public class SearchTypeAdapter extends RecyclerView.Adapter<SearchTypeAdapter.SearchTypeHolder> {

    private Context mContext;
    /**
     * Integer codes; only 1, 4, 7, 8, 9, 11 and 55 have labels in onBindViewHolder.
     */
    private List<Integer> types;

    public SearchTypeAdapter(Context mContext, List<Integer> types) {
        this.mContext = mContext;
        this.types = types;
    }

    @Override
    public SearchTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchTypeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_type, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchTypeHolder holder, final int position) {
        int type = types.get(position);
        // Codes without a case set no text, so the row keeps whatever text the layout or an
        // earlier bind left.
        switch (type){
            case 1:
                holder.binding.type.setText(R.string.words_operator_manual);
                break;
            case 4:
                holder.binding.type.setText(R.string.passcode);
                break;
            case 7:
                holder.binding.type.setText(R.string.words_ic);
                break;
            case 8:
                holder.binding.type.setText(R.string.tab_item_finger_print);
                break;
            case 9:
                holder.binding.type.setText(R.string.words_wristband);
                break;
            case 11:
                holder.binding.type.setText(R.string.words_app_lock);
                break;
            case 55:
                holder.binding.type.setText(R.string.wireless_key_fob);
                break;
        }

        // The listener captures this row's code, so a tap passes that code unchanged to
        // setRecordType, including codes with no label.
        holder.binding.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UnlockRecordSearchActivity)mContext).setRecordType(type);
            }
        });

    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class SearchTypeHolder extends RecyclerView.ViewHolder{

        private ItemSearchTypeBinding binding;

        public SearchTypeHolder(View itemView) {
            super(itemView);
            // Binds the inflated row, which must be the data binding layout item_search_type.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
