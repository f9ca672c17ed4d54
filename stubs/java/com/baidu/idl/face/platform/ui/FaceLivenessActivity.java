// Stand-in for the face liveness SDK's screen (com.baidu.idl.face.platform), which no registry
// serves and whose camera and models are absent here. Detection needs the SDK initialised with a
// valid licence, which FaceSDKManager always refuses, so this screen shows its camera area and
// never completes a detection; onLivenessCompletion is there for the app to override.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    protected static final String TAG = "FaceLivenessActivity";

    /** True once every action was done and the images are taken. */
    protected boolean mIsCompletion;
    /** Covers the camera area when detection stopped. */
    protected View mViewBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.DKGRAY);
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(Color.BLACK);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    /** Called when detection ends; the maps hold the images by "<kind>_<index>_<score>". */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
