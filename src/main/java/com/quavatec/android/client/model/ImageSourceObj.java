/*
 * Image entry for the preview library: a URL plus the on-screen bounds of its thumbnail. It is
 * Parcelable so it can be passed between Android components and rebuilt through CREATOR.
 */
package com.quavatec.android.client.model;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class ImageSourceObj implements IThumbViewInfo {
    private String url;
    private Rect mBounds;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setmBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
    }

    public ImageSourceObj() {
    }

    protected ImageSourceObj(Parcel in) {
        this.url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    /**
     * Android's Parcelable mechanism looks up this static factory to rebuild instances through the
     * protected Parcel constructor and to size arrays.
     */
    public static final Parcelable.Creator<ImageSourceObj> CREATOR = new Parcelable.Creator<ImageSourceObj>() {
        @Override
        public ImageSourceObj createFromParcel(Parcel source) {
            return new ImageSourceObj(source);
        }

        @Override
        public ImageSourceObj[] newArray(int size) {
            return new ImageSourceObj[size];
        }
    };
}
