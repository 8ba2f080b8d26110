package program.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts an activity the way the launcher does (ACTION_MAIN, CATEGORY_LAUNCHER), lets its main
 * looper run, prints the texts its window shows and writes a screenshot to target/start.png.
 * The calling test runs under Robolectric with native graphics so the screenshot is drawn.
 */
public final class Launcher {

    private Launcher() {
    }

    public static <T extends Activity> T show(Class<T> activity, long settleMillis) throws IOException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        ShadowLooper.idleMainLooper(settleMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        T started = controller.get();
        print(activity.getName(), started.getWindow().getDecorView());
        return started;
    }

    /** Prints the texts root shows under a heading and writes its screenshot to target/start.png. */
    public static List<String> print(String heading, View root) throws IOException {
        List<String> texts = texts(root, new ArrayList<>());
        System.out.println("== " + heading + " shows:");
        for (String text : texts) {
            System.out.println(text);
        }
        screenshot(root, new File("target/start.png"));
        return texts;
    }

    /** The texts of every shown TextView (buttons included) under root, in layout order. */
    public static List<String> texts(View root, List<String> into) {
        if (root.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (root instanceof TextView) {
            CharSequence text = ((TextView) root).getText();
            if (text != null && text.length() > 0) {
                into.add(text.toString());
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }

    private static void screenshot(View root, File png) throws IOException {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath() + " (" + width + "x" + height + ")");
    }

}
