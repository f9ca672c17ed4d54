// Replacement for the banner view (ezy.ui.view), which no registry serves: pages made by a
// ViewFactory from a list of items, in a ViewPager (served) that turns to the next page every few
// seconds while started.
package ezy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerView<T> extends FrameLayout {

    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }

    private static final long INTERVAL = 5000;

    private final ViewPager pager;
    private final List<T> dataList = new ArrayList<>();
    private ViewFactory<T> factory;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (started && dataList.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % dataList.size(), true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return factory == null ? 0 : dataList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = factory.create(dataList.get(position), position, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setViewFactory(ViewFactory<T> factory) {
        this.factory = factory;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        pager.getAdapter().notifyDataSetChanged();
    }

    public void start() {
        stop();
        started = true;
        postDelayed(turn, INTERVAL);
    }

    public void stop() {
        started = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
