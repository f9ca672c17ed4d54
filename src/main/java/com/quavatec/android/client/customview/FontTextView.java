package com.quavatec.android.client.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawing the app's icon font (assets/sciener.ttf): its text is one or more icon
 * characters, e.g. the R.string.icon_* strings.
 */
public class FontTextView extends AppCompatTextView {

    private static final String ICON_FONT = "sciener.ttf";
    private static Typeface iconFont;

    public FontTextView(Context context) {
        super(context);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The font is read from the assets once and shared by every icon view.
        if (iconFont == null) {
            iconFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), ICON_FONT);
        }
        setTypeface(iconFont);
    }
}
