package com.veldanix.onekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Install and uninstall batches through the activity, with the pm stand-in on PATH. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyInstallActivityTest {

    private OneKeyInstallActivity activity;
    private final List<String> shown = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(OneKeyInstallActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.onekey_info);
        info.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void afterTextChanged(Editable s) { shown.add(s.toString()); }
        });
    }

    /** Taps the button, which the screen must show. */
    private void tap(int button) {
        assertTrue(activity.findViewById(button).isShown());
        activity.findViewById(button).performClick();
    }

    private void runBatch(int button) throws InterruptedException {
        tap(button);
        awaitBatchEnd(button);
    }

    /** Runs the main looper until the batch shows its final text and the buttons are back. */
    private void awaitBatchEnd(int button) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        do {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        } while (activity.findViewById(button).getVisibility() != View.VISIBLE
                && System.currentTimeMillis() < end);
    }

    private List<String> each(int verb, String... names) {
        List<String> texts = new ArrayList<>();
        for (String name : names) {
            texts.add(activity.getString(verb) + " " + name);
        }
        return texts;
    }

    private static final String[] NAMES = {"UPnP player", "File explorer", "Music", "Live broadcasts",
        "Video calls", "Remote support", "UPnP Monkey", "Video player", "CalveZo TV"};

    @Test
    public void installAllShowsEachAppThenSuccess() throws Exception {
        runBatch(R.id.onekey_install_btn);
        List<String> expected = each(R.string.installing, NAMES);
        expected.add(activity.getString(R.string.install_success));
        assertEquals(expected, shown);
        assertFalse(new File(activity.getFilesDir(), "temp.apk").exists());
        assertEquals(View.GONE, activity.findViewById(R.id.onekey_progress).getVisibility());
    }

    @Test
    public void uninstallAllRemovesInstalledAppsThenSuccess() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "at.jaldenor.upnpmonkey";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        runBatch(R.id.onekey_uninstall_btn);
        List<String> expected = each(R.string.uninstalling, NAMES);
        expected.add(activity.getString(R.string.uninstall_success));
        assertEquals(expected, shown);
    }

    @Test
    public void failedInstallStopsTheBatch() throws Exception {
        // A directory where the copy should go: the copy fails and pm is never given a file.
        File blocked = new File(activity.getFilesDir(), "temp.apk");
        assertTrue(new File(blocked, "keep").mkdirs());
        runBatch(R.id.onekey_install_btn);
        List<String> expected = each(R.string.installing, NAMES[0]);
        expected.add(activity.getString(R.string.install_failed));
        assertEquals(expected, shown);
    }

    @Test
    public void backIsIgnoredWhileABatchRuns() throws Exception {
        tap(R.id.onekey_install_btn);
        shadowOf(Looper.getMainLooper()).runOneTask();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        awaitBatchEnd(R.id.onekey_install_btn);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
