/*
 * Builds wrap-content popups on a transparent background that close on an outside touch or on any
 * touch on their content. Two builders return the popup for the caller to place and show, one
 * inflating a layout id and one taking a ready view; showFaceAuthTip fills a tip layout with a
 * string resource and shows it at once under an anchor view.
 */
package com.quavatec.android.client.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavatec.android.client.R;

public class PopupWindowUtil {
    public static PopupWindow getPopupWindow(Activity activity, int layoutId){
        PopupWindow popupWindow = new PopupWindow(activity);
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set so outside touches can dismiss the popup on older Android versions;
        // transparency keeps the content's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // any touch on the content closes the popup
        contentView.setOnTouchListener((view, motionEvent) -> {
            popupWindow.dismiss();
            // Returning false lets the touch still reach the content's own handlers after the
            // popup is dismissed.
            return false;
        });

        return popupWindow;
    }

    public static PopupWindow getPopupWindow(Activity activity, View contentView){
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        contentView.setOnTouchListener((view, motionEvent) -> {
            popupWindow.dismiss();
            return false;
        });

        return popupWindow;
    }

    public static void showFaceAuthTip(Context context, View view, int content){
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_face_auth_tip, null);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText(content);
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        contentView.setOnTouchListener((v, event) -> {
            popupWindow.dismiss();
            // Unlike the two builders, the tip consumes the touch, so tapping it only closes it.
            return true;
        });
        // The tip opens under the anchor, shifted left by 30 dp as converted by dip2px.
        int xOffset = -DisplayUtil.dip2px(context, 30);
        popupWindow.showAsDropDown(view, xOffset, 0);
    }
}
