// Stand-in for the face liveness SDK (com.baidu.idl.face.platform), which no registry serves: the
// answer to FaceSDKManager.initialize.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {

    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
