// Stand-in for the face liveness SDK's screen (com.baidu.idl.face.platform), which no registry
// serves and whose camera and models are absent here. Once the camera permission is granted it
// asks for each action of the FaceConfig in turn (about a second each) and then completes with a
// placeholder face image (crop size of the FaceConfig, as many copies as its image count) through
// onLivenessCompletion, which the app overrides.
package com.baidu.idl.face.platform.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

public class FaceLivenessActivity extends Activity {

    protected static final String TAG = "FaceLivenessActivity";
    private static final long ACTION_MILLIS = 1000;

    /** True once every action was done and the images are taken. */
    protected boolean mIsCompletion;
    /** Covers the camera area when detection stopped. */
    protected View mViewBg;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tipsView;
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.DKGRAY);
        tipsView = new TextView(this);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setTextSize(20);
        tipsView.setGravity(Gravity.CENTER);
        root.addView(tipsView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(Color.BLACK);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startIfAllowed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        startIfAllowed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startIfAllowed() {
        if (started || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        started = true;
        List<LivenessTypeEnum> actions = FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList();
        for (int i = 0; i < actions.size(); i++) {
            final String tip = actions.get(i).name();
            handler.postDelayed(() -> tipsView.setText(tip), i * ACTION_MILLIS);
        }
        handler.postDelayed(this::complete, Math.max(1, actions.size()) * ACTION_MILLIS);
    }

    private void complete() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        String image = placeholderImage(config.getCropWidth(), config.getCropHeight());
        HashMap<String, ImageInfo> crop = new HashMap<>();
        HashMap<String, ImageInfo> src = new HashMap<>();
        for (int i = 0; i < Math.max(1, config.getCacheImageNum()); i++) {
            // keys end in the quality score: "<kind>_<index>_<score>"
            String score = String.valueOf(0.95f - i * 0.05f);
            crop.put("crop_" + i + "_" + score, new ImageInfo(image));
            src.put("src_" + i + "_" + score, new ImageInfo(image));
        }
        mIsCompletion = true;
        tipsView.setText(FaceStatusNewEnum.OK.name());
        onLivenessCompletion(FaceStatusNewEnum.OK, FaceStatusNewEnum.OK.name(), crop, src,
                config.getLivenessTypeList().size());
    }

    /** A drawn face (an oval with eyes and mouth) as Base64 JPEG. */
    private static String placeholderImage(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(230, 190, 160));
        canvas.drawOval(new RectF(width * 0.2f, height * 0.15f, width * 0.8f, height * 0.85f), paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(width * 0.38f, height * 0.42f, width * 0.04f, paint);
        canvas.drawCircle(width * 0.62f, height * 0.42f, width * 0.04f, paint);
        canvas.drawRect(width * 0.4f, height * 0.66f, width * 0.6f, height * 0.69f, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Called when detection ends; the maps hold the images by "<kind>_<index>_<score>". */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
