// Stand-in for the camera SDK (not served by any registry): its picture view (a plain ImageView here).
package com.xm.ui.media.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class XMVrImageView extends ImageView {
    private boolean hasGestureOperate;

    public XMVrImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImagePath(String path) {
        setImageBitmap(BitmapFactory.decodeFile(path));
    }

    /** Whether pinch and drag may move the picture; the stand-in does not move it. */
    public void setHasGestureOperate(boolean hasGestureOperate) {
        this.hasGestureOperate = hasGestureOperate;
    }
}
