/*
 * Copies the fields of one PalmVeinObj into the detail screen's text views and shows or hides the
 * cyclic-schedule section. The constructor maps the inflated tree into a 21-slot array, hands the
 * slots to the parent's fields, clears the view tags and calls invalidateAll, which schedules a
 * full executeBindings pass. setPalmVein marks the record dirty and requests a rebind.
 * executeBindings then snapshots and clears the dirty bits under the lock, calls each getter once,
 * and writes the results. No observable fields are registered, so changes inside the same
 * PalmVeinObj appear only after setPalmVein or invalidateAll runs again.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.PalmVeinObj;

@SuppressWarnings("unchecked")
public class ActivityPalmVeinDetailBindingImpl extends ActivityPalmVeinDetailBinding  {

    /**
     * Stays null because the toolbar is not resolved as an include; the constructor binds it
     * directly with ToolbarBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 through 20 of the bindings array. Slots 0 through 8 are the views
     * with binding expressions, found through their layout tags, which is why the constructor
     * clears the tags of exactly those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_title_number, 10);
        sViewsWithIds.put(R.id.cl_name, 11);
        sViewsWithIds.put(R.id.tv_title_name, 12);
        sViewsWithIds.put(R.id.cl_validity_period, 13);
        sViewsWithIds.put(R.id.tv_title_validity_period, 14);
        sViewsWithIds.put(R.id.tv_title_adder, 15);
        sViewsWithIds.put(R.id.tv_title_add_time, 16);
        sViewsWithIds.put(R.id.cl_record, 17);
        sViewsWithIds.put(R.id.tv_title_record, 18);
        sViewsWithIds.put(R.id.tv_record, 19);
        sViewsWithIds.put(R.id.tv_delete, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 21 is the slot count, one more than the highest slot (20) that sViewsWithIds uses.
     */
    public ActivityPalmVeinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPalmVeinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The argument order must match the parent constructor's
        // parameters, so, for example, slot 11 becomes clName and slot 9 is wrapped as the toolbar
        // binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that were used to locate these views, freeing each view's tag for
        // other use.
        this.llCyclicContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvAdder.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTime.setTag(null);
        this.tvValidDay.setTag(null);
        this.tvValidTime.setTag(null);
        // Associates this binding with the root view, so a later bind or lookup on the root
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the "everything" flag. executeBindings tests mask 0x3, so either
                // this flag or the record flag 0x1 triggers the full set of writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter, because only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the same id that setPalmVein reports through notifyPropertyChanged. Any other id
        // returns false, meaning the variable does not belong to this layout.
        if (58 == variableId) {
            setPalmVein((PalmVeinObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPalmVein(@Nullable PalmVeinObj PalmVein) {
        this.mPalmVein = PalmVein;
        synchronized(this) {
            // Flag 0 marks the record as changed; it is OR-ed in so that a pending invalidateAll
            // flag is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding, which is itself observable, that its
        // bindable property changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setPalmVein call during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.PalmVeinObj palmVein = mPalmVein;
        java.lang.String palmVeinGetNumber = null;
        java.lang.String palmVeinGetName = null;
        java.lang.String palmVeinGetDetailPageValidityPeriodText = null;
        java.lang.String palmVeinGetCreateTimeText = null;
        java.lang.String palmVeinGetNickname = null;
        int palmVeinIsCyclicTvVisi = 0;
        boolean palmVeinIsCyclic = false;
        java.lang.String palmVeinGetCyclicTimeText = null;
        java.lang.String palmVeinGetCyclicDayText = null;

        // Both the record flag and the invalidate flag lead to the same reads. If palmVein is
        // null, every string stays null and isCyclic stays false, so the cyclic section is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass; the results are cached in locals before any
                // view is touched.
                if (palmVein != null) {
                    // read palmVein.getDetailPageValidityPeriodText()
                    palmVeinGetDetailPageValidityPeriodText = palmVein.getDetailPageValidityPeriodText();
                    // read palmVein.getNumber()
                    palmVeinGetNumber = palmVein.getNumber();
                    // read palmVein.getNickname()
                    palmVeinGetNickname = palmVein.getNickname();
                    // read palmVein.isCyclic()
                    palmVeinIsCyclic = palmVein.isCyclic();
                    // read palmVein.getCreateTimeText()
                    palmVeinGetCreateTimeText = palmVein.getCreateTimeText();
                    // read palmVein.getCyclicTimeText()
                    palmVeinGetCyclicTimeText = palmVein.getCyclicTimeText();
                    // read palmVein.getCyclicDayText()
                    palmVeinGetCyclicDayText = palmVein.getCyclicDayText();
                    // read palmVein.getName()
                    palmVeinGetName = palmVein.getName();
                }


                // read palmVein.isCyclic() ? View.VISIBLE : View.GONE
                palmVeinIsCyclicTvVisi = ((palmVeinIsCyclic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE also removes the section's space from the layout when the
            // record is not cyclic.
            this.llCyclicContent.setVisibility(palmVeinIsCyclicTvVisi);
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // unchanged values, so repeated passes do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, palmVeinGetCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdder, palmVeinGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, palmVeinGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, palmVeinGetNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, palmVeinGetDetailPageValidityPeriodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidDay, palmVeinGetCyclicDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidTime, palmVeinGetCyclicTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): palmVein
        flag 1 (0x2L): null
    flag mapping end*/
}
