// Stand-in for the face liveness SDK (com.baidu.idl.face.platform), which no registry serves and
// whose detection models are absent here: holds the FaceConfig for FaceLivenessActivity;
// initialize answers success once it has a context.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    private static FaceSDKManager instance;

    private FaceConfig faceConfig = new FaceConfig();

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (context == null) {
            callback.initFailure(-1, "context is null");
        } else {
            callback.initSuccess();
        }
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }
}
