/*
 * Shows a single-window live preview of one device and hands every playback action to an
 * XMMonitorPresenter built around this view. onCreate wires the widgets first, then sizes the
 * preview and gives the presenter window 0 and the extra panel. Playback starts 500 ms after each
 * onResume and stops on onPause; onDestroy releases the player. Zoom flows both ways: user seek
 * bar moves become presenter scale calls, and scale results come back to move the bar, using one
 * factor of 0.4.
 */
package com.xm.activity.device.monitor.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import com.xm.activity.base.XMBaseActivity;
import com.xm.activity.device.devset.ability.view.XMDevAbilityActivity;
import com.xm.activity.device.monitor.contract.XMMonitorContract;
import com.xm.activity.device.monitor.presenter.XMMonitorPresenter;
import com.xm.ui.dialog.XMPromptDlg;
import com.xm.ui.media.MultiWinLayout;
import com.xm.ui.media.image.XMVrImageView;
import com.xm.ui.widget.XMSeekBar;
import com.xm.ui.widget.XTitleBar;

import demo.xm.com.libxmfunsdk.R;

/**
 *
 * 单窗口设备预览预览控制实现
 */
public class XMMonitorActivity extends XMBaseActivity<XMMonitorPresenter>
        implements XMMonitorContract.IXMMonitorView
{
    @Override
    public XMMonitorPresenter getPresenter() {
        // Passes this activity as the view, so presenter callbacks such as onPlayState and
        // onVideoScaleResult land here.
        return new XMMonitorPresenter(this);
    }

    private MultiWinLayout surfaceView;                 //预览控件
    private ViewGroup extraSurfaceView;                 //扩展面板
    private XTitleBar        xbMonitorTitle;            //标题栏
    private XMSeekBar xmSeekBar;                        //视频缩放
    /**
     * Bound to the main looper, so the delayed start runs on the UI thread and onPause can cancel
     * it.
     */
    private final Handler monitorHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funsdk_xm_activity_monitor);
        // Must come before initData, which reads surfaceView and extraSurfaceView set here.
        initView();
        initData();
    }

    private void initView() {
        xbMonitorTitle = (XTitleBar) findViewById(R.id.xb_monitor_title);
        surfaceView = (MultiWinLayout) findViewById(R.id.fl_monitor_surface);
        surfaceView.setOnMultiWndListener(new MultiWinLayout.OnMultiWndKeyListener() {
            @Override
            public boolean onSelectedWnd(int index, boolean outSide) {
                return false;
            }

            @Override
            public boolean isDisableToChangeWndSize(int index) {
                return false;
            }

            @Override
            public boolean onSingleTapUp(int index, boolean outSide) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(int index, boolean outSide) {
                return false;
            }

            @Override
            public boolean onDoubleTap(View v, MotionEvent e) {
                // A double tap only hides the fish control when it is showing; every handler
                // returns false.
                if (presenter.isFishCtrlShow()) {
                    presenter.hideFishCtrlShow();
                }
                return false;
            }

            @Override
            public void onLongPress(View v, MotionEvent e) {

            }

            @Override
            public void onFling(View v, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            }

            @Override
            public boolean onSingleWnd(int index, boolean outSide) {
                return false;
            }

            @Override
            public boolean onKey(int keyCode, KeyEvent event, boolean pressed) {
                return false;
            }

            @Override
            public boolean onTouchEvent(int index, MotionEvent event) {
                return false;
            }
        });
        // Limits the layout to one window, which initData reads back as window 0.
        surfaceView.setViewCount(1);
        extraSurfaceView = (ViewGroup) findViewById(R.id.fl_extra_surface);
        xbMonitorTitle.setLeftClick(this);
        xmSeekBar = (XMSeekBar) findViewById(R.id.xm_seekbar);
        xmSeekBar.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags call setScale; progress set from onVideoScaleResult reaches here
                // with fromUser false, so the result is not sent back as a new scale.
                if (fromUser) {
                    // Progress maps linearly to scale, e.g. progress 5 gives 5 * 0.4 = 2.0.
                    presenter.setScale(seekBar.getProgress() * 0.4f);
                }
                // Runs for every change, user or programmatic, so the indicator text always
                // follows the current progress.
                xmSeekBar.getSeekBar().moveIndicator(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The listener is never removed, so this call repeats on every layout pass of the seek
        // bar.
        xmSeekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                xmSeekBar.getSeekBar().showIndicator(0, getResources().getColor(R.color.transparent));
            }
        });
    }

    private void initData() {
        ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        if (null != lp) {
            // Integer math keeps a 16:9 box at full screen width, e.g. a width of 1080 gives 9720
            // / 16 = 607; if there are no layout params the height is left unchanged.
            lp.height = (screenWidth * 9) / 16;//16:9
        }
        presenter.initMonitorPlayer(surfaceView.getWnd(0), extraSurfaceView);
        xbMonitorTitle.setTitleText(presenter.getDevId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start is delayed by 500 ms; onPause clears this callback, so pausing within that
        // time never starts playback after it has stopped.
        monitorHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.startMonitor();
            }
        }, 500);
    }

    @Override
    public void onPlayState(int state) {
        // Hides the wait dialog for any reported state; the state value is not checked.
        hideWaitDialog();
    }

    @Override
    public void onVideoScaleResult(float scale) {
        // Reverses the 0.4 factor and truncates, e.g. a scale of 1.0 gives 2.5, so progress
        // becomes 2.
        xmSeekBar.setProgress((int) (scale / 0.4f));
    }

    @Override
    public void onCaptureResult(final String imgPath) {
        // Inflation and the dialog run on the UI thread whichever thread delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(XMMonitorActivity.this).inflate(R.layout.funsdk_view_test, null);
                XMVrImageView imageView = (XMVrImageView) view.findViewById(R.id.iv_test);
                imageView.setImagePath(imgPath);
                // Turns on gestures for the captured image shown in the prompt dialog.
                imageView.setHasGestureOperate(true);
                XMPromptDlg.onShow(XMMonitorActivity.this, view);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes all pending callbacks and messages, including a start that has not
        // run yet.
        monitorHandler.removeCallbacksAndMessages(null);
        presenter.stopMonitor();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroyMonitor();
    }

    /**
     * 设备预览抓图
     */
    public void onCapture(View v) {
        presenter.capture();
    }

    /**
     * 获取设备能力
     */
    public void onGetDevAbility(View v) {
        turnToActivity(XMDevAbilityActivity.class);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Asks the presenter to switch the stream; the view argument is not used.
     */
    public void onExtraSensor1(View view) {
        presenter.changeStream();
    }

    public void onExtraSensor2(View view) {
    }
}
