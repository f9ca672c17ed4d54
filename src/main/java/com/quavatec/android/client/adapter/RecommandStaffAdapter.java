/*
 * Binds a RecyclerView of recommended staff records, each row showing its staff through data
 * binding, with a head image chosen by attendance type, an add button and a remove button. Add
 * opens AddStaffActivity with the staff and type 1. Remove asks for confirmation and calls the
 * delete API; on success it drops the entry from the shared list and refreshes every row. The host
 * context must be a BaseActivity, because its progress dialog is shown and hidden around the
 * request.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.signature.ObjectKey;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AddStaffActivity;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ItemRecommandStaffBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.Staff;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommandStaffAdapter extends RecyclerView.Adapter<RecommandStaffAdapter.RecommandStaffHolder> {

    private Context mContext;
    private ArrayList<Staff> recommandStaffs;
    /**
     * Glide signature mixed into the head image cache key; a change in the stored image_signature
     * value makes later loads skip images cached under the old key.
     */
    private Key signature;

    public RecommandStaffAdapter(Context mContext, ArrayList<Staff> recommandStaffs) {
        this.mContext = mContext;
        this.recommandStaffs = recommandStaffs;
        // Starts as the empty signature, which stays in use when the preference is missing or
        // empty; the preference is read only once, here.
        this.signature = EmptySignature.obtain();
        String image_signature = (String) SPUtils.get(mContext, "image_signature", "");
        if (!TextUtils.isEmpty(image_signature)) {
            this.signature = new ObjectKey(image_signature);
        }
    }

    @Override
    public RecommandStaffHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommand_staff, parent, false);
        return new RecommandStaffHolder(view);
    }

    @Override
    public void onBindViewHolder(RecommandStaffHolder holder, int position) {
        // Listeners are set again on every bind and capture the position passed to this call.
        holder.bind(recommandStaffs.get(position));
        holder.binding.removeRecommandStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(position);
            }
        });
        holder.binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddStaffActivity.class);
                // This putExtra call compiles only because Staff is Parcelable or Serializable.
                intent.putExtra("staff", recommandStaffs.get(position));
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            }
        });
        // Type 1 loads the staff's head URL with the shared signature and full disk caching, types
        // 2 and 3 show fixed record icons, and any other value leaves the image view untouched.
        switch (recommandStaffs.get(position).getAttendanceType()) {
            case 1:
                Glide.with(mContext).load(recommandStaffs.get(position).getHeadurl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.avatar).signature(signature).into(holder.binding.headImage);
                break;
            case 2:
                holder.binding.headImage.setImageResource(R.mipmap.ic_record_passcode);
                break;
            case 3:
                holder.binding.headImage.setImageResource(R.mipmap.ic_record_ic);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return recommandStaffs.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever an entry is removed.
        return position;
    }

    public static class RecommandStaffHolder extends RecyclerView.ViewHolder{

        ItemRecommandStaffBinding binding;

        public RecommandStaffHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder from the inflated row, which must use a data
            // binding layout.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(Staff staff){
            binding.setStaff(staff);
        }
    }

    private void showDeleteDialog(int position){
        // The dialog is shown before its texts and listener are set; the positive button text
        // comes from the delete string.
        MultiButtonDialog dialog = new MultiButtonDialog(mContext, false);
        dialog.show();
        dialog.setContentText(R.string.words_delete_info);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String text) {
                dialog.cancel();
                ((BaseActivity)mContext).pd.show();
                ScienerApi.deleteRecommendStaff(recommandStaffs.get(position)).execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                        // The body is read once as trimmed text and parsed as a JSON object.
                        String string = response.body().string().trim();
                        JSONObject object = new JSONObject(string);
                        // A missing errorCode reads as 0 and counts as success, which removes the
                        // entry and rebinds the rows so their positions follow.
                        if (0 != object.optInt("errorCode")){
                            ErrorUtil.showErrorMsg(object);
                        } else {
                            recommandStaffs.remove(position);
                            notifyDataSetChanged();
                        }
                        ((BaseActivity)mContext).pd.cancel();
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // After the base handler runs, the progress dialog is closed and a network
                        // error message is shown; the list is left as it was.
                        super.onError(isFromCache, call, response, e);
                        ((BaseActivity)mContext).pd.cancel();
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                });
            }
        });
    }
}
