// Replacement for the auto-hide-keyboard helper (org.loader.autohideime), which no registry serves:
// a touch outside any text field of the activity hides the soft keyboard.
package org.loader.autohideime;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class HideIMEUtil {

    /** Wraps the activity's content in a layout that hides the keyboard on a touch outside a text field. */
    public static void wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || (content.getChildCount() == 1 && content.getChildAt(0) instanceof AutoHideLayout)) {
            return;
        }
        AutoHideLayout layout = new AutoHideLayout(activity);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            content.removeViewAt(0);
            layout.addView(child, params);
        }
        content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static class AutoHideLayout extends FrameLayout {

        AutoHideLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View focus = findFocus();
                if (focus instanceof EditText) {
                    Rect rect = new Rect();
                    focus.getGlobalVisibleRect(rect);
                    if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
    }
}
