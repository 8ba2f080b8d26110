/*
 * Exposes a screen title as LiveData. titleData starts empty, and a second source starts at a
 * settings title string resource. Both feed a CombinedLiveData through one CombineAction, which
 * runs once at construction. Each source is then observed through a ChangeHandler wrapping that
 * same action.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

public final class SettingsTitleViewModel extends androidx.lifecycle.ViewModel {
   public final androidx.lifecycle.MutableLiveData titleData = new androidx.lifecycle.MutableLiveData();
   public final CombinedLiveData combinedData;

   public SettingsTitleViewModel() {
      androidx.lifecycle.MutableLiveData settingsTitle = new androidx.lifecycle.MutableLiveData(Integer.valueOf(R.string.tv_settings));
      LiveData[] extraSources = new LiveData[1];
      extraSources[0] = settingsTitle;
      // Sources are ordered titleData first and the settings title second, and the builder
      // capacity of 2 matches that count.
      LiveDataListBuilder sourcesBuilder = new LiveDataListBuilder(2);
      sourcesBuilder.add(this.titleData);
      sourcesBuilder.addAll(extraSources);
      ArrayList items = sourcesBuilder.items;
      LiveData[] sources = (LiveData[])items.toArray(new LiveData[items.size()]);
      CombinedLiveData combined = new CombinedLiveData();
      CombineAction combine = new CombineAction(combined, sources, (byte)8);
      combine.invoke();
      // recombine whenever any source changes
      for(LiveData source : sources) {
         ChangeHandler handler = new ChangeHandler(combine, (byte)9);
         combined.addSource(source, new FunctionObserver(handler));
      }

      this.combinedData = combined;
   }
}
