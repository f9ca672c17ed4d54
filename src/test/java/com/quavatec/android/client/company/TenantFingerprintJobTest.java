/*
 * Drives the app under Robolectric from a tenant's key panel to the apartment screen's fingerprint
 * tab, where the tenant enrolls a fingerprint the server has already assigned to the lock. The
 * test seeds that assignment with a minute-rounded 30-day window, taps the add row, presents a
 * finger to the simulated lock and returns to the apartment screen. It then checks that the tab,
 * the lock's stored credential and the server record agree. Setup and teardown come from a shared
 * CompanyMoreJobsTest instance whose app is wrapped in a rule.
 */
package com.quavatec.android.client.company;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.fragment.FRFragment;
import com.quavatec.android.client.utils.DateUtil;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.quavatec.android.client.accessory.AppSteps.clickModule;
import static com.quavatec.android.client.accessory.AppSteps.findText;
import static com.quavatec.android.client.accessory.AppSteps.next;
import static com.quavatec.android.client.accessory.AppSteps.bringBack;
import static com.quavatec.android.client.accessory.AppSteps.tap;
import static com.quavatec.android.client.accessory.AppSteps.waitFor;
import static com.quavatec.android.client.company.CompanyMoreJobsTest.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The apartment assistant's fingerprint tab: the tenant adds the fingerprint the landlord gave, on the lock, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TenantFingerprintJobTest {

    /**
     * Supplies the tenant panel and the app state (lockId, post) used below; the rule runs its
     * app's setUp and tearDown around each test.
     */
    private final CompanyMoreJobsTest more = new CompanyMoreJobsTest();
    @Rule
    public final TestRule setUp = TestEnv.around(more.app::setUp, more.app::tearDown);

    @Test
    public void tenantAddsTheGivenFingerprintOnTheLock() throws Exception {
        // Granted first so the app's scan and connect calls go ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        Activity panel = more.tenantsKeyPanel();
        // mDoorkey is static state set when the panel opens, so this lookup must follow
        // tenantsKeyPanel.
        SimulatedLock lock = SimulatedDevices.getLock(DoorkeyControlPanelActivity.mDoorkey.getLockMac());
        // Rounded down to the whole minute so the yyMMddHHmm text compared later matches exactly,
        // e.g. 90_500 ms becomes 60_000; end lies 30 days (30 × 86,400,000 ms) later.
        long start = System.currentTimeMillis() / 60_000 * 60_000, end = start + 30L * 86_400_000L;
        TestEnv.server().assignTenantFingerprint(more.app.lockId, "Tenant thumb", start, end);
        clickModule(panel, R.string.words_apart_manage);
        FragmentActivity apartment = (FragmentActivity) next(panel);
        showTab(apartment, R.string.tab_item_finger_print);
        View tab = fingerprintTab(apartment);
        waitFor(() -> tab.findViewById(R.id.ll_add_fr).getVisibility() == View.VISIBLE);
        // the row that shows "Add fingerprint"
        assertNotNull(findText(tab, apartment.getString(R.string.item_menu_add_fr)));
        tap(tab.findViewById(R.id.ll_add_fr));

        Activity add = next(apartment);
        // the lock is ready for the finger
        waitFor(() -> findText(add.getWindow().getDecorView(), add.getString(R.string.words_oldkey_touch)) == null);
        // Sent only once the add screen no longer shows the touch prompt, so the lock is ready for
        // the finger.
        assertTrue(lock.presentFingerprint(4711));
        // The apartment screen returns the way Android brings it back, and the same tab view is
        // read again afterwards.
        bringBack(add, apartment);
        TextView validity = tab.findViewById(R.id.tv_validity);
        waitFor(() -> tab.findViewById(R.id.rl_normal_fr).getVisibility() == View.VISIBLE);
        assertEquals(DateUtil.getyyMMddHHmm(start) + " - " + DateUtil.getyyMMddHHmm(end), validity.getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_add_fr).getVisibility());
        // Index 0 holds because this lock has only the one fingerprint.
        assertEquals(4711, lock.getCredentials(SimulatedLock.FINGERPRINT).get(0).number);
        assertEquals(end, lock.getCredentials(SimulatedLock.FINGERPRINT).get(0).endDate);
        assertEquals("4711", more.app.post("/room/getFingerprint", "lockId", more.app.lockId).get("fingerprintNumber").getAsString());
    }

    /**
     * Returns the view of the first attached FRFragment; the test fails with an AssertionError if
     * no such fragment is attached.
     */
    private static View fingerprintTab(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FRFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no fingerprint tab");
    }
}
