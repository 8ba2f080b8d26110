/*
 * Forwards a touch to the current remote session held in SharedUtils.sharedLock. When the
 * participant handler reports isInputBlocked, a touch command with scaled coordinates is sent;
 * otherwise the point is clicked through the remote screen's mouse handler. If the transport is
 * not a Host, the touch is only logged. getFactory describes the same action as a six-int function
 * reference, and equals and hashCode compare through that reference.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

public final class TouchSender implements TouchCallback, FactoryProvider {
  @Override
  public final void sendTouch(int id, int x, int y, int phase, int flags, int delay) {
    SessionManager sessionManager;
    SessionManager sessionManager2 = sessionManager = SharedUtils.sharedLock;
    // An unset session manager raises the uninitialized-property error; the following throw null
    // only ends the branch.
    if(sessionManager2 == null) {
      ComposeLambdaFactory.throwUninitializedProperty("instance");
      throw null;
    }

    RemoteSessionBase remoteSessionBase = sessionManager2.transport;
    if(remoteSessionBase instanceof Host) {
      Host host = (Host) remoteSessionBase;
      SessionController sessionController = ((SessionController)host);
      RemoteSettings remoteSettings = sessionController.participantHandler;

      if(remoteSettings.isInputBlocked()) {
        DisplayScale displayScale = remoteSettings.displayScale;
        Command command = PreferenceUtils.createStreamSession(KnownStreams.DefaultStream_Misc, CommandType.TVCmdTouch, KnownStreams.DefaultStream_Misc);
        command.put(TouchParameter.ID, id);
        // Coordinates are divided by the display scale and truncated. For example, x 500 at scale
        // 2.0 becomes 250, and y 301 at scale 2.0 becomes 150.
        command.put(TouchParameter.X, (int)(x / displayScale.value));
        command.put(TouchParameter.Y, (int)(y / displayScale.value));
        command.put(TouchParameter.Phase, phase);
        command.put(TouchParameter.Flags, flags);
        command.put(TouchParameter.Delay, delay);
        sessionController.send(command, false);
      } else {
        MouseInputHandler2 mouseInputHandler2 = ((RemoteControlSession) ((Host)(remoteSessionBase))).getRemoteScreen();
        if(mouseInputHandler2 != null) {
          // Positioning and clicking run under the handler's monitor, so no other block
          // synchronized on the same handler runs between them.
          synchronized(mouseInputHandler2) {
            mouseInputHandler2.setPosition(x, y);
            mouseInputHandler2.sendClick(1);
          }
        } else {
          Logger2.c("TVTouch", "sendTouch: could not send mark via mouse");
        }
      }
    } else {
      Logger2.c("TVTouch", "sendTouch: not a valid session");
    }
  }

  @Override
  public final FunctionHandle getFactory() {
    // Arity 6 and the signature (IIIIII)V describe a sendTouch function that takes six ints and
    // returns void.
    return new BoundFunctionReference(6, TouchBridge.INSTANCE, TouchBridge.class, "sendTouch", "sendTouch(IIIIII)V", 0);
  }
  @Override
  public final boolean equals(Object obj) {
    // Equal only to objects that implement both TouchCallback and FactoryProvider and report an
    // equal factory, which keeps equals consistent with hashCode.
    boolean b = obj instanceof TouchCallback && obj instanceof FactoryProvider ? ComposeLambdaFactory.areEqual(this.getFactory(), ((FactoryProvider)(obj)).getFactory()) : false;
    return b;
  }
  @Override
  public final int hashCode() {
    return this.getFactory().hashCode();
  }
}
