// Stand-in for the face liveness SDK (com.baidu.idl.face.platform), which no registry serves: how a
// liveness detection ended.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
