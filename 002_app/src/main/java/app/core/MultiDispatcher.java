/*
 * Bundles many unrelated callback implementations into one class. The constructor stores a target
 * object and a kind byte. Each interface method casts target to the type it needs and acts on it,
 * and methods shared by several callers branch on kind. The class covers logging, fragment
 * results, alignment, an SQLite cleanup, markup text collection, remote-session commands, Firebase
 * and Sentry hooks, IME content, review bookkeeping, an HTTP log upload, observer registration,
 * billing results, service discovery and window insets. A dispatcher must be built with a target
 * that fits the method being called; a mismatch fails with ClassCastException.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.apidefinitions.remotecontrol.infrastructure.ApiClient;
import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable;
import com.ixnevan.remotecontrollib.swig.INativeSessionWrapper;
import com.ixnevan.remotecontrollib.swig.INativeSessionWrapperSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IQuickActionsViewModel;
import com.ixnevan.remotecontrollib.swig.IQuickActionsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapper;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapperSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import io.sentry.android.core.SentryAndroidOptions;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback implementation: {@code target} is the object the callbacks work on and
 * {@code kind} selects the behaviour of methods used by more than one caller.
 */
public final class MultiDispatcher implements LogSink, ResultListener, CallbackMarker, ValueResolver, TransactionBlock, ActionCallback, BundleListener, MarkupNodeVisitor, TaskContinuation, CommitContentListener, VoidCallback, OnApplyInsetsListener, TaskCompleteListener, io.sentry.c5, Refreshable, TaskSuccessListener, ClipboardListener {
    /**
     * Variant selector: log checks for 0, dispatchEvent for 10, sendClipboardText for 17 and
     * reportQuickActionEvent for 18; any other value takes the default branch of each.
     */
    public final byte kind;
    /**
     * Object the callbacks act on; its runtime type must fit the method that is invoked.
     */
    public final Object target;

    public MultiDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void log(String message) {
        switch (kind) {
            case 0:
                ApiClient.notifyLogger((ApiClient) target, message);
                break;
            default:
                // The default branch uses the simple name of the Class held in a ClassHolder as
                // the log tag.
                Logger2.log(((Class) ((ClassHolder) target).type).getSimpleName(), message);
                break;
        }
    }

    @Override
    public void onEventWithExtras(String requestKey, Bundle result) {
        BundleResultHandler handler = (BundleResultHandler) target;
        // Throws NullPointerException on a null bundle before the handler sees it.
        result.getClass();
        handler.invoke(requestKey, result);
    }

    @Override
    public int resolveOffset(int size, LayoutDirectionKind direction) {
        // Aligns content of the given size within a span that starts at 0, following the layout
        // direction.
        return ((AxisAlignment) target).align(0, size, direction);
    }

    @Override
    public Object clearDroppedLogEvents() {
        {
            EventStore store = (EventStore) ((EventStoreProvider) target).eventStore;
            SQLiteDatabase database = store.getDatabase();
            // Both statements run in one transaction. endTransaction in the finally block commits
            // only after setTransactionSuccessful, so an exception from either statement rolls
            // back both and keeps the dropped-event rows and the upload timestamp consistent.
            database.beginTransaction();

            try {
                SQLiteStatement delDropped = database.compileStatement("DELETE FROM log_event_dropped");
                delDropped.execute();

                // The timestamp comes from the store's clock and is joined directly into the SQL
                // as a number.
                SQLiteStatement updateMetrics = database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime());
                updateMetrics.execute();

                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Nothing is produced; null is the result of the block.
            return null;
        }
    }

    @Override
    public void setOverlayVisible() {
        M2MClientActivity activity = (M2MClientActivity) target;
        int defaultValue = M2MClientActivity.DEFAULT_VALUE;
        // This callback always shows the overlay and never hides it.
        activity.updateOverlay(true);
    }

    @Override
    public void appendText(MarkupNode node, int depth) {
        StringBuilder builder = (StringBuilder) target;
        // Only data, comment and CDATA nodes add text. Other node kinds and the depth argument are
        // ignored, so across a traversal the builder collects only text content.
        if (node instanceof DataMarkupNode) {
            builder.append(((DataMarkupNode) node).getData());
        } else if (node instanceof CommentNode) {
            builder.append(((CommentNode) node).getData());
        } else if (node instanceof CDataMarkupNode) {
            builder.append(((CDataMarkupNode) node).getData());
        }
    }

    @Override
    public void refresh() {
        RemoteControlSession session = (RemoteControlSession) ((SessionHandle) target);
        StreamController controller = session.getStreamController();
        // If there is no stream controller yet, refresh does nothing; otherwise the controller's
        // state is set to 1.
        if (controller != null) {
            controller.setState(1);
        }
    }

    @Override
    public PendingTask processFetchResponse(Object container) {
        // Delegates to ConfigFetchHandler with the fetch response held as target and the container
        // supplied by the caller.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) container);
    }

    @Override
    public void j(SentryAndroidOptions options) {
        CrashReportingConfiguration configuration = (CrashReportingConfiguration) target;
        int defaultValue = RemoteControlApplication.DEFAULT_VALUE;
        // Copies the DSN and the flags for attaching the view hierarchy and screenshots from the
        // configuration into the Sentry options.
        options.setDsn(configuration.url);
        options.setAttachViewHierarchy(configuration.attachViewHierarchy);
        options.setAttachScreenshot(configuration.attachScreenShot);
    }

    @Override
    public boolean onCommitContent(RenderingAdapter inputContentInfo, int flags, Bundle opts) {
        ReceiveContentView receiver = (ReceiveContentView) target;
        {
            // When bit 1 of flags is set, read permission on the content is requested first. If
            // requestPermission throws, the failure is logged and false tells the IME that the
            // content was not accepted.
            if ((flags & 1) != 0) {
                try {
                    ((InputContentInfo) ((RenderingAdapter) inputContentInfo.target).target).requestPermission();
                } catch (Exception e) {
                    io.sentry.android.core.v0.l("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }

                InputContentInfo info = (InputContentInfo) ((RenderingAdapter) inputContentInfo.target).target;
                // The caller's bundle is copied rather than modified, and the content info is then
                // added under the extra key so receivers can reach it.
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    opts = new Bundle(opts);
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            }

            ClipDescription description = ((InputContentInfo) ((RenderingAdapter) inputContentInfo.target).target).getDescription();
            Uri contentUri = ((InputContentInfo) ((RenderingAdapter) inputContentInfo.target).target).getContentUri();
            // The clip carries the IME's description and content URI as a single item.
            ClipData.Item clipItem = new ClipData.Item(contentUri);
            ClipData clipData = new ClipData(description, clipItem);
            ContentInfoBuilder builder;
            int sdkInt = Build.VERSION.SDK_INT;
            // API 31 and later use the platform builder; earlier versions fill the compat
            // builder's fields directly. Source 2 is used on both paths.
            if (sdkInt >= 31) {
                builder = new ContactApiWrapper(clipData, 2);
            } else {
                ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
                builder = compatBuilder;
                compatBuilder.clip = clipData;
                compatBuilder.source = 2;
            }

            builder.setLinkUri(((InputContentInfo) ((RenderingAdapter) inputContentInfo.target).target).getLinkUri());
            builder.setExtras(opts);

            // performReceiveContent returns the part left unconsumed, so null means the receiver
            // took everything and true is reported.
            boolean consumed = ViewCompatStore.performReceiveContent(receiver, builder.build()) == null;
            return consumed;
        }
    }

    @Override
    public void onReviewCompleted(PendingTask task) {
        InAppReviewLauncher launcher = (InAppReviewLauncher) target;
        {
            Logger2.log("InAppReviewLauncher", "in-app review completed");
            SharedPreferences.Editor preferencesEditor = launcher.preferences.edit();
            preferencesEditor.getClass();
            // Stores the current version name as the last version prompted for review; apply
            // writes asynchronously.
            preferencesEditor.putString("LAST_VERSION_PROMPTED_FOR_REVIEW", launcher.getVersionName());
            preferencesEditor.apply();
        }
    }

    /**
     * Posts a gzip-compressed JSON log batch and turns the outcome into a TransportResponse made
     * of status code, redirect URL, wait time before the next request and cookie. Redirects are
     * not followed here: 301, 302 and 307 return the Location URL to the caller. A failure to open
     * the connection maps to 500, and a failure while encoding or writing maps to 400. An
     * IOException from reading the response code propagates to the caller.
     */
    public TransportResponse sendRequest(ComputerAlertsController request) throws IOException {
        TransportBackend transport = (TransportBackend) target;
        {
            URL url = (URL) request.primary;
            if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
                Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url));
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Uses a 30 second connect timeout and a 130 second read timeout.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(130000);

            connection.setDoOutput(true);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/5.0.0 android/");
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");

            String cookie = (String) request.tertiary;
            // The NID cookie and the API key header are added only when the request supplies them.
            if (cookie != null) {
                connection.setRequestProperty("Cookie", "NID=" + cookie);
            }

            String apiKey = (String) request.quaternary;
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }

            // The streams are closed at the end of this block, which finishes the gzip body before
            // the response code is requested.
            try (OutputStream outputStream = connection.getOutputStream();
                 GZIPOutputStream gzip = new GZIPOutputStream(outputStream)) {
                DataEncoder encoder = transport.dataEncoder;
                LogRequestBody body = (LogRequestBody) request.secondary;
                encoder.encode(body, new BufferedWriter(new OutputStreamWriter(gzip)));
            } catch (ConnectException | UnknownHostException e) {
                WarningFactory.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                TransportResponse result = new TransportResponse(500, null, 0L, null);
                return result;
            } catch (EncodingException | IOException e) {
                WarningFactory.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                TransportResponse result = new TransportResponse(400, null, 0L, null);
                return result;
            }

            int statusCode = connection.getResponseCode();
            if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
                Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", Integer.valueOf(statusCode)));
            }

            WarningFactory.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
            WarningFactory.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

            if (statusCode != 302 && statusCode != 301 && statusCode != 307) {
                // Any other non-success status is returned with no wait time and no cookie.
                if (statusCode != 200) {
                    TransportResponse result = new TransportResponse(statusCode, null, 0L, null);
                    return result;
                }

                try (InputStream input = connection.getInputStream();
                     InputStream readerStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(input) : input) {
                    long nextBackendRequestWaitMillis = BackendLogResponse.fromJson(new BufferedReader(new InputStreamReader(readerStream))).nextRequestWaitMillis;
                    String newCookie = connection.getHeaderField("Set-Cookie");
                    String cookieToStore = null;
                    if (newCookie != null) {
                        // Picks the NID value out of Set-Cookie. For "a=1; NID=xyz; Path=/", the
                        // parts trim to "NID=xyz", and splitting on the first '=' gives "xyz"; the
                        // limit of 2 keeps any later '=' inside the value. If no NID part is
                        // found, the stored cookie stays null.
                        String[] cookieParts = newCookie.split(";");
                        for (String cookiePart : cookieParts) {
                            String[] nameValue = cookiePart.trim().split("=", 2);
                            if (nameValue.length == 2 && nameValue[0].equals("NID")) {
                                cookieToStore = nameValue[1];
                                break;
                            }
                        }
                    }

                    TransportResponse result = new TransportResponse(statusCode, null, nextBackendRequestWaitMillis, cookieToStore);
                    return result;
                }
            }

            // Reached only for 301, 302 and 307.
            String nextUrl = connection.getHeaderField("Location");
            TransportResponse result = new TransportResponse(statusCode, new URL(nextUrl), 0L, null);
            return result;
        }
    }

    public void updateConfig() {
        final kotlin.jvm.functions.Function2 observer = (kotlin.jvm.functions.Function2) target;
        synchronized (Clock2.lock) {
            // The shared observer list is read and replaced while holding Clock2.lock, so
            // concurrent registrations cannot overwrite each other.
            Clock2.observers = ListOps.plus(observer, Clock2.observers);
        }
    }

    public void sendClipboardText(String text) {
        switch (kind) {
            case 17:
                RemoteSessionController controller = (RemoteSessionController) target;
                {
                    // Null text throws NullPointerException, and empty text is silently ignored in
                    // both branches.
                    text.getClass();
                    if (text.length() > 0) {
                        INativeSessionWrapper wrapper = controller.nativeSession;
                        // Without a native session, the text is dropped.
                        if (wrapper != null) {
                            INativeSessionWrapperSWIGJNI.INativeSessionWrapper_SendClipboardText(wrapper.nativePtr, wrapper, text);
                        }
                    }
                    return;
                }
            default:
                SessionBase session = (RemoteControlSession) target;
                {
                    text.getClass();
                    if (text.length() > 0) {
                        Logger2.log("SessionRemoteControl", "sending clipboard data. content length: " + text.length());

                        CommandType commandType = CommandType.TVCmdClipboard;
                        KnownStreams streams = KnownStreams.DefaultStream_Misc;
                        // Builds a clipboard command on the miscellaneous default stream and
                        // attaches the text as its Text parameter.
                        Command command = BuilderUtils.createStreamSession(streams, commandType, streams);
                        command.addParam(ParamKind.Text, text);
                        session.send(command, true);
                    }
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Passes the messaging result, together with the FirebaseMessaging instance held as
        // target, to FirebaseMessaging.j.
        FirebaseMessaging.j((FirebaseMessaging) target, (MessagingResult) result);
    }

    public void dispatchEvent(ErrorResponseInfo result, List items) {
        switch (kind) {
            case 10:
                SwitchLambda2 lambda = (SwitchLambda2) target;
                result.getClass();
                lambda.invoke(result, items);
                break;
            default:
                BillingHolder holder = (BillingHolder) target;
                {
                    result.getClass();
                    // Default branch: results go through the holder's listener, whose own target
                    // must be a SwitchLambda2. Without a listener, they are stored on the holder
                    // as the pending result and items.
                    MultiDispatcher listener = (MultiDispatcher) holder.listener;
                    if (listener != null) {
                        ((SwitchLambda2) listener.target).invoke(result, items);
                    } else {
                        holder.pendingResult = result;
                        holder.pendingItems = items;
                    }
                    break;
                }
        }
    }

    public void onServiceResolved(String name, boolean resolved) {
        NearbyDevicesController controller = (NearbyDevicesController) target;
        NSDDiscoveryWrapper wrapper = controller.discoveryWrapper;
        // isNew is true only for a successful resolution of a name that is not already in
        // pendingDevices; a repeated or failed resolution reports false.
        boolean isNew = resolved && !controller.pendingDevices.containsKey(name);
        // The name is passed both as the node name and as the host name, with a fixed service type
        // and the ".local." domain.
        NSDDiscoveryWrapperSWIGJNI.NSDDiscoveryWrapper_OnNodeResolved(wrapper.swigCPtr, wrapper, isNew, name, "_teamviewer._tcp", ".local.", name, "");
    }

    public void reportQuickActionEvent() {
        // Both branches report event code 0 to the quick-actions view model: kind 18 takes the
        // model from a controller, and any other kind from a presenter.
        switch (kind) {
            case 18:
                QuickActionsController controller = (QuickActionsController) target;
                {
                    int eventCode = 0;
                    IQuickActionsViewModel viewModel = controller.viewModel;
                    IQuickActionsViewModelSWIGJNI.IQuickActionsViewModel_ReportEvent(viewModel.swigCPtr, viewModel, eventCode);
                    return;
                }
            default:
                QuickActionsPresenter presenter = (QuickActionsPresenter) target;
                {
                    int eventCode = 0;
                    IQuickActionsViewModel viewModel = presenter.viewModel;
                    IQuickActionsViewModelSWIGJNI.IQuickActionsViewModel_ReportEvent(viewModel.swigCPtr, viewModel, eventCode);
                    return;
                }
        }
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        PilotSessionContainerFragment fragment = (PilotSessionContainerFragment) target;
        {
            view.getClass();
            CutoutInsets cutout = insets.impl.getDisplayCutout();
            // The toolbar's side margins are set to the cutout's safe insets only when a display
            // cutout exists and the view binding is still present. This keeps the toolbar clear of
            // the cutout.
            if (cutout != null) {
                RenderingAdapter binding = fragment.binding;
                if (binding != null) {
                    ToolbarViewMovable toolbar = (ToolbarViewMovable) binding.target;
                    ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                    ConstraintLayoutParams params = null;
                    if (layoutParams instanceof ConstraintLayoutParams) {
                        params = (ConstraintLayoutParams) layoutParams;
                    }

                    if (params != null) {
                        params.leftMargin = cutout.safeLeft();
                        params.rightMargin = cutout.safeRight();
                    }

                    toolbar.setLayoutParams(params);
                }
            }

            // The insets are returned unchanged, so they keep propagating to child views.
            return insets;
        }
    }
}
