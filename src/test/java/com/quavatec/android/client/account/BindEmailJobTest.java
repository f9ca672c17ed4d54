/*
 * Checks binding an e-mail to an account registered by phone, all against the cloud server
 * replacement. The account is created directly on the server with the code it logs. The address is
 * then bound through the app's drawer screens, and the test asserts the server reports the new
 * e-mail for the same access token.
 */
package com.quavatec.android.client.account;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.BindEmailActivity;
import com.quavatec.android.client.utils.CommonUtils;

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
        // A different phone number on each run, so registration never meets an existing account;
        // the suffix has up to seven digits.
        String phone = "666" + (System.nanoTime() % 10000000);
        // The server logs the sent code, and lastCode reads it back in the register call below.
        TestEnv.postOk("/user/sendValidationCode", null, "account", phone, "codeType", "1");
        // The access token is kept only for the final getUserInfo query, which reads the account
        // as the server sees it.
        String token = TestEnv.postOk("/user/register", null, "mobile", phone, "password", CommonUtils.toMD5("secret1"),
                "verificationCode", server.lastCode(phone)).get("accessToken").getAsString();
        Activity main = login(phone, "secret1");
        openDrawer(main);
        // The first child of the view tagged drawer_menu is the entry that leads to the account
        // screen.
        tap(((ViewGroup) main.getWindow().getDecorView().findViewWithTag("drawer_menu")).getChildAt(0));
        Activity me = next(main);
        Activity bind = next(me, click(me, R.id.cl_bind_account));
        assertEquals(BindEmailActivity.class, bind.getClass());

        EditText address = bind.findViewById(R.id.account);
        // With no address typed yet, Bind starts disabled.
        assertFalse(bind.findViewById(R.id.bind).isEnabled());
        address.setText("not-an-email");
        assertFalse(bind.findViewById(R.id.get_code).isEnabled());
        String email = "bound" + System.nanoTime() + "@example.com";
        address.setText(email);
        AccountJobsTest.slide(next(bind, click(bind, R.id.get_code)));
        // The code is sent off the test thread, so the test polls until the server has logged one
        // for this address.
        waitFor(() -> server.lastCode(email) != null);
        ((EditText) bind.findViewById(R.id.code)).setText(server.lastCode(email));
        clickText(bind.getWindow().getDecorView(), bind.getString(R.string.words_bind));
        // The screen finishing is the sign that binding went through, and only then is the server
        // queried.
        waitFor(bind::isFinishing);
        assertEquals(email, TestEnv.postOk("/user/getUserInfo", token).get("email").getAsString());
    }
}
