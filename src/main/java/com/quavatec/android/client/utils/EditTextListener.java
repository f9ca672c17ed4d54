/*
 * Adapts Android's TextWatcher so that, after each edit, the whole text and the watched EditText's
 * view id go to one callback. One callback can therefore serve several fields and tell them apart
 * by id.
 */
package com.quavatec.android.client.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextListener implements TextWatcher {
    private EditText mEditText;
    private TextChangedListener mChangeListener;

    public interface TextChangedListener {
        void afterChanged(String content, int viewId);
    }

    /**
     * editText must be non-null whenever listener is, because afterTextChanged reads its id. A
     * null listener turns every edit into a no-op.
     */
    public EditTextListener(EditText editText, TextChangedListener listener) {
        this.mEditText = editText;
        mChangeListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this phase is forwarded; the two earlier TextWatcher callbacks are left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (mChangeListener != null) {
            String content = s.toString();
            mChangeListener.afterChanged(content, mEditText.getId());
        }
    }

    public TextChangedListener getmChangeListener() {
        return mChangeListener;
    }

}
