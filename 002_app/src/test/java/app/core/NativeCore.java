package app.core;

import java.io.File;

/** Loads the native core stand-in (stubs/native) for tests, as the application loads the core by name at start. */
final class NativeCore {

    private NativeCore() {
    }

    static void load() {
        try {
            System.loadLibrary("RemoteControl");
        } catch (UnsatisfiedLinkError notOnPath) {
            try {
                System.load(new File("../stubs/native/target/lib/libRemoteControl.so").getAbsolutePath());
            } catch (UnsatisfiedLinkError alreadyBound) {
                // Bound for the whole JVM by an earlier sandbox's load.
            }
        }
    }
}
