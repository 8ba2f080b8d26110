package o;

import androidx.lifecycle.LiveData;

/**
 * A view model that publishes one boolean preference.
 */
public interface BooleanPreferenceContract {
    LiveData<Boolean> getValueLiveData();
}
