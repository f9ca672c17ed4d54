/*
 * Shows an update prompt built from an UpdateInfo and runs the upgrade the user accepts. If the
 * app was installed by Google Play, the user goes to the store page. Otherwise the system
 * DownloadManager fetches the APK after two storage-permission prompts, or, if the download
 * provider is disabled, a dialog points to its settings. show must run first, because it stores
 * the activity and URL that every later step reads. A thread-based download path reports progress
 * and install requests through the handler, and installApp opens the saved APK.
 */
package com.quavatec.android.client.upgrade;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.upgrade.model.UpdateInfo;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.sciener.file.FileProviderPath;
import com.quavatec.android.client.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateDialog {

    /**
     * Compared against UpdateInfo.mustUpdate; only FORCED_UPGRADE changes how the prompt behaves.
     */
    public static final int COMMON_UPGRADE = 0;
    public static final int FORCED_UPGRADE = 1;
    private static final String DOWNLOAD_MANAGER_PACKAGE_NAME = "com.android.providers.downloads";

    private static final String FILE_SEPARATOR = "/";
    /**
     * Computed once when the class loads, as the external storage root plus this app's package
     * name; downloadApk writes FILE_NAME and installApp reads the same path.
     */
    private static final String FILE_DIR = Environment.getExternalStorageDirectory() + FILE_SEPARATOR + AppUtil.getAppPackageName(MyApplication.getInstance());
    private static final String FILE_NAME = FILE_DIR + FILE_SEPARATOR + "newVersion.apk";

    /**
     * Message codes for handler: UPDARE_TOKEN moves the progress bar to curProgress, and
     * INSTALL_TOKEN starts installApp.
     */
    private static final int UPDARE_TOKEN = 0x29;
    private static final int INSTALL_TOKEN = 0x31;

    private AlertDialog mDialog;
    private ProgressBar progressBar;
    private Button mConfirmBtn;
    private BaseActivity mActivity;
    /**
     * Written by the download thread and read when the handler processes UPDARE_TOKEN.
     */
    private int curProgress;
    private boolean isCancel;


    /**
     * A no-argument Handler binds to the looper of the thread that builds this object, so messages
     * sent from the download thread run there.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDARE_TOKEN:
                    progressBar.setProgress(curProgress);
                    break;
                case INSTALL_TOKEN:
                    installApp();
                    break;
                default:
                    break;
            }
        }
    };

    private String mDownloadUrl;

    /**
     * Returns a new object on each call, because the constructor is private.
     */
    public static UpdateDialog newInstance() {
        return new UpdateDialog();
    }

    private UpdateDialog() {
    }

    /**
     * Returns without showing anything if either argument is null.
     */
    public void show(BaseActivity activity, UpdateInfo updateInfo) {
        if (activity == null || updateInfo == null) {
            return;
        }
        mActivity = activity;
        mDownloadUrl = updateInfo.url;

        MultiButtonDialog dialog = new MultiButtonDialog(activity);
        dialog.show();

        //1为强制更新
        if (updateInfo.mustUpdate == FORCED_UPGRADE) {
            // In a forced update only the update button remains and the dialog cannot be
            // cancelled, so the user cannot skip the upgrade.
            dialog.onlyShowPositiveBtn();
            dialog.setCancelable(false);
        }

        dialog.setRightBtnText(R.string.words_update);
        // The prompt text is the check-update string, a newline, then the release notes.
        String text = mActivity.getResources().getString(R.string.words_checkupdate) + "\n" + updateInfo.releaseNote;
        dialog.setContentText(text);
        dialog.setPositiveClickListener(value -> {
            dialog.dismiss();
            doUpgrade();
        });
    }

    /**
     * 升级
     */
    private void doUpgrade() {
        //判断是不是谷歌安装
        if (AppUtil.isGooglePlayInstaller()) {
            // Installs from Google Play go to the store page; every other install path downloads
            // the APK directly.
            googlePlayUpgrade();
        } else {
            appUpgrade();
        }
    }

    /**
     * 跳转到谷歌应用商店
     */
    private void googlePlayUpgrade() {
        // Targets the store package with a market URI for this app's id; if nothing resolves it,
        // or starting it throws, the code falls back to appUpgrade.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String packageName = AppUtil.getAppPackageName(mActivity);
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                appUpgrade();
            }
        } else {
            appUpgrade();
        }
    }

    /**
     * Needs the system download provider to be enabled; the download starts only after the
     * explanation dialog and the runtime permission request both return true, and a refusal at
     * either step ends silently.
     */
    private void appUpgrade() {
        if (resolveEnable(mActivity)) {
            LogUtil.d("请求写存储", true);
            mActivity.showWriteStoragePermissionDialog(agree -> {
                if (agree) {
                    mActivity.requestStoragePermission(using -> {
                        if (using) {
                            downloadFileBackground(mDownloadUrl);
                        }
                    });
                }
            });
        } else {
            showDialog();
        }
    }

    /**
     * Dismisses mDialog if it is showing and drops the reference; it does nothing when mDialog is
     * null.
     */
    public void clean() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }

    /**
     * 通过系统的下载器下载文件，返回后台也可下载
     */
    public void downloadFileBackground(String url) {
        // Enqueues the URL with the system DownloadManager, which saves it as update.apk in the
        // public Downloads folder and keeps a notification visible while it runs.
        DownloadManager mDownloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        try {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "update.apk");
            CommonUtils.showLongMessage(R.string.words_checkupdate_now);
            long refernece = mDownloadManager.enqueue(request);
            // The returned download id is stored under the key last_download_id.
            SPUtils.put(mActivity, "last_download_id", refernece);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from setting the destination or enqueuing is reported with the
            // permission-denied message instead of the download toast.
            CommonUtils.showLongMessage(R.string.permission_denied);
        }
    }


    /**
     * Streams the URL on a new thread into FILE_NAME in 1024-byte chunks, posting a progress
     * message after each chunk; once total bytes reach the content length it dismisses the dialog,
     * requests installation and stops reading.
     */
    private void downloadApk(final String path) {
        new Thread() {
            @Override
            public void run() {
                URL url;
                HttpURLConnection connection = null;
                FileOutputStream out = null;
                InputStream in = null;
                try {
                    url = new URL(path);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.connect();
                    long length = connection.getContentLength();
                    in = connection.getInputStream();
                    File apk = new File(FILE_DIR);
                    if (!apk.exists()) {
                        // mkdir creates only the last directory level, under the external storage
                        // root.
                        apk.mkdir();
                    }
                    File file = new File(FILE_NAME);
                    out = new FileOutputStream(file);
                    long total = 0;
                    int count;
                    byte[] buf = new byte[1024];
                    while ((count = in.read(buf)) != -1) {
                        out.write(buf, 0, count);
                        total += count;
                        // For example, with length 2048, the first 1024-byte chunk gives 1024 /
                        // 2048 * 100 = 50.
                        curProgress = (int) (((float) total / length) * 100);

                        handler.sendEmptyMessage(UPDARE_TOKEN);
                        if (total >= length) {
                            mDialog.dismiss();
                            handler.sendEmptyMessage(INSTALL_TOKEN);
                            break;
                        }
                    }
                    out.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * Reads the enabled setting of the download provider package; above API 18,
     * DISABLED_UNTIL_USED also counts as disabled, and every other state, including the default,
     * counts as enabled.
     */
    private boolean resolveEnable(Context context) {
        int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        boolean isEnabled = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                isEnabled = false;
            }
        } else if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
            isEnabled = false;
        }
        return isEnabled;
    }

    /**
     * Shown when the download provider is disabled; the positive button opens that provider's
     * app-details settings so the user can re-enable it.
     */
    private void showDialog() {
        MultiButtonDialog dialog = new MultiButtonDialog(mActivity);
        dialog.show();
        dialog.setContentText(R.string.download_manager_disable_notify);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String content) {
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + DOWNLOAD_MANAGER_PACKAGE_NAME));
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    //在找不到上面的activity的情况下，跳转至此页面
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns silently when no APK exists at FILE_NAME; otherwise FileProviderPath sets the
     * intent's data and package-archive type for the file before the view intent starts.
     */
    private void installApp() {
        File file = new File(FILE_NAME);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String type = "application/vnd.android.package-archive";
        FileProviderPath.setIntentDataAndType(mActivity, intent, type, file, true);
        mActivity.startActivity(intent);
    }

}
