/*
 * Each instance plays one of many unrelated roles, chosen by the byte `kind` that its constructor
 * sets, and keeps its state in three untyped slots (`primary`, `secondary`, `tertiary`) whose
 * meaning depends on that role. Every method casts these slots to the types its own role stored,
 * so a method called on an instance built by a different constructor throws ClassCastException.
 * The roles include a markup tree printer, a styled-attribute reader over a TypedArray, an upload
 * scheduler built on JobScheduler, a per-thread value store, a work-request builder, and a
 * multimedia command dispatcher that forwards to an AudioManager2. Other roles merge LiveData for
 * input-block state, track per-activity state, and replace a pending runnable on the main Handler.
 * Static helpers also build fragments and an Intent from bundles of arguments.
 */
package app.core;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import androidx.lifecycle.LiveData;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.avatarlib.view.RoundAvatarImageView;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.multimedialegacylib.audio.NativeAudioInterface;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrolviewlib.activity.WebViewActivity;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimerTask;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.Adler32;

import kotlin.jvm.functions.Function0;

public class MultiTypeHolder implements NodeHandler, LoadCallback, ValueMapper, InstanceProvider, LifecycleEventHandler {

  /**
   * Role tag fixed at construction. Constructors that take a byte store it as given; the rest
   * hard-code a value. `get()` reads it to choose between the kind-20 factory path and the
   * per-thread lookup.
   */
  public final byte kind;
  /**
   * The three slots hold role-specific objects and may stay null when a constructor does not set
   * them. For example, `tertiary` starts null in the kind-29 styled role and is filled lazily by
   * `resolveFont`.
   */
  public Object primary;
  public Object secondary;
  public Object tertiary;

  /**
   * Kind 15 keeps only the logger holder, the license view model and the activation callback. The
   * other arguments are not stored.
   */
  public MultiTypeHolder(IpcMessageCallbacks repository, LoggerHolder callbacks, SessionFactory factory, InAppReviewLauncher inAppReviewLauncher, TaggedHolder taggedHolder, LoginRequest loginRequest, LicenseViewModel licenseViewModel, LicenseActivatedCallback licenseActivatedCallback) {
    kind = 15;
    // `getClass()` is used only to throw NullPointerException at once when `loginRequest` is null.
    loginRequest.getClass();
    primary = callbacks;
    secondary = licenseViewModel;
    tertiary = licenseActivatedCallback;
  }

  /**
   * Kind 26. `tertiary` is a private lock object that `cancelTimer` synchronizes on. `secondary`
   * starts null and later holds the timer task that `cancelTimer` cancels.
   */
  public MultiTypeHolder(io.sentry.u transport) {
    kind = 26;
    this.primary = transport;
    this.tertiary = new Object();
  }

  /**
   * Both branches store the hub and a SessionEventHandler2 bound to this instance. They differ
   * only in the byte passed to the handler: 14 when the kind is 27, and 12 for any other kind.
   */
  public MultiTypeHolder(EventHub connectionManager, byte b) {
    kind = b;
    connectionManager.getClass();
    switch(b) {

      case 27 /* 0x1B */:
        this.primary = connectionManager;
        this.tertiary = new SessionEventHandler2(this, (byte) 14);
        break;
      default:
        this.primary = connectionManager;
        this.tertiary = new SessionEventHandler2(this, (byte) 12);
        break;
    }
  }

  /**
   * Kind 3 builds two lists parallel to the input, so index i of `primary` and of `secondary` both
   * come from element i. Every element must be a ShaderStop, or the cast throws. An empty list
   * yields two empty lists.
   */
  public MultiTypeHolder(List list) {
    kind = 3;
    this.tertiary = list;
    primary = new ArrayList<>(list.size());
    secondary = new ArrayList<>(list.size());
    for (int i = 0; i < list.size(); i++) {
      ((ArrayList) primary).add(new SweepShader(((ShaderStop) list.get(i)).source.value));
      ((ArrayList) secondary).add(((ShaderStop) list.get(i)).transform.copy());
    }
  }

  /**
   * Kind 5 is the multimedia role that `handleTVCommand` uses. `secondary` holds the AudioManager2
   * that every command branch casts to.
   */
  public MultiTypeHolder(RemoteControlApplication application, RemoteControlSession session, EventHub scheduler, SharedPreferences currentState, Settings settings) {
    kind = 5;
    scheduler.getClass();
    currentState.getClass();
    settings.getClass();
    // The runnable queue is created before the thread that receives this instance is started.
    primary = new LinkedBlockingQueue<Runnable>();
    tertiary = new MultimediaThread(this);
    Logger3.info("MultimediaManager", "create");
    ((MultimediaThread) tertiary).start();
    // The audio interface is initialized here at once. Command handlers still call
    // `initAudioInterface` again whenever `nativeAudio` is null.
    secondary = new AudioManager2(application, session, scheduler, currentState, settings);
    ((AudioManager2) secondary).initAudioInterface();
  }

  /**
   * Kind 10 pairs the adapter and the delegate with a fresh ConcurrentHashMap in `tertiary`.
   */
  public MultiTypeHolder(ClassLoaderAdapter adapter, LoaderDelegate delegate) {
    kind = 10;
    primary = adapter;
    secondary = delegate;
    tertiary = new ConcurrentHashMap();
  }

  public MultiTypeHolder(TaskConfig taskConfig) {
    kind = 8;
    primary = new FlagSet(0);
    secondary = new ConnectState((byte) 4);
    tertiary = new DispatchTask3(this, taskConfig, (byte) 23);
  }

  /**
   * Kind 22 is used by `postRunnable`. `primary` is the event handler passed to each new runnable,
   * and `secondary` posts onto the main looper. `tertiary` starts null, so the first
   * `postRunnable` call has no earlier runnable to run.
   */
  public MultiTypeHolder(SystemForegroundService service) {
    kind = 22;
    primary = new EventHandler(service, true);
    secondary = new Handler(Looper.getMainLooper());
  }

  /**
   * Kind 16 backs `combineLiveData`, `isInputActive` and `observeBlackScreen`. `tertiary`
   * subscribes to EVENT_INPUT_DISABLED on the binding's event hub and delivers on the main-thread
   * executor.
   */
  public MultiTypeHolder(ConnectionRequestBinding binding, ComputerAlertsController controller) {
    kind = 16;
    controller.getClass();
    primary = binding;
    secondary = controller;
    tertiary = new EventSubscription((EventHub) binding.eventHub, EventType.EVENT_INPUT_DISABLED, DefaultExecutors.mainThread, new DispatchCallable(this, (byte) 1));
  }

  /**
   * General constructor that stores three values as given. `create` uses it for kind-14 printers
   * (node, appendable, settings). `get()` uses it to build kind-0 upload schedulers (context,
   * store, config), which is the layout `scheduleUpload` expects.
   */
  public MultiTypeHolder(Object first, Object second, Object third, byte b) {
    kind = b;
    primary = first;
    secondary = second;
    tertiary = third;
  }

  /**
   * Kind 11. `owner` and `items` are null-checked through `getClass()`, while `parent` may be
   * null.
   */
  public MultiTypeHolder(zv0 owner, List items, MultiTypeHolder parent) {
    kind = 11;
    owner.getClass();
    items.getClass();
    primary = owner;
    secondary = items;
    tertiary = parent;
  }

  /**
   * Kind 29 styled-attribute role: `primary` is the Context used to load resources, and
   * `secondary` is the TypedArray read by the `resolve*` methods.
   */
  public MultiTypeHolder(Context context, TypedArray a) {
    kind = 29;
    this.primary = context;
    this.secondary = a;
  }

  /**
   * Kind 4 listener registry. `secondary` holds the listener list, `tertiary` maps each listener
   * to its lifecycle binding, and `primary` is run after each removal.
   */
  public MultiTypeHolder(Runnable onChanged) {
    kind = 4;
    secondary = new CopyOnWriteArrayList();
    tertiary = new HashMap();
    primary = onChanged;
  }

  /**
   * Kind 17 keeps the three values that `createSession` passes on, in the same order.
   */
  public MultiTypeHolder(ConnectionHistory history, ComputerConnector connector, RemoteControlApplication application) {
    kind = 17;
    history.getClass();
    primary = history;
    secondary = connector;
    tertiary = application;
  }

  /**
   * The byte picks both the kind and the slot layout. Any value other than 7, 12, 28 or 25 falls
   * to the default branch.
   */
  public MultiTypeHolder(byte b) {
    kind = b;
    switch(b) {

      case 7:
        primary = new FlaggedRegistry((byte) 17);
        secondary = new PendingQueue();
        tertiary = new FlaggedRegistry((byte) 18);
        break;
      case 12:
        long[] longs = LongArrays.values;
        primary = new ObjectMap();
        break;
      case 28 /* 0x1C */:
        primary = null;
        break;
      case 25:
        // Kind 25 is the per-thread store. `primary` holds the current thread-to-value map behind
        // an AtomicReference, and `secondary` is the lock that writers from threads other than the
        // main thread take in `setThreadValue`.
        primary = new AtomicReference(ObjectUtils.emptyValues);
        secondary = new Object();
        break;
      default:
        // The default layout derives an id from a fresh random UUID string, pairs it with a
        // default value and starts an empty list.
        String id = UUID.randomUUID().toString();
        id.getClass();
        IdFormat format = IdFormat.DEFAULT;
        primary = DialogHandler.idOf(id);
        secondary = Constants.defaultValue;
        tertiary = new ArrayList();
        break;
    }
  }

  /**
   * Kind 24 tracks state per activity. The lock guards the WeakHashMap, whose entries are dropped
   * once their activity key is no longer strongly reachable, so the map does not keep activities
   * alive.
   */
  public MultiTypeHolder(SessionHolder sessionHolder) {
    kind = 24;
    primary = sessionHolder;
    secondary = new ReentrantLock();
    tertiary = new WeakHashMap();
  }

  /**
   * Byte 13 gives a concurrent map together with the class. Any other byte gives a work-request
   * builder: a random id, a Source spec holding that id and the worker class name, and a tag set
   * that starts with the class name. `buildWorkRequest` consumes the builder layout.
   */
  public MultiTypeHolder(Class workerClass, byte b) {
    kind = b;
    switch(b) {

      case 13:
        primary = new ConcurrentHashMap();
        tertiary = workerClass;
        break;
      default:
        UUID uuid = UUID.randomUUID();
        uuid.getClass();
        primary = uuid;
        secondary = new Source(Objects.requireNonNull(((UUID) primary).toString()), null, workerClass.getName(), null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426);
        String[] names = {workerClass.getName()};
        // A LinkedHashSet keeps tags in insertion order. Its capacity is sized by `mapCapacity`
        // for one element.
        LinkedHashSet tags = new LinkedHashSet(MapUtilsKt.mapCapacity(1));
        ArrayUtils.toCollection(names, tags);
        tertiary = tags;
        break;
    }
  }

  /**
   * Printing settings come from the node's owner document. A detached node gets the settings of a
   * fresh default document instead. With pretty printing off, a plain kind-14 printer is returned
   * whose `enterNode`/`exitNode` write straight to the appendable. With it on, a PrettyPrinter is
   * returned, which is a subtype of this class because it is returned as one.
   */
  public static MultiTypeHolder create(ElementNode node, UiHelpers6 appendable) {
        PrintSettings settings;
        HtmlDocument document = node.ownerDocument();
        if (document != null)
            settings = document.settings;
        else
            settings = new HtmlDocument("http://www.w3.org/1999/xhtml", "").settings;

        settings.getClass();
        if (settings.prettyPrint) {
            PrettyPrinter formatter = new PrettyPrinter(node, appendable, settings, (byte) 14);
            formatter.preserveWhitespace = false;
            // The walk begins at the node itself and stops at the first element whose tag has
            // option 64. If it reaches the root without a match, `preserveWhitespace` stays false.
            // The formatter already holds the original node, so reassigning `node` here only
            // drives the search.
            while (node != null) { // look up hierarchy
                if (node instanceof ElementItem && ((ElementItem) node).tag.hasOption(64)) {
                    formatter.preserveWhitespace = true;
                    break;
                }
                node = node.parent;
            }
            return formatter;
        } else {
            return new MultiTypeHolder(node, appendable, settings, (byte) 14);
        }
    }

  /**
   * The conversation id is stored as its serialized string under CHAT_CONVERSATION_ID. The Bundle
   * is sized for that single entry.
   */
  public static ChatConversationFragment createChatFragment(ChatConversationID conversationId) {
    conversationId.getClass();
    ChatConversationFragment chatConversationFragment = new ChatConversationFragment();
    Bundle bundle = new Bundle(1);
    bundle.putString("CHAT_CONVERSATION_ID", ChatConversationIDSerializer.Serialize(conversationId));
    chatConversationFragment.applyArguments(bundle);
    return chatConversationFragment;
  }

  /**
   * The first three tab ordinals map to SelectedTab values 0, 1 and 2. For example, the second
   * constant has ordinal 1 and is stored as 1. Any further ordinal calls `unreachable` and the
   * method returns null, so adding a BuddyTab constant needs a branch here.
   */
  public static AlertsOverviewFragment createBuddyTabFragment(long buddyId, BuddyTab tab) {
    tab.getClass();
    AlertsOverviewFragment fragment = new AlertsOverviewFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("BuddyId", buddyId);
    int ordinal = tab.ordinal();
    int selectedTab;
    if (ordinal == 0) {
      selectedTab = 0;
    } else if (ordinal == 1) {
      selectedTab = 1;
    } else if (ordinal == 2) {
      selectedTab = 2;
    } else {
      PlatformAdapter.unreachable();
      return null;
    }
    bundle.putInt("SelectedTab", selectedTab);
    fragment.applyArguments(bundle);
    return fragment;
  }

  /**
   * `memberType` is stored as a Serializable under "memberType", next to the id under "memberId".
   * A null type throws before the fragment is created.
   */
  public static MemberInfoFragment createMemberFragment(long memberId, MemberType memberType) {
    memberType.getClass();
    MemberInfoFragment memberInfoFragment = new MemberInfoFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("memberType", memberType);
    bundle.putLong("memberId", memberId);
    memberInfoFragment.applyArguments(bundle);
    return memberInfoFragment;
  }

  /**
   * The Intent always carries the url with an empty title, an empty finish_url and sso set to
   * false. Only the context is null-checked, so a null url is passed through as it is.
   */
  public static Intent createWebViewIntent(Context context, String url) {
        context.getClass();
        int requestCode = WebViewActivity.requestCode;
        Intent intent = new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", "").putExtra("finish_url", "").putExtra("sso", false);
        intent.getClass();
        return intent;
    }

  /**
   * Styles come from the attribute set and from `styleRes`, used as the default style resource,
   * with 0 as the default style attribute. The caller owns the returned holder and must call
   * `recycleAttributes` when done reading.
   */
  public static MultiTypeHolder obtainStyled(Context context, AttributeSet attributeSet, int[] attrs, int styleRes) {
    return new MultiTypeHolder(context, context.obtainStyledAttributes(attributeSet, attrs, styleRes, 0));
  }

  /**
   * After recycling, the TypedArray must not be read again, so none of the `resolve*` methods may
   * be called on this holder afterwards.
   */
  public void recycleAttributes() {
    ((TypedArray)secondary).recycle();
  }

  /**
   * Removes the listener from both the list and the binding map. If a lifecycle binding existed,
   * its observer is detached and cleared. The change callback in `primary` runs even when the
   * listener was never registered.
   */
  public void removeListener(MemberListener listener) {
    ((CopyOnWriteArrayList) secondary).remove(listener);
    ListenerBinding binding = (ListenerBinding) ((HashMap) tertiary).remove(listener);
    if (binding != null) {
      binding.lifecycle.remove(binding.observer);
      binding.observer = null;
    }
    ((Runnable) primary).run();
  }

  /**
   * Kind-0 layout: `primary` is the Context, `secondary` the UploadStore, `tertiary` the scheduler
   * config. The job id is an Adler-32 checksum over the package name, the backend name, the
   * priority as four bytes and any extras. The same upload context therefore always maps to the
   * same job id, which is what makes the duplicate check and the replacement of an existing job
   * work.
   */
  public void scheduleUpload(UploadContext uploadContext, int attemptNumber, boolean force) {
    UploadStore store = (UploadStore) this.secondary;
    Context context = (Context) this.primary;
    ComponentName serviceComponent = new ComponentName(context, JobInfoSchedulerService.class);
    // "jobscheduler" is the service name that Context.JOB_SCHEDULER_SERVICE names.
    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
    Adler32 adler32 = new Adler32();
    adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
    String backendName = uploadContext.backendName;
    adler32.update(backendName.getBytes(Charset.forName("UTF-8")));

    // A ByteBuffer is big-endian by default, so the priority integer is checksummed in big-endian
    // byte order.
    ByteBuffer allocate = ByteBuffer.allocate(4);
    UploadPriority priority = uploadContext.priority;
    adler32.update(allocate.putInt(PriorityMapping.toInt(priority)).array());

    byte[] extras = uploadContext.extras;
    if (extras != null) {
      adler32.update(extras);
    }
    // The checksum is an unsigned 32-bit value held in a long. The int cast keeps the low 32 bits,
    // so the id may come out negative.
    int jobId = (int) adler32.getValue();
    // Unless forced, a pending job with the same id whose stored attemptNumber is at least the
    // requested one makes this call return early. A lower stored attempt breaks out and
    // reschedules under the same id, which replaces the pending job. A job lacking the extra reads
    // as attempt 0.
    if (!force) {
      Iterator<JobInfo> it = jobScheduler.getAllPendingJobs().iterator();
      while (it.hasNext()) {
        JobInfo next = it.next();
        int pendingAttempt = next.getExtras().getInt("attemptNumber");
        if (next.getId() == jobId) {
          if (pendingAttempt >= attemptNumber) {
            UiHelpers6.logDebug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext);
            return;
          }
          break;
        }
      }
    }
    // Reads the backend's next-request time for this backend and priority, or 0 when no row
    // exists. The cursor is closed in `finally`, even if reading fails.
    Cursor query = store.database().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{backendName, String.valueOf(PriorityMapping.toInt(priority))});
    Long nextRequest;
    try {
      nextRequest = query.moveToNext() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
    } finally {
      query.close();
    }
    long longValue = nextRequest;
    // Pending events are checked only for forced calls. A non-forced call short-circuits before
    // the transaction runs and always passes false.
    boolean hasPendingEvents = true;
    if (!force || !((Boolean) store.runInTransaction(new PendingEventsQuery(store, uploadContext, (byte) 0))).booleanValue()) {
      hasPendingEvents = false;
    }
    UploadSchedulerConfig config = (UploadSchedulerConfig) this.tertiary;
    JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
    UploadPriority contextPriority = uploadContext.priority;
    // The minimum latency is worked out by the config from the priority, the stored next-request
    // time, the attempt number and the pending-events flag.
    builder.setMinimumLatency(config.getScheduleDelay(contextPriority, longValue, attemptNumber, hasPendingEvents));
    Set flags = ((PriorityConfig) config.configs.get(contextPriority)).flags;
    // JobInfo network type 2 is NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY. An upload
    // therefore always needs some network, and needs unmetered network only when the priority's
    // flags ask for it.
    if (flags.contains(UploadFlag.NETWORK_UNMETERED)) {
      builder.setRequiredNetworkType(2);
    } else {
      builder.setRequiredNetworkType(1);
    }
    if (flags.contains(UploadFlag.DEVICE_CHARGING)) {
      builder.setRequiresCharging(true);
    }
    if (flags.contains(UploadFlag.DEVICE_IDLE)) {
      builder.setRequiresDeviceIdle(true);
    }
    // These extras hold attemptNumber, which the duplicate check above reads back from pending
    // jobs, along with the backend, the priority and the Base64-encoded extras. Base64 flag 0 is
    // the DEFAULT encoding.
    PersistableBundle persistableBundle = new PersistableBundle();
    persistableBundle.putInt("attemptNumber", attemptNumber);
    persistableBundle.putString("backendName", backendName);
    persistableBundle.putInt("priority", PriorityMapping.toInt(priority));
    if (extras != null) {
      persistableBundle.putString("extras", Base64.encodeToString(extras, 0));
    }
    builder.setExtras(persistableBundle);
    // The delay is computed a second time here, only for the log message. Level 3 is Log.DEBUG.
    Object[] args = new Object[]{uploadContext, Integer.valueOf(jobId), Long.valueOf(((UploadSchedulerConfig) this.tertiary).getScheduleDelay(uploadContext.priority, longValue, attemptNumber, hasPendingEvents)), nextRequest, Integer.valueOf(attemptNumber)};
    if (Log.isLoggable("TRuntime.JobInfoScheduler", 3)) {
      Log.d("TRuntime.JobInfoScheduler", String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", args));
    }
    jobScheduler.schedule(builder.build());
  }

  /**
   * The main thread writes `tertiary` directly, without locking. Other threads write under the
   * `secondary` lock: an existing slot for the thread is overwritten in place, otherwise a map
   * extended by `plus` is published through the AtomicReference. `get()` reads that reference
   * without taking the lock.
   */
  public void setThreadValue(Object obj) {
    long threadId = ByteString2.currentThreadId();
    if (threadId == MainThread.id) {
      this.tertiary = obj;
      return;
    }
    synchronized (secondary) {
      ThreadValueMap values = (ThreadValueMap) ((AtomicReference) primary).get();
      int index = values.indexOf(threadId);
      if (index >= 0) {
        values.values[index] = obj;
      } else {
        ((AtomicReference) primary).set(values.plus(threadId, obj));
      }
    }
  }

  /**
   * Cancels and forgets the current task under the `tertiary` lock, then purges the shared timer
   * so cancelled tasks leave its queue. A second call sees `secondary` as null and only purges.
   */
  public void cancelTimer() {
    synchronized (tertiary) {
      // The assignment compiles only because the task type in `secondary` is a TimerTask.
      TimerTask task = (io.sentry.u) secondary;

      if (task != null) {
        task.cancel();
      }
      secondary = null;
      TimerHolder.timer.purge();
    }
  }

  /**
   * `secondary` is the key and `tertiary` the callback to remove from that key's list. The list is
   * written back only when it still has entries, so an emptied list is not stored again. A missing
   * key does nothing.
   */
  public void removeListenerFromList() {
    ObjectMap map = ((ObjectMap) primary);
    String key = (String) secondary;
    List listeners = (List) map.lookup(key);
    if (listeners != null) {
      final Function0 function0 = (Function0)tertiary;
      listeners.remove(function0);
    }
    if (listeners != null && !listeners.isEmpty()) {
      map.store(key, listeners);
    }
  }

  /**
   * Drops the loader held in `secondary` from the avatar view's loader collection in `primary`.
   */
  @Override
  public void release() {
    ((RoundAvatarImageView) this.primary).loaders.remove((WakeOnLanHelper) this.secondary);
  }

  /**
   * Writes the element's opening markup to the appendable, using the print settings in `tertiary`.
   */
  public void openElement(ElementItem element, int depth) {
    element.printOpen((UiHelpers6) this.secondary, (PrintSettings) this.tertiary);
  }

  /**
   * Only elements produce closing markup. Text and other leaves write nothing on exit.
   */
  @Override
  public void exitNode(ElementNode node, int depth) {
    if (node instanceof ElementItem) {
      closeElement((ElementItem) node, depth);
    }
  }

  public void openLeaf(LeafItem leaf, int depth) {
    leaf.printOpen((UiHelpers6) this.secondary, (PrintSettings) this.tertiary);
  }

  /**
   * Writes the element's closing markup with the same appendable and settings as `openElement`.
   */
  public void closeElement(ElementItem element, int depth) {
    element.printClose((UiHelpers6) this.secondary, (PrintSettings) this.tertiary);
  }

  /**
   * Bit 0 is always set on the options passed to the escaper. For example, options 0 is passed as
   * 1, and options 2 as 3.
   */
  public void writeText(TextLeaf node, int options, int depth) {
    EntityEscaper.escape((UiHelpers6) this.secondary, node.text(), (PrintSettings) this.tertiary, options | 1);
  }

  /**
   * The text test compares the exact class, so a subclass of TextLeaf goes to one of the later
   * branches. A node that is neither an ElementItem nor a LeafItem makes the final cast throw.
   */
  @Override
  public void enterNode(ElementNode node, int depth) {
    if (node.getClass() == TextLeaf.class) {
      writeText((TextLeaf) node, 0, depth);
    } else if (node instanceof ElementItem) {
      openElement((ElementItem) node, depth);
    } else {
      openLeaf((LeafItem) node, depth);
    }
  }

  /**
   * Kind 20 builds a new kind-0 upload scheduler on every call, from two instance providers and
   * one lazy provider. Every other kind is treated as the per-thread store: the main thread gets
   * `tertiary`, and any other thread gets its slot from the current map, or null if it never
   * stored a value.
   */
  @Override
  public Object get() {
    switch (kind) {
      case 20:
        Context context = (Context) ((InstanceProvider) primary).get();
        UploadStore store = (UploadStore) ((InstanceProvider) secondary).get();
        UploadSchedulerConfig config = (UploadSchedulerConfig) ((LazyProvider) tertiary).get();
         return new MultiTypeHolder(context, store, config, (byte) 0);
      default:
        long threadId = ByteString2.currentThreadId();
        if (threadId == MainThread.id) {
          return tertiary;
        }
        ThreadValueMap values = (ThreadValueMap) ((AtomicReference) primary).get();
        int index = values.indexOf(threadId);
        return index >= 0 ? values.values[index] : null;
    }
  }

  /**
   * The returned request is built from the current id, spec and tags. The holder then gets a new
   * random id and a new Source rebuilt from the old one's fields, so later changes made through
   * this holder go to that new Source and not to the one the returned request holds.
   */
  public WorkRequestInfo buildWorkRequest() {
    WorkRequestInfo request = new WorkRequestInfo((UUID) primary, (Source) secondary, (LinkedHashSet) tertiary);
    WorkConstraints constraints = ((Source) secondary).constraints;
    // Network and storage constraints are not counted here. For example, a spec with only a
    // network trigger list that is empty and no battery, charging or idle flag gives false, so an
    // expedited spec may carry it.
    boolean hasConstraints = (((Collection) constraints.triggers).isEmpty() && !constraints.requiresBatteryNotLow && !constraints.requiresCharging && !constraints.requiresIdle) ? false : true;
    Source source = (Source) secondary;
    if (source.expedited) {
      if (hasConstraints) {
        // An expedited spec with any counted constraint, or with a positive initial delay, is
        // passed to the fail helper. The null return after each call is reached only if that
        // helper returns.
        ErrorThrower2.fail("Expedited jobs only support network and storage constraints");
        return null;
      } else if (source.initialDelay > 0) {
        ErrorThrower2.fail("Expedited jobs cannot be delayed");
        return null;
      }
    }
    String traceTag = source.traceTag;
    if (traceTag == null) {
      // When no trace tag is set, it is taken from the last dot-separated part of the worker class
      // name. For example, "a.b.SyncWorker" gives "SyncWorker". Tags longer than 127 characters,
      // derived or given, are truncated to 127.
      List parts = StringUtils3.split(source.workerClassName, new String[]{"."}, 6);
      String name = parts.size() == 1 ? (String) parts.get(0) : (String) kotlin.collections.CollectionsKt.last(parts);
      source.traceTag = name.length() > 127 ? StringUtils3.truncate(127, name) : name;
    } else if (traceTag.length() > 127) {
      ((Source) secondary).traceTag = StringUtils3.truncate(127, traceTag);
    }
    // The fresh UUID becomes the builder's id, and its string form becomes the id of the rebuilt
    // Source below.
    UUID randomUUID = UUID.randomUUID();
    randomUUID.getClass();
    primary = randomUUID;
    String uuid = randomUUID.toString();
    uuid.getClass();
    Source source2 = (Source) secondary;
    String workerClassName = source2.workerClassName;
    WorkState state = source2.state;
    String mergerClassName = source2.mergerClassName;
    Object emptyData = WorkData.EMPTY;
    // The input and output data are rebuilt through WorkData constructors, and the constraints
    // through a WorkConstraints constructor, rather than passed on as the same objects.
    WorkData input = new WorkData(source2.input);
    WorkData output = new WorkData(source2.output);
    long initialDelay = source2.initialDelay;
    long intervalDuration = source2.intervalDuration;
    long flexDuration = source2.flexDuration;
    Object noConstraints = WorkConstraints.NONE;
    WorkConstraints constraintsCopy = new WorkConstraints(source2.constraints);
    int runAttemptCount = source2.runAttemptCount;
    BackoffMode backoffMode = source2.backoffMode;
    long backoffDelay = source2.backoffDelay;
    long lastEnqueueTime = source2.lastEnqueueTime;
    long minimumRetention = source2.minimumRetention;
    long scheduleRequestedAt = source2.scheduleRequestedAt;
    boolean expedited = source2.expedited;
    QuotaPolicy quotaPolicy = source2.quotaPolicy;
    int periodCount = source2.periodCount;
    long nextScheduleOverride = source2.nextScheduleOverride;
    int overrideGeneration = source2.overrideGeneration;
    int stopReason = source2.stopReason;
    String copiedTraceTag = source2.traceTag;
    Boolean backoffOnInterruption = source2.backoffOnInterruption;
    secondary = new Source(uuid, state, workerClassName, mergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraintsCopy, runAttemptCount, backoffMode, backoffDelay, lastEnqueueTime, minimumRetention, scheduleRequestedAt, expedited, quotaPolicy, periodCount, nextScheduleOverride, overrideGeneration, stopReason, copiedTraceTag, backoffOnInterruption, 524288);
    return request;
  }

  /**
   * A resource reference is loaded through the helper first. If the attribute has no value, holds
   * no resource id, or the helper returns null, the TypedArray's own `getColorStateList` is used,
   * which yields null when the attribute is not defined.
   */
  public ColorStateList resolveColorStateList(int index) {
    TypedArray typedArray = ((TypedArray) this.secondary);
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList colors = CallableHelpers.loadColorStateList((Context) this.primary, resourceId);
        if (colors != null)
          return colors;
      }
    }
    return typedArray.getColorStateList(index);
  }

  /**
   * Unlike the color path, a non-zero resource id always returns the helper's result, even when it
   * is null. Only attributes without a resource reference fall back to the TypedArray's own
   * drawable.
   */
  public Drawable resolveDrawable(int index) {
    TypedArray typedArray = ((TypedArray) this.secondary);
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        return PermissionRequestor.loadDrawable((Context) this.primary, resourceId);
      }
    }
    return typedArray.getDrawable(index);
  }

  /**
   * Only resource references are resolved here. Missing attributes and inline values return null.
   * The lookup runs inside a lock on the shared cache instance.
   */
  public Drawable resolveCachedDrawable(int index) {
    if (((TypedArray) this.secondary).hasValue(index)) {
      int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
      if (resourceId != 0) {
        DrawableCache cache = DrawableCache.instance();
        Context context = (Context) this.primary;
        Drawable drawable;
        synchronized (cache) {
          drawable = cache.resources.fetch(context, resourceId, true);
        }
        return drawable;
      }
    }
    return null;
  }

  /**
   * Returns null when the attribute holds no font resource, or when the context is restricted. The
   * TypedValue scratch object is created on first use and kept in `tertiary`, so later calls reuse
   * it.
   */
  public Typeface resolveFont(int index, int style, FontCallback callback) {
    int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
    if (resourceId == 0) {
      return null;
    }
    TypedValue value = (TypedValue) this.tertiary;
    if (value == null) {
      value = new TypedValue();
      this.tertiary = value;
    }
    Context context = (Context) this.primary;
    ThreadLocal cache = FontLoader.cache;
    if (!context.isRestricted()) {
      return FontLoader.load(context, resourceId, value, style, callback, true, false);
    }
    return null;
  }

  /**
   * Tells the avatar view in `tertiary` that the loader in `secondary` finished. This layout
   * differs from `release`, which reads the view from `primary`.
   */
  @Override
  public void onSuccess() {
    ((RoundAvatarImageView) tertiary).onLoaderFinished((WakeOnLanHelper) secondary);
  }

  /**
   * Passes the kind-17 slots on unchanged; `primary` is cast here to HistoryCallbacks.
   */
  public SessionHolder createSession() {
    return new SessionHolder((HistoryCallbacks) primary, (ComputerConnector) secondary, (RemoteControlApplication) tertiary);
  }

  /**
   * The object is first encoded to text with the format of the serializer in `tertiary`. The
   * charset resolved from the content type encodes that text, and the resolved type labels the
   * body. The body length is the byte count, not the character count; for example, "é" in UTF-8
   * gives length 2.
   */
  @Override
  public Object encodeMessage(Object obj) {
    MessageSerializer serializer = (MessageSerializer) this.tertiary;
    ContentType contentType = (ContentType)this.primary;
    ValueSerializer valueSerializer = (ValueSerializer)this.secondary;
    String text = ((TextFormat) serializer.format).encode(valueSerializer, obj);
    int version = RequestBodies.version;
    kotlin.Pair resolved = Helpers.resolveCharset(contentType);
    Charset charset = (Charset) resolved.getFirst();
    ContentType resolvedType = (ContentType) resolved.getSecond();
    byte[] bytes = text.getBytes(charset);
    bytes.getClass();
    int length = bytes.length;
    ByteChecks.checkOffsetAndCount(bytes.length, 0L, length);
    return new ByteBody(resolvedType, length, bytes);
  }


  /**
   * A null command does nothing. Commands are dispatched by id: 50 adjusts listening, 54 enables
   * the noise gate, 72 carries remote audio data, 73 sets up remote audio, 41 initializes a
   * source, 42 quits, and 43 carries source data. Ids 44 to 46 are accepted silently, and any
   * other id is logged as unknown.
   */
  public void handleTVCommand(Command dp) {
    if (dp != null) {
      // dispatch on the TV command id (the CommandType code)
      int ordinal = dp.commandId;
      boolean success = false;
      if (ordinal != 50) {
        if (ordinal == 54) {
          AudioManager2 audio = (AudioManager2) this.secondary;
          audio.getClass();
          long sender = dp.senderId();
          // Only a sender id of 0 is rejected here, while the other branches reject any id at or
          // below 0.
          if (sender != 0L) {
            ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
            pid.getClass();
            NativeAudioInterface audioInterface = audio.nativeAudio;
            if (audioInterface != null) {
              audioInterface.handleNoiseGate(pid.toInt64(), true);
              return;
            }
            Logger3.error("AudioManager", "handleNoiseGateEnable: audio interface is null");
            return;
          }
          Logger3.error("AudioManager", "handleMMAudioData: sender pid missing");
          return;
        }
        if (ordinal == 72) {
          AudioManager2 audio = (AudioManager2) this.secondary;
          // The audio manager is locked for the whole branch. Data is applied only when the sender
          // equals `selectedParticipant`; data from any other participant is logged and dropped.
          // Source 2 is the remote-sound source that command 73 creates.
          synchronized (audio) {
            long sender = dp.senderId();
            if (sender <= 0L) {
              Logger3.error("AudioManager", "handleRemoteAudioData: sender pid missing");
              return;
            }
            ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
            pid.getClass();
            if (pid.equals(audio.selectedParticipant)) {
              NativeAudioInterface nativeAudioInterface = audio.nativeAudio;
              // A null audio interface counts as a failed update, the same as a false result.
              if (nativeAudioInterface != null ? !nativeAudioInterface.updateAudioSourceRemoteSound(2L, dp.data) : true) {
                Logger3.error("AudioManager", "process remote data failed");
              }
              // The first data packet that arrives while adjusting with a pending record clears
              // adjusting and starts playback, so later packets skip this step until adjusting is
              // set again.
              if (audio.adjusting && audio.pendingRecord) {
                audio.adjusting = false;
                audio.playInternal(true);
              }
              return;
            }
            Logger3.error("AudioManager", "skipping remote audio data - wrong source: " + pid);
          }
          return;
        }
        if (ordinal == 73) {
          AudioManager2 audio = (AudioManager2) this.secondary;
          audio.getClass();
          long sender = dp.senderId();
          if (sender > 0L) {
            ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
            pid.getClass();
            RemoteAudioParam codecParam = RemoteAudioParam.Codec;
            // A missing codec property reads as 0. Only codec value 6 goes on to setup; any other
            // value is logged as unsupported.
            IntegerProperty codecProp = dp.getInt(codecParam);
            int requestedCodec;
            if (codecProp.size > 0) {
              requestedCodec = codecProp.value;
            } else {
              requestedCodec = 0;
            }
            Logger3.info("AudioManager", "received init remote audio from: " + pid);
            AudioCodec opusCodec = AudioCodec.CodAudOpus1;
            if (requestedCodec == 6) {
              // The defaults of 48000 Hz, 16 bits and 2 channels are overwritten by the command's
              // values. The codec value is then used as an index into AudioCodec.valueList and
              // must name CodAudOpus1. After that, frame size, channels, sample rate and frames
              // per packet must each be present in turn. The first one missing is logged and
              // leaves `valid` false.
              OpusParams opus = new OpusParams();
              opus.sampleRate = 48000;
              opus.bitsPerSample = 16;
              opus.channels = 2;
              IntegerProperty typeProp = dp.getInt(codecParam);
              byte typeCount = typeProp.size;
              int typeValue = typeProp.value;
              if (typeCount > 0) {
                AudioCodec.companion.getClass();
                AudioCodec found = (AudioCodec) kotlin.collections.CollectionsKt.getOrNull(typeValue, AudioCodec.valueList);
                if ((found == null ? AudioCodec.CodNul : found) != opusCodec) {
                  Logger3.error("OpusParams", "wrong codec type: " + typeValue);
                } else {
                  IntegerProperty frameSizeProp = dp.getInt(RemoteAudioParam.FrameSize);
                  if (frameSizeProp.size > 0) {
                    opus.frameSize = frameSizeProp.value;
                    IntegerProperty channelProp = dp.getInt(RemoteAudioParam.Channels);
                    if (channelProp.size > 0) {
                      opus.channels = channelProp.value;
                      IntegerProperty sampleRateProp = dp.getInt(RemoteAudioParam.SampleRate);
                      if (sampleRateProp.size > 0) {
                        opus.sampleRate = sampleRateProp.value;
                        IntegerProperty frameCountProp = dp.getInt(RemoteAudioParam.FramesPerPacket);
                        if (frameCountProp.size > 0) {
                          opus.framesPerPacket = frameCountProp.value;
                          opus.valid = true;
                        } else {
                          Logger3.error("OpusParams", "undefined frames per packet count");
                        }
                      } else {
                        Logger3.error("OpusParams", "undefined samples per second count");
                      }
                    } else {
                      Logger3.error("OpusParams", "undefined channel count");
                    }
                  } else {
                    Logger3.error("OpusParams", "undefined frame size");
                  }
                }
              } else {
                Logger3.error("OpusParams", "undefined codec type");
              }
              // The native layer is set up with the parsed rate and channels but a fixed 16 bits.
              // An invalid parameter set, or a failed init, ends at the "init remote sound failed"
              // log below.
              if (opus.valid) {
                if (audio.nativeAudio == null) {
                  audio.initAudioInterface();
                }
                NativeAudioInterface remoteInterface = audio.nativeAudio;
                boolean initRemoteSound;
                if (remoteInterface != null) {
                  initRemoteSound = remoteInterface.initAudioRemoteSound(opus.sampleRate, 16, opus.channels);
                } else {
                  initRemoteSound = false;
                }
                if (initRemoteSound) {
                  Logger3.info("AudioManager", " remote sound init done");
                } else {
                  Logger3.error("AudioManager", "remote sound init failed");
                }
                if (initRemoteSound) {
                  // Source 2 is created and attached as the remote-sound source. `pendingRecord`
                  // is set only when attaching succeeds, but `updateRemoteSound` runs in either
                  // case.
                  if (audio.createAudioSource(2L, opus) != null) {
                    Logger3.info("AudioManager", "init audio success");
                    AudioSource remoteSource = audio.getAudioSource(2L);
                    NativeAudioInterface sourceInterface;
                    if (remoteSource != null && (sourceInterface = audio.nativeAudio) != null) {
                      success = sourceInterface.setAudioSourceRemoteSound(remoteSource.handle);
                    } else {
                      if (remoteSource == null) {
                        Logger3.error("AudioManager", "setAudioSource - rs : src not found");
                      }
                      if (audio.nativeAudio == null) {
                        Logger3.error("AudioManager", "setAudioSource - rs  audio interface is null");
                      }
                    }
                    if (success) {
                      audio.pendingRecord = true;
                    }
                    audio.updateRemoteSound();
                    return;
                  }
                  Logger3.error("AudioManager", "init audio src opus failed");
                  return;
                }
              }
              Logger3.error("AudioManager", "init remote sound failed ");
              return;
            }
            Logger3.error("AudioManager", "unsupported audio codec requested: " + requestedCodec);
            return;
          }
          Logger3.error("AudioManager", "handleRemoteAudioData: sender pid missing");
          return;
        }
        switch (ordinal) {
          case 41:
            {
              // The codec comes from the change-codec-type property. A missing property, or an
              // index outside AudioCodec.valueList, gives CodNul. Which constants reach case 1 is
              // set by the switch-map tables, and every other codec is logged as not implemented.
              AudioCodec codec = AudioCodec.CodNul;
              MultimediaCodecCommand codecCommand = MultimediaCodecCommand.TVCmdMMChangeCodecType;
              IntegerProperty codecType = dp.getInt(codecCommand);
              AudioCodec requested;
              if (codecType.size > 0) {
                int value = codecType.value;
                AudioCodec.companion.getClass();
                requested = (AudioCodec) kotlin.collections.CollectionsKt.getOrNull(value, AudioCodec.valueList);
                if (requested == null) {
                  requested = codec;
                }
              } else {
                requested = codec;
              }
              switch (e05.$SwitchMap$o$ep7[requested.ordinal()]) {
                case 1:
                  {
                    AudioManager2 audio = (AudioManager2) this.secondary;
                    audio.getClass();
                    IntegerProperty initCodec = dp.getInt(codecCommand);
                    long sender = dp.senderId();
                    if (sender > 0L) {
                      ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
                      pid.getClass();
                      if (initCodec.size > 0) {
                        int value = initCodec.value;
                        AudioCodec.companion.getClass();
                        AudioCodec found = (AudioCodec) kotlin.collections.CollectionsKt.getOrNull(value, AudioCodec.valueList);
                        if (found != null) {
                          codec = found;
                        }
                      }
                      switch (bz.$SwitchMap$o$c05[codec.ordinal()]) {
                        case 1:
                          {
                            if (audio.nativeAudio == null) {
                              audio.initAudioInterface();
                            }
                            // `pendingPlay` makes the shared VOIP setup run only once. That setup
                            // creates mixer source 1 and attaches it as the VOIP source. If the
                            // native interface is still null, setup is skipped and the
                            // per-participant step below still runs.
                            if (!audio.pendingPlay) {
                              NativeAudioInterface voipInterface = audio.nativeAudio;
                              if (voipInterface != null) {
                                if (voipInterface.initAudioVOIP()) {
                                  audio.pendingPlay = true;
                                  audio.setInitState(InitState.INITIALIZED);
                                  audio.setPlaybackState(PlaybackState2.UNKNOWN);
                                  AudioParams mixerParams = new VoipParams();
                                  mixerParams.valid = true;
                                  if (audio.createAudioSource(1L, mixerParams) != null) {
                                    Logger3.info("AudioManager", "init audio success");
                                    AudioSource mixerSource = audio.getAudioSource(1L);
                                    NativeAudioInterface mixerInterface;
                                    if (mixerSource != null && (mixerInterface = audio.nativeAudio) != null) {
                                      mixerInterface.setAudioSourceVOIP(mixerSource.handle);
                                    } else {
                                      if (mixerSource == null) {
                                        Logger3.error("AudioManager", "setAudioSourceVOIP - voip : src not found");
                                      }
                                      if (audio.nativeAudio == null) {
                                        Logger3.error("AudioManager", "setAudioSourceVOIP - voip :  audio interface is null");
                                      }
                                    }
                                  } else {
                                    Logger3.error("AudioManager", "init audio failed - mixer");
                                  }
                                } else {
                                  Logger3.error("AudioManager", "init audio failed");
                                  audio.setInitState(InitState.ERROR);
                                }
                              }
                            }
                            // Each sender gets its own source, keyed by its participant id and
                            // built from the command's parameters, and that source is added to
                            // mixer source 1. Invalid parameters end the branch without a log.
                            AudioParams params = new CommandAudioParams(dp);
                            if (params.valid) {
                              if (audio.createAudioSource(pid.toInt64(), params) != null) {
                                long participantId = pid.toInt64();
                                AudioSource mixedSource = audio.getAudioSource(1L);
                                NativeAudioInterface mixInterface;
                                if (mixedSource != null && (mixInterface = audio.nativeAudio) != null) {
                                  success = mixInterface.addAudioSourceToMixedSource(1L, participantId);
                                } else {
                                  if (mixedSource == null) {
                                    Logger3.error("AudioManager", "addToMixedSource: src not found");
                                  }
                                  if (audio.nativeAudio == null) {
                                    Logger3.error("AudioManager", "addToMixedSource: audio interface is null");
                                  }
                                }
                                // Once a source is added, playback starts if it is not already
                                // playing. An ERROR state is only logged and playback is still
                                // tried. Only a successful `playAudio` marks the state as PLAYING.
                                if (success) {
                                  Logger3.info("AudioManager", "source added: " + pid.toInt64());
                                  PlaybackState2 state = audio.externalPlaybackState;
                                  PlaybackState2 playingState = PlaybackState2.PLAYING;
                                  if (state != playingState) {
                                    if (state == PlaybackState2.ERROR) {
                                      Logger3.error("AudioManager", "playAudio: play state invalid");
                                    }
                                    if (audio.playAudio(true)) {
                                      audio.externalPlaybackState = playingState;
                                      return;
                                    }
                                  }
                                  break;
                                }
                                Logger3.error("AudioManager", "handleMMInit: source added failed: " + pid.toInt64());
                                return;
                              }
                              Logger3.error("AudioManager", "handleMMInit: createAudioSource failed");
                              return;
                            }
                            break;
                          }
                        default:
                          Logger3.error("AudioManager", "handleMMInit : codec not implemented " + codec);
                          return;
                      }
                      break;
                    }
                    Logger3.error("AudioManager", "handleMMInit: sender pid missing");
                    return;
                  }
                default:
                  Logger3.error("MultimediaManager", "handleMMInit : codec not implemented " + requested);
                  return;
              }
              break;
            }
          case 42:
            {
              // The quit flag is found by a linear search on each constant's code. A missing
              // property or an unknown code gives Nothing, which has ordinal 0 and does nothing.
              // Ordinal 1 removes the sender's source, and any other flag is logged.
              ByteProperty flags = dp.byteParam(QuitCommand.TVCmdMMQuitType);
              QuitFlag quitFlag = QuitFlag.Nothing;
              if (flags.count > 0) {
                ContextElementKey key = QuitFlag.companion;
                byte value = flags.value;
                key.getClass();
                Iterator iterator = QuitFlag.valueList.iterator();
                Object candidate;
                do {
                  if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                  }
                  candidate = iterator.next();
                } while (((QuitFlag) candidate).code != value);
                quitFlag = (QuitFlag) candidate;
                if (quitFlag == null) {
                  quitFlag = QuitFlag.Nothing;
                }
              }
              int flagOrdinal = quitFlag.ordinal();
              if (flagOrdinal != 0) {
                if (flagOrdinal != 1) {
                  Logger3.error("MultimediaManager", "handleMMQuit : flag not implemented " + quitFlag);
                  return;
                }
                AudioManager2 audio = (AudioManager2) this.secondary;
                audio.getClass();
                long sender = dp.senderId();
                if (sender > 0L) {
                  ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
                  pid.getClass();
                  audio.removeSource(pid.toInt64());
                  return;
                }
                Logger3.error("AudioManager", "handleMMQuit: sender pid missing");
                return;
              }
              break;
            }
          case 43:
            {
              // The payload goes to the sender's VOIP source. An empty payload or a null interface
              // breaks out silently, without logging.
              AudioManager2 audio = (AudioManager2) this.secondary;
              audio.getClass();
              long sender = dp.senderId();
              if (sender > 0L) {
                ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
                pid.getClass();
                ObjectProperty payload = dp.bufferParam(DataCommand.TVCmdMMDataData);
                if (payload.length > 0) {
                  NativeAudioInterface audioInterface = audio.nativeAudio;
                  if (audioInterface != null) {
                    audioInterface.updateAudioSourceVOIP(pid.toInt64(), (byte[]) payload.value);
                    return;
                  }
                }
                break;
              }
              Logger3.error("AudioManager", "handleMMAudioData: sender pid missing");
              return;
            }
          case 44:
          case 45:
          case 46:
            break;
          default:
            Logger3.error("MultimediaManager", "handleTVCommand - unknown command: " + dp);
            return;
        }
      } else {
        // An adjustment is ignored silently when the active flag is unset or when it comes from
        // the local participant. Otherwise the sender's listening flag is updated and recording
        // follows the listeners. For example, with sources A (listening) and B (not), a false from
        // A leaves none listening, so recording pauses while in RECORDING mode.
        AudioManager2 audio = (AudioManager2) this.secondary;
        HashMap sourceInfos = audio.participantBuffers;
        Logger3.info("AudioManager", "mm adjust received");
        long sender = dp.senderId();
        if (sender > 0L) {
          ParticipantIdentifier creator = ParticipantIdentifier.fromInt64(sender);
          creator.getClass();
          BooleanProperty active = dp.getBoolean(MMAdjustCommand.TVCmdMMAdjustAudioActive);
          if (active.isSet && !creator.equals(audio.session.participantInfo.localParticipant())) {
            FlagHolder sourceInfo = (FlagHolder) sourceInfos.get(creator.toInt64());
            if (sourceInfo != null) {
              boolean flag = active.value;
              if (flag != sourceInfo.listening) {
                sourceInfo.listening = flag;
                Logger3.instance.log("AudioSourceProperties", "setSourceListening:" + flag);
              }
              // This starts true and becomes false at the first listening source. The sender's own
              // entry is in the map, so the scan never runs on an empty map.
              boolean allSourcesMuted = true;
              Iterator it2 = sourceInfos.values().iterator();
              while (it2.hasNext()) {
                if (((FlagHolder) it2.next()).listening) {
                  allSourcesMuted = false;
                  break;
                }
              }
              Logger3.info("AudioManager", "updateSendAudioState: all muted : " + allSourcesMuted);
              if (audio.externalRecordState == AudioMode.RECORDING) {
                if (allSourcesMuted) {
                  Logger3.info("AudioManager", "updateSendAudioState: pause recording - no listeners");
                  audio.recordAudio(false);
                  return;
                }
                Logger3.info("AudioManager", "updateSendAudioState: resume recording - listeners");
                audio.recordAudio(true);
                return;
              }
              return;
            }
            Logger3.error("AudioManager", "handleMMAdjust source properties not found");
            return;
          }
        } else {
          Logger3.error("AudioManager", "handleMMAudioData: sender pid missing");
        }
      }
    }
  }

  /**
   * Writes a newline, then min(width, 30) spaces. For example, width 5 uses the cached string at
   * index 5, and width 45 builds 30 spaces. Widths from 21 to 30 are built character by character.
   * A negative width fails the validation before anything is written past the newline.
   */
  public void writeIndent(int width) {
    UiHelpers6 appendable = ((UiHelpers6) this.secondary).appendChar('\n');
    String[] spaces = TextPadding.spaces;
    int index = 0;
    Validation.isTrue("width must be >= 0", width >= 0);
    int min = Math.min(width, 30);
    String[] cached = TextPadding.spaces;
    String padding;
    if (min < 21) {
      padding = cached[min];
    } else {
      char[] chars = new char[min];
      for (; index < min; index++) {
        chars[index] = ' ';
      }
      padding = String.valueOf(chars);
    }
    appendable.appendText(padding);
  }

  /**
   * The input-disabled subscription is the only source, because the extra array is empty. It feeds
   * a merged LiveData evaluated against the NotBlocked state, which is then combined with the
   * collaboration permission state.
   */
  public androidx.lifecycle.MutableLiveData combineLiveData() {
    androidx.lifecycle.MutableLiveData collabPermissionLiveData = ((CollabState) ((ConnectionRequestBinding) primary).collabState).permissionState;
    EventSubscription eventSubscription = (EventSubscription)tertiary;
    InputBlockState[] states = {InputBlockState.NotBlocked};
    LiveData[] extraSources = new LiveData[0];
    LiveDataList sourceList = new LiveDataList(2);
    sourceList.add(eventSubscription);
    sourceList.addAll(extraSources);
    ArrayList items = sourceList.items;
    LiveData[] sources = (LiveData[]) items.toArray(new LiveData[items.size()]);

    MergedLiveData mergedLiveData = new MergedLiveData();
    CombinedStateFunction function = new CombinedStateFunction(mergedLiveData, sources, states, (byte) 1);
    // The first evaluation runs before any observers are attached, so the merged value holds a
    // state from the start instead of waiting for the first change.
    function.update();
    for (LiveData item : sources) {
      SortKeyProvider provider = new SortKeyProvider(function, (byte) 0);
      mergedLiveData.observeSource(item, new LambdaObserver(provider, (byte) 24));
    }
    return PermissionRequestor.combine(collabPermissionLiveData, mergedLiveData);
  }

  /**
   * Input counts as active when the input lock is active, or when collaboration is enabled and the
   * remote input method is Touch.
   */
  public boolean isInputActive() {
    ConnectionRequestBinding binding = (ConnectionRequestBinding) this.primary;
    return ((InputLock) binding.inputLock).isActive() || (((CollabState) binding.collabState).enabled && ((RemoteSettings) binding.remoteSettings).inputMethod == InputMethod.Touch);
  }

  /**
   * Works like `combineLiveData`, but tests for the BlackScreen state with mode byte 0 and returns
   * the merged value without combining it with anything.
   */
  public MergedLiveData observeBlackScreen() {
    EventSubscription eventSubscription = (EventSubscription) this.tertiary;
    InputBlockState[] states = {InputBlockState.BlackScreen};
    LiveData[] extraSources = new LiveData[0];
    LiveDataList sourceList = new LiveDataList(2);
    sourceList.add(eventSubscription);
    sourceList.addAll(extraSources);
    ArrayList items = sourceList.items;
    LiveData[] sources = (LiveData[]) items.toArray(new LiveData[items.size()]);

    MergedLiveData mergedLiveData = new MergedLiveData();
    CombinedStateFunction function = new CombinedStateFunction(mergedLiveData, sources, states, (byte) 0);
    function.update();
    for (LiveData item : sources) {
      StateRefresher refresher = new StateRefresher(function, (byte) 29);
      mergedLiveData.observeSource(item, new LambdaObserver(refresher, (byte) 24));
    }
    return mergedLiveData;
  }

  /**
   * The recorded state is compared and replaced under the lock, and a state equal to the stored
   * one returns without notifying anyone. Listeners are notified after the lock is released, and
   * only those whose activity equals the given one get the new state. A null activity or state
   * throws.
   */
  public void updateActivityState(Activity activity, ListWrapper state) {
    WeakHashMap weakHashMap = ((WeakHashMap) this.tertiary);
    activity.getClass();
    ReentrantLock reentrantLock = (ReentrantLock) this.secondary;
    reentrantLock.lock();
    try {
      if (state.equals(weakHashMap.get(activity))) {
         return;
      }
      ListWrapper previous = (ListWrapper) weakHashMap.put(activity, state);
    } finally {
      reentrantLock.unlock();
    }
    Iterator it = ((ActivityWindowRegistry)((SessionHolder)primary).registry).listeners.iterator();
    it.getClass();
    while (it.hasNext()) {
       WindowListener next = (WindowListener) it.next();
      if (next.activity.equals(activity)) {
        next.state = state;
        next.consumer.accept(state);
      }
    }
  }

  /**
   * Any earlier runnable still held in `tertiary` is run synchronously first. The new runnable,
   * built from the event handler and the event, is then stored and posted at the front of the
   * main-looper queue, ahead of messages already waiting.
   */
  public void postRunnable(LifecycleEvent event) {
    SettleAnimationRunnable previous = (SettleAnimationRunnable) tertiary;
    if (previous != null) {
      previous.run();
    }
    final SettleAnimationRunnable analyticsLifecycleRunnable = new SettleAnimationRunnable((EventHandler)primary, event);
    tertiary = analyticsLifecycleRunnable;
    ((Handler)secondary).postAtFrontOfQueue(analyticsLifecycleRunnable);
  }
}
