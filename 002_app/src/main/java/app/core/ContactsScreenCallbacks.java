package app.core;

import androidx.fragment.app.FragmentActivity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Screen hooks for lifecycle, options menu, navigation and refresh. The page's container is
 * supplied through setPresenter.
 */
public interface ContactsScreenCallbacks {
    void onBackPressed();

    void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater);

    void onDestroy();

    boolean onMenuItemSelected(MenuItem menuItem);

    void onNavigate(Uri uri);

    void onPause();

    void onRefresh();

    void onResume();

    void onStop();

    void onViewCreated(View view, Bundle bundle, FragmentActivity activityHolder);

    void setPresenter(FragmentContainerFragment<?> toolbarController);
}
