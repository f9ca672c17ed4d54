// Replacement for the image picker library's picked image (com.pizidea.imagepicker), which no
// registry serves: the file path, name and time of an image on the device.
package com.pizidea.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
    public String name;
    public long time;

    public ImageItem(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
