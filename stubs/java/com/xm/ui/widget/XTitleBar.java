// Stand-in for the camera SDK (not served by any registry): its title bar, a back button and a title.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XTitleBar extends LinearLayout {
    public interface OnLeftClickListener {
        void onLeftclick();
    }

    private final TextView title;
    private OnLeftClickListener leftClick;

    public XTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button left = new Button(context);
        left.setText("<");
        left.setOnClickListener(v -> {
            if (leftClick != null) {
                leftClick.onLeftclick();
            }
        });
        addView(left);
        title = new TextView(context);
        addView(title);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setLeftClick(OnLeftClickListener listener) {
        leftClick = listener;
    }
}
