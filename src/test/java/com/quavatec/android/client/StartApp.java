/*
 * Starts the launcher's LoginActivity under Robolectric with native graphics and reports what the
 * screen shows. Before that, the system property cloud.server is pointed at a local CloudServer,
 * unless the property was already set. printTexts walks the visible view tree and prints its
 * non-empty texts, and writePng renders a view into a PNG file. A dialog showing after start is
 * printed and saved as well, and a server started here is stopped at the end.
 */
package com.quavatec.android.client;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavatec.android.client.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import stubs.server.CloudServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): the cloud server replacement on 127.0.0.1, MyApplication from the manifest, the
 * launcher activity; prints the texts on the screen and writes target/start.png. Kept out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        CloudServer server = null;
        // A preset cloud.server is kept, so the run can target another server; only a server
        // started here is stopped afterwards.
        if (System.getProperty("cloud.server") == null) {
            server = CloudServer.start(0);
            System.setProperty("cloud.server", server.url());
        }
        System.out.println("cloud server: " + System.getProperty("cloud.server"));
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idling the main looper runs the work posted during start, such as a first dialog, before
        // the screen is read.
        shadowOf(getMainLooper()).idle();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView());
            writePng(dialog.getWindow().getDecorView(), "target/start-dialog.png");
        }
        writePng(decor, "target/start.png");
        if (server != null) {
            server.stop();
        }
    }

    static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops there. Only this
        // flag is checked, not alpha or size.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static void writePng(View view, String path) throws Exception {
        // Math.max(1, ...) keeps createBitmap from rejecting a zero width or height when a view
        // was never laid out; such a view gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target folder must already exist, and PNG is lossless, so the quality of 100 does
        // not change the output.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + path);
    }
}
