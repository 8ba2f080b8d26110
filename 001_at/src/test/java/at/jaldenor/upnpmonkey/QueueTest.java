package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.tools.Settings;
import at.jaldenor.upnpmonkey.views.QueueView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A renderer's queue: reorder, delete, remove all, save / load / delete by name. */
@RunWith(RobolectricTestRunner.class)
public class QueueTest {

    private AppHost host;
    private MainControl main;
    private QueueView queue;

    @Before
    public void setUp() {
        host = AppHost.start();
        main = host.launchMain();
        queue = main.selectedDeviceView.queue;
        ArrayList<TrackItem> tracks = new ArrayList<TrackItem>();
        for (String t : new String[] {"A", "B", "C"}) {
            tracks.add(AppHost.track(t, "http://127.0.0.1:8192/" + t, "audio/mpeg"));
        }
        queue.addContentList(tracks);
        AppHost.menu(main, 5); // show the queue
        AppHost.await("queue shown", () -> queue.track_adapter.getCount() == 3);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private List<String> names() {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < queue.track_adapter.getCount(); i++) {
            out.add(queue.track_adapter.getItem(i).getTrackName());
        }
        return out;
    }

    private void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void reorderAndDeleteInEditMode() {
        AppHost.menu(main, 6); // edit queue
        AppHost.layout(main);
        ListView list = queue.content;
        View first = list.getChildAt(0);
        View third = list.getChildAt(2);
        float x = first.getWidth() / 4f;
        touch(list, MotionEvent.ACTION_DOWN, x, first.getTop() + first.getHeight() / 2f);
        touch(list, MotionEvent.ACTION_MOVE, x, first.getTop() + first.getHeight());
        touch(list, MotionEvent.ACTION_MOVE, x, third.getTop() + third.getHeight() / 2f);
        touch(list, MotionEvent.ACTION_UP, x, third.getTop() + third.getHeight() / 2f);
        AppHost.await("A dragged to the end", () -> names().equals(Arrays.asList("B", "C", "A")));

        AppHost.layout(main);
        View icon = list.getChildAt(0).findViewById(R.id.delete_icon);
        View delete = list.getChildAt(0).findViewById(R.id.delete_button);
        AppHost.tap("B's delete icon", icon);
        AppHost.await("Delete revealed", delete::isShown);
        AppHost.tap("B's delete icon", icon);
        AppHost.await("Delete hidden again", () -> !delete.isShown());
        AppHost.tap("B's delete icon", icon);
        AppHost.tap("B's Delete", delete);
        AppHost.await("B deleted", () -> names().equals(Arrays.asList("C", "A")));
        AppHost.menu(main, 6); // finish editing
    }

    @Test
    public void onlyATrackWithAnArtistShowsTheArtistLine() {
        queue.track_adapter.getItem(1).setArtist("Band");
        queue.track_adapter.notifyDataSetChanged();
        AppHost.layout(main);
        assertEquals(View.GONE, queue.content.getChildAt(0).findViewById(R.id.album).getVisibility());
        assertEquals(View.VISIBLE, queue.content.getChildAt(1).findViewById(R.id.album).getVisibility());
    }

    @Test
    public void saveRemoveAllLoadAndDeleteByName() {
        AppHost.menu(main, 8); // save queue
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.edittext)).setText("Evening");
        save.findViewById(R.id.okButton).performClick();
        assertFalse(save.isShowing());

        AppHost.menu(main, 11); // remove all
        AppHost.await("queue emptied", () -> queue.track_adapter.getCount() == 0);

        // kept across restarts: the saved queue is in the app's stored settings
        Settings stored = new Settings(RuntimeEnvironment.getApplication());
        assertTrue(stored.getQueueList().contains("Evening"));
        assertEquals(3, stored.getqueue("Evening").size());

        AppHost.menu(main, 7); // load queue
        Dialog load = ShadowDialog.getLatestDialog();
        ListView choices = findList(load.getWindow().getDecorView());
        int pos = indexOf(choices, "Evening");
        choices.performItemClick(null, pos, pos);
        AppHost.await("queue loaded", () -> names().equals(Arrays.asList("A", "B", "C")));
        assertEquals("Evening", queue.queueName);

        AppHost.menu(main, 9); // delete queue
        Dialog delete = ShadowDialog.getLatestDialog();
        ListView deletable = findList(delete.getWindow().getDecorView());
        pos = indexOf(deletable, "Evening");
        deletable.performItemClick(null, pos, pos);
        assertFalse(new Settings(RuntimeEnvironment.getApplication()).getQueueList().contains("Evening"));
    }

    @Test
    public void noBlankQueueNameIsOffered() {
        AppHost.menu(main, 7); // load queue: only the renderer's own queue is stored yet
        ListView choices = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(1, choices.getAdapter().getCount());
        assertEquals(main.selectedDeviceView.renderName, choices.getAdapter().getItem(0));
    }

    private static int indexOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}
