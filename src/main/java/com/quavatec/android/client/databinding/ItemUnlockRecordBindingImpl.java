/*
 * Binds the unlock record item so that showIconFont chooses between the icon-font view and the
 * portrait image, making exactly one of them visible. Dirty bit 0x1 marks a showIconFont change
 * and 0x4 marks a full invalidate; setShowIconFont, also reached through setVariable id 71, sets
 * 0x1 and requests a rebind. setUnlockRecordEntity, reached through id 75, only stores the entity,
 * and executeBindings reads nothing from it. executeBindings snapshots and clears the bits under
 * the lock, then sets both visibilities whenever bit 0x1 or 0x4 is present.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UnlockRecordEntity;

public class ItemUnlockRecordBindingImpl extends ItemUnlockRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten views are found by id in slots 3 to 12; the root, the portrait (slot 1) and the icon
        // view (slot 2) are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.ll_inner_content, 4);
        sViewsWithIds.put(R.id.record_name, 5);
        sViewsWithIds.put(R.id.record_content, 6);
        sViewsWithIds.put(R.id.tv_failure_content, 7);
        sViewsWithIds.put(R.id.ll_door_sensor, 8);
        sViewsWithIds.put(R.id.circle, 9);
        sViewsWithIds.put(R.id.door_sensor_content, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.divider_line, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUnlockRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemUnlockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position; for
        // example, slot 9 becomes circle and slot 1 becomes portrait.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.quavatec.android.client.customview.FontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quavatec.android.client.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Only the views found by tag get their binding tag cleared.
        this.ftvIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones starting value with 0x4 leaves just the invalidate bit
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setShowIconFont((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setUnlockRecordEntity((com.quavatec.android.client.model.UnlockRecordEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIconFont(@Nullable Boolean ShowIconFont) {
        this.mShowIconFont = ShowIconFont;
        synchronized(this) {
            // Or-ing keeps a pending invalidate bit, so an earlier full refresh is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setUnlockRecordEntity(@Nullable UnlockRecordEntity.ListBean UnlockRecordEntity) {
        // Only stores the entity; no dirty bit is set and no rebind is requested.
        this.mUnlockRecordEntity = UnlockRecordEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIconFont = mShowIconFont;
        int showIconFontViewVISIBLEViewGONE = 0;
        int portraitShowIconFontInt8Int0Int8 = 0;
        // safeUnbox maps null to false, so a null flag hides the icon view and shows the portrait.
        boolean showIconFontBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showIconFont);

            // 0x5 is the showIconFont bit plus the invalidate bit; for example, after only
            // setShowIconFont(true) the flags are 0x1, 0x1 & 0x5 is non-zero, and so ftvIcon
            // becomes VISIBLE and portrait GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                if(showIconFontBoolean) {
                        // These bits record, in the local copy only, which branch was chosen: 0x10
                        // and 0x40 for true, 0x8 and 0x20 for false.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            if (showIconFontBoolean) {
                    showIconFontViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    showIconFontViewVISIBLEViewGONE = android.view.View.GONE;
            }
            // the portrait is shown only when the icon font is hidden
            if (showIconFontBoolean) {
                    portraitShowIconFontInt8Int0Int8 = android.view.View.GONE;
            }
            else {
                    portraitShowIconFontInt8Int0Int8 = android.view.View.VISIBLE;
            }
            }
        // Both visibilities are set together, which keeps the two views mutually exclusive.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ftvIcon.setVisibility(showIconFontViewVISIBLEViewGONE);
            this.portrait.setVisibility(portraitShowIconFontInt8Int0Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
