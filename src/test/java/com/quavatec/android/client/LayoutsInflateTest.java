package com.quavatec.android.client;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

/** Every layout inflates under the app's theme; the data-binding ones through the app's mapper and their Impl. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        StringBuilder failures = new StringBuilder();
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue; // the libraries' own layouts
            }
            FrameLayout parent = new FrameLayout(context);
            try {
                if (mapper.getLayoutId("layout/" + field.getName() + "_0") == id) {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, true);
                    for (Field view : binding.getClass().getFields()) {
                        if (View.class.isAssignableFrom(view.getType()) && view.get(binding) == null) {
                            failures.append(field.getName()).append(": null ").append(view.getName()).append('\n');
                        }
                    }
                } else if (viewBinding(field.getName()) != null) {
                    viewBinding(field.getName()).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, true);
                } else {
                    inflater.inflate(id, parent, true);
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.append(field.getName()).append(": ").append(cause).append('\n');
            }
        }
        assertEquals("", failures.toString());
    }

    /**
     * Each row and image of a screen's layout that is tapped through android:onClick shows with a size when the
     * layout fills a phone's width, unless it starts hidden: an empty row, or one pushed out by a refresh layout
     * beside it, measures 0 px. (Texts may come from code, so TextViews are left to the job tests.)
     */
    @Test
    public void tappedRowsOfTheScreensShow() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        StringBuilder empty = new StringBuilder();
        for (Field field : R.layout.class.getFields()) {
            File file = new File("src/main/res/layout/" + field.getName() + ".xml");
            if (field.getName().startsWith("activity_") && file.exists()) {
                FrameLayout parent = new FrameLayout(context);
                LayoutInflater.from(context).inflate(field.getInt(null), parent, true);
                parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
                parent.layout(0, 0, 1080, 6000);
                emptyTaps(parent, new String(Files.readAllBytes(file.toPath())), field.getName(), empty);
            }
        }
        assertEquals("", empty.toString());
    }

    /** Appends each shown view under v that this layout file declares, is tapped and measures 0 px. */
    private static void emptyTaps(View v, String xml, String layout, StringBuilder empty) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        if (v.hasOnClickListeners() && !(v instanceof TextView) && v.getId() != View.NO_ID && (v.getWidth() == 0 || v.getHeight() == 0)
                && xml.contains("@+id/" + v.getResources().getResourceEntryName(v.getId()) + '"')) {
            empty.append(layout).append(' ').append(v.getResources().getResourceEntryName(v.getId())).append('\n');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            emptyTaps(((ViewGroup) v).getChildAt(i), xml, layout, empty);
        }
    }

    /** The view binding class of a layout, as the build names it (guide_switch_state: GuideSwitchStateBinding). */
    private static Class<?> viewBinding(String layout) {
        StringBuilder name = new StringBuilder("com.quavatec.android.client.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
