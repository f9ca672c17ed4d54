/*
 * Gives typed access to the nine views of the fragment_passwordmanagement layout. Among them are a
 * search field with a cancel label, a pull-to-refresh container around a ListView, and a card
 * holding an icon and an action label. The static bind and inflate overloads hand the layout id to
 * ViewDataBinding, which creates the matching binding and passes the found views to the protected
 * constructor. Overloads without a component argument fill in DataBindingUtil's default component
 * first.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class FragmentPasswordmanagementBinding extends ViewDataBinding
{
    public final ConstraintLayout clSearch;
    public final CardView cvAction;
    public final EditText etSearch;
    public final FontTextView ftvIcon;
    public final LinearLayout llContent;
    public final ListView passwordManagermentListview;
    public final SwipeRefreshLayout swipteRefresh;
    public final TextView tvAction;
    public final TextView tvCancel;
    
    /**
     * Parameters come in alphabetical order of field name, not in layout order; each is stored
     * once and the fields never change afterwards.
     */
    protected FragmentPasswordmanagementBinding(final Object o, final View view, final int n, final ConstraintLayout clSearch, final CardView cvAction, final EditText etSearch, final FontTextView ftvIcon, final LinearLayout llContent, final ListView passwordManagermentListview, final SwipeRefreshLayout swipteRefresh, final TextView tvAction, final TextView tvCancel) {
        super(o, view, n);
        this.clSearch = clSearch;
        this.cvAction = cvAction;
        this.etSearch = etSearch;
        this.ftvIcon = ftvIcon;
        this.llContent = llContent;
        this.passwordManagermentListview = passwordManagermentListview;
        this.swipteRefresh = swipteRefresh;
        this.tvAction = tvAction;
        this.tvCancel = tvCancel;
    }
    
    public static FragmentPasswordmanagementBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPasswordmanagementBinding bind(final View view, final Object o) {
        // Wraps an existing view hierarchy instead of inflating one; the cast expects that
        // hierarchy to come from fragment_passwordmanagement.
        return (FragmentPasswordmanagementBinding)ViewDataBinding.bind(o, view, R.layout.fragment_passwordmanagement);
    }
    
    public static FragmentPasswordmanagementBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPasswordmanagementBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates without a parent, so the root gets no container layout params.
        return (FragmentPasswordmanagementBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_passwordmanagement, null, false, o);
    }
    
    public static FragmentPasswordmanagementBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPasswordmanagementBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // viewGroup supplies the layout params; b decides whether the root is also attached to it.
        return (FragmentPasswordmanagementBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_passwordmanagement, viewGroup, b, o);
    }
}
