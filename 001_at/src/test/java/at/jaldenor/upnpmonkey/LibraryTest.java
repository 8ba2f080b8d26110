package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SlidingDrawer;

import at.jaldenor.upnpmonkey.items.ListItem;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.views.TrackListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone's server in the library list, browsing it and playing from it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private AppHost host;
    private MainControl main;
    private InstanceItemView page;

    @Before
    public void setUp() throws Exception {
        AppHost.mediaPlayerPlaysAnything();
        AppHost.addSong("Moanin", "Art Blakey", "Moanin", 4000);
        AppHost.addSong("Blue Train", "John Coltrane", "Blue Train", 3000);
        AppHost.addSong("So What", "Miles Davis", "Kind of Blue", 2000);
        host = AppHost.start();
    }

    private void launch() {
        main = host.launchMain();
        page = main.selectedDeviceView;
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private ListView serverList() {
        return (ListView) page.upnp_server_list.findViewById(R.id.server_list);
    }

    /** The list view of the folder shown last in the browser. */
    private ListView folder() {
        LinearLayout lists = (LinearLayout) page.upnp_server.findViewById(R.id.list_layout);
        TrackListView top = (TrackListView) lists.getChildAt(lists.getChildCount() - 1);
        return (ListView) top.findViewById(R.id.content_list);
    }

    private List<String> titles(ListView list) {
        List<String> out = new ArrayList<String>();
        Adapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            out.add(((TrackItem) a.getItem(i)).getTrackName());
        }
        return out;
    }

    private void open(final String title) {
        // a tap while the folder's next page loads only stops the loading, so wait for it
        AppHost.await("entry " + title, () -> titles(folder()).contains(title)
                && page.upnp_server.findViewById(R.id.loadingProgress).getVisibility() != View.VISIBLE);
        ListView list = folder();
        int pos = titles(list).indexOf(title);
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
    }

    private void awaitDrawerClosed() {
        SlidingDrawer drawer = (SlidingDrawer) page.upnp_server.findViewById(R.id.queue_drawer);
        AppHost.await("the queue drawer closed", () -> !drawer.isMoving() && !drawer.isOpened());
    }

    private void openLibrary() {
        page.serverListButton.performClick();
        AppHost.await("phone's server listed", () -> serverList().getAdapter().getCount() > 0);
        ListItem row = (ListItem) serverList().getAdapter().getItem(0);
        assertTrue(row.getTitle().startsWith("UPnP Monkey Library on "));
        serverList().performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, page.upnp_server.getVisibility());
    }

    @Test
    public void thePhonesServerIsListedAndOpens() {
        launch();
        openLibrary();
        AppHost.await("root folders", () -> titles(folder()).containsAll(
                java.util.Arrays.asList("Videos", "Music", "Images")));
    }

    @Test
    public void browseAFolderAndPlayATrackWithTheRestAsQueue() throws Exception {
        launch();
        openLibrary();
        open("Music");
        open("All songs");
        AppHost.await("all songs", () -> titles(folder()).size() == 3);
        assertEquals(java.util.Arrays.asList("Blue Train", "Moanin", "So What"), titles(folder()));

        open("Moanin");
        AppHost.await("renderer plays", () -> "PLAYING".equals(host.transportState()));
        assertEquals(View.VISIBLE, page.upnp_control.getVisibility());
        assertEquals(3, page.queue.track_adapter.getCount());
        assertEquals(1, page.queue.listIndex);
    }

    @Test
    public void searchFindsTitlesAndAlbumsOnThePhonesServer() {
        launch();
        openLibrary();
        AppHost.await("root loaded", () -> titles(folder()).contains("Music")
                && page.upnp_server.findViewById(R.id.loadingProgress).getVisibility() != View.VISIBLE);
        AppHost.menu(main, 2); // search
        EditText search = (EditText) page.upnp_server.findViewById(R.id.searchEdit);
        search.setText("blue");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.await("found by title and by album", () -> titles(folder()).equals(
                java.util.Arrays.asList("Blue Train", "So What")));
    }

    @Test
    public void aLongFolderArrivesPageByPageAlsoSorted() throws Exception {
        for (int i = 0; i < 60; i++) {
            AppHost.addSong(String.format("Track %02d", i), "Various", "Long", 100);
        }
        launch();
        openLibrary();
        open("Music");
        open("All songs");
        AppHost.await("all 63 songs, in two pages of at most 50", () -> titles(folder()).size() == 63);
        AppHost.await("paging done", () -> page.upnp_server.findViewById(R.id.loadingProgress).getVisibility() != View.VISIBLE);

        LinearLayout lists = (LinearLayout) page.upnp_server.findViewById(R.id.list_layout);
        int depth = lists.getChildCount();
        AppHost.menu(main, 24); // sorting
        ListView criteria = MenuTest.list(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        criteria.performItemClick(null, 1, 1); // album
        AppHost.await("all 63 songs again, sorted by album", () -> titles(folder()).size() == 63
                && page.upnp_server.findViewById(R.id.loadingProgress).getVisibility() != View.VISIBLE);
        assertEquals(depth, lists.getChildCount());
    }

    @Test
    public void aFolderWithASubfolderListsAllItsSongsPageByPage() throws Exception {
        for (int i = 0; i < 60; i++) {
            AppHost.addSong(String.format("Track %02d", i), "Various", "Long", 100);
        }
        AppHost.addSong("Encore", "Various", "Long/Live", 100);
        launch();
        openLibrary();
        open("Music");
        open(main.getString(R.string.directory));
        open("Music");
        open("Long");
        AppHost.await("the subfolder and all 60 songs", () -> titles(folder()).size() == 61
                && page.upnp_server.findViewById(R.id.loadingProgress).getVisibility() != View.VISIBLE);
        assertTrue(titles(folder()).contains("Track 49"));
    }

    @Test
    public void aTrackOnTheSecondPagePlaysWithTheWholeFolderAsQueue() throws Exception {
        for (int i = 0; i < 60; i++) {
            AppHost.addSong(String.format("Track %02d", i), "Various", "Long", 100);
        }
        launch();
        openLibrary();
        open("Music");
        open("All songs");
        AppHost.await("all 63 songs", () -> titles(folder()).size() == 63);
        open("Track 55");
        AppHost.await("renderer plays", () -> "PLAYING".equals(host.transportState()));
        assertEquals(63, page.queue.track_adapter.getCount());
        assertEquals("Track 55", page.queue.track_adapter.getItem(page.queue.listIndex).getTrackName());
    }

    @Test
    public void sortingAfterBackReloadsTheFolderShown() {
        launch();
        openLibrary();
        open("Music");
        open("All songs");
        AppHost.await("all songs", () -> titles(folder()).size() == 3);
        main.onBackPressed();
        List<String> music = titles(folder());
        assertTrue(music.contains("All songs"));
        AppHost.menu(main, 24); // sorting
        ListView criteria = MenuTest.list(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        criteria.performItemClick(null, 1, 1); // album
        AppHost.await("Music reloaded", () -> titles(folder()).size() > 0
                && page.upnp_server.findViewById(R.id.loadingProgress).getVisibility() != View.VISIBLE);
        assertEquals(new java.util.HashSet<String>(music), new java.util.HashSet<String>(titles(folder())));
    }

    @Test
    public void backWhileAFolderOpensShowsTheFolderAbove() {
        launch();
        openLibrary();
        open("Music");
        open("All songs");
        main.onBackPressed(); // before the folder's first page comes
        AppHost.await("the page came", () -> !page.upnp_server.loading);
        assertTrue(titles(folder()).contains("All songs"));
        assertEquals("Music", ((android.widget.TextView) page.upnp_server.findViewById(R.id.directory_label)).getText().toString());
    }

    @Test
    public void backFromASearchInAFolderShowsThatFolder() {
        launch();
        openLibrary();
        open("Music");
        AppHost.await("Music loaded", () -> titles(folder()).contains("All songs")
                && page.upnp_server.findViewById(R.id.loadingProgress).getVisibility() != View.VISIBLE);
        AppHost.menu(main, 2); // search
        EditText search = (EditText) page.upnp_server.findViewById(R.id.searchEdit);
        search.setText("blue");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.await("found", () -> titles(folder()).contains("Blue Train"));
        main.onBackPressed();
        assertTrue(titles(folder()).contains("All songs"));
        assertEquals("Music", ((android.widget.TextView) page.upnp_server.findViewById(R.id.directory_label)).getText().toString());
    }

    @Test
    public void drawerPutsTracksAndAlbumsInTheQueueAndBackLeavesAnAlbum() {
        launch();
        openLibrary();
        open("Music");
        open("All songs");
        AppHost.await("all songs", () -> titles(folder()).size() == 3);
        ListView list = folder();
        page.upnp_server.onLongClick(list.getAdapter().getView(2, null, list));
        AppHost.tap("Play last", page.upnp_server.findViewById(R.id.playLastButton));
        awaitDrawerClosed();
        AppHost.menu(main, 25); // ask on click: a tap opens the drawer too
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppHost.tap("Play next", page.upnp_server.findViewById(R.id.playNextButton));
        AppHost.await("queue filled", () -> page.queue.track_adapter.getCount() == 2);
        assertEquals("Blue Train", page.queue.track_adapter.getItem(0).getTrackName());
        assertEquals("So What", page.queue.track_adapter.getItem(1).getTrackName());

        awaitDrawerClosed(); // else back closes the drawer
        main.onBackPressed();
        open(main.getString(R.string.album));
        AppHost.await("albums listed", () -> titles(folder()).size() == 3
                && page.upnp_server.findViewById(R.id.loadingProgress).getVisibility() != View.VISIBLE);
        list = folder();
        page.upnp_server.onLongClick(list.getAdapter().getView(1, null, list)); // a whole album
        AppHost.tap("Play next", page.upnp_server.findViewById(R.id.playNextButton));
        AppHost.await("the album's song in the queue", () -> page.queue.track_adapter.getCount() == 3);
        awaitDrawerClosed();
        open("Kind of Blue");
        AppHost.await("the album's first page", () -> titles(folder()).equals(java.util.Arrays.asList("So What")));
        main.onBackPressed(); // while the album's next page is on its way
        open("Moanin");
        AppHost.await("the other album", () -> titles(folder()).equals(java.util.Arrays.asList("Moanin")));
        list = folder();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppHost.tap("Play last", page.upnp_server.findViewById(R.id.playLastButton));
        AppHost.await("Moanin last in the queue", () -> page.queue.track_adapter.getCount() == 4
                && "Moanin".equals(page.queue.track_adapter.getItem(3).getTrackName()));
    }

    @Test
    public void playNextAfterRemoveAllQueuesTheTrack() {
        launch();
        AppHost.menu(main, 11); // remove all
        openLibrary();
        open("Music");
        open("All songs");
        AppHost.await("all songs", () -> titles(folder()).size() == 3);
        ListView list = folder();
        page.upnp_server.onLongClick(list.getAdapter().getView(1, null, list));
        AppHost.tap("Play next", page.upnp_server.findViewById(R.id.playNextButton));
        AppHost.await("Moanin queued", () -> page.queue.track_adapter.getCount() == 1
                && "Moanin".equals(page.queue.track_adapter.getItem(0).getTrackName()));
    }
}
