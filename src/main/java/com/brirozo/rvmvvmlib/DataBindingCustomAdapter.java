/*
 * Static data binding adapters that link layout attributes to views. A viewModel attribute makes a
 * swipe refresh call loadData(true). A boolean attribute sets the refresh spinner. An items list
 * goes to a plain RecyclerView adapter as replacement data, or to a PagingRv as a fetched page.
 */
package com.brirozo.rvmvvmlib;

import android.util.Log;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public class DataBindingCustomAdapter {

    /**
     * The viewModel attribute must be present in the layout, or data binding will not call this adapter.
     */
    @BindingAdapter(value = {"viewModel"}, requireAll = true)
    public static void setSwipeRefreshLayoutOnRefreshListener(SwipeRefreshLayout swipeRefreshLayout,
                                                              final BaseViewModel viewModel) {

        // Each binding installs a new listener, which replaces any listener set before on the same
        // layout.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                viewModel.loadData(true);
            }
        });

    }

    /**
     * The attribute takes a boolean and only switches the spinner on or off; it adds no listener.
     */
    @BindingAdapter(value = { "onRefreshListener"  }, requireAll = true)
    public static void setSwipeRefreshLayoutOnRefreshListener(SwipeRefreshLayout swipeRefreshLayout,

                                                              boolean fresh) {
        Log.w("tag", "fresh:" + fresh);
        swipeRefreshLayout.setRefreshing(fresh);

    }

    @SuppressWarnings("unchecked")
    @BindingAdapter("items")
    public static void setItems(RecyclerView recyclerView, List items) {

        // The adapter must be set before the binding runs; with no adapter the list is dropped,
        // and an adapter of another type fails the cast.
        CommomRvAdapter adapter = (CommomRvAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.replaceData(items);
        }
    }

    @BindingAdapter("items")
    public static void setItems(PagingRv rv, List items) {
        // The list is treated as a page with an unknown total, so it replaces the shown data when
        // the view's start is 0 and is appended otherwise.
        rv.dataFetchDone(items);
    }
}
