package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The chat page's callbacks while it has no conversation models (ChatConversationFragment keeps
 * them when a model is missing and leaves the page): they do nothing and handle no menu item. Its
 * body (the R8-merged DialogHandler's kind 13) is not in the tree; this is the plainest reading.
 */
public final class EmptyChatCallbacks implements ContactsScreenCallbacks {
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onNavigate(Uri uri) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle, FragmentActivity activityHolder) {
    }

    @Override
    public void setPresenter(FragmentContainerFragment<?> toolbarController) {
    }
}
