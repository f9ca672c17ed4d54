// Stand-in for the camera SDK (not served by any registry): a seek bar with a text indicator above it.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class XMSeekBar extends LinearLayout {
    /** The bar itself, which moves and colours the indicator. */
    public class IndicatorSeekBar extends SeekBar {
        public IndicatorSeekBar(Context context) {
            super(context);
        }

        public void moveIndicator(String text) {
            indicator.setText(text);
        }

        /** visibility is a View visibility. */
        public void showIndicator(int visibility, int textColor) {
            indicator.setVisibility(visibility);
            indicator.setTextColor(textColor);
        }
    }

    private final TextView indicator;
    private final IndicatorSeekBar seekBar;

    public XMSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new TextView(context);
        addView(indicator);
        seekBar = new IndicatorSeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public IndicatorSeekBar getSeekBar() {
        return seekBar;
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }
}
