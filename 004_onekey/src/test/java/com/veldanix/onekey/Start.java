package com.veldanix.onekey;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import program.start.Launcher;

/** The start: the launcher activity with its two buttons (texts printed, target/start.png). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void showsBothButtons() throws Exception {
        OneKeyInstallActivity activity = Launcher.show(OneKeyInstallActivity.class, 100);
        List<String> texts = Launcher.texts(activity.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Install all") && texts.contains("Uninstall all"));
    }
}
