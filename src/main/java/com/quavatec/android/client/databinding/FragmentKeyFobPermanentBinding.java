/*
 * Gives typed access to the four views of the fragment_key_fob_permanent layout: a name EditText,
 * its RelativeLayout container, a title TextView and a submit TextView. Each static bind or
 * inflate method passes that layout id to ViewDataBinding, which creates the concrete binding and
 * feeds the found views to the protected constructor, where they are kept in public final fields.
 * Overloads without a component argument supply DataBindingUtil's default component and then
 * delegate.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class FragmentKeyFobPermanentBinding extends ViewDataBinding
{
    public final EditText edtName;
    public final RelativeLayout rlEditName;
    public final TextView submit;
    public final TextView tvTitleName;
    
    /**
     * Receives views the subclass has already cast; n goes to ViewDataBinding unchanged.
     */
    protected FragmentKeyFobPermanentBinding(final Object o, final View view, final int n, final EditText edtName, final RelativeLayout rlEditName, final TextView submit, final TextView tvTitleName) {
        super(o, view, n);
        this.edtName = edtName;
        this.rlEditName = rlEditName;
        this.submit = submit;
        this.tvTitleName = tvTitleName;
    }
    
    public static FragmentKeyFobPermanentBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentKeyFobPermanentBinding bind(final View view, final Object o) {
        // Binds a view that is already inflated; the cast assumes that view came from this layout.
        return (FragmentKeyFobPermanentBinding)ViewDataBinding.bind(o, view, R.layout.fragment_key_fob_permanent);
    }
    
    public static FragmentKeyFobPermanentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentKeyFobPermanentBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // With a null parent and attach false, the root gets no layout params from a container.
        return (FragmentKeyFobPermanentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_key_fob_permanent, null, false, o);
    }
    
    public static FragmentKeyFobPermanentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentKeyFobPermanentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true, the new root is also added to viewGroup.
        return (FragmentKeyFobPermanentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_key_fob_permanent, viewGroup, b, o);
    }
}
