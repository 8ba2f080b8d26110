package com.ixnevan.swigcallbacklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.ixnevan.oneapinetworklib.swig.OneAPIEventHandlerAndroid;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The JNI layer on the native core's stand-in: the classes of the binding load (their static
 * initialisers call swig_module_init), and a callback handed to a proxy comes back through the core.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NativeBindingTest {

    @BeforeClass
    public static void loadCore() {
        // The app loads the core by name (ReLinker tries System.loadLibrary first).
        try {
            System.loadLibrary("RemoteControl");
        } catch (UnsatisfiedLinkError notOnPath) {
            File library = new File("../stubs/native/target/lib/libRemoteControl.so");
            try {
                System.load(library.getAbsolutePath());
            } catch (UnsatisfiedLinkError e) {
                // Bound for the whole JVM by an earlier sandbox's load.
                if (e.getMessage() == null || !e.getMessage().contains("already loaded")) {
                    throw e;
                }
            }
        }
    }

    @Test
    public void everyClassOfTheBindingInitialises() throws Exception {
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String path : Files.readAllLines(new File("slices/S3.includes").toPath())) {
            if (!path.startsWith("com/")) {
                continue;
            }
            String name = path.replaceAll("\\.(java|kt)$", "").replace('/', '.');
            try {
                Class.forName(name, true, getClass().getClassLoader());
                count++;
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
        assertEquals(true, count > 500);
    }

    @Test
    public void aSignalCallbackRegisteredThroughTheProxyIsCalledBack() {
        OneAPIEventHandlerAndroid handler = OneAPIEventHandlerAndroid.Create();
        assertNotNull(handler);
        List<String> received = new ArrayList<>();
        StringSignalCallback callback = SignalCallbackFactory.Companion.getInstance()
                .stringSignalCallback(value -> {
                    received.add(value);
                    return Unit.INSTANCE;
                });

        handler.RegisterForOneAPIEvents(callback);

        assertEquals(List.of(""), received);
    }
}
