/*
 * Binds a list of unlock records to rows, where each row's look depends on its record type and on
 * the records next to it. Door-sensor records (types -2, 30 and 31) get a coloured dot and a
 * description line, and in a run of consecutive ones only the first shows the name block. Other
 * records show a name, a description and a portrait chosen by type, which Glide loads for
 * user-linked types. onBindViewHolder calls showUI for the content, then sets the divider and
 * spacer by looking at the next record, and it records the long-pressed position for
 * getLongPressPos.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ItemUnlockRecordBinding;
import com.quavatec.android.client.model.UnlockRecordEntity;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.FingerUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.LogUtil;

public class UnlockRecordAdapter extends RecyclerView.Adapter<UnlockRecordAdapter.UnlockRecordHolder> {
    private Context mContext;
    private UnlockRecordEntity unlockRecordEntity;
    /**
     * Set by each row's long-click listener to that row's position at bind time, and read back
     * through getLongPressPos.
     */
    private int longPressPos;
    private VirtualKey key;
    /**
     * Glide cache signature read once from preferences at construction; loads reuse cached images
     * under this key until a different stored value is read by a new adapter.
     */
    private Key signature;

    public UnlockRecordAdapter(Context context, UnlockRecordEntity data, VirtualKey key) {
        this.mContext = context;
        this.unlockRecordEntity = data;
        this.key = key;
        LogUtil.d("size:" + data.getList().size(),true);
        signature = new ObjectKey((String) SPUtils.get(mContext, "image_signature", ""));
    }

    @Override
    public UnlockRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unlock_record, parent, false);
        return new UnlockRecordHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UnlockRecordHolder holder, int position) {
        // Rows index straight into the entity's list, the same list whose size getItemCount
        // reports.
        UnlockRecordEntity.ListBean item = unlockRecordEntity.getList().get(position);
        holder.bind(item);
        // bind hands the record to the data-binding layout; showUI then sets the views that depend
        // on the type and on the previous record.
        showUI(holder, item, position);

        //实现长按点击
        holder.itemView.setOnLongClickListener(v -> {
            longPressPos = position;
            return false;
        });

        // Reset first because holders are recycled; only the branch below can show the spacer
        // again.
        holder.binding.space.setVisibility(View.GONE);
        // 门磁有关的ui变化
        if (position + 1 < getItemCount()) {
            // 不是最后一个
            UnlockRecordEntity.ListBean nextItem = unlockRecordEntity.getList().get(position + 1);
            // Types -1, -2, 30 and 31 count as door-sensor neighbours here. Example: a normal
            // record followed by a sensor record hides its divider so the two rows join; a sensor
            // record followed by a normal one shows both the spacer and the divider.
            if (nextItem.getRecordType() == -1 || nextItem.getRecordType() == 30 || nextItem.getRecordType() == -2 || nextItem.getRecordType() == 31) {
                // 下一个是门磁
                holder.binding.dividerLine.setVisibility(View.GONE);
            } else {
                // 不是门磁
                if (item.getRecordType() == -1 || item.getRecordType() == 30 || item.getRecordType() == -2 || item.getRecordType() == 31) {
                    holder.binding.space.setVisibility(View.VISIBLE);
                }
                holder.binding.dividerLine.setVisibility(View.VISIBLE);
            }
        } else {
            // 最后一个item
            holder.binding.dividerLine.setVisibility(View.GONE);
        }

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return unlockRecordEntity.getList().size();
    }

    private void showUI(UnlockRecordHolder holder, UnlockRecordEntity.ListBean item, int pos) {
        // The failure text, name colour and icon-font flag are reset at the start of each bind, so
        // a recycled row drops values that another record type set below.
        holder.binding.tvFailureContent.setText(item.getCauseOfFailure());
        int visibility = TextUtils.isEmpty(item.getCauseOfFailure())?View.GONE:View.VISIBLE;
        holder.binding.tvFailureContent.setVisibility(visibility);
        holder.binding.recordName.setTextColor(mContext.getResources().getColor(R.color.textColor3));
        holder.binding.setShowIconFont(false);
        if(item.getRecordType() == -2 || item.getRecordType() == 30 || item.getRecordType() == 31){
            holder.binding.llContent.setVisibility(View.VISIBLE);
            if(item.getRecordType() == -2){
                // Type -2 gets an orange-red description colour; 30 and 31 get the dark default.
                holder.binding.doorSensorContent.setTextColor(0xFFF87446);
            }else{
                holder.binding.doorSensorContent.setTextColor(0xFF333333);
            }
            // 门磁记录
            switch (item.getRecordType()) {
                case -2:
                    holder.binding.circle.setImageResource(R.drawable.shape_oval_illegal);
                    break;
                case 30:
                    holder.binding.circle.setImageResource(R.drawable.shape_oval_lock);
                    break;
                case 31:
                    holder.binding.circle.setImageResource(R.drawable.shape_oval_unlock);
                    break;
            }
            // Example: for types 30, 31, 30 in a row, only the first shows the name block; the
            // next two hide llInnerContent and keep only the dot and description.
            if (isMerge(pos)) {
                LogUtil.d("merge",true);
                holder.binding.llInnerContent.setVisibility(View.GONE);
            } else {
                LogUtil.d("title",true);
                holder.binding.recordName.setText(item.getUsername());
                holder.binding.llInnerContent.setVisibility(View.VISIBLE);
                // A sensor title row shows the user name but hides the content line, because the
                // description appears in the sensor line instead.
                holder.binding.recordContent.setVisibility(View.GONE);
            }
            LogUtil.d("des:" + item.getDescription(),true);
            holder.binding.llDoorSensor.setVisibility(View.VISIBLE);
            holder.binding.doorSensorContent.setText(item.getDescription());
            holder.binding.portrait.setImageResource(R.mipmap.ic_record_door_sensor);
            // Returns early so the portrait switch below cannot replace the sensor icon.
            return;
        }else {
            // Non-sensor rows restore the containers that a recycled sensor row may have hidden.
            holder.binding.llContent.setVisibility(View.VISIBLE);
            holder.binding.llInnerContent.setVisibility(View.VISIBLE);
            holder.binding.llDoorSensor.setVisibility(View.GONE);
        }
        holder.binding.recordName.setText(item.getUsername());
        holder.binding.recordContent.setVisibility(View.VISIBLE);
        holder.binding.recordContent.setText(item.getDescription());

        // Types not listed clear the portrait the recycled view last showed.
        switch (item.getRecordType()) {
            case 1:
            case 5:
            case 6:
            case 11:
            case 37:
                // Loads the head URL with the avatar as placeholder and error image; the shared
                // signature keys the disk cache.
                Glide.with(mContext)
                        .load(item.getHeadUrl())
                        .centerCrop()
                        .placeholder(R.mipmap.avatar)
                        .error(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(signature).into(holder.binding.portrait);
                break;
            case 12:
                Glide.with(mContext)
                        .load(item.getHeadUrl())
                        .centerCrop()
                        .placeholder(R.mipmap.ic_record_remote_unlock)
                        .error(R.mipmap.ic_record_remote_unlock).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(signature).into(holder.binding.portrait);
                break;
            case -3://二维码
            case 61:
            case 62:
            case 58:
            case 57:
                holder.binding.portrait.setImageResource(R.mipmap.ic_qr_code);
                break;
            case 8:
            case 33:
                // The fingerprint icon comes from FingerUtil and depends on the adapter's key.
                holder.binding.portrait.setImageResource(FingerUtil.getFingeIconId(key));
                break;
            case 4://passcode
            case 34:
                holder.binding.portrait.setImageResource(R.mipmap.ic_record_passcode);
                break;
            case 7://IC Card
            case 35:
            case 91:
                holder.binding.portrait.setImageResource(R.mipmap.ic_record_ic);
                break;
            case 9:
                holder.binding.portrait.setImageResource(R.mipmap.ic_record_wrist);
                break;
            case 92:
                holder.binding.portrait.setImageResource(R.mipmap.ic_record_passcode);
                break;
            case 29:
            case 48:
            case 44:
                // These types also turn the name red; the colour reset at the top of showUI undoes
                // this when the holder is reused.
                holder.binding.recordName.setTextColor(0xFFFE0101);
                holder.binding.portrait.setImageResource(R.mipmap.ic_record_force);
                break;
            case 45:
            case 47:
                holder.binding.portrait.setImageResource(R.mipmap.ic_record_common_lock);
                break;
            case 46:
                holder.binding.portrait.setImageResource(R.mipmap.ic_record_common_unlock);
                break;

            case 59:
            case 60:
                // Icon-font types show a glyph through ftvIcon instead of an image; the flag goes
                // back to false at the top of each showUI call.
                holder.binding.setShowIconFont(true);
                holder.binding.ftvIcon.setText(R.string.icon_record_privacy_lock);
                break;
            case 63:
                holder.binding.portrait.setImageResource(R.mipmap.ic_record_passage_mode_auto_unlock);
                break;
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
                holder.binding.setShowIconFont(true);
                holder.binding.ftvIcon.setText(R.string.icon_face);
                break;
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
                holder.binding.setShowIconFont(true);
                holder.binding.ftvIcon.setText(R.string.icon_list_palm_vein);
                break;
            default:
                // Clearing cancels any pending Glide load for this view, so a late result for the
                // row's previous record cannot fill it after the image is set to null.
                Glide.with(mContext).clear(holder.binding.portrait);
                holder.binding.portrait.setImageDrawable(null);
                break;
        }

    }

    private boolean isSensorTitle(int pos) {
        if (pos == 0) {
            //第一个
            return true;
        } else {
            int lastPos = pos - 1;
            UnlockRecordEntity.ListBean item = unlockRecordEntity.getList().get(lastPos);
            if (item.getRecordType() == 30 || item.getRecordType() == -2 || item.getRecordType() == 31) {
                //不是第一个，并且上一个是门磁
                return false;
            }
        }
        return true;
    }
    private boolean isLas(int pos) {
        if (pos + 1 == getItemCount()) {
            return true;
        }
        int nextPos = pos + 1;
        UnlockRecordEntity.ListBean item = unlockRecordEntity.getList().get(nextPos);
        return item.getRecordType() != 30 && item.getRecordType() != -2 && item.getRecordType() != 31;
    }

    /**
     * The first row never merges, since no row precedes it.
     */
    private boolean isMerge(int pos) {
        if (pos == 0) {
            return false;
        }
        int lastPos = pos - 1;
        UnlockRecordEntity.ListBean item = unlockRecordEntity.getList().get(lastPos);
        // Merges when the previous record is a sensor record, so only the first in a run shows the
        // name block.
        return item.getRecordType() == 30 || item.getRecordType() == -2 || item.getRecordType() == 31;
    }

    public int getLongPressPos() {
        return longPressPos;
    }

    public static class UnlockRecordHolder extends RecyclerView.ViewHolder {
        ItemUnlockRecordBinding binding;

        public UnlockRecordHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(UnlockRecordEntity.ListBean item) {
            binding.setUnlockRecordEntity(item);
        }
    }
}
