/*
 * A RecyclerView that loads its items page by page through a listener. init installs a
 * DataAdapter, hooks a parent SwipeRefreshLayout and asks for the first page with fetchData(start,
 * pageSize). The caller must answer each request with dataFetchDone or dataFetchFail. When
 * scrolling stops with the last item fully visible, the next page is requested, starting at the
 * current item count. start, total and isLoading hold the paging state between these calls, and a
 * footer view shows whether more data follows.
 */
package com.brirozo.rvmvvmlib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.rvmvvmlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Manage the paging data, loading more data on the scrolling condition
 */
public class PagingRv extends RecyclerView {

    public boolean ignoreTouchEvent = false;
    private RecyclerView.LayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    private DataAdapter dataAdapter;//核心组件
    private LoadDataActionListener mPagingActionListener;//数据加载监听
    /**
     * A page that returns fewer items than this is taken as the last one.
     */
    public int pageSize = 20; // Size for per page

    /**
     * -1 means unknown, and loadMore requests nothing then. Integer.MAX_VALUE means a full page
     * came back and more is expected. Any other value is the exact item count.
     */
    private int total = -1;
    /**
     * 0 marks a refresh: dataFetchDone then clears the old items before adding the new page.
     */
    private int start = 0; // start position for loading
    private int lastVisibleItem = -1;
    /**
     * Set by loadMore and cleared by dataFetchDone or dataFetchFail, so a scroll cannot start a
     * second page request while one is pending.
     */
    private boolean isLoading;
    private View loadmoreView;// load more view
    private View loadNoMoreView;// load no more view
    /**
     * When false, the last page gets no footer; the load-more footer is still shown.
     */
    public boolean isShowNotNoMore = true; //  load no more view  is show
    /**
     * Time of the last scroll-triggered load; canLoadMore compares against it.
     */
    private long loadMoreTimestamp;
    //for context menu
    private RecyclerViewContextInfo mContextInfo = new RecyclerViewContextInfo();

    /**
     * Set to true by the swipe listener just before it refreshes; callers read it through
     * isRefresh().
     */
    public boolean isRefresh;

    public PagingRv(Context context) {
        super(context);
        initView();
    }


    public PagingRv(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PagingRv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * A default linear manager lets the view lay out before init, and the short init overloads
     * reuse it.
     */
    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
    }

    public void init(int layoutResId, LoadDataActionListener paingInterface) {
        init(layoutResId, null, layoutManager, paingInterface);
    }

    public void init(int layoutResId, LoadDataActionListener paingInterface, int pageSize) {
        this.pageSize = pageSize;
        init(layoutResId, null, layoutManager, paingInterface);
    }


    public void init(int layoutResId, ItemDecoration itemDecoration, LayoutManager layoutManager, LoadDataActionListener paingInterface) {
        init(layoutResId, itemDecoration, layoutManager, paingInterface, pageSize);
    }

    public void init(int layoutResId, ItemDecoration itemDecoration,
                     LayoutManager layoutManager, LoadDataActionListener paingInterface, int pageSize) {
        init(layoutResId, itemDecoration, layoutManager, paingInterface, pageSize, true);
    }

    /**
     * init setting
     *
     * @param layoutResId       单个item布局id
     * @param itemDecoration    item分割线
     * @param layoutManager     listView ,gridView ,horGridView,LinearLayout
     * @param pageChangeListener 分页数据加载监听
     * @param pageSize          一次加载多少数
     * @param isCanRefresh      是否可以刷新显示的数据
     */
    public void init(int layoutResId, ItemDecoration itemDecoration,
                     LayoutManager layoutManager, LoadDataActionListener pageChangeListener,
                     int pageSize, boolean isCanRefresh) {
        // The adapter starts with an empty ArrayList; dataFetchDone later casts the adapter data
        // back to ArrayList.
        dataAdapter = new DataAdapter(new ArrayList(), layoutResId);
        this.setAdapter(dataAdapter);
        this.layoutManager = layoutManager;
        this.pageSize = pageSize;
        this.mPagingActionListener = pageChangeListener;

        if (itemDecoration != null)
            this.addItemDecoration(itemDecoration);

        // The overridden setLayoutManager also stores the manager in the field that the scroll
        // listener reads.
        this.setLayoutManager(layoutManager);

        // The parent is checked only here, so the view must already sit directly inside the
        // SwipeRefreshLayout when init is called.
        if (getParent() instanceof SwipeRefreshLayout) {// 支持swipeRefreshLayout
            refreshLayout = (SwipeRefreshLayout) getParent();
            if (!isCanRefresh) { //不可刷新数据，禁止刷新动画
                refreshLayout.setEnabled(false);
            } else {
                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The flag is set before refreshData so the listener can read it while it
                        // answers fetchData.
                        PagingRv.this.setRefresh(true);
                        refreshData();
                    }
                });
            }
        }
        // The first page is requested before init returns, so the listener must already be able to
        // handle fetchData. The adapter exists by now, so an answer delivered at once is handled.
        refreshData();
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition;
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // The index of the last adapter item: with 20 items this is 19.
                    int itemCount = PagingRv.this.layoutManager.getItemCount() - 1;
                    int childCount = PagingRv.this.layoutManager.getChildCount();
                    if (PagingRv.this.layoutManager != null) {
                        lastVisibleItemPosition = 0;
                        if (PagingRv.this.layoutManager instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) PagingRv.this.layoutManager;
                            int[] lastPositions = new int[staggeredManager.getSpanCount()];
                            staggeredManager.findLastCompletelyVisibleItemPositions(lastPositions);
                            // The last entry of the array belongs to the last span.
                            lastVisibleItemPosition = lastPositions[lastPositions.length - 1];
                        } else if (PagingRv.this.layoutManager instanceof LinearLayoutManager) {
                            lastVisibleItemPosition = ((LinearLayoutManager) PagingRv.this.layoutManager)
                                    .findLastCompletelyVisibleItemPosition();
                        } else if (PagingRv.this.layoutManager instanceof GridLayoutManager) {
                            lastVisibleItemPosition = ((GridLayoutManager) PagingRv.this.layoutManager).findLastCompletelyVisibleItemPosition();
                        } else {
                            lastVisibleItemPosition = 0;
                        }
                        lastVisibleItem = lastVisibleItemPosition;
                        // For example, with 20 items, idle scrolling that leaves item 19 fully
                        // visible meets the condition 19 >= 19.
                        if (childCount > 0 && lastVisibleItemPosition >= itemCount) {
                            if (!isLoading && canLoadMore()) {
                                // The time is recorded even when loadMore then requests nothing
                                // because every item is already loaded.
                                loadMoreTimestamp = System.currentTimeMillis();
                                loadMore();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * load data on the scrolling motion
     */
    private void loadMore() {
        // With total at -1 (no answer yet) nothing is requested. With 40 items and total at
        // Integer.MAX_VALUE, the next request starts at 40.
        if (dataAdapter.getDataItemCount() < total) {
            start = dataAdapter.getDataItemCount();
            isLoading = true;
            fetchData(false);
        }
    }

    /**
     * refresh data
     */
    public void refreshData() {
        // Old items stay on screen until the answer arrives; dataFetchDone clears them then,
        // because start is back at 0.
        dataAdapter.removeFooter();
        initLoadParams();
        fetchData(true);
    }

    /**
     * fetchData
     */
    private void fetchData(boolean fresh) {
        // Without a listener nothing is requested and the spinner is not started.
        if (mPagingActionListener != null) {
            if(fresh){
                // Only a refresh shows the spinner, and only if it is not already running, for
                // example from a swipe.
                if (refreshLayout != null && !refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(true);
                }
            }
            mPagingActionListener.fetchData(start, pageSize);
        }
    }

    private void initLoadParams() {
        this.start = 0;
        total = -1;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        layoutManager = layout;
    }

    public boolean dataFetchDone(List data) {
        // -1 leaves the total to be worked out from the page sizes.
        return dataFetchDone(data, -1);
    }

    /**
     * @param data      待更新数据
     * @param allCount  数据总数 -1表示未设置则根据分页信息自动计算
     */
    public boolean dataFetchDone(List data, int allCount) {
        Log.e("tag", "_size:" +  (data == null ? 0 : data.size()));
        if(start == 0){//只有下拉刷新的时候才清除全部数据
            dataAdapter.getData().clear();
        }
        // The cast needs the adapter data to be an ArrayList, as init creates it.
        ArrayList oldData = (ArrayList) dataAdapter.getData();

        boolean fetchFinish = false;
        // A positive allCount is kept as the exact total. With allCount 0 and a full page, total
        // keeps its previous value.
        if (allCount > 0) {//allCount大于0的时候才设置
            total = allCount;
        } else {
            if (data != null && data.size() != 0 && data.size() >= pageSize) {
                // a full page with no known total: assume more data follows
                if (allCount < 0) {
                    total = Integer.MAX_VALUE;
                }
            } else {
                // last page
                //这里是刷新只能来部分数据，才走这里，所以 total = 本页剩余数据大小 + 刷新后数据大小
                total = dataAdapter.getData().size();//不包含底部的loadmore_footer
                // A short page closes the list, so total becomes the item count once the page is
                // added. With pageSize 20, 40 items loaded and a page of 5, total is 45; with an
                // empty page it stays 40.
                total = (data != null && data.size() > 0 && data.size() < pageSize) ? total + data.size() : total;
            }
        }
        if (data != null && data.size() > 0) {
            dataAdapter.getData().addAll(data);
        }
        // this fetch finish
        int dataSize = dataAdapter.getData().size();
        // This branch runs only when total is Integer.MAX_VALUE or a given allCount exceeds the
        // loaded count. A total worked out from a short page always equals the count and goes to
        // the else branch.
        if (dataSize < total) {
            if (data == null || data.size() == 0 || data.size() < pageSize) {
                // last page
                loadNoMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_no_more_footer, this, false);
                //优化列表数据少的时候，显示无更多数据的进度条，应该合理增加底部无更多数据不显示布局
                if(isShowNotNoMore) {
                    // Footers are set without notifying, because the notify calls at the end of
                    // this method refresh the list once.
                    dataAdapter.setFooterViewNoNotify(loadNoMoreView);
                }
            } else {
                // still more data
                loadmoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more_footer, this, false);
                // For example, with allCount 100, 40 items loaded and a full page of 20, this
                // footer stays so scrolling can load more.
                dataAdapter.setFooterViewNoNotify(loadmoreView);
            }

        } else {
            // final page
            dataAdapter.removeFooterNoNotify();
            // Returned to the caller as the sign that every item is loaded.
            fetchFinish = true;
            if (mPagingActionListener != null && mPagingActionListener instanceof DataFetchStatusListener) {
                // A refresh that ends the data reports allDataFetchDoneStart when nothing came
                // back and allDataFetchStart otherwise. A later page reports allDataFetchDoneEnd
                // only when it is empty.
                if (start == 0) {
                    if (dataAdapter.getData().size() == 0) {
                        ((DataFetchStatusListener) mPagingActionListener).allDataFetchDoneStart();
                    } else {
                        ((DataFetchStatusListener) mPagingActionListener).allDataFetchStart();
                    }
                } else if (data == null || data.size() == 0) {
                    ((DataFetchStatusListener) mPagingActionListener).allDataFetchDoneEnd();
                }
            }
        }
        // The spinner is stopped for refreshes and for page loads alike.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Cleared before the notify calls, so the next idle scroll can request another page.
        isLoading = false;
        if(data == null || data.size() == 0) {
            // An empty page can still have cleared the data or changed the footer, so the whole
            // list is redrawn.
            dataAdapter.notifyDataSetChanged();
        } else {
            // Worked example: with 40 items and a page of 20 appended, oldData has size 60, so the
            // insert starts at position 40 and covers 20 items.
            if (start > 0) {
                // oldData is the same list as the adapter data, so the first new position is the
                // size after the append minus the appended count.
                dataAdapter.notifyMyItemRangeInserted(
                        oldData != null ? oldData.size() - data.size() : 0, data.size());

            } else {
                // A refresh replaced the whole list, so every row is redrawn.
                dataAdapter.notifyDataSetChanged();
            }
        }
        return fetchFinish;
    }


    /**
     * start and total stay as they were, so the next idle scroll at the end can request the same
     * page again.
     */
    public void dataFetchFail() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;
    }

    /**
     * Takes effect on the next request and on the next full-page check in dataFetchDone.
     */
    public void updatePageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Object getItem(int position) {
        // Returns null for any position at or past the end of the data.
        if (position < getSize())
            return dataAdapter.getData().get(position);

        return null;
    }

    public int getSize() {
        return (dataAdapter.getData().size());
    }

    /**
     * 移除指定的数据
     *
     * @param position
     */
    public void remove(int position) {
        // ArrayList.remove throws for a position outside the list.
        Object object = dataAdapter.getData().remove(position);
        if (object != null) {
            // Lowering total keeps loadMore's count-below-total check matched to the shorter list.
            total--;
            dataAdapter.notifyMyItemRemoved(position);
            dataAdapter.notifyMyItemRangeChanged(position, dataAdapter.getDataItemCount() - position);//Footer也在这里更新的
        }
    }

    /**
     * 更新指定数据
     * @param position
     */
    public void itemUpdate(int position) {
        // Positions past the end of the data are ignored.
        if (position < dataAdapter.mData.size()) {
            dataAdapter.notifyMyItemChanged(position);
        }
    }

    public void dataUpdate() {
        dataAdapter.notifyDataSetChanged();
    }

    public ArrayList getAllData() {
        return (ArrayList) dataAdapter.getData();
    }

    public DataAdapter getDataAdapter() {
        return dataAdapter;
    }

    public int getTotalSize() {
        return dataAdapter.getData().size();
    }

    /**
     * An inner class, so binding can reach the current listener. Extra behaviour is enabled when
     * the listener also implements one of the optional interfaces below.
     */
    public class DataAdapter extends PagingRvAdapter {//Item rv
        List mData;

        protected DataAdapter(List data, int layoutResId) {
            super(data, layoutResId);
            this.mData = data;
        }


        @Override
        public void onBind(CommomViewHolder viewHolder, int position) {
            if (mPagingActionListener != null) {
                // The adapter position is used directly as an index into the data list.
                mPagingActionListener.bindData(viewHolder, position, getData().get(position));
            }
        }

        @Override
        public void onBindHeaderView(CommomViewHolder viewHolder) {
            // Header binding happens only when the listener implements
            // ViewHolderBindHeaderListener; otherwise the header is left as inflated.
            if (mPagingActionListener != null && mPagingActionListener instanceof ViewHolderBindHeaderListener) {
                ((ViewHolderBindHeaderListener) mPagingActionListener).onBindHeaderView(viewHolder);
            }
        }

        @Override
        public int getDataItemType(int position) {
            if (mPagingActionListener != null && mPagingActionListener instanceof CustomItemTypeActionListener) {
                // Lets the listener choose item types; other listeners get the base adapter's
                // type.
                return ((CustomItemTypeActionListener) mPagingActionListener).getDataItemType(position);
            }
            return super.getDataItemType(position);
        }
    }

    /**
     * 数据加载接口
     */
    public interface LoadDataActionListener {
        /**
         * Each call must be answered with dataFetchDone or dataFetchFail. Without an answer the
         * refresh spinner keeps running and isLoading stays true, which blocks scroll loading.
         */
        void fetchData(int start, int pageSize);

        /**
         * item is the data list entry at position.
         */
        void bindData(CommomViewHolder holder, int position, Object item);
    }

    /**
     * 当所有数据获取完毕时调用
     */
    public interface DataFetchStatusListener extends LoadDataActionListener {
        /**
         * Called when a refresh loads all the data and the list is not empty.
         */
        void allDataFetchStart();

        /**
         * Called when a refresh finishes with no data at all.
         */
        void allDataFetchDoneStart();

        /**
         * Called when a later page comes back empty and the data is therefore complete.
         */
        void allDataFetchDoneEnd();
    }

    public interface ViewHolderBindHeaderListener extends LoadDataActionListener {
        public void onBindHeaderView(CommomViewHolder viewHolder);
    }

    public interface CustomItemTypeActionListener extends LoadDataActionListener {
        public int getDataItemType(int position);
    }

    /**
     * The adapter reads this field at bind time, so a new listener is used from the next bind and
     * the next request.
     */
    public void setOnPageRefreshListener(LoadDataActionListener listener) {
        this.mPagingActionListener = listener;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // The position is stored for getContextMenuInfo before the menu is built by the call
        // below.
        final int position = getChildAdapterPosition(originalView);
        final long id = getChildItemId(originalView);
        Log.d("TAG", "showContextMenuForChild position = " + position);
        // Setting the tag of ContextMenuInfo
        mContextInfo.mPosition = position;

        return super.showContextMenuForChild(originalView);
    }

    @Override
    public boolean showContextMenuForChild(View originalView, float x, float y) {

        if (null != getLayoutManager()) {
            // The layout manager's position of the view is used here; while adapter updates are
            // pending it can differ from the adapter position.
            final int position = getLayoutManager().getPosition(originalView);
            Log.d("TAG", "showContextMenuForChild position = " + position);
            mContextInfo.mPosition = position;
        }
        return super.showContextMenuForChild(originalView, x, y);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // The same object is returned every time and holds the position from the latest
        // showContextMenuForChild call; menu code must cast it to RecyclerViewContextInfo.
        return mContextInfo;
    }

    // Holds the adapter position of the child that opened the context menu
    public static class RecyclerViewContextInfo implements ContextMenu.ContextMenuInfo {
        /**
         * Holds NO_POSITION until a context menu has been opened.
         */
        private int mPosition = RecyclerView.NO_POSITION;

        public int getPosition() {
            return mPosition;
        }
    }

    // this can prevent keep clicking the bottom loading
    private boolean canLoadMore() {
        // For example, idle states at t and t + 300 ms start only one load; a load at t + 600 ms
        // is allowed.
        if (System.currentTimeMillis() - loadMoreTimestamp > 500) {//这里也限制了防抖时间，占用系统资源
            return true;
        }
        return false;
    }
}
