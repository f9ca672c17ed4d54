/*
 * Drives the app's account screens end to end under Robolectric: registration, logins on a new
 * device, security questions, password reset, profile and account edits, phone binding, logout,
 * deletion and the avatar upload. Each test first creates a fresh account on the CloudServer with
 * HTTP posts made through TestEnv. It then walks the real activities with the steps inherited from
 * AppSteps (launch, click, next, waitFor, settle) and reads codes and slider gaps back from the
 * same server. Results are checked on screen, in SPUtils preferences, and in the server's own
 * store, which stored reads by reflection. Wherever a code must be fetched, the get-code click,
 * then slide on the slider screen, then a wait for the sent toast or the logged code must come
 * before server.lastCode is read.
 */
package com.quavatec.android.client.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.BindMoblileActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.ForgetPasswordActivity;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.activity.ModifyAccountActivity;
import com.quavatec.android.client.activity.ModifyAccountPasswordVerifyActivity;
import com.quavatec.android.client.activity.ModifyNickNameActivity;
import com.quavatec.android.client.activity.ModifyPasswordActivity;
import com.quavatec.android.client.activity.PersonalAccountActivity;
import com.quavatec.android.client.activity.RegisterActivity;
import com.quavatec.android.client.activity.RegisterSuccessActivity;
import com.quavatec.android.client.activity.SafeQuestionVerifyActivity;
import com.quavatec.android.client.activity.ShowSafeQuestionActivity;
import com.quavatec.android.client.activity.SliderVerifyActivity;
import com.quavatec.android.client.activity.SystemSettingActivity;
import com.quavatec.android.client.activity.TerifyLoginActivity;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.CaptchaView;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.CloudServer;

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.TestEnv.post;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs from the app's start, LoginActivity, against the cloud server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppSteps {

    /**
     * Password every server account is created with: serverAccount registers its MD5, and the
     * login helpers type it in plain.
     */
    private static final String PASSWORD = "secret123";
    /**
     * Shared by all tests in the JVM and never reset, so the identifiers built from it keep
     * growing from test to test.
     */
    private static int counter;

    /**
     * The one server instance the tests post to, read codes and slider gaps from, and inspect
     * through stored.
     */
    private final CloudServer server = TestEnv.server();

    // ---- jobs ----

    /** Register a phone account with the logged code; MainActivity shows its empty key list, and its drawer opens VIP. */
    @Test
    public void registerByPhoneLandsOnEmptyKeyList() throws Exception {
        // Digits only, made unique per run: "555", then nanoTime mod 10000000 (up to seven
        // digits), then the counter before its increment. For example, nanos ending 1234567 and
        // counter 3 give "55512345673".
        String phone = "555" + (System.nanoTime() % 10000000) + counter++;
        Activity home = register(phone);
        assertTrue(home instanceof MainActivity);
        // The placeholder is polled for rather than checked once, since it only becomes visible
        // after the screen has filled in its key state.
        waitFor(() -> home.findViewById(R.id.activity_main_nokeyview).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.activity_main_expanddoorkeylist).getVisibility());
        // Registration leaves the app logged in, with no separate login step.
        assertEquals(true, SPUtils.get(RuntimeEnvironment.getApplication(), "isLogin", false));
        openDrawer(home);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.open_vip_function));
        // Checked by simple name because that activity class is not imported here.
        assertEquals("PurchaseVipActivity", next(home).getClass().getSimpleName());
    }

    /**
     * Log in on a new device (no security answers: slider, then the code sent to the e-mail); MainActivity
     * opens, and a later start with "isLogin" saved goes straight to it.
     */
    @Test
    public void loginOnNewDeviceWithCodeThenRestartSkipsLogin() throws Exception {
        String email = newEmail();
        // A uniqueid of "another-phone" differs from this device's, which is what sends the login
        // below through new-device verification.
        serverAccount(email, "another-phone");
        // The "mistyped" prefix gives the clear button something visible to remove before the real
        // account is typed.
        LoginActivity login = typeLogin("mistyped" + email, PASSWORD);
        // the clear (X) beside the account empties it
        EditText account = login.findViewById(R.id.account);
        click(login, R.id.cancel);
        assertEquals("", account.getText().toString());
        account.setText(email);
        // the eye shows the typed password
        click(login, R.id.iv_show_password);
        assertFalse(((EditText) login.findViewById(R.id.password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.login);
        // The terms box was not ticked here, so the agree dialog comes first, followed by the
        // btn_right confirmation.
        tap(dialogView(R.id.tv_agree));
        tap(dialogView(R.id.btn_right));
        slide(nextOf(login));
        TerifyLoginActivity verify = nextOf(login);
        // The code is read only once the server has logged one for this e-mail, so the text set on
        // the next line is never null.
        waitFor(() -> server.lastCode(email) != null);
        ((EditText) verify.findViewById(R.id.code)).setText(server.lastCode(email));
        click(verify, R.id.check);
        assertTrue(next(verify) instanceof MainActivity);
        assertEquals(email, SPUtils.get(RuntimeEnvironment.getApplication(), "userName", ""));

        LoginActivity restart = launch(LoginActivity.class);
        // With "isLogin" saved, LoginActivity finishes itself at once and forwards instead of
        // showing its form.
        assertTrue(restart.isFinishing());
        assertTrue(next(restart) instanceof MainActivity);
    }

    /** Later start of an account with exactly one key: LoginActivity forwards to that key's panel. */
    @Test
    public void restartWithOneKeyOpensItsPanel() throws Exception {
        String email = newEmail();
        String token = serverAccount(email, "");
        // The simulated lock list is cleared both before and after the binding, so the only lock
        // this test leaves behind is the record on the server.
        SimulatedDevices.clear();
        // The MAC ends in the counter's low byte in hex, so counter 5 gives "AA:BB:CC:00:00:05",
        // and 300 & 0xff = 44 gives "2C".
        SimulatedLock lock = SimulatedDevices.addLock("S202_acct", "AA:BB:CC:00:00:" + String.format("%02X", counter & 0xff));
        JsonObject bound = TestEnv.post("/room/binddingAdmin", token, "lockAlias", "S202_acct", "lockData", TestEnv.initialize(lock).toJson(),
                "bindingDate", String.valueOf(System.currentTimeMillis()));
        // The response JSON is the failure message, so a non-zero errorCode shows the server's
        // full answer.
        assertEquals(bound.toString(), 0, bound.get("errorCode").getAsInt());
        SimulatedDevices.clear();

        Activity home = logIn(email, PASSWORD);
        assertTrue(home instanceof MainActivity);
        ExpandableListView keys = home.findViewById(R.id.activity_main_expanddoorkeylist);
        // The list turning visible shows that the bound key reached MainActivity before the
        // restart.
        waitFor(() -> keys.getVisibility() == View.VISIBLE);

        LoginActivity restart = launch(LoginActivity.class);
        assertTrue(restart.isFinishing());
        // The forward intent is read from the shadow, because the panel is never launched here.
        Intent forward = shadowOf(restart).getNextStartedActivity();
        assertEquals(DoorkeyControlPanelActivity.class.getName(), forward.getComponent().getClassName());
        assertTrue(forward.getBooleanExtra("single_page", false));
        // The forwarded key must be the one bound above, matched by alias.
        assertEquals("S202_acct", ((VirtualKey) forward.getSerializableExtra("mDoorkey")).getLockAlias());
    }

    /** Security questions: a wrong answer is refused and marked; the right ones log in. */
    @Test
    public void loginOnNewDeviceWithSecurityAnswers() throws Exception {
        String email = newEmail();
        String token = serverAccount(email, "another-phone");
        // Sets three answers, for question ids 1, 11 and 21. The third answer, "Ann", is the one
        // the test first gets wrong.
        TestEnv.post("/safeAnswer/set", token, "questionAndAnswerList",
                "[{\"questionId\":1,\"answer\":\"Oak\"},{\"questionId\":11,\"answer\":\"Dune\"},{\"questionId\":21,\"answer\":\"Ann\"}]");
        LoginActivity login = typeLogin(email, PASSWORD);
        // Ticking the terms first means only the btn_right dialog appears, unlike the previous
        // login test, which also taps tv_agree.
        click(login, R.id.ftv_check);
        click(login, R.id.login);
        tap(dialogView(R.id.btn_right));
        SafeQuestionVerifyActivity questions = nextOf(login);
        TextView first = questions.findViewById(R.id.question_1);
        // The question text arrives from the server, so it is polled until non-empty.
        waitFor(() -> first.getText().length() > 0);
        assertEquals("What is the name of your first school?", first.getText().toString());
        ((EditText) questions.findViewById(R.id.answer_1)).setText("Oak");
        ((EditText) questions.findViewById(R.id.answer_2)).setText("Dune");
        EditText third = questions.findViewById(R.id.answer_3);
        third.setText("Bob");
        click(questions, R.id.submit);
        // A refused answer shows only as red text; the next line confirms that no screen was
        // started.
        waitFor(() -> third.getCurrentTextColor() == questions.getResources().getColor(R.color.red));
        assertNull(shadowOf(questions).peekNextStartedActivity());
        third.setText("Ann");
        click(questions, R.id.submit);
        assertTrue(next(questions) instanceof MainActivity);
    }

    /** Reset a forgotten password (a wrong code is refused first), then log in with the new one. */
    @Test
    public void resetForgottenPasswordThenLogIn() throws Exception {
        String email = newEmail();
        serverAccount(email, "");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.forget_password);
        ForgetPasswordActivity forget = nextOf(login);
        ((EditText) forget.findViewById(R.id.account)).setText(email);
        ((EditText) forget.findViewById(R.id.password)).setText("newPass456");
        ((EditText) forget.findViewById(R.id.confirm_password)).setText("newPass456");
        // the eye beside the confirmation shows it
        click(forget, R.id.iv_confirm_show_password);
        assertFalse(((EditText) forget.findViewById(R.id.confirm_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        click(forget, R.id.get_code);
        slide(nextOf(forget));
        // the app has the server's answer before the wrong code goes
        waitFor(() -> forget.getString(R.string.checkcode_hassend).equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastCode(email);
        EditText codeView = forget.findViewById(R.id.code);
        // Picks a code sure to differ from the real one: "111111" when the real code is "000000",
        // otherwise "000000".
        codeView.setText(code.equals("000000") ? "111111" : "000000");
        click(forget, R.id.reset_password);
        waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        codeView.setText(code);
        click(forget, R.id.reset_password);
        // tv_ok belongs to the success dialog; tapping it leads back to LoginActivity.
        tap(dialogView(R.id.tv_ok));
        assertTrue(next(forget) instanceof LoginActivity);

        assertTrue(logIn(email, "newPass456") instanceof MainActivity);
    }

    /** From the drawer's account entry, change the nickname, the country and the password. */
    @Test
    public void editProfileAndChangePassword() throws Exception {
        String email = newEmail();
        serverAccount(email, "");
        PersonalAccountActivity me = openAccount(email);

        click(me, R.id.ic_rename_edit);
        ModifyNickNameActivity nick = nextOf(me);
        ((EditText) nick.findViewById(R.id.ic_rename_edit)).setText("Alice");
        // The nickname is saved from the options menu, not from a button.
        clickMenu(nick, R.id.action_save);
        waitFor(nick::isFinishing);
        // The account screen shows the new nickname once the edit screen has finished.
        assertEquals("Alice", ((TextView) me.findViewById(R.id.ic_rename_edit)).getText().toString());

        click(me, R.id.cl_country);
        Activity city = next(me);
        ListView countries = city.findViewById(R.id.listview);
        waitFor(() -> countries.getAdapter() != null && countries.getAdapter().getCount() > 0);
        // The first country is remembered so its id can be compared with the server record at the
        // end.
        CityAreaCode picked = (CityAreaCode) countries.getAdapter().getItem(0);
        tapItem(countries, 0);
        waitFor(city::isFinishing);

        click(me, R.id.myinfo_password_edit);
        ModifyPasswordActivity pwd = nextOf(me);
        ((EditText) pwd.findViewById(R.id.current_pwd)).setText("wrongPass1");
        ((EditText) pwd.findViewById(R.id.new_pwd)).setText("otherPass789");
        ((EditText) pwd.findViewById(R.id.confirm_pwd)).setText("otherPass789");
        click(pwd, R.id.submit);
        // A wrong current password is refused with a toast, and the screen stays open.
        waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!pwd.isFinishing());
        ((EditText) pwd.findViewById(R.id.current_pwd)).setText(PASSWORD);
        click(pwd, R.id.submit);
        waitFor(pwd::isFinishing);

        JsonObject user = stored(email);
        assertEquals("Alice", user.get("nickname").getAsString());
        assertEquals(picked.getCountryId(), user.get("countryId").getAsInt());
        // The server keeps the MD5 of the new password, the same form serverAccount registered.
        assertEquals(CommonUtils.toMD5("otherPass789"), user.get("password").getAsString());
    }

    /** An e-mail account binds a phone number, then changes its login account (password confirmed first). */
    @Test
    public void bindPhoneThenChangeAccount() throws Exception {
        String email = newEmail();
        serverAccount(email, "");
        String phone = "777" + (System.nanoTime() % 10000000);
        PersonalAccountActivity me = openAccount(email);

        click(me, R.id.cl_bind_account);
        BindMoblileActivity bind = nextOf(me);
        // Get-code stays disabled until a number is typed.
        assertFalse(bind.findViewById(R.id.get_code).isEnabled());
        ((EditText) bind.findViewById(R.id.account)).setText(phone);
        click(bind, R.id.get_code);
        // slide returns the account the slider screen was started for, the key under which the
        // server logs this code.
        String full = slide(nextOf(bind));
        // the app has the server's answer before the wrong password goes
        waitFor(() -> bind.getString(R.string.checkcode_hassend).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.code)).setText(server.lastCode(full));
        click(bind, R.id.bind);
        waitFor(bind::isFinishing);
        // The bound number shows up in the server record of the e-mail account.
        assertEquals(phone, stored(email).get("mobile").getAsString());

        String newEmail = newEmail();
        click(me, R.id.cl_update_account);
        ModifyAccountPasswordVerifyActivity confirm = nextOf(me);
        EditText confirmPassword = confirm.findViewById(R.id.et_password);
        // Next stays disabled while the password field is empty.
        assertFalse(confirm.findViewById(R.id.tv_action_next).isEnabled());
        confirmPassword.setText("wrongPass1");
        click(confirm, R.id.tv_action_next);
        waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong password no screen was started, so the account change cannot begin.
        assertNull(shadowOf(confirm).peekNextStartedActivity());
        confirmPassword.setText(PASSWORD);
        click(confirm, R.id.tv_action_next);
        ModifyAccountActivity change = nextOf(confirm);
        assertFalse(change.findViewById(R.id.tv_get_code).isEnabled());
        ((EditText) change.findViewById(R.id.et_account)).setText(newEmail);
        click(change, R.id.tv_get_code);
        slide(nextOf(change));
        waitFor(() -> server.lastCode(newEmail) != null);
        ((EditText) change.findViewById(R.id.et_code)).setText(server.lastCode(newEmail));
        click(change, R.id.tv_submit);
        Activity again = next(change);
        assertTrue(again instanceof PersonalAccountActivity);
        // The record is now found under the new e-mail only; the old key returns nothing, and the
        // bound phone carries over.
        assertNull(stored(email));
        assertEquals(newEmail, stored(newEmail).get("email").getAsString());
        assertEquals(phone, stored(newEmail).get("mobile").getAsString());

        // the bound number is deleted (no code asked): the account screen shows none
        View shown = again.getWindow().getDecorView();
        waitFor(() -> findText(shown, phone) != null);
        click(again, R.id.cl_bind_account);
        BindMoblileActivity unbind = nextOf(again);
        // With a number already bound, the bind button leads to a delete confirmation and not to a
        // code request.
        click(unbind, R.id.bind);
        tap(dialogView(R.id.btn_right));
        waitFor(unbind::isFinishing);
        assertEquals("", stored(newEmail).get("mobile").getAsString());
        waitFor(() -> findText(shown, phone) == null);
    }

    /** Set three security questions with answers, then view them after confirming the password. */
    @Test
    public void setAndViewSecurityQuestions() throws Exception {
        String email = newEmail();
        serverAccount(email, "");
        PersonalAccountActivity me = openAccount(email);
        click(me, R.id.safe_question);
        RegisterSuccessActivity set = nextOf(me);
        // Parallel arrays: entry i pairs a question field, its answer field and the answer typed.
        int[] problems = {R.id.problem_1, R.id.problem_2, R.id.problem_3};
        int[] answers = {R.id.answer_1, R.id.answer_2, R.id.answer_3};
        String[] texts = {"Oak", "Dune", "Ann"};
        for (int i = 0; i < 3; i++) {
            click(set, problems[i]);
            // The question chooser is a popup window, so the loop waits until the application's
            // latest popup exists and is showing.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                    && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // This relies on the popup's layout: its first child is a group whose second child is
            // the question list.
            ListView list = (ListView) ((ViewGroup) popup.getChildAt(0)).getChildAt(1);
            tapItem(list, 1);
            // Advances the main looper by one second of simulated time before the answer is typed.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((EditText) set.findViewById(answers[i])).setText(texts[i]);
        }
        click(set, R.id.submit);
        waitFor(set::isFinishing);
        // Each stored answer carries its question text; index 1 is the second pick, made from row
        // 1 of that popup.
        JsonArray stored = stored(email).getAsJsonArray("answers");
        assertEquals(3, stored.size());
        assertEquals("What was your childhood nickname?", stored.get(1).getAsJsonObject().get("question").getAsString());
        assertEquals("Dune", stored.get(1).getAsJsonObject().get("answer").getAsString());

        click(me, R.id.safe_question);
        // The second visit to the entry asks for the password first, on a screen found through
        // et_pwd.
        Activity pwd = next(me);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText(PASSWORD);
        click(pwd, R.id.submit);
        // The questions screen is taken as the next screen from the account screen, not from the
        // password screen.
        ShowSafeQuestionActivity show = nextOf(me);
        TextView answer2 = show.findViewById(R.id.answer_2);
        waitFor(() -> answer2.getText().length() > 0);
        assertEquals("Dune", answer2.getText().toString());
        assertEquals("What was your childhood nickname?", ((TextView) show.findViewById(R.id.question_2)).getText().toString());
    }

    /** Log out from the settings: the server drops the token, the next start shows the login form. */
    @Test
    public void logOut() throws Exception {
        String email = newEmail();
        serverAccount(email, "");
        Activity settings = openSettings(email);
        // The token is read before logging out, so the server's refusal of it can be checked
        // afterwards.
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "access_token", "");
        click(settings, R.id.loginout_rv);
        tap(dialogView(R.id.btn_right));
        assertTrue(next(settings) instanceof LoginActivity);
        assertEquals(false, SPUtils.get(RuntimeEnvironment.getApplication(), "isLogin", true));
        // An errorCode of -4 for the old token shows the server no longer accepts it.
        assertEquals(-4, TestEnv.post("/user/getUserInfo", token).get("errorCode").getAsInt());
        // A fresh launch no longer forwards; it stays on the login form.
        assertTrue(!launch(LoginActivity.class).isFinishing());
    }

    /** Delete the account with the code sent to its e-mail; the account is gone from the server. */
    @Test
    public void deleteAccount() throws Exception {
        String email = newEmail();
        serverAccount(email, "");
        Activity settings = openSettings(email);
        click(settings, R.id.tv_del_account);
        tap(dialogView(R.id.btn_right));
        TerifyLoginActivity verify = nextOf(settings);
        // Check stays disabled until a code has been asked for.
        assertFalse(verify.findViewById(R.id.check).isEnabled());
        click(verify, R.id.get_code);
        slide(nextOf(verify));
        // the app has the server's answer before the wrong code goes
        waitFor(() -> verify.getString(R.string.checkcode_hassend).equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastCode(email);
        EditText codeView = verify.findViewById(R.id.code);
        codeView.setText(code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.check);
        waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong code the account still exists on the server.
        assertNotNull(stored(email));
        codeView.setText(code);
        click(verify, R.id.check);
        assertTrue(next(verify) instanceof LoginActivity);
        assertNull(stored(email));
        assertEquals(false, SPUtils.get(RuntimeEnvironment.getApplication(), "isLogin", true));
    }

    /** Profile: drawer, account, avatar, a picture from the gallery: uploaded, and the account keeps a URL serving it. */
    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        String email = newEmail();
        String token = serverAccount(email, "");
        PersonalAccountActivity me = openAccount(email);

        // The image permission is granted up front; the tap is then expected to start an
        // ACTION_PICK for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(me, R.id.cl_portrait);
        ShadowActivity.IntentForResult gallery = shadowOf(me).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File picture = new File(me.getCacheDir(), "gallery.jpg");
        // Builds a 40x30 all-red bitmap and writes it as a JPEG at quality 90, to act as the
        // picked image.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Feeds the file URI back as the picker's RESULT_OK answer to the pending request.
        shadowOf(me).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        waitFor(() -> me.getString(R.string.Upload_avatar_suc).equals(ShadowToast.getTextOfLatestToast()));
        String headUrl = TestEnv.post("/user/getUserInfo", token).get("headUrl").getAsString();
        // The saved URL must point under the server's /portrait/ path; on failure, the URL itself
        // is the assertion message.
        assertTrue(headUrl, headUrl.startsWith(server.url() + "/portrait/"));
        assertEquals(headUrl, SPUtils.get(me, "headUrl", ""));
        // the server serves the very bytes of the picture the screen uploaded (its scaled copy)
        File[] uploaded = me.getCacheDir().listFiles((dir, name) -> name.startsWith("scaled_"));
        assertEquals(1, uploaded.length);
        byte[] sent = Files.readAllBytes(uploaded[0].toPath());
        assertTrue(sent.length > 0);
        assertArrayEquals(sent, new URL(headUrl).openStream().readAllBytes());
    }

    // ---- app paths ----

    /** Logs in through LoginActivity; from MainActivity's drawer opens the settings. */
    private Activity openSettings(String email) throws Exception {
        Activity home = logIn(email, PASSWORD);
        openDrawer(home);
        // The settings entry is found by its visible text in the open drawer.
        clickText(home.getWindow().getDecorView(), home.getString(R.string.words_setting));
        Activity settings = next(home);
        assertTrue(settings instanceof SystemSettingActivity);
        return settings;
    }

    /** Logs in through LoginActivity; from MainActivity's drawer opens the account screen. */
    private PersonalAccountActivity openAccount(String email) throws Exception {
        Activity home = logIn(email, PASSWORD);
        assertTrue(home instanceof MainActivity);
        openDrawer(home);
        // The drawer menu is found by the tag "drawer_menu"; its first child is the account entry
        // that gets tapped.
        tap(((ViewGroup) home.getWindow().getDecorView().findViewWithTag("drawer_menu")).getChildAt(0));
        return nextOf(home);
    }

    /** Logs in through LoginActivity (the terms ticked); returns the screen it opens. */
    private static Activity logIn(String email, String password) throws Exception {
        // Delegates to the inherited login step.
        return login(email, password);
    }

    /** LoginActivity (the launcher) with account and password typed in. */
    private static LoginActivity typeLogin(String account, String password) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        return login;
    }

    /** From LoginActivity's "Register" item: account, slider, the logged code, password; returns the next screen. */
    private Activity register(String account) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // The Register entry is the options menu item at index 0.
        clickMenu(login, 0);
        RegisterActivity reg = nextOf(login);
        TextView city = reg.findViewById(R.id.city);
        // The city field fills in asynchronously, and the form is only typed into once it shows
        // text.
        waitFor(() -> city.getText().length() > 0);
        ((EditText) reg.findViewById(R.id.account)).setText(account);
        click(reg, R.id.get_code);
        SliderVerifyActivity slider = nextOf(reg);
        String full = slide(slider);
        waitFor(() -> reg.getString(R.string.checkcode_hassend).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) reg.findViewById(R.id.code)).setText(server.lastCode(full));
        ((EditText) reg.findViewById(R.id.password)).setText(PASSWORD);
        ((EditText) reg.findViewById(R.id.confirm_password)).setText(PASSWORD + "x");
        click(reg, R.id.ftv_check);
        click(reg, R.id.register);
        // Settles the main looper so the mismatch toast has been posted before it is read.
        idle();
        assertEquals(reg.getString(R.string.words_input_not_same), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reg).peekNextStartedActivity());
        ((EditText) reg.findViewById(R.id.confirm_password)).setText(PASSWORD);
        click(reg, R.id.register);
        return next(reg);
    }

    /** Drags the slider piece onto the gap of the picture the server sent; returns the account it was for. */
    static String slide(Activity slider) throws Exception {
        CloudServer server = TestEnv.server();
        String account = slider.getIntent().getStringExtra("user_account");
        CaptchaView captcha = slider.findViewById(R.id.capt_cha);
        // One track is 40 dp in pixels; at density 2 that is 80 px.
        float track = 40 * slider.getResources().getDisplayMetrics().density;
        // the picture (280x160) is shown: the view is as high as the scaled picture plus 1.5 tracks
        waitFor(() -> server.sliderGap(account) != null && captcha.getHeight() >= (int) (captcha.getWidth() * 160 / 280f + track * 1.5f));
        // The picture is 280 wide, so a 560 px view gives scale 2.
        float scale = captcha.getWidth() / 280f;
        // Touches one track below the scaled picture: with scale 2 and a track of 80, y = 320 + 80
        // = 400. That lies inside the band the wait above requires below the picture.
        float y = 160 * scale + track;
        // Scales the gap the server chose for this account to view pixels, so a gap of 100 at
        // scale 2 gives x = 200.
        float x = server.sliderGap(account) * scale;
        long t = SystemClock.uptimeMillis();
        // Down at x = 1, then move and up at 1 + x, 10 ms apart, drags the piece exactly x pixels.
        captcha.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 1 + x, y, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1 + x, y, 0));
        // The slider screen finishing is the sign that the drag was accepted.
        waitFor(slider::isFinishing);
        return account;
    }

    /** The next screen the activity started, opened on top. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T nextOf(Activity from) throws Exception {
        // Unchecked cast to the caller's variable type; a different screen fails with
        // ClassCastException at the call site.
        return (T) next(from);
    }

    /** Taps this row of the list, as a user does. */
    private static void tapItem(ListView list, int position) throws Exception {
        // The list must have laid out more than position rows first, or getChildAt would return
        // null.
        waitFor(() -> list.getChildCount() > position);
        // Child indexes count from the first visible row, so position is shifted by
        // getFirstVisiblePosition.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTappable(row);
        // Fires the list's item click with the row's own adapter id, then settles the looper so
        // the click's effects run.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
    }

    // ---- set-up on the server replacement ----

    private static synchronized String newEmail() {
        // Synchronized with a pre-increment, so each call gets its own number; counter 4 yields
        // "acct5.<nanos>@example.com".
        return "acct" + (++counter) + "." + System.nanoTime() + "@example.com";
    }

    /** An e-mail account registered on the server from another device; returns its token. */
    private String serverAccount(String email, String device) throws Exception {
        // The code request must come first: register needs the code the server has just logged for
        // this e-mail.
        TestEnv.post("/user/sendValidationCode", null, "account", email, "codeType", "1");
        JsonObject o = TestEnv.post("/user/register", null, "email", email, "password", CommonUtils.toMD5(PASSWORD),
                "verificationCode", server.lastCode(email), "uniqueid", device);
        assertEquals(o.toString(), 0, o.get("errorCode").getAsInt());
        // The access token lets tests call the server directly as this user.
        return o.get("accessToken").getAsString();
    }

    /** The account's record in the server's store (null when there is none). */
    private JsonObject stored(String account) throws Exception {
        // Reads the private "store" field and its three-argument get by reflection, then looks up
        // the "user" record whose "userid" is this account.
        Field storeField = CloudServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Method get = store.getClass().getDeclaredMethod("get", String.class, String.class, Object.class);
        get.setAccessible(true);
        // The lookup holds the server object's monitor, the lock that any synchronized code in
        // CloudServer takes on it.
        synchronized (server) {
            return (JsonObject) get.invoke(store, "user", "userid", account);
        }
    }

    /** The view with this id in the dialog showing it (waits for one). */
    private static View dialogView(int id) throws InterruptedException {
        // A one-element array lets the polling lambda hand the view back.
        View[] view = new View[1];
        waitFor(() -> {
            // Every showing dialog is scanned on each poll; if several hold the id, the last one
            // scanned wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    view[0] = d.findViewById(id);
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static void idle() {
        // Same as settle; it gives the check in register a name that says what is awaited.
        settle();
    }
}
