/*
 * A step-by-step guide overlay that shows a list of image resources one at a time in a popup and
 * dims the host activity while it is open. The first image is set at construction. Each tap on the
 * content closes the window, moves to the next image and reopens it, either at the offset and
 * anchor stored for that step or centered on the last anchor used. Every show method waits 200 ms,
 * then dims the activity to 0.7 alpha and shows; dismiss restores full alpha. The context must be
 * an Activity, because the alpha is applied to its window.
 */
package com.quavatec.android.client.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstLaunchGuideWindow extends PopupWindow {

    /**
     * The last anchor given to a show method, except showGuideWindowRight. It is reused to center
     * steps that have no stored position.
     */
    View attachView;
    protected ImageView guideView;
    protected Context mContext;
    protected View mMenuView;
    /**
     * Images shown in order. It needs at least one entry, because initView reads index 0.
     */
    private List<Integer> resIdList = new ArrayList<>();
    protected Handler mHandle = new Handler();
    /**
     * Index in resIdList of the image currently shown.
     */
    private int currentPos=0;
    private List<View> views=new ArrayList<>();
    /**
     * Offsets per step, matched by index with views and resIdList. The tap handler advances before
     * reading, so entry 0 is never used by it.
     */
    private List<Integer[]> posList=new ArrayList<>();

    public FirstLaunchGuideWindow(Activity context, List<Integer> resIdList) {
        super(context, null);
        currentPos=0;
        mContext = context;
        this.resIdList = resIdList;
        initView();
    }

    /**
     * Adds the per-step offsets and anchors. The first image is still placed by whichever show
     * method the caller uses.
     */
    public FirstLaunchGuideWindow(Activity context, List<Integer> resIdList,List<Integer[]> posList, List<View> views) {
        this(context,resIdList);
        this.posList = posList;
        this.views = views;
    }

    private void initView() {
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.app_in_guide_layout, null);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        guideView = mMenuView.findViewById(R.id.iv_guide);
        guideView.setImageResource(resIdList.get(0));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtil.d("resIdList.size():"+resIdList.size(),true);
                // On the last image a tap only closes the window; currentPos stays there.
                if(currentPos==resIdList.size()-1) {

                    dismiss();
                }else {
                    // Closing first restores full alpha; the show that follows dims again after
                    // its 200 ms delay.
                    dismiss();
                    currentPos++;
                    // For example, with three images and two entries in posList and views, step 1
                    // uses posList[1] on views[1], while step 2 has no entry and is centered on
                    // attachView.
                    if (currentPos >= posList.size() || currentPos >= views.size()) {
                        // No position or anchor for this image, so it is shown in the middle.
                        guideView.setImageResource(resIdList.get(currentPos));
                        showGuideWindow(attachView);
                        return;
                    }
                    Integer pos[] = posList.get(currentPos);
                    LogUtil.d("x:"+pos[0],true);
                    LogUtil.d("y:"+pos[1],true);
                    guideView.setImageResource(resIdList.get(currentPos));
                    // The offsets go to showAtLocation with NO_GRAVITY, so they act as window
                    // coordinates and the anchor only supplies its window.
                    showGuideWindow(views.get(currentPos),pos[0],pos[1]);
                }

            }
        });
    }




    @Override
    public void dismiss() {
        // Always restores alpha 1, even if the window was not showing.
        dismissPopupWindow();
        setWindowAlpha(1);
    }


    /**
     * 显示在中间
     */
    public void showGuideWindow(View atachView) {
        this.attachView=atachView;
        // Because of the delay, a show called right after dismiss runs only once the close has
        // finished.
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                setWindowAlpha(0.7f);
                showAtLocation(atachView,
                        Gravity.CENTER, 0, 0);
            }
        }, 200);
    }


    /**
     * 显示在自定义位置
     */
    public void showGuideWindowOn(View atachView) {
        this.attachView=atachView;
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                setWindowAlpha(0.7f);
                // Centered and shifted 90 px right and up: 300 px for a Chinese locale, 330 px for
                // any other.
                int offsetY = -300;
                String language = AppUtil.getLocaleLanguage(mContext);
                if (!language.contains("zh")) {
                    offsetY = -330;
                }
                showAtLocation(atachView,
                        Gravity.CENTER, 90, offsetY);
            }
        }, 200);
    }

    /**
     * 显示在控件下方
     */
    public void showGuideWindowBottom(View atachView) {
        this.attachView=atachView;
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                setWindowAlpha(0.7f);
                showAsDropDown(atachView);
            }
        }, 200);
    }


    /**
     * 显示在控件下方任意位置
     */
    public void showGuideWindowBottom(View atachView,final  int x,final  int y) {
        this.attachView=atachView;
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                setWindowAlpha(0.7f);
                LogUtil.d("x:"+x,true);
                LogUtil.d("y:"+y,true);
                showAsDropDown(atachView,x,y);
            }
        }, 200);
    }



    /**
     * 显示在任意位置
     */
    public void showGuideWindow(View atachView,final  int x,final  int y) {
        this.attachView=atachView;
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                setWindowAlpha(0.7f);
                LogUtil.d("X:"+x,true);
                LogUtil.d("y:"+y,true);
                showAtLocation(atachView, Gravity.NO_GRAVITY,x,y);
            }
        }, 200);
    }


    /**
     * 显示在右上角
     */
    public void showGuideWindowRight(View atachView) {
        // Unlike the other show methods, this one does not record the anchor, so a later fallback
        // to the center uses the previous one.
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                setWindowAlpha(0.7f);
                showAtLocation(atachView,
                        Gravity.TOP | Gravity.RIGHT, 0, 0);
            }
        }, 200);
    }

    private void setWindowAlpha(float alpha) {
        // The cast needs the constructor's context to be an Activity; lowering alpha dims the
        // whole activity window.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Calls PopupWindow's own dismiss, skipping the alpha reset in the override. Exceptions thrown
     * while closing are swallowed.
     */
    private void dismissPopupWindow() {
        try {
            FirstLaunchGuideWindow.super.dismiss();
        } catch (Exception e) {
        }
    }
}
