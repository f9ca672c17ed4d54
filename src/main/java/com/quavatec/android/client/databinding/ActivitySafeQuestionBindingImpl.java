/*
 * Concrete security-question binding that maps thirteen slots, with the root at 0 and twelve
 * id-mapped views at 1 to 12, then passes them to the parent in its parameter order. It declares
 * no variables and no observables. After the constructor's invalidateAll, the only binding work
 * left is clearing the pending flag.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivitySafeQuestionBindingImpl extends ActivitySafeQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each group occupies three consecutive slots in the order group, question, answer: group
        // 1 is 2 to 4, group 2 is 5 to 7 and group 3 is 8 to 10. Submit is slot 11 and the verify
        // text is slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.problem_1, 2);
        sViewsWithIds.put(R.id.question_1, 3);
        sViewsWithIds.put(R.id.answer_1, 4);
        sViewsWithIds.put(R.id.problem_2, 5);
        sViewsWithIds.put(R.id.question_2, 6);
        sViewsWithIds.put(R.id.answer_2, 7);
        sViewsWithIds.put(R.id.problem_3, 8);
        sViewsWithIds.put(R.id.question_3, 9);
        sViewsWithIds.put(R.id.answer_3, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.tv_verify_with_code, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySafeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivitySafeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The parent takes the answers first, so the slots run 4, 7, 10 for
        // the answers, then 2, 5, 8 for the groups, then 3, 6, 9 for the questions.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (bindings[1] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass, so hasPendingBindings reports true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
