/*
 * A centered dialog that awards points after an unlock. It shows a time and content, then after
 * short delays reveals the info and ok views, plays a sound and shows the point gain. The
 * MediaPlayer is created in onCreate and released by either the ok button or cancel. It is then
 * set to null, so later calls skip it. The views and handler exist only after onCreate, so setTime
 * and setPoint must be called after show().
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavatec.android.client.R;

/**
 * Unlock point dialog.
 */
public class UnlockPointDialog extends Dialog {

    public static final String TAG = "UnlockPointDialog";
    private Context mContext;
    private TextView time;
    private TextView info;
    private TextView ok;
    /**
     * Created without a Looper argument, so its delayed runnables run on the thread that ran
     * onCreate, where the views live.
     */
    private Handler handler;
    private TextView pointView;
    private MediaPlayer mediaPlayer;
    private TextView showPointView;

    public UnlockPointDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.unlock_point_dialog);

        // MediaPlayer.create returns null if the sound cannot be prepared; every use below checks
        // for null.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.point);
        handler = new Handler();

        initViews();
    }

    private void initViews() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        time = findViewById(R.id.time);
        info = findViewById(R.id.info);

        ok = findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and releases the player before dismissing; setting it to null keeps the
                // delayed sound in setPoint and cancel away from a released player.
                if (mediaPlayer!=null){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                dismiss();
            }
        });

        pointView = findViewById(R.id.point);
        showPointView = findViewById(R.id.show_point);
    }

    /**
     *
     * @param time the time need to be displayed.
     */
    public void setTime(String time){
        // Sets the text now and again after 100 ms. That second pass also makes info and ok
        // visible, so they appear only after a time has been given.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                info.setVisibility(View.VISIBLE);
                ok.setVisibility(View.VISIBLE);
                UnlockPointDialog.this.time.setText(time);
            }
        },100);
        this.time.setText(time);
    }

    public void setContent(String content){
        if (info!=null){
            info.setText(content);
        }
    }

    public void setContent(int resId){
        if (info!=null){
            info.setText(resId);
        }
    }

    public void setPoint(int point){
        if (showPointView !=null){
            // For example, point 5 gives the words_point text followed by three spaces and "+5".
            showPointView.setText(mContext.getResources().getText(R.string.words_point)+"   +"+point);
        }
        if(pointView!=null){
            // After 150 ms this plays the point sound, if the player still exists, and shows
            // "+point", such as "+5". A dialog closed within that delay still runs it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer!=null){
                        mediaPlayer.start();
                    }
                    pointView.setText("+"+point);
                }
            },150);
        }
    }

    /**
     * Cancel releases the player; the ok button releases it too before dismissing.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
