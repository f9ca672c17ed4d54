// Stand-in for the camera SDK (not served by any registry): what its live view screen offers its presenter.
package com.xm.activity.device.monitor.contract;

import android.app.Activity;

public interface XMMonitorContract {
    interface IXMMonitorView {
        void onPlayState(int state);

        void onVideoScaleResult(float scale);

        void onCaptureResult(String imgPath);

        Activity getActivity();
    }
}
