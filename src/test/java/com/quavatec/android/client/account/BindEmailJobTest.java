package com.quavatec.android.client.account;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.BindEmailActivity;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.CaptchaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Account job "bind an e-mail" from the login screen, for an account registered by phone. */
@RunWith(RobolectricTestRunner.class)
public class BindEmailJobTest extends AppSteps {

    /** Drawer, account, bind: a malformed address gets no code; a real one gets the logged code and is bound on the server. */
    @Test
    public void phoneAccountBindsAnEmail() throws Exception {
        CloudServer server = TestEnv.server();
        String phone = "666" + (System.nanoTime() % 10000000);
        TestEnv.postOk("/user/sendValidationCode", null, "account", phone, "codeType", "1");
        String token = TestEnv.postOk("/user/register", null, "mobile", phone, "password", CommonUtils.toMD5("secret1"),
                "verificationCode", server.lastCode(phone)).get("accessToken").getAsString();
        Activity main = login(phone, "secret1");
        ((ViewGroup) main.getWindow().getDecorView().findViewWithTag("drawer_menu")).getChildAt(0).performClick();
        Activity me = next(main);
        Activity bind = next(me, click(me, R.id.cl_bind_account));
        assertEquals(BindEmailActivity.class, bind.getClass());

        EditText address = bind.findViewById(R.id.account);
        address.setText("not-an-email");
        assertFalse(bind.findViewById(R.id.get_code).isEnabled());
        String email = "bound" + System.nanoTime() + "@example.com";
        address.setText(email);
        slide(next(bind, click(bind, R.id.get_code)));
        waitFor(() -> server.lastCode(email) != null);
        ((EditText) bind.findViewById(R.id.code)).setText(server.lastCode(email));
        clickText(bind.getWindow().getDecorView(), bind.getString(R.string.words_bind));
        waitFor(bind::isFinishing);
        assertEquals(email, TestEnv.postOk("/user/getUserInfo", token).get("email").getAsString());
    }

    /** Drags the slider piece onto the gap of the picture the server sent. */
    private static void slide(Activity slider) throws Exception {
        CloudServer server = TestEnv.server();
        String account = slider.getIntent().getStringExtra("user_account");
        CaptchaView captcha = slider.findViewById(R.id.capt_cha);
        float track = 40 * slider.getResources().getDisplayMetrics().density;
        waitFor(() -> server.sliderGap(account) != null && captcha.getHeight() >= (int) (captcha.getWidth() * 160 / 280f + track * 1.5f));
        float scale = captcha.getWidth() / 280f;
        float y = 160 * scale + track;
        long t = SystemClock.uptimeMillis();
        captcha.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 1 + server.sliderGap(account) * scale, y, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1 + server.sliderGap(account) * scale, y, 0));
        waitFor(slider::isFinishing);
    }
}
