// Stand-in for the face liveness SDK (com.baidu.idl.face.platform), which no registry serves: the
// actions a person is asked to do during liveness detection.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight
}
