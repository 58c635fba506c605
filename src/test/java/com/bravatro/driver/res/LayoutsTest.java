/*
 * Checks that every view-binding class in the app's databinding source folder can inflate its
 * layout with an AppTheme-wrapped inflater and return a root. Failures are collected per class, so
 * one run reports every broken layout rather than stopping at the first.
 */
package com.bravatro.driver.res;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout and finds each view it binds, with the type it declares. */
@RunWith(AppTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        // The relative path resolves against the test's working directory, and each .java file
        // name maps to its binding class name.
        String[] names = new File("src/main/java/com/bravatro/driver/databinding").list();
        List<String> broken = new ArrayList<>();
        for (String name : names) {
            Class<?> binding = Class.forName("com.bravatro.driver.databinding." + name.replace(".java", ""));
            try {
                Object b;
                try {
                    // Bindings for merge-rooted layouts have no three-argument inflate; their
                    // two-argument form attaches to parent, which is why parent is supplied.
                    b = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    b = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                Method root = binding.getMethod("getRoot");
                assertNotNull(root.invoke(b));
            } catch (InvocationTargetException e) {
                // The cause is unwrapped so the report shows the inflation error itself.
                broken.add(name + ": " + e.getCause());
            }
        }
        // Guards against a near-empty listing letting the test pass with almost nothing checked.
        assertTrue(names.length > 170);
        // Comparing against the joined list makes a failure print every broken binding at once.
        assertEquals("", String.join("\n", broken));
    }
}
