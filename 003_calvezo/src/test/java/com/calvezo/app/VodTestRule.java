package com.calvezo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import com.calvezo.app.api.VodService;
import com.calvezo.app.api.model.Session;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.util.concurrent.Callable;

import program.vodserver.VodServer;

/**
 * The test's host around the app: the VOD server stand-in on loopback at the port of the app's
 * api_url, and the VodService bound the way Android binds it (Robolectric hands the service's
 * binder to bindService). Each test starts without a session and with a fresh server.
 */
public class VodTestRule extends ExternalResource {

    private static VodServer sServer;
    private ServiceController<VodService> mService;

    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        server();
        Session.reset();
        Intent intent = new Intent(app, VodService.class);
        mService = Robolectric.buildService(VodService.class, intent).create();
        IBinder binder = mService.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, VodService.class), binder);
    }

    @Override
    protected void after() {
        if (mService != null) {
            mService.destroy();
        }
        synchronized (VodTestRule.class) {
            if (sServer != null) {
                sServer.stop();
                sServer = null;
            }
        }
    }

    public static synchronized VodServer server() throws IOException {
        if (sServer == null) {
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort();
            sServer = new VodServer(port).start();
        }
        return sServer;
    }

    /**
     * Lets the main looper run (requests answer on it) until the condition holds.
     */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("Timed out waiting for " + what);
    }
}
