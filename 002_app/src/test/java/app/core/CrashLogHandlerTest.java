package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application's crash handler: an uncaught exception is written to a dump log, the crash flag
 * is set and the exception goes on to the handler installed before; with all three dump slots
 * taken the oldest one is overwritten.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CrashLogHandlerTest {
    private Thread.UncaughtExceptionHandler saved;
    private final List<Throwable> handedOn = new ArrayList<>();
    private Application app;
    private SharedPreferences preferences;


    @Before
    public void setUp() {
        saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        app = RuntimeEnvironment.getApplication();
        preferences = app.getSharedPreferences("crash_test", 0);
        CommonUtils.sharedPreferences = preferences;
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void anUncaughtExceptionIsLoggedFlaggedAndHandedOn() throws Exception {
        CrashLogHandler handler = new CrashLogHandler(app);
        RuntimeException crash = new RuntimeException("disk full");

        handler.uncaughtException(Thread.currentThread(), crash);

        File dump = new File(app.getFilesDir(), "dumplog0.trace");
        String report = new String(Files.readAllBytes(dump.toPath()), StandardCharsets.UTF_8);
        assertTrue(report.contains("disk full"));
        assertTrue(report.contains("Build: 300"));
        assertTrue(preferences.getBoolean("CRASH_OCCURED", false));
        assertEquals(List.of(crash), handedOn);
    }

    @Test
    public void withAllSlotsTakenTheOldestDumpIsOverwritten() throws Exception {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            File slot = new File(app.getFilesDir(), "dumplog" + i + ".trace");
            Files.write(slot.toPath(), ("old " + i).getBytes(StandardCharsets.UTF_8));
            // slot 1 is the oldest
            assertTrue(slot.setLastModified(now - (i == 1 ? 300_000 : 100_000 - i * 1000)));
        }

        new CrashLogHandler(app).uncaughtException(Thread.currentThread(), new IllegalStateException("again"));

        String slot1 = new String(Files.readAllBytes(new File(app.getFilesDir(), "dumplog1.trace").toPath()), StandardCharsets.UTF_8);
        String slot0 = new String(Files.readAllBytes(new File(app.getFilesDir(), "dumplog0.trace").toPath()), StandardCharsets.UTF_8);
        assertTrue(slot1.contains("again"));
        assertFalse(slot0.contains("again"));
    }
}
