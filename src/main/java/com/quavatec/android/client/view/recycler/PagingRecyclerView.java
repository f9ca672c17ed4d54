/*
 * Wraps a RecyclerView with offset-based paging. init stores a SampleActionListener, empties the
 * list and calls refreshData, which resets the offset and asks the listener for the first page
 * through fetchData(start, pageSize). The caller answers each request with dataFetchDone or
 * dataFetchFail. These replace or append the adapter's list, work out the total, pick a load-more
 * or no-more footer, stop the parent SwipeRefreshLayout spinner and clear isLoading. A scroll
 * listener calls loadMore when scrolling stops at the last item, and a refresh asked for during a
 * request waits in pendingRefresh until that request ends.
 */
package com.quavatec.android.client.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PagingRecyclerView extends RecyclerView {
    /**
     * Set by fetchData and cleared by dataFetchDone, dataFetchFail and setData; while it is true
     * fetchData sends nothing and refreshData only marks pendingRefresh.
     */
    private boolean isLoading; //是否正在加载

    public int pageSize = 20;
    private OnPageRefreshListener pageRefreshListener;
    private RecyclerView.LayoutManager layoutManager;
    private View loadmoreView;
    private View loadNoMoreView;
    private PagingRecyclerView.SampleActionListener sampleActionListener;
    private SwipeRefreshLayout refreshLayout;
    private PagingRecyclerView.DataAdapter dataAdapter;
    /**
     * Stays -1 until the first reply, so loadMore's size < total test cannot pass before then;
     * Integer.MAX_VALUE means a full page came back without a count and more may exist.
     */
    private int total = -1;//总数量
    /**
     * Offset handed to the listener; 0 marks a first-page load, which makes dataFetchDone replace
     * the list instead of appending to it.
     */
    private int start = 0;//当前开始数量
    public boolean isShowNotNoMore = true;
    private boolean fadingEdge;
    private int mFadingEdgeHeight;
    private Paint mGradientPaint;
    private final int mOpaque = 0xFF000000;
    private final int mTransparent = 0x00000000;

    public boolean isRefresh;
    /**
     * Set when refreshData is called mid-request; runPendingRefresh replays the refresh once
     * dataFetchDone or dataFetchFail has ended that request.
     */
    private boolean pendingRefresh;

    /**
     * Every constructor runs initView, so a layout manager and the DataAdapter exist before init
     * is called.
     */
    public PagingRecyclerView(Context context) {
        super(context);
        this.initView();
    }

    public PagingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView();
    }

    public PagingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    //上下文菜单点击位置
    public int contextMenuPosition = -1;

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // Saves the adapter position (RecyclerView.NO_POSITION, -1, when the view is not bound) so
        // the menu's selection handler can read it from contextMenuPosition.
        int position = this.getChildAdapterPosition(originalView);
        this.getChildItemId(originalView);
        this.contextMenuPosition = position;
        return super.showContextMenuForChild(originalView);
    }

    public void init(PagingRecyclerView.SampleActionListener sampleActionListener) {
        // Keeps the current layout manager and pageSize and adds no divider.
        init(null, this.layoutManager, sampleActionListener);
    }

    public void init(PagingRecyclerView.SampleActionListener sampleActionListener, int pageSize) {
        this.pageSize = pageSize;
        init(null, this.layoutManager, sampleActionListener);
    }

    public void init(RecyclerView.ItemDecoration divider, RecyclerView.LayoutManager layoutManager, PagingRecyclerView.SampleActionListener sampleActionListener) {
        this.init(divider, layoutManager, sampleActionListener, pageSize);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    //是否正在下拉刷新
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setOnPageRefreshListener(OnPageRefreshListener pageRefreshListener) {
        this.pageRefreshListener = pageRefreshListener;
    }

    public boolean getRefreshStatus() {
        return this.isRefresh();
    }

    /**
     * The wrapper manager set here is the one that the single-argument init overloads keep.
     */
    public void initView() {
        this.layoutManager = new LinearLayoutManagerWrapper(getContext());
        this.setLayoutManager(layoutManager);
        this.dataAdapter = new PagingRecyclerView.DataAdapter(getContext());
        setAdapter(dataAdapter);
    }

    /**
     * @param isSupportSwipeR      是否支持下拉刷新
     */
    public void init(RecyclerView.ItemDecoration divider, RecyclerView.LayoutManager layoutManager, SampleActionListener sampleActionListener, int pageSize, boolean isSupportSwipeR) {
        this.layoutManager = layoutManager;
        this.pageSize = pageSize;
        this.sampleActionListener = sampleActionListener;
        if (divider != null) {
            this.addItemDecoration(divider);
        }
        this.setLayoutManager(this.layoutManager);
        // The adapter now holds an empty list, and dataFetchDone appends to this same list object.
        this.dataAdapter.setData(new ArrayList());
        if (this.getParent() instanceof SwipeRefreshLayout) {
            this.refreshLayout = (SwipeRefreshLayout) this.getParent();
            if (!isSupportSwipeR) {
                this.refreshLayout.setEnabled(false);
            } else {
                this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    public void onRefresh() {
                        if (pageRefreshListener != null) {
                            pageRefreshListener.getRefreshStatus();
                        }
                        setRefresh(true);
                        PagingRecyclerView.this.refreshData();
                    }
                });
            }
        }

        // Starts the first page: start becomes 0 and the spinner shows if a SwipeRefreshLayout was
        // found.
        this.refreshData();

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的itemPosition
                    int totalItemCount = PagingRecyclerView.this.layoutManager.getItemCount();
                    int childCount = PagingRecyclerView.this.layoutManager.getChildCount();
                    int lastVisibleItem = 0;

                    // 判断是否滚动到底部
                    if (PagingRecyclerView.this.layoutManager != null) {
                        if (PagingRecyclerView.this.layoutManager instanceof ExStaggeredGridLayoutManager) {
                            ExStaggeredGridLayoutManager staggeredGridLayoutManager = (ExStaggeredGridLayoutManager) PagingRecyclerView.this.layoutManager;
                            // Only the last span's last fully visible position is read, so the
                            // bottom counts as reached when that column's last item is fully
                            // shown.
                            int[] into = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
                            int size = staggeredGridLayoutManager.getSpanCount();
                            lastVisibleItem = into[size - 1];
                        } else if (PagingRecyclerView.this.layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) PagingRecyclerView.this.layoutManager;
                            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        } else if (PagingRecyclerView.this.layoutManager instanceof GridLayoutManager) {
                            GridLayoutManager gridLayoutManager = (GridLayoutManager) PagingRecyclerView.this.layoutManager;
                            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                        }

                        // The pre-decrement compares against the last index: with 21 items,
                        // loadMore runs once position 20 is visible. childCount > 0 skips a list
                        // with nothing laid out.
                        if (childCount > 0 && lastVisibleItem >= --totalItemCount) {
                            PagingRecyclerView.this.loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }


    /**
     * Replaces the adapter data and clears isLoading but leaves start, total and pendingRefresh
     * unchanged.
     */
    public void setData(ArrayList data) {
        if (this.dataAdapter != null) {
            this.dataAdapter.setData(data);
        }

        this.isLoading = false;
    }

    public void setSampleActionListener(PagingRecyclerView.SampleActionListener sampleActionListener) {
        this.sampleActionListener = sampleActionListener;
    }

    public void init(RecyclerView.ItemDecoration divider, RecyclerView.LayoutManager layoutManager, PagingRecyclerView.SampleActionListener sampleActionListener, int pageSize) {
        this.init(divider, layoutManager, sampleActionListener, pageSize, true);
    }


    /**
     * Removes the footer and resets start to 0 and total to -1 before requesting, so dataFetchDone
     * treats the reply as a first page.
     */
    public void refreshData() {
        if (this.isLoading) {
            this.pendingRefresh = true;
            return;
        }
        this.dataAdapter.removeFooter();
        this.initLoadParams();
        this.fetchData(true);
    }


    private void runPendingRefresh() {
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            this.refreshData();
        }
    }

    /**
     * Uses the current list size as the offset: with 20 items loaded it calls fetchData(20,
     * pageSize). Nothing happens while total is -1 or already reached.
     */
    private void loadMore() {
        // 如果下面还有数据，则继续请求
        if (this.dataAdapter.getData().size() < total) {
            this.start = this.dataAdapter.getData().size();
            this.fetchData(false);
        }
    }

    public int getSize() {
        return this.dataAdapter.getData().size();
    }

    public void initLoadParams() {
        this.start = 0;
        this.total = -1;
    }

    /**
     * Without a listener nothing is requested and isLoading stays false. The spinner is started
     * only for refreshes and only if it is not already showing.
     */
    private void fetchData(boolean isRefresh) {
        if (this.sampleActionListener != null && !this.isLoading) {
            if (isRefresh && this.refreshLayout != null && !this.refreshLayout.isRefreshing()) {
                this.refreshLayout.setRefreshing(true);
            }

            this.isLoading = true;
            this.sampleActionListener.fetchData(this.start, this.pageSize);
        }
    }

    /**
     * With no count the total is inferred from whether the page came back full.
     */
    public boolean dataFetchDone(List records) {
        return dataFetchDone(records, -1);
    }

    /**
     * Must be called once for each fetchData request. Returns true when all items are loaded. For
     * example, with pageSize 20 and no count, a first page of 20 sets total to Integer.MAX_VALUE,
     * shows the load-more footer and returns false. A following page of 7 sets total to 20 + 7 =
     * 27, appends to 27 items, removes the footer and returns true.
     */
    public boolean dataFetchDone(List records, int totalCount) {
        // A first-page reply replaces the list; this clear has to come before the total is taken
        // from the list size.
        if (this.start == 0) {
            this.dataAdapter.getData().clear();
        }

        ArrayList<Object> org = this.dataAdapter.getData();
        // A positive count wins. A count of 0 with a full page leaves the previous total as it
        // was, because the MAX_VALUE assignment applies only to negative counts.
        if (totalCount > 0) {
            this.total = totalCount;
        } else if (records != null && records.size() != 0 && records.size() >= this.pageSize) {//可能还有
            if (totalCount < 0) {
                this.total = Integer.MAX_VALUE;
            }
        } else {//没有更多
            // On a short or empty page no more is expected, so total becomes the loaded size plus
            // this page: 20 + 7 = 27, or just 20 for an empty page.
            this.total = this.dataAdapter.getData().size();
            if (records != null && records.size() > 0 && records.size() < pageSize) {
                this.total += records.size();
            }
        }

        if (records != null && records.size() > 0) {
            this.dataAdapter.getData().addAll(records);
        }

        boolean result = false;
        // Reaching total ends paging and fires the DataFetchStatusListener hooks. An empty first
        // page calls allDataFetchDoneStart, a non-empty first page calls allDataFetchStart, and an
        // empty later page calls allDataFetchDoneEnd.
        if (this.dataAdapter.getData().size() >= this.total) {
            this.dataAdapter.removeFooterNoNotify();
            result = true;
            if (this.sampleActionListener != null && this.sampleActionListener instanceof PagingRecyclerView.DataFetchStatusListener) {
                PagingRecyclerView.DataFetchStatusListener listener = (PagingRecyclerView.DataFetchStatusListener) this.sampleActionListener;
                if (this.start == 0) {
                    if (dataAdapter.getData().size() == 0) {
                        listener.allDataFetchDoneStart();
                    } else {
                        listener.allDataFetchStart();
                    }
                } else {
                    if (records == null || records.size() == 0) {
                        listener.allDataFetchDoneEnd();
                    }
                }
            }
        } else {
            // Still below total. A full page shows the load-more footer. A short page, which can
            // land here only with a caller-given count, shows the no-more footer when
            // isShowNotNoMore is set.
            if (records != null && records.size() != 0 && records.size() >= this.pageSize) {
                this.loadmoreView = LayoutInflater.from(this.getContext()).inflate(R.layout.load_more_footer, this, false);
                this.dataAdapter.setFooterViewNoNotify(this.loadmoreView);
            } else {
                this.loadNoMoreView = LayoutInflater.from(this.getContext()).inflate(R.layout.load_no_more_footer, this, false);
                if (this.isShowNotNoMore) {
                    this.dataAdapter.setFooterViewNoNotify(this.loadNoMoreView);
                }
            }
        }

        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }

        // isLoading has to be cleared before runPendingRefresh; otherwise the replayed refreshData
        // would only set pendingRefresh again.
        this.isLoading = false;
        // A later page with records gets a range insert: 27 items after appending 7 gives
        // notifyMyItemRangeInserted(20, 7). First pages and empty replies rebind everything.
        if (records != null && records.size() != 0) {
            if (this.start > 0) {
                // org is the same list as the data, so the new range starts at its size minus the
                // appended records.
                int sublist = 0;
                if (org != null) {
                    sublist = org.size() - records.size();
                }

                this.dataAdapter.notifyMyItemRangeInserted(sublist, records.size());
            } else {
                this.dataAdapter.notifyDataSetChanged();
            }
        } else {

            this.dataAdapter.notifyDataSetChanged();
        }

        this.runPendingRefresh();
        return result;
    }

    /**
     * Ends the request like dataFetchDone but keeps data, start and total, so the next scroll to
     * the bottom asks for the same offset again. After a failed first page total stays -1, so only
     * a refresh can retry. The message shows only when it is non-empty.
     */
    public void dataFetchFail(String message) {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }

        this.isLoading = false;
        this.runPendingRefresh();
        Context cxt = this.getContext();
        if (cxt != null && !TextUtils.isEmpty(message)) {

            CommonUtils.showLongMessage(message);

        }

    }

    public void dataFetchFail(int stringId) {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }

        this.isLoading = false;
        this.runPendingRefresh();
        Context  cxt = this.getContext();
        if (cxt != null) {
            CommonUtils.showLongMessage(stringId);
        }
    }

    /**
     * total drops along with the list so the gap that loadMore tests stays the same. The
     * range-changed call rebinds every data item from index to the end so their positions are
     * current.
     */
    public void remove(int index) {
        if (this.dataAdapter.getData().remove(index) != null) {
            --this.total;
            this.dataAdapter.notifyMyItemRemoved(index);
            this.dataAdapter.notifyMyItemRangeChanged(index, this.dataAdapter.getDataItemCount() - index);
        }
    }

    public Object getItem(int position) {
        // Positions at or past the data size give null.
        return position < this.getSize() ? this.dataAdapter.getData().get(position) : null;
    }

    public DataAdapter getDataAdapter() {
        return dataAdapter;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.refreshLayout;
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        super.setLayoutManager(layout);
        this.layoutManager = layout;
    }

    /**
     * Works only with a LinearLayoutManager or a subclass of it. A visible target is scrolled by
     * its child's top so it lands at the top edge: with items 5 to 9 shown, n = 7 scrolls by the
     * top of child 2. Other targets use smoothScrollToPosition.
     */
    public void smoothMoveToPosition(int n) {
        if (this.layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager ll = (LinearLayoutManager) this.layoutManager;
            int firstItem = ll.findFirstVisibleItemPosition();

            int lastItem = ll.findLastVisibleItemPosition();
            if (n <= firstItem) {
                this.smoothScrollToPosition(n);
            } else if (n <= lastItem) {
                int entireOffset = this.getChildAt(n - firstItem).getTop();
                this.smoothScrollBy(0, entireOffset);
            } else {
                this.smoothScrollToPosition(n);
            }
        }

    }

    /**
     * The height is fixed at 70 px and the paint is built once, on the first call. The software
     * layer lets the DST_IN rectangle in dispatchDraw mask this view's own drawn pixels.
     */
    public void setFadingEdge(boolean fade) {
        this.fadingEdge = fade;
        this.mFadingEdgeHeight = 70;
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (this.mGradientPaint == null) {
            // 70 × 0.2 rounds to 14, so the gradient runs from y = 14 to 70, and under CLAMP the
            // top 14 rows take the transparent end and are cleared entirely.
            int right = Math.round(this.mFadingEdgeHeight * 0.2F);
            // Runs from transparent to opaque black. With DST_IN the content fades in toward the
            // top edge.
            LinearGradient shader = new LinearGradient(0.0F, right, 0.0F, this.mFadingEdgeHeight, mTransparent, mOpaque, Shader.TileMode.CLAMP);
            this.mGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.mGradientPaint.setShader(shader);
            this.mGradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
    }

    protected void dispatchDraw(Canvas canvas) {
        // The mask is drawn after the children so it scales the alpha of what they drew.
        super.dispatchDraw(canvas);
        if (this.fadingEdge) {
            canvas.drawRect(0.0F, 0.0F, this.getWidth(), this.mFadingEdgeHeight, this.mGradientPaint);
        }

    }


    //是否忽略触摸事件
    public boolean ignoreTouchEvent = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // With ignoreTouchEvent set, returning false means neither this view nor its children get
        // the event and the gesture is not consumed.
        if (!this.ignoreTouchEvent) {
            return super.dispatchTouchEvent(motionEvent);
        }
        return false;
    }


    /**
     * fetchData must be answered with dataFetchDone or dataFetchFail on the view; until then
     * isLoading stays set and later requests are dropped.
     */
    public interface SampleActionListener {
        BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup parent, int viewType);

        void bindData(BaseRvAdapter.SampleViewHolder holder, int position, Object it);

        void fetchData(int start, int pageSize);
    }

    /**
     * dataFetchDone casts the listener to this type once all data is loaded.
     */
    public interface DataFetchStatusListener extends PagingRecyclerView.SampleActionListener {
        public void allDataFetchStart();

        public void allDataFetchDoneStart();

        public void allDataFetchDoneEnd();
    }

    public interface ViewHolderBindHeaderListener extends PagingRecyclerView.SampleActionListener {
        void onBindHeaderView(BaseRvAdapter.SampleViewHolder holder);
    }

    public interface CustomItemTypeActionListener extends PagingRecyclerView.SampleActionListener {
        int getDataItemType(int position);
    }

    public interface ViewHoderStatusListener extends PagingRecyclerView.CustomItemTypeActionListener {
        public void viewRecycled(BaseRvAdapter.SampleViewHolder holder);
    }

    /**
     * Each hook forwards to sampleActionListener and checks for the optional sub-interfaces with
     * instanceof, so one listener object can opt into header binding, item types and recycle
     * callbacks.
     */
    public class DataAdapter extends HFRecyclerViewAdapter<Object, BaseRvAdapter.SampleViewHolder> {
        public DataAdapter(Context cxt) {
            super(cxt);
        }

        public BaseRvAdapter.SampleViewHolder onCreateDataItemViewHolder(ViewGroup parent, int viewType) {
            // Returns null while no listener is set.
            return PagingRecyclerView.this.sampleActionListener != null ? PagingRecyclerView.this.sampleActionListener.createItemViewHolder(parent, viewType) : null;
        }

        public void onBindHeaderView(BaseRvAdapter.SampleViewHolder holder) {
            if (PagingRecyclerView.this.sampleActionListener != null && PagingRecyclerView.this.sampleActionListener instanceof PagingRecyclerView.ViewHolderBindHeaderListener) {
                PagingRecyclerView.ViewHolderBindHeaderListener bindHeaderListener = (PagingRecyclerView.ViewHolderBindHeaderListener) PagingRecyclerView.this.sampleActionListener;
                bindHeaderListener.onBindHeaderView(holder);
            }

        }

        @Override
        public void onBindDataItemViewHolder(BaseRvAdapter.SampleViewHolder holder, int position) {
            if (PagingRecyclerView.this.sampleActionListener != null) {
                // position indexes the data list directly, so it is a data position.
                PagingRecyclerView.this.sampleActionListener.bindData(holder, position, this.getData().get(position));
            }

        }

        @Override
        public int getDataItemType(int position) {
            if (sampleActionListener != null && sampleActionListener instanceof CustomItemTypeActionListener) {
                return ((CustomItemTypeActionListener) sampleActionListener).getDataItemType(position);
            }
            return super.getDataItemType(position);
        }

        @Override
        public void footerOnVisibleItem() {
        }

        @Override
        public void onViewRecycled(BaseRvAdapter.SampleViewHolder holder) {
            if (sampleActionListener != null && sampleActionListener instanceof ViewHoderStatusListener) {
                ((ViewHoderStatusListener) sampleActionListener).viewRecycled(holder);
            }
            super.onViewRecycled(holder);
        }
    }

    /**
     * The swipe handler in init queries this before each pull-to-refresh.
     */
    public interface OnPageRefreshListener {
        //是否正在刷新
        boolean getRefreshStatus();
    }

    /**
     * Clears the list without notifying the adapter and without resetting start or total, so the
     * caller has to notify.
     */
    public void clearData() {
        if (this.dataAdapter != null) {
            this.dataAdapter.getData().clear();
        }
    }
}
