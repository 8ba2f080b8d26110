package com.ixnevan.chatviewlib.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A chat attachment is fetched into the cache under its transfer id and the result is broadcast. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DownloadFileServiceTest {
    private static final String FINISHED =
            "com.ixnevan.teamviewer.market.application.DownloadFileService.DOWNLOAD_FINISHED";

    private DownloadFileService service;
    private final List<Intent> finished = new ArrayList<>();

    @Before
    public void setUp() {
        service = Robolectric.buildService(DownloadFileService.class).create().get();
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finished.add(intent);
            }
        }, new IntentFilter(FINISHED));
    }

    @Test
    public void downloadsIntoCacheAndReportsSuccess() throws Exception {
        byte[] content = "attachment".getBytes(StandardCharsets.UTF_8);
        File source = File.createTempFile("attachment", ".txt");
        Files.write(source.toPath(), content);

        service.onHandleIntent(new Intent()
                .putExtra("TRANSFER_ID", "t1")
                .putExtra("URL", source.toURI().toString()));
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(content, Files.readAllBytes(new File(service.getCacheDir(), "t1").toPath()));
        assertEquals(1, finished.size());
        assertEquals("t1", finished.get(0).getStringExtra("TRANSFER_ID"));
        assertEquals(200, finished.get(0).getIntExtra("DOWNLOAD_RESULT", -1));
    }

    @Test
    public void missingUrlReportsFailure() {
        service.onHandleIntent(new Intent().putExtra("TRANSFER_ID", "t2"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, finished.size());
        assertEquals(0, finished.get(0).getIntExtra("DOWNLOAD_RESULT", -1));
    }

    @Test
    public void unreachableUrlReportsFailure() {
        service.onHandleIntent(new Intent()
                .putExtra("TRANSFER_ID", "t3")
                .putExtra("URL", new File("/nonexistent/attachment").toURI().toString()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, finished.get(0).getIntExtra("DOWNLOAD_RESULT", -1));
    }
}
