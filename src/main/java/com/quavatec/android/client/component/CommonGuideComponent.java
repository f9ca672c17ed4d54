package com.quavatec.android.client.component;

import android.view.LayoutInflater;
import android.view.View;

import com.blog.www.guideview.Component;

/**
 * A guide overlay part showing one layout next to the highlighted view, on the side given by
 * anchor and aligned by fitPosition (the guide library's values).
 */
public class CommonGuideComponent implements Component {
    private final int layoutId;
    private int anchor;
    private int fitPosition;
    private int xOffset;
    private int yOffset;

    public CommonGuideComponent(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public void setFitPosition(int fitPosition) {
        this.fitPosition = fitPosition;
    }

    public View getView(LayoutInflater inflater) {
        return inflater.inflate(layoutId, null);
    }

    public int getAnchor() {
        return anchor;
    }

    public int getFitPosition() {
        return fitPosition;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }
}
