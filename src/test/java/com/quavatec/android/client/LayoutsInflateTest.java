/*
 * Robolectric test that inflates every layout in the module's own res/layout folder under the app
 * theme and collects each failure into one text, so a single run reports every broken layout. Each
 * layout takes one of three paths. A data-bound layout goes through DataBindingUtil, and every
 * public View field of its binding must then be non-null. A layout with a generated view-binding
 * class goes through that class's static inflate, and the rest go through the plain
 * LayoutInflater.
 */
package com.quavatec.android.client;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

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
            // R.layout also lists layouts of libraries, so only names with a file under the
            // module's source layout folder are checked. This relative path depends on the test's
            // working directory being the module directory.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue; // the libraries' own layouts
            }
            // A fresh parent for each layout lets layouts with a merge root attach, and keeps one
            // layout's views from piling onto the next.
            FrameLayout parent = new FrameLayout(context);
            try {
                // The mapper registers a bound layout under its name plus "_0"; when that key maps
                // to this id, the layout is data-bound.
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
                // Reflection and inflation wrap the real error, for example in an
                // InvocationTargetException or InflateException, so the innermost cause is
                // reported.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.append(field.getName()).append(": ").append(cause).append('\n');
            }
        }
        // Comparing with the empty string puts every broken layout and its reason into the
        // assertion message.
        assertEquals("", failures.toString());
    }

    /** The view binding class of a layout, as the build names it (guide_switch_state: GuideSwitchStateBinding). */
    private static Class<?> viewBinding(String layout) {
        // Upper-cases the first letter of each underscore-separated part: activity_cloud_web gives
        // ActivityCloudWebBinding in this package. A null return tells the caller to fall back to
        // plain inflation.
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
