/*
 * Navigates the main activity when run, chosen by kind. Kind 0 opens the partner list with the
 * payload wrapped in a NavigationPayload. Any other kind opens the connect screen with the
 * activity and payload wrapped in a TaggedHolder tagged 25.
 */
package app.core;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;

public final class MainNavigationRunnable implements Runnable {
    public final Object payload;
    public final MainActivity event;
    public final byte kind;
  public MainNavigationRunnable(MainActivity parent, Object storage, byte type) {
        this.kind = type;
        this.event = parent;
        this.payload = storage;
    }

  @Override
  public final void run() {
    Object descriptor;
    byte mode = this.kind;

    descriptor = this.payload;
    MainActivity activity = this.event;

    switch (mode) {
      case 0:
        NavigationPayload cmd = new NavigationPayload(descriptor);
        activity.navigate(ConnectAction.Partnerlist, cmd);

        return;

      default:
        TaggedHolder wrapper = new TaggedHolder(activity, descriptor, (byte) 25);
        activity.navigate(ConnectAction.Connect, wrapper);
        return;
    }
  }
}
