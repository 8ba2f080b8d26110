/*
 * Callback receiving an EventType together with its EventProperties bundle.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public interface EventTypeListener {
  void onEvent(EventType event, EventProperties bundle);
}
