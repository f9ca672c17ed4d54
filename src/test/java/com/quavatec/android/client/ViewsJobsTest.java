package com.quavatec.android.client;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.databinding.FragmentSendpasswordforthreeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.ekey.EkeyJobsTest.sendPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Views from the app's start: the letter index of the country list, the wheel of a cyclic passcode's period, the
 * rows, buttons and texts of the account, settings and lock screens, and the controls of the lock's screens.
 * (MultiButtonDialog on deleting a key: LockJobsTest and EkeyJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsJobsTest extends AppSteps {

    /** Registering: the finger on "J" of the letter index brings Japan to the top of the list, and it is picked. */
    @Test
    public void letterIndexOfCountries() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clickMenuItem(0);
        Activity register = next(login);
        click(register, R.id.rl_city);
        Activity city = next(register);
        ListView countries = city.findViewById(R.id.listview);
        waitFor(() -> countries.getAdapter() != null && countries.getCount() > 10);
        View letters = city.findViewById(R.id.letter_list_view);
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * 9.5f / 26, 0));
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        countries.layout(0, 0, 1080, 10);
        int top = countries.getFirstVisiblePosition();
        countries.performItemClick(null, top, 0);
        waitFor(city::isFinishing);
        assertEquals("Japan", ((TextView) register.findViewById(R.id.city)).getText().toString().split(" ")[0]);
    }

    /** A cyclic passcode: the wheel turned one day on from Saturday gives a Sunday passcode on the server. */
    @Test
    public void wheelChoosesCyclicPasscodePeriod() throws Exception {
        Activity panel = loginAsLockAdmin();
        clickModule(panel, R.string.words_single_passcode);
        Activity send = next(panel);
        ViewPager pager = send.findViewById(R.id.view_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(5).getView();
        page.findViewById(R.id.circle_model_value).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View wheel = popup.getContentView().findViewById(R.id.wv_content);
        wheel.measure(0, 0);
        wheel.layout(0, 0, wheel.getMeasuredWidth(), wheel.getMeasuredHeight());
        float middle = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, middle, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 10, middle - wheel.getHeight() / 5f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 10, middle - wheel.getHeight() / 5f, 0));
        shadowOf(getMainLooper()).idle();
        popup.getContentView().findViewById(R.id.tv_ok).performClick();
        TextView period = page.findViewById(R.id.circle_model_value);
        assertEquals("Sunday", period.getText().toString());

        FragmentSendpasswordforthreeBinding form = DataBindingUtil.getBinding(page);
        form.genPasscode.performClick();
        waitFor(() -> form.tvPasscode.getText().length() > 0);
        assertEquals(14, post("/keyboardPwd/listSendRecords", "lockId", lockId()).getAsJsonArray("list")
                .get(0).getAsJsonObject().get("keyboardPwdType").getAsInt());
    }

    /**
     * A new user from the start: the register form's two password hints differ; the home "+", the lock types, the
     * settings, value-added services, share, the account (its nickname), its security questions (Submit off until
     * chosen) and the Get code buttons show, each row with its label.
     */
    @Test
    public void rowsOfTheAccountScreensShow() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clickMenuItem(0);
        Activity register = next(login);
        assertNotEquals(((EditText) register.findViewById(R.id.confirm_password)).getHint().toString(),
                ((EditText) register.findViewById(R.id.password)).getHint().toString());
        String name = "rows" + System.nanoTime();
        TestEnv.register(name + "@example.com", "secret9");
        Activity home = login(name + "@example.com", "secret9");
        rows(home, R.id.ll_add, R.string.menu_item_add_lock);
        home.findViewById(R.id.ll_add).performClick();
        rows(next(home), R.id.ll_all_lock, R.string.all_locks, R.id.activity_discory_adddoorkey, R.string.door_lock,
                R.id.activity_discory_padlock, R.string.padlock, R.id.activity_safe_lock, R.string.safe_lock,
                R.id.activity_discory_cylinder, R.string.lock_cylinder, R.id.activity_discory_parklock, R.string.parking_lock,
                R.id.activity_bicycle_lock, R.string.bicycle_lock, R.id.rl_remote_control, R.string.remote_control);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.words_setting));
        Activity settings = next(home);
        rows(settings, R.id.loginout_rv, R.string.words_exit_login, R.id.rl_lock_screen, R.string.lock_screen, R.id.rl_mul_lan, R.string.mul_lan,
                R.id.gesture_group_rv, R.string.words_manage_group, R.id.cl_hide_invalid_access, R.string.hide_invalid_access,
                R.id.cl_online_lock, R.string.require_phone_online_when_unlock, R.id.cl_personal_info, R.string.personal_info_and_collections,
                R.id.cl_app_permission, R.string.app_permission_info);
        settings.findViewById(R.id.cl_value_added_services).performClick(); // a row of paid accounts
        rows(next(settings), R.id.ll_email, R.string.youjian, R.id.ll_sms, R.string.sms, R.id.ll_vip, R.string.vip);
        settings.findViewById(R.id.nav_customer).performClick();
        Activity about = next(settings);
        about.findViewById(R.id.share).performClick();
        Activity share = next(about);
        layout(share.getWindow().getDecorView());
        View wechat = findText(share.getWindow().getDecorView(), share.getString(R.string.share_wechat));
        assertTrue(wechat.isShown() && wechat.getHeight() > 0 && wechat.hasOnClickListeners());
        settings.findViewById(R.id.tv_del_account).performClick();
        inDialog(R.id.btn_right).performClick();
        rows(next(settings), R.id.get_code, R.string.get_checkcode);

        ((ViewGroup) home.getWindow().getDecorView().findViewWithTag("drawer_menu")).getChildAt(0).performClick();
        Activity me = next(home);
        TextView nickname = me.findViewById(R.id.ic_rename_edit);
        waitFor(() -> name.contentEquals(nickname.getText()));
        rows(me, R.id.ic_rename_edit, 0, R.id.cl_portrait, R.string.profile_photo, R.id.cl_country, R.string.title_select_country_area,
                R.id.cl_bind_account, R.string.bind_phone_or_email, R.id.cl_update_account, R.string.modify_account);
        me.findViewById(R.id.safe_question).performClick();
        Activity questions = next(me);
        rows(questions, R.id.problem_1, R.string.words_select_problem, R.id.problem_2, R.string.words_select_problem, R.id.problem_3, R.string.words_select_problem);
        assertFalse(questions.findViewById(R.id.submit).isEnabled());
        me.findViewById(R.id.cl_update_account).performClick();
        Activity password = next(me);
        ((EditText) password.findViewById(R.id.et_password)).setText("secret9");
        password.findViewById(R.id.tv_action_next).performClick();
        rows(next(password), R.id.tv_get_code, R.string.get_checkcode);
    }

    /**
     * A lock's admin: the lock info's name, group and battery rows show and its hotel views do not; a new company's
     * Create stays off until a name is typed; the diagnosis is titled so.
     */
    @Test
    public void rowsOfTheLockScreensShow() throws Exception {
        Activity panel = loginAsLockAdmin();
        clickModule(panel, R.string.words_setting);
        Activity settings = next(panel);
        settings.findViewById(R.id.rl_lock_info).performClick();
        Activity info = next(settings);
        rows(info, R.id.rl_key_name, R.string.words_name, R.id.rl_create_group, R.string.words_group, R.id.rl_battery, R.string.words_battery);
        assertFalse(info.findViewById(R.id.cl_building_floor).isShown() || info.findViewById(R.id.ftv_warning).isShown());
        settings.findViewById(R.id.attendance_cb).performClick();
        waitFor(() -> inDialog(R.id.btn_right) != null);
        inDialog(R.id.btn_right).performClick();
        Activity company = next(settings);
        View create = company.findViewById(R.id.create_company);
        assertFalse(create.isEnabled());
        ((EditText) company.findViewById(R.id.et_company_name)).setText("Acme");
        assertTrue(create.isEnabled());
        settings.findViewById(R.id.diagnosis_rv).performClick();
        Activity diagnose = next(settings);
        assertEquals(diagnose.getString(R.string.diagnose), ((TextView) diagnose.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** The view of this id in a dialog that shows now (null while none does). */
    private static View inDialog(int id) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d.findViewById(id);
            }
        }
        return null;
    }

    /** Each of these rows (id and label pairs; label 0: its own text) shows on the screen laid out at a phone's width, its label in it. */
    private static void rows(Activity screen, int... idsAndLabels) {
        layout(screen.getWindow().getDecorView());
        for (int i = 0; i < idsAndLabels.length; i += 2) {
            View row = screen.findViewById(idsAndLabels[i]);
            View label = idsAndLabels[i + 1] == 0 ? row : findText(row, screen.getString(idsAndLabels[i + 1]));
            assertTrue(screen.getResources().getResourceEntryName(idsAndLabels[i]), row.isShown() && label != null && label.getHeight() > 0);
        }
    }

    /**
     * The lock's screens from its panel: the unlock button, each shown settings row with its label, the delete dialog's
     * button, the add buttons of the eKey and card lists, and no end time on a permanent passcode or eKey.
     */
    @Test
    public void lockScreensShowTheirControls() throws Exception {
        Activity panel = loginAsLockAdmin();
        View root = panel.getWindow().getDecorView();
        shows(root, panel.findViewById(R.id.lock_bg));

        clickModule(panel, R.string.words_setting);
        Activity settings = next(panel);
        root = settings.getWindow().getDecorView();
        layout(root);
        ViewGroup rows = (ViewGroup) ((ViewGroup) settings.findViewById(R.id.myScrollView)).getChildAt(0);
        int shown = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.getVisibility() == View.VISIBLE && (row.isClickable() || row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0).isClickable())) {
                View label = row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(0) : row;
                assertTrue(row.getHeight() > 0 && ((TextView) label).length() > 0);
                shown++;
            }
        }
        assertTrue(shown > 8);
        assertEquals(View.GONE, settings.findViewById(R.id.rl_nb).getVisibility());
        click(settings, R.id.delete_key);
        View window = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View delete = window.findViewById(R.id.btn_right);
        shows(window, delete);
        assertEquals(settings.getString(R.string.words_delete), ((TextView) delete).getText().toString());
        window.findViewById(R.id.btn_left).performClick();

        clickModule(panel, R.string.words_single_passcode);
        View passcode = ((FragmentPagerAdapter) ((ViewPager) next(panel).findViewById(R.id.view_pager)).getAdapter()).getItem(0).getView();
        shows(passcode, passcode.findViewById(R.id.gen_passcode));
        assertTrue(hidden(passcode, passcode.findViewById(R.id.endttime_value_text)));

        clickModule(panel, R.string.words_ic_manage);
        Activity users = next(panel);
        FragmentPagerAdapter lists = (FragmentPagerAdapter) ((ViewPager) users.findViewById(R.id.view_pager)).getAdapter();
        View cards = lists.getItem(2).getView();
        shows(cards, cards.findViewById(R.id.tv_action));
        assertEquals(users.getString(R.string.item_menu_add_ic), ((TextView) cards.findViewById(R.id.tv_action)).getText().toString());
        View keys = lists.getItem(0).getView();
        shows(keys, keys.findViewById(R.id.tv_action));
        keys.findViewById(R.id.cv_action).performClick();
        View ekey = sendPage((androidx.fragment.app.FragmentActivity) next(users), 1).getView();
        shows(ekey, ekey.findViewById(R.id.sendekey_submit));
        assertTrue(hidden(ekey, ekey.findViewById(R.id.tv_end_time)));
    }

    /** Laid out in this root, the view and its parents show, with a size. */
    static void shows(View root, View v) {
        layout(root);
        assertTrue(!hidden(root, v) && v.getWidth() > 0 && v.getHeight() > 0);
    }

    static boolean hidden(View root, View v) {
        for (View p = v; p != root; p = (View) p.getParent()) {
            if (p.getVisibility() != View.VISIBLE) return true;
        }
        return false;
    }
}
