package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.UnlockPointDialogNewBinding;

/**
 * Unlock point dialog, newer look: shows the points an unlock earned as "+N" with the point sound.
 * A tap anywhere closes it.
 */
public class UnlockPointNewDialog extends Dialog {

    private final UnlockPointDialogNewBinding binding;
    private MediaPlayer mediaPlayer;

    public UnlockPointNewDialog(@NonNull Context context) {
        super(context, R.style.DialogLayout);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = UnlockPointDialogNewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(v -> dismiss());
        // MediaPlayer.create returns null when the sound cannot be loaded.
        mediaPlayer = MediaPlayer.create(context, R.raw.point);
    }

    public void setPoint(int point) {
        binding.point.setText("+" + point);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
