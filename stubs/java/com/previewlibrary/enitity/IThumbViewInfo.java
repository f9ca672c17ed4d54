// Replacement for the image preview library's entry interface (com.previewlibrary), which no
// registry serves: an image to preview, with its URL and the bounds of its thumbnail.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();
}
