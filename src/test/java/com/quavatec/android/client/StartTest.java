/*
 * Checks the app's start under Robolectric. The manifest's application is MyApplication, the
 * launcher LoginActivity gets its generated data-binding implementation, and MyApplication.init
 * sets the static lock API only after the privacy policy has been agreed.
 */
package com.quavatec.android.client;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.accessory.AppSteps;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.databinding.ActivityLoginBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's start: MyApplication from the manifest, the launcher's data-bound screen, init after the clause. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppSteps {

    @Test
    public void launcherShowsLoginAndInitWaitsForTheClause() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        LoginActivity login = launch(LoginActivity.class);
        assertTrue(DataBindingUtil.findBinding(login.findViewById(R.id.login)) instanceof ActivityLoginBindingImpl);

        // Clearing the static field first shows that init itself left it unset without the
        // agreement; the second init, after setAgreePrivacyPolicy, must then create it.
        MyApplication.mTTLockAPI = null;
        MyApplication.getInstance().init();
        assertNull(MyApplication.mTTLockAPI);
        MyApplication.appCache.setAgreePrivacyPolicy();
        MyApplication.getInstance().init();
        assertNotNull(MyApplication.mTTLockAPI);
    }
}
