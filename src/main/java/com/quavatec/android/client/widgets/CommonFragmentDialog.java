package com.quavatec.android.client.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Dialog kept by the fragment manager (so it survives rotation): shows the title and message
 * given as the arguments "title" and "content", if any, and an OK button that closes it.
 */
public class CommonFragmentDialog extends DialogFragment {

    public static final String TITLE = "title";
    public static final String CONTENT = "content";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getCharSequence(TITLE))
                .setMessage(args.getCharSequence(CONTENT))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
