/*
 * Handles Handler messages for a CompressExecutor. Each message with what == 1 carries a Command
 * whose native handle is passed to NativeCompress. Update commands either finish an update, which
 * redraws and replies with update-received over the session, or only register the update.
 * Data-cache commands report to native code and may reply with a version. Session, participant,
 * screen module and bounds are read from the owner on every message, and a handled command is
 * released at the end.
 */
package app.core;

import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;

import com.ixnevan.remotecontrollib.compress.NativeCompress;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

public final class NativeCompressMessageHandler implements Handler.Callback {
    public final CompressExecutor owner;

    public NativeCompressMessageHandler(CompressExecutor pMyCompressExecuter) {
        owner = pMyCompressExecuter;
    }

    @Override
    public final boolean handleMessage(Message pMsg) {
        CompressExecutor executor = owner;
        RemoteControlSession session = (RemoteControlSession) executor.session;
        ParticipantIdentifier identifier = (ParticipantIdentifier) executor.participant;
        // Returning false for any other message lets the Handler fall back to its own
        // handleMessage.
        if (pMsg == null || pMsg.what != 1) {
            return false;
        }
        Command command = (Command) pMsg.obj;
        long id = command.nativeHandle;
        Command response = null;
        // Dispatches on the TV command id (the CommandType code).
        switch (command.commandId) {
            case 2:
            case 74:
                // screen update commands
                ClientScreenModule screenModule = (ClientScreenModule) executor.screenModule;
                Rect bounds = (Rect) executor.bounds;
                IntegerProperty updateParam = command.getInt(NumberInputType.Number);
                // A Number value with non-zero size marks the update as complete, and that value
                // is echoed in the reply; without it the update is only registered with native
                // code.
                if (updateParam.size > 0) {
                    NativeCompress.UpdateComplete();
                    if (screenModule != null) {
                        // The shared bounds grow by 4 pixels on each side, e.g. (10,10,20,20)
                        // becomes (6,6,24,24).
                        bounds.inset(-4, -4);
                        GLSurfaceView surfaceView = screenModule.view;
                        if (surfaceView != null) {
                            surfaceView.requestRender();
                        }
                        // Reset only when a screen module exists; with no module the bounds carry
                        // over to the next message.
                        bounds.setEmpty();
                    }
                    int updateNumber = updateParam.value;
                    CommandType replyType = CommandType.TVCmdUpdateReceived;
                    Command reply = new Command(replyType);
                    reply.setStream(KnownStreams.PrivateStream);
                    reply.setParticipant(identifier);
                    reply.setValue(NumberInputType.Number, updateNumber);
                    response = reply;
                } else {
                    NativeCompress.ReceivedUpdate(id);
                    bounds.union(new Rect());
                }
                // Only the completed-update branch sets response, so the other branch sends
                // nothing.
                if (response != null) {
                    session.send(response, false);
                }
                break;
            case 36:
                DataKey identifierOfCommandKey = DataKey.Version;
                // When the command carries a Version value, the reply on the private stream for
                // this participant sets Version to 2.
                if (command.getInt(identifierOfCommandKey).size > 0) {
                    CommandType commandType = CommandType.TVCmdDataCache;
                    // getClass() throws NullPointerException here if no participant is set, before
                    // any reply is built.
                    identifier.getClass();
                    Command cacheReply = new Command(commandType);
                    cacheReply.setStream(KnownStreams.PrivateStream);
                    cacheReply.setParticipant(identifier);
                    cacheReply.setValue(identifierOfCommandKey, 2);
                    response = cacheReply;
                }
                // Native code is told about the data cache whether or not a reply is sent.
                NativeCompress.ReceivedDataCache(id);
                if (response != null) {
                    session.getClass();
                    session.send(response, false);
                    break;
                }
                break;
            default:
                break;
        }
        // Every command that reaches this point is released, including ids that fall to default.
        command.release();
        return true;
    }
}
