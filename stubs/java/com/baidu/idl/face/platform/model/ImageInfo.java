// Stand-in for the face liveness SDK (com.baidu.idl.face.platform), which no registry serves: an
// image taken during liveness detection, as Base64 text.
package com.baidu.idl.face.platform.model;

public class ImageInfo {

    private String base64;

    public String getBase64() {
        return base64;
    }
}
