/*
 * Opens the app's custom alert dialogs from static helpers, so callers need only a context,
 * resource ids or strings, and a click listener. Multi-button dialogs are kept in one static
 * field. Every multi-button helper replaces that field with a new dialog, shows it, and then
 * applies the title, content, button text and listeners. isShowing, dismissDialog and the static
 * setters all act on whichever dialog was stored last. Single-button and icon dialogs stay in
 * local variables, so they are shown and configured but never tracked, and dismissDialog cannot
 * close them.
 */
package com.quavatec.android.client.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;
import com.quavatec.android.client.widgets.dialog.SingleFontIconAlertDialog;

public class DialogUtils {

    /**
     * Holds the last multi-button dialog created by any helper here. It is null until the first
     * one is created and again after dismissDialog. A new helper call overwrites it without
     * dismissing the previous dialog, so only the newest dialog stays reachable through this
     * class.
     */
    private static MultiButtonDialog multiButtonDialog;

    /**
     * Reports only on the tracked multi-button dialog. With no dialog stored, or after
     * dismissDialog has cleared the field, it returns false. Single-button and icon dialogs are
     * never counted.
     */
    public static boolean isShowing() {
        if (multiButtonDialog != null) {
            return multiButtonDialog.isShowing();
        }
        return false;
    }

    /**
     * Dismisses the dialog only if it is still visible, but drops the reference in both cases.
     * After this, the null-checked setters below do nothing and isShowing returns false.
     */
    public static void dismissDialog() {
        if (multiButtonDialog != null) {
            if (multiButtonDialog.isShowing()) {
                multiButtonDialog.dismiss();
            }
            multiButtonDialog = null;
        }
    }

    /**
     * Shows an empty multi-button dialog and returns it so the caller can configure it directly.
     * It also becomes the tracked dialog that the static setters below modify.
     */
    public static MultiButtonDialog Builder(Context context) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        return multiButtonDialog;
    }

    /**
     * Unlike the other setters, this one has no null check, so it must come after a call that
     * stored a dialog and before dismissDialog.
     */
    public static void setRightBtnText(int textId) {
        multiButtonDialog.setRightBtnText(textId);
    }


    /**
     * Caps the input length of the tracked dialog, and does nothing when no dialog is stored.
     */
    public static void setContentLength(int size) {
        if (multiButtonDialog != null) {
            multiButtonDialog.setInputMaxLength(size);
        }
    }

    public static void setTitleAlignWithContent() {
        if (multiButtonDialog != null) {
            multiButtonDialog.setTitleAlignWithContent();
        }
    }

    /**
     * Attaches a left-button listener after the dialog has been created, for overloads that take
     * only a positive listener. It does nothing when no dialog is stored.
     */
    public static void setLeftBtnClickListener(MultiButtonDialog.LeftButtonClickListener leftbtnClickListener) {
        if (multiButtonDialog != null)
            multiButtonDialog.setLeftClickListener(leftbtnClickListener);
    }

    /**
     * Every multi-button helper follows the same order: construct, show, then set texts and
     * listeners. The dialog is therefore already on screen when its content is applied, and new
     * variants should keep that order.
     */
    public static void showMultiButtonDialog(Context context, int content, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    /**
     * Adds a left-button listener to the basic form; JPushUtil uses it to react when the user
     * declines.
     */
    public static void showMultiButtonDialog(Context context, int content, MultiButtonDialog.PositiveClickListener listener,
                                             MultiButtonDialog.LeftButtonClickListener leftbtnClickListener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setPositiveClickListener(listener);
        multiButtonDialog.setLeftClickListener(leftbtnClickListener);
    }

    /**
     * Replaces the right button's label with the given string resource.
     */
    public static void showMultiButtonDialog(Context context, int content, int positiveButtonText, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setRightBtnText(positiveButtonText);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    public static void showMultiButtonDialog(Context context, String content, int positiveButtonText, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setRightBtnText(positiveButtonText);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    /**
     * Performs exactly the same steps as showDialogWithTitle with two resource ids: the title is
     * set first, then the content.
     */
    public static void showTitleContentDialog(Context context, int title, int content, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    /**
     * positiveBinding is the string resource for the right button and is passed to
     * setRightBtnText.
     */
    public static void showMultiButtonDialog(Context context, int title, int content, int positiveBinding, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setRightBtnText(positiveBinding);
        multiButtonDialog.setPositiveClickListener(listener);
    }


    /**
     * Same as the previous overload, but the content arrives as a ready string, for example text
     * built at runtime.
     */
    public static void showMultiButtonDialog(Context context, int title, String contentText, int positiveBinding, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setContentText(contentText);
        multiButtonDialog.setRightBtnText(positiveBinding);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    public static void showMultiButtonDialog(Context context, String content, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    /**
     * The title resource goes to the dialog title and the content resource to the content text.
     */
    public static void showDialogWithTitle(Context context, int title, int content, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    public static void showDialogWithTitle(Context context, int title, String content, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    /**
     * The content goes through setContentText, the same call the plain dialogs use for their
     * message.
     */
    public static void showEditDialogWithTitle(Context context, int title, String content, MultiButtonDialog.PositiveClickListener listener) {
        // Every helper that sets an edit hint or an input type builds the dialog with this extra
        // true argument, while the plain helpers use the one-argument constructor.
        multiButtonDialog = new MultiButtonDialog(context, true);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    /**
     * Sets no content text, only the title, input type and listener.
     */
    public static void showEditDialogWithTitleInputType(Context context, int title, int inputType, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context, true);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setEditInputType(inputType);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    public static void showEditDialogWithTitleInputType(Context context, int title, String content, int inputType, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context, true);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setContentText(content);
        multiButtonDialog.setEditInputType(inputType);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    /**
     * Uses a string resource as the edit hint in place of content text.
     */
    public static void showEditDialog(Context context, int title, int editHint, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context, true);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setEditInputHint(editHint);
        multiButtonDialog.setPositiveClickListener(listener);
    }

    public static void showDialogWithEditHintAndContent(Context context, int title, int editHint, String contentText, MultiButtonDialog.PositiveClickListener listener) {
        multiButtonDialog = new MultiButtonDialog(context, true);
        multiButtonDialog.show();
        multiButtonDialog.setDialogTitle(title);
        multiButtonDialog.setEditInputHint(editHint);
        // Content is applied only when it is non-empty, so passing null or an empty string leaves
        // the dialog's own content untouched.
        if (!TextUtils.isEmpty(contentText)) {
            multiButtonDialog.setContentText(contentText);
        }
        multiButtonDialog.setPositiveClickListener(listener);
    }

    /**
     * This dialog lives in a local variable. It is shown and configured here but never stored, so
     * isShowing and dismissDialog cannot see it.
     */
    public static void showSingleButtonDialog(Context context, int content, int textId) {
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(context);
        dialog.show();
        dialog.setContentText(content);
        dialog.setButtonText(textId);
    }

    /**
     * No button text or listener is set, so the dialog keeps its own defaults.
     */
    public static void showSingleButtonDialog(Context context, int content) {
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(context);
        dialog.show();
        dialog.setContentText(content);
    }

    public static void showSingleButtonDialog(Context context, int content, SingleButtonAlertDialog.PositiveClickListener listener) {
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(context);
        dialog.show();
        dialog.setContentText(content);
        dialog.setPositiveClickListener(listener);
    }

    /**
     * Here the title is a resource id; the next overload takes it as a string and adds
     * sub-content.
     */
    public static void showSingleButtonDialog(Context context, int title, String content, SingleButtonAlertDialog.PositiveClickListener listener) {
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(context);
        dialog.show();
        dialog.setTitle(title);
        dialog.setContentText(content);
        dialog.setPositiveClickListener(listener);
    }

    /**
     * Adds a secondary line below the content through setSubContentText.
     */
    public static void showSingleButtonDialog(Context context, String title, String content, String subContent, SingleButtonAlertDialog.PositiveClickListener listener) {
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(context);
        dialog.show();
        dialog.setTitle(title);
        dialog.setContentText(content);
        dialog.setSubContentText(subContent);
        dialog.setPositiveClickListener(listener);
    }

    public static void showSingleButtonDialog(Context context, int title, String content, String subContent, SingleButtonAlertDialog.PositiveClickListener listener) {
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(context);
        dialog.show();
        dialog.setTitle(title);
        dialog.setContentText(content);
        dialog.setSubContentText(subContent);
        dialog.setPositiveClickListener(listener);
    }

    public static void showSingleButtonDialog(Context context, String content) {
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(context);
        dialog.show();
        dialog.setContentText(content);
    }

    /**
     * iconRes and iconTint go to setIcon together, before the content text is set.
     */
    public static void showSingleIconAlertDialog(Context context, int iconRes, int iconTint, int contentText, SingleFontIconAlertDialog.PositiveClickListener listener) {
        SingleFontIconAlertDialog dialog = new SingleFontIconAlertDialog(context);
        dialog.show();
        dialog.setIcon(iconRes, iconTint);
        dialog.setContentText(contentText);
        // A null listener is skipped rather than passed on, so the dialog keeps its default button
        // behaviour.
        if (listener != null) {
            dialog.setPositiveClickListener(listener);
        }
    }

    /**
     * String-content twin of the previous method, with the same null-listener rule.
     */
    public static void showSingleIconAlertDialog(Context context, int iconRes, int iconTint, String contentText, SingleFontIconAlertDialog.PositiveClickListener listener) {
        SingleFontIconAlertDialog dialog = new SingleFontIconAlertDialog(context);
        dialog.show();
        dialog.setIcon(iconRes, iconTint);
        dialog.setContentText(contentText);
        if (listener != null) {
            dialog.setPositiveClickListener(listener);
        }
    }
}
