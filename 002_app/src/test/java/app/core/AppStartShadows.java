package app.core;

import android.app.Application;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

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
