/*
 * Binds a layout of three question-and-answer rows and a toolbar to one Boolean variable, show,
 * which sets the visibility of resultLayout and rtn. The constructor locates every view once
 * through mapBindings and then calls invalidateAll. setShow and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and applies the visibility. Bit 0x1 means show changed and 0x2 means a full refresh.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityRegisterSuccessBindingImpl extends ActivityRegisterSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the array mapBindings
        // fills. Slots 0 to 2 stay free for the root, resultLayout and rtn, which do carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.problem_1, 4);
        sViewsWithIds.put(R.id.question_1, 5);
        sViewsWithIds.put(R.id.answer_1, 6);
        sViewsWithIds.put(R.id.problem_2, 7);
        sViewsWithIds.put(R.id.question_2, 8);
        sViewsWithIds.put(R.id.answer_2, 9);
        sViewsWithIds.put(R.id.problem_3, 10);
        sViewsWithIds.put(R.id.question_3, 11);
        sViewsWithIds.put(R.id.answer_3, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout resultLayout;

    public ActivityRegisterSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than slot 13, the highest used (submit).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table above; for example, answer_1 sits at 6 and
        // question_1 at 5. Slot 3 is bound as its own ToolbarBinding, or passed as null when that
        // slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , bindings[3] != null ? ToolbarBinding.bind((android.view.View) bindings[3]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout placed on the view so mapBindings could locate it.
        this.rootLayout.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[1];
        this.resultLayout.setTag(null);
        this.rtn.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so visibility is applied even if setShow is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 70 is the same id that setShow announces through notifyPropertyChanged. Any other id
        // returns false, meaning it was not handled.
        if (70 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags. This bit is
            // what makes the next pass re-apply visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step. A setShow that arrives during the
            // pass then leaves a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean show = mShow;
        int showViewGONEViewVISIBLE = 0;
        boolean showJavaLangBooleanFalse = false;

        // 0x3 covers both the show bit 0x1 and the refresh bit 0x2, so either one recomputes
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {


                // read show
                showJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(show);
            if((dirtyFlags & 0x3L) != 0) {
                if(showJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read show ? View.VISIBLE : View.GONE
            showViewGONEViewVISIBLE = ((showJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null show into false, so show null or false gives both views
            // View.GONE, which removes them from layout; only true gives VISIBLE.
            this.resultLayout.setVisibility(showViewGONEViewVISIBLE);
            this.rtn.setVisibility(showViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
