/*
 * Draws a one-tap unlock widget whose click sends ACTION_UNLOCK to UnlockReceiver, and shows a
 * spinning icon while an unlock is in progress. ACTION_ROTATE starts the spin and
 * ACTION_STOP_ROTATE ends it. A ThreadPool thread pushes 36 pre-rotated frames to every widget
 * instance every 30 ms, for at most 400 frames. The static volatile `run` flag stops a second
 * spinner from starting and stops the loop. When the loop ends, cancelRotate hides the icon and
 * clears the widget_unlock preference.
 */
package com.quavatec.android.client.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.quavatec.android.client.utils.LogUtil;

public class UnlockWidget extends AppWidgetProvider {

    public static final String ACTION_ROTATE = "rotate";
    public static final String ACTION_STOP_ROTATE = "stop_rotate";

    /**
     * Static because Android creates a new provider instance for each broadcast. Volatile so the
     * animation thread sees the false written by a stop broadcast.
     */
    private static volatile boolean run = false;

    /**
     * Set from the unrotated source in prepareBitmap before any rotateBitmap call, which uses it
     * as the crop size.
     */
    private int iconWidth;

    @Override
    public void onReceive(Context context, Intent intent) {
        //处理广播信息
        super.onReceive(context, intent);
        LogUtil.d("intent:"+intent.getAction().toString());
        if (intent.getAction().equals(ACTION_ROTATE)) {
            LogUtil.d("run:"+run);
            // A rotate request that arrives while the spinner is already running is ignored.
            if (!run) {
                startRotate(context);
            }
        } else if (intent.getAction().equals(ACTION_STOP_ROTATE)) {
            LogUtil.d("run:"+run);
            if (run) {
                cancelRotate(context);
            }
        }else if (intent.getAction().equals("android.appwidget.action.APPWIDGET_UPDATE")) {
            updateAppWidget(context);
        }

        LogUtil.d("run:"+run);
    }

    /**
     * Builds the same views as the per-id overload but applies them to all instances of this
     * provider at once.
     */
    private void updateAppWidget(Context context) {
        LogUtil.d("context:"+context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        //设置文字
        String text = context.getString(R.string.widget_one_key_unlock);
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.unlock_widget);
        views.setTextViewText(R.id.appwidget_text, text);
        Intent intent = new Intent(context, UnlockReceiver.class);
        intent.setAction(UnlockReceiver.ACTION_UNLOCK);
        intent.setPackage(context.getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT gives every instance the same PendingIntent.
        // FLAG_IMMUTABLE is required for apps targeting Android 12 or later.
        views.setOnClickPendingIntent(R.id.fragment, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    | PendingIntent.FLAG_IMMUTABLE));

            appWidgetManager.updateAppWidget(new ComponentName(context, UnlockWidget.class), views);

    }

    /**
     * Called from onUpdate for each widget id.
     */
    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        LogUtil.d("updateAppWidget");
        //设置文字
        String text = context.getString(R.string.widget_one_key_unlock);
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.unlock_widget);
        views.setTextViewText(R.id.appwidget_text, text);
        Intent intent = new Intent(context, UnlockReceiver.class);
        intent.setAction(UnlockReceiver.ACTION_UNLOCK);
        intent.setPackage(context.getPackageName());
        views.setOnClickPendingIntent(R.id.fragment, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    | PendingIntent.FLAG_IMMUTABLE));

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }


    /**
     * An offset of 10 gives 360 / 10 = 36 frames at 0, 10, ..., 350 degrees. The counter % 36 in
     * startRotate relies on exactly this count.
     */
    private Bitmap[] prepareBitmap(Context context) {

        int offset = 10;

        Bitmap[] matrixBitmapList = new Bitmap[360 / offset];

        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_widget_rotate_0);
        // The unrotated width sets the size every frame is cropped back to, so all frames match
        // the original icon.
        iconWidth = bm.getWidth();

        for (int i = 0; i < 360 / offset; i++) {

            matrixBitmapList[i] = rotateBitmap(context, bm, (i * offset));
        }

        return matrixBitmapList;
    }

    private void startRotate(final Context context) {

        // Set before the thread starts, so a second ACTION_ROTATE that arrives while the frames
        // are still being prepared is already ignored.
        run = true;
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.unlock_widget);
        remoteViews.setViewVisibility(R.id.iv_rotate,View.VISIBLE);
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final ComponentName componentName = new ComponentName(context, UnlockWidget.class);

        // All 36 frames are decoded and rotated on the calling thread before the animation begins.
        final Bitmap[] bitmaps = prepareBitmap(context);

        ThreadPool.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {

                    try {

                        int counter = 0;
                        // The loop ends after 400 frames, roughly 400 × 30 ms = 12 s plus update
                        // time, or earlier once `run` turns false.
                        while (counter < 400 && run) {

                            // For example, counter 37 gives frame 1, which is rotated 10 degrees.
                            remoteViews.setImageViewBitmap(R.id.iv_rotate, bitmaps[counter % 36]);
                            appWidgetManager.updateAppWidget(componentName, remoteViews);
                            SystemClock.sleep(30);
                            counter++;
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // Always clears the spinner and the widget_unlock flag when the loop ends,
                        // whether the timeout was hit, the animation was cancelled or an update failed.
                        cancelRotate(context);
                    }
                }
            });
        LogUtil.d("run:"+run);
    }

    /**
     * Can run twice for one spin, once from ACTION_STOP_ROTATE and again from the finally block.
     * Repeating it only rewrites the same values.
     */
    private void cancelRotate(final Context context) {

        run = false;
        LogUtil.d("cancelRotate");
        SPUtils.put(context, "widget_unlock", false);
        LogUtil.d("widget_unlock:"+SPUtils.get(context, "widget_unlock", false));
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.unlock_widget);
        remoteViews.setViewVisibility(R.id.iv_rotate,View.GONE);
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final ComponentName componentName = new ComponentName(context, UnlockWidget.class);
        appWidgetManager.updateAppWidget(componentName,remoteViews);
    }

    /**
     * Rotating by an angle that is not a multiple of 90 enlarges the bitmap. For example, a 100 px
     * icon at 45 degrees becomes about 141 px wide, so cropStart = (141 - 100) / 2 = 20, and the
     * centered 100 × 100 square is kept.
     */
    private Bitmap rotateBitmap(Context context, Bitmap bitmap, float angle) {

        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.setRotate(angle);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        // crop the rotated bitmap back to the original icon size around its center
        int cropStart = (bmp.getWidth() - iconWidth) / 2;
        bmp = Bitmap.createBitmap(bmp, cropStart, cropStart, iconWidth, iconWidth);

        return bmp;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtil.d("");
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        LogUtil.d("");
    }

    @Override
    public void onDisabled(Context context) {
        LogUtil.d("");
    }
}
