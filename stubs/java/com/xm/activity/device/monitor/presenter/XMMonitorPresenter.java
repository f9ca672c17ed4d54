// Stand-in for the camera SDK (not served by any registry): drives the live view screen's player (the
// camera id comes in the screen's intent as DeviceConstant.INTENT_DEV_ID).
package com.xm.activity.device.monitor.presenter;

import android.view.View;
import android.view.ViewGroup;

import com.lib.MsgContent;
import com.manager.device.DeviceManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.path.PathManager;
import com.sellebex.DeviceConstant;
import com.xm.activity.device.monitor.contract.XMMonitorContract;

public class XMMonitorPresenter implements MediaManager.OnMediaManagerListener {
    private final XMMonitorContract.IXMMonitorView view;
    private MonitorManager monitor;
    private ViewGroup wnd;
    private boolean fishCtrlShow;
    private String capturePath;

    public XMMonitorPresenter(XMMonitorContract.IXMMonitorView view) {
        this.view = view;
    }

    public String getDevId() {
        return view.getActivity().getIntent().getStringExtra(DeviceConstant.INTENT_DEV_ID);
    }

    public void initMonitorPlayer(ViewGroup wnd, ViewGroup extraWnd) {
        this.wnd = wnd;
        monitor = DeviceManager.getInstance().createMonitorPlayer(wnd, getDevId());
        monitor.setOnMediaManagerListener(this);
    }

    public void startMonitor() {
        monitor.startMonitor();
    }

    public void stopMonitor() {
        monitor.stopPlay();
    }

    public void destroyMonitor() {
        monitor.destroyPlay();
    }

    /** Switches between main and sub stream and starts again. */
    public void changeStream() {
        monitor.setStreamType(monitor.getStreamType() == 0 ? 1 : 0);
        monitor.stopPlay();
        monitor.startMonitor();
    }

    public void capture() {
        capturePath = monitor.capture(PathManager.getInstance(view.getActivity()).getTempImages());
    }

    /** Zooms the video window. */
    public void setScale(float scale) {
        wnd.setScaleX(scale);
        wnd.setScaleY(scale);
    }

    /** Fish-eye controls; the stand-in's cameras have no fish-eye lens, so they never show. */
    public boolean isFishCtrlShow() {
        return fishCtrlShow;
    }

    public void hideFishCtrlShow() {
        fishCtrlShow = false;
    }

    @Override
    public void onMediaPlayState(PlayerAttribute attribute, int state) {
        if (state == MediaManager.STATE_CAPTURE_SAVED) {
            view.onCaptureResult(capturePath);
        } else {
            view.onPlayState(state);
        }
    }

    @Override
    public void onFailed(PlayerAttribute attribute, int errorType, int errorCode) {
        view.onPlayState(MediaManager.STATE_STOP);
    }

    @Override
    public void onShowRateAndTime(PlayerAttribute attribute, boolean current, String time, long rate) {
    }

    @Override
    public void onVideoBufferEnd(PlayerAttribute attribute, MsgContent msgContent) {
    }

    @Override
    public void onPlayStateClick(View v) {
        startMonitor();
    }
}
