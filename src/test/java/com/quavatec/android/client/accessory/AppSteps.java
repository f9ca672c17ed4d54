package com.quavatec.android.client.accessory;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.TestEnv;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.SimulatedLock;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.CloudServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the accessory and gateway job tests share: an account that is the admin of a simulated lock, logged in through the app, and steps through its screens (its public steps serve the other job tests too). */
public abstract class AppSteps {

    static int counter;

    CloudServer server;
    String token;
    SimulatedLock lock;
    String lockMac;

    @Before
    public void setUp() {
        server = TestEnv.server();
        SimulatedDevices.clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        SimulatedDevices.clear();
        // screens of one test must not answer the lock events of the next
        java.util.List<Activity> open = new java.util.ArrayList<>(controllers.keySet());
        java.util.Collections.reverse(open);
        for (Activity a : open) {
            try {
                close(a);
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        controllers.clear();
        stopped.clear();
    }

    long lockIdValue;
    /** The name of the account loginAsLockAdmin made. */
    protected String account;
    /** The home screen (key list and drawer) the login opened. */
    protected Activity main;

    protected String lockId() {
        return String.valueOf(lockIdValue);
    }

    /** A new account registered on the server (its token kept for post()); returns its name. */
    String newAccount() throws Exception {
        String account = "acc" + System.nanoTime() + "@example.com";
        token = TestEnv.register(account, "secret" + counter);
        return account;
    }

    /** A new account that is the admin of a new simulated lock (bound on the server), logged in through LoginActivity. */
    protected Activity loginAsLockAdmin() throws Exception {
        int n = ++counter;
        account = newAccount();
        String password = "secret" + n;
        lockMac = "AB:00:00:00:00:" + String.format("%02d", n);
        lock = SimulatedDevices.addLock("S202_" + n, lockMac);
        // wireless keypad (24), door sensor (50) and its open alarm (51), wristband (3) on top of the simulated lock's features
        lock.setFeatureValue(new java.math.BigInteger("80470440017", 16).setBit(24).setBit(50).setBit(51).setBit(3).toString(16));
        JsonObject bound = post("/room/binddingAdmin", "lockData", TestEnv.initialize(lock).toJson(), "lockAlias", "Front door");
        lockIdValue = bound.get("lockId").getAsLong();
        main = login(account, password);
        return openFirstKey(main);
    }

    /** Logs in through LoginActivity with this account and password (the terms ticked unless they are); returns the screen the login opens. */
    public static Activity login(String account, String password) throws Exception {
        Activity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        if (!(Boolean) SPUtils.get(login, "check_clause", false)) {
            click(login, R.id.ftv_check);
        }
        click(login, R.id.login);
        return next(login);
    }

    /** Taps the first key of the home screen's key list once it shows; returns the lock's panel it opens (or the panel a start opened straight away). */
    public static Activity openFirstKey(Activity main) throws Exception {
        if (main instanceof DoorkeyControlPanelActivity) {
            return main;
        }
        ExpandableListView keys = main.findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> keys.getExpandableListAdapter().getGroupCount() > 0 && keys.getExpandableListAdapter().getChildrenCount(0) > 0);
        int flat = keys.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        shadowOf(getMainLooper()).idle();
        View row = keys.getChildAt(flat - keys.getFirstVisiblePosition());
        assertTappable(row);
        keys.performItemClick(row, flat, keys.getItemIdAtPosition(flat));
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DoorkeyControlPanelActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    String plugField(String name) {
        try {
            return post("/plug/list").getAsJsonArray("list").get(0).getAsJsonObject().get(name).getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logged in as lock admin, a gateway of this generation in range: the screen its connection opens. */
    Activity gatewayInRange(int generation) throws Exception {
        loginAsLockAdmin();
        SimulatedDevices.addGateway("G" + generation + "_" + counter, gatewayMac(), generation);
        return connectScreen("G" + generation);
    }

    /** Drawer, gateways, "+", the generation, and the gateway of it in range: the screen its connection opens. */
    Activity connectScreen(String generation) throws Exception {
        Activity scan = gatewayTypeScreen(generation);
        clickFirstRow(scan.findViewById(R.id.recycler_view));
        return next(scan);
    }

    /** Drawer, gateways, "+", the generation: the screen the generation opens. */
    Activity gatewayTypeScreen(String generation) throws Exception {
        openDrawer(main);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.words_gateway));
        Activity list = next(main);
        clickMenu(list, R.id.action);
        Activity type = next(list);
        clickText(type.getWindow().getDecorView(), generation);
        return next(type);
    }

    String gatewayMac() {
        return "AF:00:00:00:01:" + String.format("%02d", counter);
    }

    protected JsonObject post(String path, String... params) throws Exception {
        return TestEnv.postOk(path, token, params);
    }

    /** Makes the lock a video lock (feature 67) with camera sn set up; a push has the home screen fetch the changed key. */
    protected void makeVideoLock(String sn) throws Exception {
        post("/camera/uploadDetail", "lockId", lockId(), "cameraSerialNumber", sn, "type", "2", "featureValue", "80000080470440417");
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushType\":21,\"dateTime\":1,\"pushid\":" + System.nanoTime() + ",\"content\":\"\"}"));
        ExpandableListView keys = main.findViewById(R.id.activity_main_expanddoorkeylist);
        waitFor(() -> sn.equals(((VirtualKey) keys.getExpandableListAdapter().getChild(0, 0)).getCameraSerialNumber()));
    }

    /** The errorCode of the server's answer (for use inside a wait). */
    int code(String path, String... params) {
        try {
            return answer(path, params).get("errorCode").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's answer, whatever its errorCode. */
    JsonObject answer(String path, String... params) throws Exception {
        return TestEnv.post(path, token, params);
    }

    /** The screens open, in the order they were started (the last one not finishing is on top). */
    static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new java.util.LinkedHashMap<>();
    /** The open screens that another one covers: paused and stopped, as on a phone. */
    static final java.util.Set<Activity> stopped = new java.util.HashSet<>();

    /** Starts this screen as the app's launcher does. */
    public static <T extends Activity> T launch(Class<T> type) throws Exception {
        return type.cast(start(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** Opens the screen of this intent on top: the one it covers is paused and stopped, as on a phone. */
    public static Activity start(Intent intent) throws Exception {
        return open(intent, false);
    }

    /** Opens it on top, its window shown before it resumes when shownBeforeResume (else as setup() does). */
    private static Activity open(Intent intent, boolean shownBeforeResume) throws Exception {
        settle();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity below = top();
        if (below != null) {
            controllers.get(below).pause().stop();
            stopped.add(below);
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller = shownBeforeResume ? controller.create().start().postCreate(null).visible().resume().postResume() : controller.setup();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The screen on top: the last one started that is not finishing. */
    static Activity top() {
        Activity top = null;
        for (Activity a : controllers.keySet()) {
            if (!a.isFinishing()) top = a;
        }
        return top;
    }

    /** Finished screens are destroyed and the one then on top resumes, as on a phone. */
    public static void settle() {
        shadowOf(getMainLooper()).idle();
        boolean closed = false;
        for (Activity a : new java.util.ArrayList<>(controllers.keySet())) {
            if (a.isFinishing()) {
                close(a);
                closed = true;
            }
        }
        Activity top = top();
        if (closed && top != null && stopped.remove(top)) {
            controllers.get(top).restart().resume();
        }
        shadowOf(getMainLooper()).idle();
    }

    private static void close(Activity a) {
        org.robolectric.android.controller.ActivityController<? extends Activity> c = controllers.remove(a);
        if (!stopped.remove(a)) {
            c.pause().stop();
        }
        c.destroy();
    }

    /** Starts the activity the last action started from this one. */
    public static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    public static Activity next(Activity from, Object ignored) throws Exception {
        return next(from);
    }

    /** The screen the last action started from this one, which must be of this type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        return type.cast(next(from));
    }

    /** Leaves a screen: it closes and the one under it comes back. */
    public static void back(Activity activity) {
        activity.finish();
        settle();
    }

    /**
     * Taps this view as a user does: it must be shown and enabled, and the screen laid out at phone width must give
     * it a width and a height and show a word or an image in it.
     */
    public static void tap(View v) {
        assertTappable(v);
        v.performClick();
        settle();
    }

    /** Fails unless a user sees this view and can tap it: shown, enabled, with a size at phone width, showing a word or an image. */
    public static void assertTappable(View v) {
        assertNotNull("no such view", v);
        frame();
        String name = v.getId() == View.NO_ID || (v.getId() >>> 24) == 0 ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " is not enabled", v.isEnabled());
        View root = v.getRootView();
        if (root.getWidth() == 0 || v.getWindowToken() == null) {
            root.measure(View.MeasureSpec.makeMeasureSpec(PHONE_WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(PHONE_HEIGHT, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        assertTrue(name + " is " + v.getWidth() + "x" + v.getHeight() + " px", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " shows no word and no image", showsSomething(v));
    }

    /** Lets the screens lay out and draw their next frame, which the host's choreographer runs a moment on. */
    public static void frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** The width and height of the phone screen the tests lay out at (robolectric.properties), in px. */
    static final int PHONE_WIDTH = 360;
    static final int PHONE_HEIGHT = 760;

    /** Whether this view, or a view inside it, shows a word or an image with a size. */
    static boolean showsSomething(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.toString().trim().length() > 0) return true;
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) if (d != null) return true;
            if (v instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) v).getButtonDrawable() != null) return true;
        } else if (v instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) v).getDrawable() != null || v.getBackground() != null;
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showsSomething(((ViewGroup) v).getChildAt(i))) return true;
        } else {
            return v.getClass() != View.class; // a view that draws itself
        }
        return false;
    }

    public static Object click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull(v);
        tap(v);
        return null;
    }

    /** Taps this item of the screen's toolbar menu: its button, or the item in the overflow, which must be visible, enabled and titled. */
    public static void clickMenu(Activity activity, int id) {
        shadowOf(getMainLooper()).idle();
        View button = activity.findViewById(id);
        if (button instanceof androidx.appcompat.view.menu.ActionMenuItemView) {
            tap(button);
            return;
        }
        android.view.MenuItem item = toolbar(activity.getWindow().getDecorView()).getMenu().findItem(id);
        assertNotNull("no menu item", item);
        assertTrue(item.getTitle() + " is not in the menu", item.isVisible() && item.isEnabled() && item.getTitle() != null && item.getTitle().length() > 0);
        shadowOf(activity).clickMenuItem(id);
        settle();
    }

    /** Opens the home screen's drawer with its toolbar button. */
    public static void openDrawer(Activity main) throws InterruptedException {
        // the home screen makes the drawer's entries anew once its sync is done
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout sync = main.findViewById(R.id.swipte_refresh);
        waitFor(() -> sync == null || !sync.isRefreshing());
        androidx.appcompat.widget.Toolbar bar = toolbar(main.getWindow().getDecorView());
        View nav = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton && ((android.widget.ImageButton) bar.getChildAt(i)).getDrawable() == bar.getNavigationIcon()) nav = bar.getChildAt(i);
        }
        tap(nav);
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // the host draws no frames: the drawer's slide goes on at each frame it would draw
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(androidx.core.view.GravityCompat.START); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue("the drawer did not open", drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
    }

    static androidx.appcompat.widget.Toolbar toolbar(View v) {
        if (v instanceof androidx.appcompat.widget.Toolbar) return (androidx.appcompat.widget.Toolbar) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                androidx.appcompat.widget.Toolbar t = toolbar(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the panel's module cell with this name. */
    public static Object clickModule(Activity panel, int name) {
        RecyclerView grid = panel.findViewById(R.id.recycler_grid_view);
        shadowOf(getMainLooper()).idle();
        String text = panel.getString(name);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            if (text.contentEquals(((TextView) cell.getChildAt(1)).getText())) {
                tap(cell);
                return null;
            }
        }
        throw new AssertionError("no module " + text);
    }

    /** Clicks the view under this root that shows this text. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no " + text + " in " + texts(root), v);
        tap(v);
    }

    /** The last view under this root that shows this text (a dialog's button comes after its title). */
    public static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the list shows a row, then taps the first. */
    public static void clickFirstRow(RecyclerView list) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        frame();
        assertTrue("the list is " + list.getWidth() + "x" + list.getHeight() + " px and shows no row", list.getChildCount() > 0);
        tap(list.getChildAt(0));
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    protected static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        waitFor(cond, Duration.ofMillis(50));
    }

    /** The same, the main looper's clock moving on by this step at each look. */
    public static void waitFor(BooleanSupplier cond, Duration step) throws InterruptedException {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(step);
            Thread.sleep(20);
            settle();
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    /**
     * The screen this one started with CLEAR_TOP and SINGLE_TOP (or a singleTask one) to this open screen, as Android
     * brings it back: the screens above it close and it takes the intent.
     */
    public static Activity bringBack(Activity from, Activity open) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(open.getClass().getName(), intent.getComponent().getClassName());
        int clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertTrue((intent.getFlags() & clearTop) == clearTop || from.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK);
        java.util.List<Activity> screens = new java.util.ArrayList<>(controllers.keySet());
        for (Activity a : screens.subList(screens.indexOf(open) + 1, screens.size())) {
            a.finish();
        }
        settle();
        controllers.get(open).pause().newIntent(intent).resume();
        shadowOf(getMainLooper()).idle();
        return open;
    }

    /**
     * Opens the screen the last action started from this one as next does, its window shown before it resumes: on a
     * phone its menu is made at the first frame, long before the local server's quick answer to what onResume asks.
     */
    public static Activity nextShown(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(shadowOf(from).getNextStartedActivity(), true);
    }

    /** The app goes to the background (the screen on top pauses and stops), this runs, and the app comes back (it restarts and resumes). */
    public static void inBackground(Runnable meanwhile) {
        Activity top = top();
        controllers.get(top).pause().stop();
        meanwhile.run();
        controllers.get(top).restart().resume();
        settle();
    }
}
