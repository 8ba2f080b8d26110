package app.core;

import android.app.Application;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowRestrictionsManager;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Test helpers (named in robolectric.properties) for tests that start the manifest's application
 * on Robolectric.
 */
public final class AppStartShadows {
    private AppStartShadows() {
    }

    /**
     * Robolectric's Environment has no external volume while the application starts, so
     * Environment.isExternalStorageManager(), which the application's native start reads, fails on
     * the empty volume list; here it answers false, as for an app without the all-files-access grant.
     */
    @Implements(Environment.class)
    public static class StorageEnvironment extends ShadowEnvironment {
        @Implementation(minSdk = 30)
        protected static boolean isExternalStorageManager() {
            return false;
        }
    }

    /**
     * The application loads the native core by name through ReLinker at start. On a JVM the library
     * binds for the whole process once, at the first sandbox that loads it; a later sandbox's
     * System.loadLibrary then fails and ReLinker looks for it in the (absent) APK. Here the start
     * loads it the way the tests do (NativeCore.load), which is a no-op once it is bound.
     */
    @Implements(value = ReLinkerInstance.class, isInAndroidSdk = false)
    public static class NativeCoreLoader {
        @Implementation
        protected void loadLibrary(android.content.Context context, String library, String version, ReLinker.LoadListener listener) {
            NativeCore.load();
            if (listener != null) {
                listener.success();
            }
        }
    }

    /**
     * On a device without managed configuration the system hands the application an empty
     * restrictions bundle; Robolectric's answers null until a test sets one, so here it is empty.
     */
    @Implements(RestrictionsManager.class)
    public static class NoManagedConfiguration extends ShadowRestrictionsManager {
        @Implementation
        @Override
        protected Bundle getApplicationRestrictions() {
            Bundle restrictions = super.getApplicationRestrictions();
            return restrictions != null ? restrictions : new Bundle();
        }
    }

    /**
     * Each test's application has its own files directory, while FileProvider caches the path roots
     * of the first one it served (the application's start packs the logs through its export
     * provider): the cache is emptied when an application is created.
     */
    @Implements(Application.class)
    public static class FreshFilesApplication extends ShadowApplication {
        @Implementation
        protected void onCreate() {
            try {
                Field cache = FileProvider.class.getDeclaredField("sCache");
                cache.setAccessible(true);
                Map<?, ?> roots = (Map<?, ?>) cache.get(null);
                synchronized (roots) {
                    roots.clear();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
