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

import com.google.android.material.tabs.TabLayout;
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

/** Views from the app's start: the letter index of the country list, the wheel of a cyclic passcode's period. */
@RunWith(RobolectricTestRunner.class)
public class ViewsJobsTest extends AppSteps {

    /** Registering: the finger on "J" of the letter index scrolls the list to the "J" group (to its end, as few countries follow), and Japan is picked. */
    @Test
    public void letterIndexOfCountries() throws Exception {
        Activity login = launch(LoginActivity.class);
        clickMenu(login, 0);
        Activity register = next(login);
        click(register, R.id.rl_city);
        Activity city = next(register);
        ListView countries = city.findViewById(R.id.listview);
        waitFor(() -> countries.getAdapter() != null && countries.getCount() > 10);
        assertEquals(0, countries.getFirstVisiblePosition());
        // the index draws its 26 letters in equal bands of its height: "J" is the tenth
        View letters = city.findViewById(R.id.letter_list_view);
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * 9.5f / 26, 0));
        settle();
        // Japan's group can't reach the top, so the list stands at its end (a touch on "A" would stop short of it)
        assertEquals(countries.getCount() - 1, countries.getLastVisiblePosition());
        assertEquals(countries.getHeight(), countries.getChildAt(countries.getChildCount() - 1).getBottom());
        View row = null;
        int position = -1;
        for (int i = 0; i < countries.getChildCount(); i++) {
            TextView alpha = countries.getChildAt(i).findViewById(R.id.alpha);
            if (alpha.isShown() && "J".contentEquals(alpha.getText())) {
                row = countries.getChildAt(i);
                position = countries.getFirstVisiblePosition() + i;
            }
        }
        assertTrue(row != null && row.getBottom() <= countries.getHeight());
        assertTappable(row);
        countries.performItemClick(row, position, countries.getItemIdAtPosition(position));
        settle();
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
        tap(((TabLayout) send.findViewById(R.id.tab_layout)).getTabAt(5).view);
        assertEquals(5, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(5).getView();
        tap(page.findViewById(R.id.circle_model_value));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View wheel = popup.getContentView().findViewById(R.id.wv_content);
        assertTrue(wheel.isShown() && wheel.getHeight() > 0);
        float middle = wheel.getHeight() / 2f;
        // a slow drag, a fraction of a pixel each move, turns the wheel as far as a quick one
        float step = wheel.getHeight() / 5f / 100;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, middle, 0));
        for (int i = 1; i <= 100; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, i * 30, MotionEvent.ACTION_MOVE, 10, middle - i * step, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 3500, MotionEvent.ACTION_UP, 10, middle - 100 * step, 0));
        shadowOf(getMainLooper()).idle();
        tap(popup.getContentView().findViewById(R.id.tv_ok));
        assertEquals("Sunday", ((TextView) page.findViewById(R.id.circle_model_value)).getText().toString());
        settle();
        tap(page.findViewById(R.id.circle_model_value));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        wheel = popup.getContentView().findViewById(R.id.wv_content);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, middle, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 10, middle - wheel.getHeight() / 5f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 10, middle - wheel.getHeight() / 5f, 0));
        shadowOf(getMainLooper()).idle();
        tap(popup.getContentView().findViewById(R.id.tv_ok));
        TextView period = page.findViewById(R.id.circle_model_value);
        assertEquals("Sunday", period.getText().toString());

        // the end hour confirmed in its picker lies a day on (the page opens at 23:00 with an end of 23:00, which is refused)
        tap(page.findViewById(R.id.endtime_rl));
        clickText(send.getWindow().getDecorView(), send.getString(android.R.string.ok));
        FragmentSendpasswordforthreeBinding form = DataBindingUtil.getBinding(page);
        tap(form.genPasscode);
        waitFor(() -> form.tvPasscode.getText().length() > 0);
        assertEquals(14, post("/keyboardPwd/listSendRecords", "lockId", lockId()).getAsJsonArray("list")
                .get(0).getAsJsonObject().get("keyboardPwdType").getAsInt());
    }
}
