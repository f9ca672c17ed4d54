/*
 * Shows and shares a QR code image for one virtual key. launch puts the key into the intent, and
 * init reads it back, hands it to the view model, clears Glide's caches and starts the permission
 * step. Only after the user accepts the write-storage explanation and the permission is granted is
 * the image fetched. The returned Base64 string is decoded into a PNG file named after the lock
 * id, loaded into the image view, and the share row is made visible. That file is what onClick
 * shares, and pull-to-refresh reruns the whole permission step.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWechatQrCodeBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WechatQrCodeObj;
import com.quavatec.android.client.utils.ActivityUtil;
import com.quavatec.android.client.utils.Base64Util;
import com.quavatec.android.client.utils.ImageHelper;
import com.quavatec.android.client.utils.ShareUtils;
import com.quavatec.android.client.vm.WechatQrCodeViewModel;
import com.sciener.file.FileProviderPath;
import com.ttlock.bl.sdk.service.ThreadPool;

import java.io.File;

public class WechatQrCodeActivity extends BaseActivity {

    private ActivityWechatQrCodeBinding binding;
    private WechatQrCodeViewModel viewModel;
    /**
     * Set only by saveImage once bytesToImageFile returns a file, and shared as-is by onClick.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, WechatQrCodeActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wechat_qr_code);
        initActionBar(R.string.wechat_qr_code);
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        viewModel = obtainViewModel(WechatQrCodeViewModel.class);
        viewModel.setKey(mDoorkey);
        clearCache();
        getPermission();
        binding.srFresh.setOnRefreshListener(() -> getPermission());
    }

    /**
     * Glide requires disk-cache clearing off the main thread, so it goes to the thread pool, while
     * memory clearing must run on the main thread and is done inline.
     */
    private void clearCache() {
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                Glide.get(mContext).clearDiskCache();
            }
        });
        Glide.get(mContext).clearMemory();
    }

    private void getQrCodeImage() {
        binding.srFresh.setRefreshing(true);
        viewModel.getQrCodeImage(wechatQrCodeObj -> {
            binding.srFresh.setRefreshing(false);
            // The check skips loading into a finishing or destroyed activity, where Glide.with
            // would throw.
            if (wechatQrCodeObj != null && !ActivityUtil.isInvalidActivity(this)) {
                saveImage(wechatQrCodeObj);
            }
        });
    }

    private void saveImage(WechatQrCodeObj obj) {
        if (obj != null) {
            String qrCodeImg = obj.getQrCodeImg();
            if (!TextUtils.isEmpty(qrCodeImg)) {
                byte[] bytes = Base64Util.decodeBASE64(qrCodeImg);
                if (mDoorkey != null) {
                    // The file name is the lock id plus ".png", so lock 123 always writes
                    // "123.png". A null result leaves the image and the share row untouched.
                    file = ImageHelper.bytesToImageFile(bytes, mDoorkey.getLockId() + ".png");
                    if (file != null) {
                        Glide.with(this).load(file).into(binding.ivQrCode);
                        binding.llShare.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void getPermission() {
        // The spinner is stopped first so a pull-to-refresh does not keep spinning if the user
        // declines; getQrCodeImage turns it back on only once permission is granted.
        binding.srFresh.setRefreshing(false);
        showWriteStoragePermissionDialog( result -> {
            if (result) {
                requestStoragePermission(granted -> {
                    if (granted) {
                        getQrCodeImage();
                    }
                });
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                // Uses the file field written by saveImage, the same call that made ll_share
                // visible.
                ShareUtils.shareWithImage(this, FileProviderPath.getUriForFile(this, file));
                break;
        }
    }
}
