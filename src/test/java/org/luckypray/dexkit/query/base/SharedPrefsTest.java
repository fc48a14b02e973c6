package org.luckypray.dexkit.query.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {
    private static final String KOTLIN_CODEC = "kotlin.jvm.internal.unsafe.StringCodec";

    /**
     * Robolectric never loads kotlin.* classes into its sandbox, so the Kotlin codec would see
     * another android.content.Context than the Application's. This loader defines the codec itself,
     * with the sandbox's classes behind it.
     */
    private static Class<?> sandboxedKotlinCodec() throws ClassNotFoundException {
        URL classes = kotlin.jvm.internal.unsafe.StringCodec.class.getProtectionDomain().getCodeSource().getLocation();
        ClassLoader loader = new URLClassLoader(new URL[] {classes}, SharedPrefsTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith(KOTLIN_CODEC)) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    return loaded != null ? loaded : findClass(name);
                }
            }
        };
        return loader.loadClass(KOTLIN_CODEC);
    }

    @Test
    public void preferencesWrittenThroughTheEditorReadBack() throws Exception {
        Class<?> codec = sandboxedKotlinCodec();
        Method getSharedPrefs = codec.getMethod("getSharedPrefs", Object.class, Object.class, int.class);
        Method getPrefString = codec.getMethod("getPrefString", Object.class, Object.class, Object.class);
        Application app = RuntimeEnvironment.getApplication();

        SharedPreferences prefs = (SharedPreferences) getSharedPrefs.invoke(null, app, "codec", Context.MODE_PRIVATE);
        assertTrue(StringCodec.toEditor(prefs).putString("user", "ada").putString("theme", "dark").commit());

        assertEquals("ada", getPrefString.invoke(null, prefs, "user", "none"));
        assertEquals("dark", app.getSharedPreferences("codec", Context.MODE_PRIVATE).getString("theme", null));
        assertEquals("none", getPrefString.invoke(null, prefs, "missing", "none"));
        InvocationTargetException thrown = assertThrows(InvocationTargetException.class,
                () -> getPrefString.invoke(null, "not prefs", "user", "none"));
        assertTrue(thrown.getCause() instanceof ClassCastException);
    }
}
