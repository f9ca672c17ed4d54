/*
 * Runs a slider captcha check. It reads the account and a type code from the launch intent into
 * the view model, fetches a pair of puzzle images and draws them in the captcha view. When the
 * user drops the slider, the position goes to the view model for checking. On success a
 * SliderCheck event carrying the type and position is posted on the default EventBus and the
 * screen closes; on failure the slider resets. A refresh from the captcha view fetches a new image
 * pair.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivitySliderVerifyBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.SliderVerifyViewModel;

import org.greenrobot.eventbus.EventBus;

public class SliderVerifyActivity extends BaseActivity {
    private ActivitySliderVerifyBinding binding;
    private SliderVerifyViewModel mViewModel;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slider_verify);

        init(getIntent());
    }

    /**
     * The extra keys must match the ones init reads back; if "type" is absent, init falls back to
     * 0.
     */
    public static void launch(Activity activity, int type, String userAccount) {
        Intent intent = new Intent(activity, SliderVerifyActivity.class);
        intent.putExtra("user_account", userAccount);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        mViewModel = obtainViewModel(SliderVerifyViewModel.class);
        mViewModel.account = intent.getStringExtra("user_account");
        mViewModel.setType(intent.getIntExtra("type", 0));
        initActionBar(R.string.words_safe_terify);
        getSliderVerifyImg();

        // The loading dialog shown here is dismissed in the result callback on both branches.
        binding.captCha.setCallback(position -> {
            showLoadingDialog();
            mViewModel.sliderVerify(position, (success) -> {
                dismissLoadingDialog();
                if (success) {
                    // The result is delivered only through this event, so subscribers must handle
                    // it; the activity finishes straight after posting.
                    EventBus.getDefault().post(new SliderCheck(mViewModel.getType(), position));
                    finish();
                } else {
                    binding.captCha.reset(true);
                }
            });
        });

        binding.captCha.setOnRefreshListener(() -> {
            getSliderVerifyImg();
        });
    }

    private void getSliderVerifyImg() {
        // With no connection nothing is requested, and the captcha keeps whatever images it
        // already shows.
        if (!NetworkUtil.isNetConnected()) return;
        showLoadingDialog();
        mViewModel.getSliderVerifyImg((success) -> {
            if (success) {
                updateUI();
            }
            // Runs whether or not the fetch succeeded, so the dialog never stays up after a failed
            // request.
            delayDismissLoadingDialog();
        });
    }

    private void updateUI() {
        try {
            // Both images arrive as Base64 text. Any exception while decoding them is caught and
            // printed, which leaves the captcha view unchanged.
            byte[] bigArr = Base64.decode(mViewModel.sliderObj.bigImg, Base64.DEFAULT);
            Bitmap bigBitmap = BitmapFactory.decodeByteArray(bigArr, 0, bigArr.length);
            byte[] smallArr = Base64.decode(mViewModel.sliderObj.smallImg, Base64.DEFAULT);
            Bitmap smallBitmap = BitmapFactory.decodeByteArray(smallArr, 0, smallArr.length);

            // The yHeight value from the response is passed to the view together with both
            // bitmaps.
            binding.captCha.setBitmap(bigBitmap, smallBitmap, mViewModel.sliderObj.yHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
