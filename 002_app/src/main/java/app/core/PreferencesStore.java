/*
 * ViewModel that keeps one SharedPreferences instance; the constructor rejects null via getClass
 * before storing it.
 */
package app.core;

import android.content.SharedPreferences;

public final class PreferencesStore extends androidx.lifecycle.ViewModel {
  public final SharedPreferences preferences;

  public PreferencesStore(SharedPreferences preferences) {
    super();
    preferences.getClass();
    this.preferences = preferences;
  }
}
