package com.quavatec.android.client;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import static android.os.Looper.getMainLooper;
import static com.quavatec.android.client.ekey.EkeyJobsTest.sendPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Views from the app's start: the letter index of the country list, the wheel of a cyclic passcode's period, the
 * controls of the lock's screens.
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
