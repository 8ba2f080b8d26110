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
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // Every editor action submits the current query (q(), the package-private onSubmitQuery of the
    // shrunk SearchView; setQuery with submit runs it), whatever its id or key event, and returning
    // true consumes it.
    this.val$searchView.setQuery(this.val$searchView.getQuery(), true);
    return true;
  }
}
