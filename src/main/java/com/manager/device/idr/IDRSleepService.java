/*
 * Runs a sticky background service that takes per-device sleep queue commands through start() and
 * hands them to an IDRSleepModel built in onCreate. On creation it puts itself in the foreground
 * with a low-importance notification, creating the channel on API 26+, and then registers on the
 * default EventBus. Each start command clears any pending handler work, so any new command cancels
 * a scheduled shutdown. When the queue-empty string event arrives, a 30-second delayed runnable
 * stops the service and tears down the model. The nested InnerService shows a foreground
 * notification under the same id and removes it 200 ms later before stopping itself.
 */
package com.manager.device.idr;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.lib.FunSDK;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * IDR休眠Service，对IDR队列中的设备进行休眠操作
 */
public final class IDRSleepService extends Service {
    // 休眠队列为空时收到的事件内容
    public static final String SLEEP_QUEUE_EMPTY = "IDRSleepService_QUEUE_EMPTY";
    /**
     * Channel id shared by this service and InnerService, so both notifications land in one
     * low-importance channel.
     */
    private static final String NOTIFICATION_BACKGROUND_CHANNEL_ID = "SleepService";
    // 进入休眠队列
    public static final int ADD_SLEEP = 500;
    // 从休眠队列中移除
    public static final int CANCEL_SLEEP = 501;
    // 设备休眠队列已经添加好，准备休眠
    public static final int SLEEP_NOW = 502;

    /**
     * Created in onCreate and released only by mStopRunnable, so it lives exactly as long as the
     * running service.
     */
    private IDRSleepModel mIDRSleepModel;
    /**
     * Built when the service object is constructed and bound to that thread's looper; it only ever
     * carries mStopRunnable, which is why clearing it with a null token is enough.
     */
    private Handler mHandler = new Handler();

    /**
     * 启动IDR队列中设备的休眠
     */
    public static final void start(Context context, String sn,
                                   int operation) {
        // A null or empty serial number sends no intent at all, so onStartCommand never sees a
        // blank sn from this path.
        if (TextUtils.isEmpty(sn)) {
            return;
        }
        // Operation codes other than the three constants are dropped here; onStartCommand's
        // default branch is then reached only by intents without an operation extra, which read as
        // 0.
        if (operation != ADD_SLEEP && operation != CANCEL_SLEEP
                && operation != SLEEP_NOW)
            return;
        Intent intent = new Intent(context,
                IDRSleepService.class);
        intent.putExtra("sn", sn);
        intent.putExtra("operation", operation);

        //这里处理8.0以上应用在后台开启新的服务问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+, startService from the background throws; the broad catch falls back to
            // startForegroundService, which onCreate satisfies by calling startForeground.
            try {
                context.startService(intent);

            } catch (Exception exception) {
                context.startForegroundService(intent);
            }
        } else
            context.startService(intent);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mIDRSleepModel = new IDRSleepModel();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_BACKGROUND_CHANNEL_ID, FunSDK
                        .TS("TR_Background_Sleep_Service"), NotificationManager.IMPORTANCE_LOW);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context
                        .NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                    // The builder is given the application context rather than the service itself.
                    Notification.Builder builder = new Notification.Builder(getApplication());
                    builder.setChannelId(NOTIFICATION_BACKGROUND_CHANNEL_ID);
                    builder.setContentText(FunSDK.TS("TR_Keep_Push_Service_Background_Tips"));
                    Intent nfIntent = new Intent();
                    // A random UUID hash gives each build its own request code, so
                    // FLAG_UPDATE_CURRENT never reuses an earlier PendingIntent; FLAG_IMMUTABLE is
                    // required for PendingIntents from API 31.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, UUID
                            .randomUUID().hashCode(), nfIntent, PendingIntent.FLAG_UPDATE_CURRENT |
                            PendingIntent.FLAG_IMMUTABLE);
                    builder.setContentIntent(pendingIntent);
                    startIdrSleepAliveService(builder.getNotification());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                // Below API 26 there are no channels, so a bare notification is enough for
                // startForeground.
                startIdrSleepAliveService(new Notification.Builder(getApplication()).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Registration comes after foreground setup and is undone in onDestroy; without it
        // sleepEmpty would never fire and the service would not stop by itself.
        EventBus.getDefault().register(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent reaches here when the system restarts the sticky service; nothing is done
        // and the service stays sticky.
        if (intent == null) {
            return START_STICKY;
        }
        String sn = intent.getStringExtra("sn");
        int operation = intent.getIntExtra("operation", 0);
        // Any command cancels a pending 30-second stop. For example, an empty-queue event at 0 s
        // followed by ADD_SLEEP at 10 s keeps the service running until the next empty event.
        mHandler.removeCallbacksAndMessages(null);
        switch (operation) {
            // 加入或重新加入休眠队列
            case ADD_SLEEP:
                mIDRSleepModel.addSleepIDR(sn);
                break;
            // 从休眠队列中移除设备
            case CANCEL_SLEEP:
                mIDRSleepModel.removeSleepIDR(sn);
                break;
            // 开始休眠当前队列中的IDR
            case SLEEP_NOW:
                // Called on the class, not on mIDRSleepModel.
                IDRSleepModel.sleep(sn);
                break;
            default:
                break;
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the shared notification id that startForeground used in onCreate.
        notificationManager.cancel(KEEP_NOTIFICATION_ID);
    }

    /**
     * Receives every String posted to the default EventBus, on the posting thread; only
     * SLEEP_QUEUE_EMPTY is acted on.
     */
    @Subscribe
    public void sleepEmpty(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (!SLEEP_QUEUE_EMPTY.equals(eventName)) {
            return;
        }
        // Clearing first means repeated empty events restart the 30-second window instead of
        // stacking several stops.
        mHandler.removeCallbacksAndMessages(null);
        // 延时30秒后关闭Service
        mHandler.postDelayed(mStopRunnable, 30 * 1000);
    }

    private Runnable mStopRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the service first, then releases the model; onDestroy then unregisters from
            // the EventBus and cancels the notification.
            IDRSleepService.this.stopSelf();
            mIDRSleepModel.onDestroy();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    /**
     * 推送保活判断标识
     */
    public static final int KEEP_NOTIFICATION_ID = 2147483646;

    private void startIdrSleepAliveService(Notification notification) {
        // Uses the fixed KEEP_NOTIFICATION_ID, the same id InnerService and both onDestroy paths
        // use, so they share one notification slot.
        startForeground(KEEP_NOTIFICATION_ID, notification);
    }

    /**
     * 该服务启动后仅发送一个200ms的Foreground通知后自身立马消亡
     */
    public static class InnerService extends Service {
        @Override
        public void onCreate() {
            super.onCreate();

            // Same channel and notification setup as the outer service, but with a content title
            // added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    NotificationChannel channel = new NotificationChannel(NOTIFICATION_BACKGROUND_CHANNEL_ID, FunSDK
                            .TS("TR_Background_Sleep_Service"), NotificationManager.IMPORTANCE_LOW);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context
                            .NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                        Notification.Builder builder = new Notification.Builder(getApplication());
                        builder.setChannelId(NOTIFICATION_BACKGROUND_CHANNEL_ID);
                        builder.setContentTitle(FunSDK.TS("TR_Push_Service_Background"));
                        builder.setContentText(FunSDK.TS("TR_Keep_Push_Service_Background_Tips"));
                        Intent nfIntent = new Intent();
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, UUID
                                .randomUUID().hashCode(), nfIntent, PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE);
                        builder.setContentIntent(pendingIntent);
                        startIdrSleepAliveService(builder.getNotification());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    startIdrSleepAliveService(new Notification.Builder(getApplication()).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // After 200 ms it leaves the foreground, cancels the shared id explicitly and stops
            // itself, so the notification only shows briefly.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    InnerService.this.stopForeground(true);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(KEEP_NOTIFICATION_ID);
                    InnerService.this.stopSelf();

                }
            }, 200);

        }

        private void startIdrSleepAliveService(Notification notification) {
            startForeground(KEEP_NOTIFICATION_ID, notification);
        }


        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

}
