package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {

  public final SearchView val$searchView;

  public SearchSubmitListener(SearchView searchView) {
    this.val$searchView = searchView;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    // Every editor action triggers q(), whatever its id or key event, and returning true consumes
    // it.
    this.val$searchView.q();
    return true;
  }
}
