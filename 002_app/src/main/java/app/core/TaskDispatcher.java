/*
 * Function0 that runs one of 29 numbered tasks (kind 0 to 28) against a stored target, with any
 * other kind falling to a default that builds a value from the target's coroutine context. Each
 * case casts target to the type it expects, so kind and target must be paired by whoever
 * constructs the dispatcher, or the cast throws ClassCastException. Cases run for effect return
 * the shared SentinelMarker; the rest return what they build: view models, a memory-sized cache, a
 * database helper, mutable state or window size pairs.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;

import com.google.accompanist.drawablepainter.DrawablePainter;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.CopyrightActivity;
import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class TaskDispatcher implements Function0
{
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and every other value uses
     * the default.
     */
    public final byte kind;
    public final Object target;
    
    public TaskDispatcher(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        // Stays null on the paths that call ErrorThrower2 instead of assigning a result.
        Object o = null;
        final byte kind = this.kind;
        final Object target = this.target;
        // Returned by the cases that act only for their effect.
        final SentinelMarker instance = SentinelMarker.INSTANCE;
        switch (kind) {
            default: {
                return CoroutineHelpers.fromContext(((ScopeHolder)target).getCoroutineContext());
            }
            case 28: {
                final InAppPurchaseLoginFragment inAppPurchaseLoginFragment = (InAppPurchaseLoginFragment)target;
                final ViewModelFactoryHolder factoryHolder = AppComponents.viewModelFactoryHolder;
                // Requires AppComponents.viewModelFactoryHolder to be set; the factory wraps it
                // with the BackendContainerAndroid singleton, and the provider is built from the
                // fragment's model store and extras.
                if (factoryHolder != null) {
                    final BackendContainerAndroid instance2 = BackendContainerAndroid.GetInstance();
                    final ViewModelFactory viewModelFactory = new ViewModelFactory(new AppViewModelFactory(factoryHolder, instance2, (byte)1), (byte)2);
                    final ModelStore store = inAppPurchaseLoginFragment.getModelStore();
                    final ModelExtras extras = OwnerUtils.extrasOf(inAppPurchaseLoginFragment);
                    final ModelProvider provider = MessageFormatter.createProvider(extras, store, viewModelFactory, extras);
                    final ContentValue modelClass = sd6.a.b(PurchaseStateHolder.class);
                    final String label = modelClass.getLabel();
                    // The label is part of the provider key, which is formed like androidx's
                    // default ViewModelProvider key, so a class without a label (local or
                    // anonymous) is rejected.
                    if (label != null) {
                        o = (PurchaseStateHolder)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + label, modelClass);
                    }
                    else {
                        ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                    }
                }
                else {
                    ErrorThrower2.throwIllegalArgument("Required value was null.");
                }
                return o;
            }
            case 27: {
                final Context context = (Context)((ContainerHolder)target).value;
                double f;
                try {
                    // Chooses the cache share of memory: 15% on low-RAM devices, 20% otherwise and
                    // also when the ActivityManager lookup throws.
                    final Object systemService = context.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    f = 0.15;
                    if (!((ActivityManager)systemService).isLowRamDevice()) {
                        f = 0.2;
                    }
                }
                catch (Exception ex) {
                    f = 0.2;
                }
                if (0.0 <= f && f <= 1.0) {
                    final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder((byte)12);
                    // 256 MB is the memory class used when the lookup below throws.
                    int n3 = 256;
                    try {
                        final Object systemService2 = context.getSystemService(ActivityManager.class);
                        systemService2.getClass();
                        final ActivityManager activityManager = (ActivityManager)systemService2;
                        // Flag 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP, so an app that asks
                        // for a large heap sizes the cache from the large memory class.
                        if ((context.getApplicationInfo().flags & 0x100000) != 0x0) {
                            n3 = activityManager.getLargeMemoryClass();
                        }
                        else {
                            n3 = activityManager.getMemoryClass();
                        }
                    }
                    catch (Exception ex2) {
                        // fall back to the default memory class
                    }
                    // The byte budget is fraction times memory class in MB times 1048576; for
                    // example 0.2 × 256 MB gives 53687091 bytes. The same AlertDialogBuilder
                    // instance is handed to both constructors.
                    o = new GestureTimestampUpdater(new io.sentry.util.network.b((long)(f * (n3 * 1048576L)), alertDialogBuilder), alertDialogBuilder);
                }
                else {
                    ErrorThrower2.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                }
                return o;
            }
            case 26: {
                final ViewModelHost viewModelHost = (ViewModelHost)target;
                viewModelHost.getClass();
                try {
                    // lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException)null;
                    }
                    // Sends a frame through the host's writer with arguments 2, 0 and false; an
                    // IOException fails the connection with PROTOCOL_ERROR for both codes and the
                    // exception as cause.
                    viewModelHost.writer.sendFrame(2, 0, false);
                }
                catch (IOException ex3) {
                    final FailureCode code = FailureCode.PROTOCOL_ERROR;
                    viewModelHost.failConnection(code, code, ex3);
                }
                return instance;
            }
            case 25: {
                // Returns the target itself, typed as a List.
                return (List)target;
            }
            case 24: {
                final ne7 sortOrder = ((ScreenViewModel)target).sortOrder;
                final Object value = sortOrder.getValue();
                final SortDirection ascending = SortDirection.ASCENDING;
                // Flips the sort order: ASCENDING becomes DESCENDING, and any other value,
                // DESCENDING included, becomes ASCENDING.
                sortOrder.n(null, (value == ascending) ? SortDirection.DESCENDING : ascending);
                return instance;
            }
            case 23: {
                final GroupMemberViewModel groupMemberViewModel = (GroupMemberViewModel)target;
                // Refreshes the online status first, then fetches the account picture URL through
                // the native bridge with the view model's native pointer and stores it in
                // pictureUrl.
                groupMemberViewModel.updateOnlineStatus();
                final GroupMemberListElementViewModel viewModel = groupMemberViewModel.viewModel;
                groupMemberViewModel.pictureUrl.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetAccountPictureUrl(viewModel.swigCPtr, viewModel));
                return instance;
            }
            case 22: {
                return CommonUtils.createMutableState((ParcelableValue)target);
            }
            case 21: {
                final OpenHelperConfig config = (OpenHelperConfig)target;
                final Context appContext = config.context;
                final String name = config.name;
                SQLiteOpenHelper sqLiteOpenHelper;
                // Only a named database with useNoBackupDirectory set is placed, by absolute path,
                // in the no-backup files directory; otherwise the name is passed as given, null
                // included. requireNonNull throws if that directory is null.
                if (name != null && config.useNoBackupDirectory) {
                    sqLiteOpenHelper = new DatabaseConstants(appContext, new File(Objects.requireNonNull(appContext.getNoBackupFilesDir()), name).getAbsolutePath(), new RenderingAdapter((byte)22), config.callback, config.allowDataLossOnRecovery);
                }
                else {
                    sqLiteOpenHelper = new DatabaseConstants(appContext, config.name, new RenderingAdapter((byte)22), config.callback, config.allowDataLossOnRecovery);
                }
                // Write-ahead logging is applied from the config after construction, for both path
                // choices.
                sqLiteOpenHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return sqLiteOpenHelper;
            }
            case 20: {
                ((FocusTarget)target).invalidate();
                return instance;
            }
            case 19: {
                final FileTransferActivity fileTransferActivity = (FileTransferActivity)target;
                final int default_FLAGS = FileTransferActivity.DEFAULT_FLAGS;
                // Closes the file transfer activity.
                fileTransferActivity.finish();
                return instance;
            }
            case 18: {
                // Wraps the drawable painter in a new PainterCallback each time this runs.
                return new PainterCallback((DrawablePainter)target);
            }
            case 17: {
                final PartnerListFragment partnerListFragment = (PartnerListFragment)target;
                final Context partnerContext = partnerListFragment.requireContext();
                // Settings open only once UiHelpers.sharedHolder is set; otherwise
                // ObjectUtils.throwUninitialized is called with the name viewFactory.
                if (UiHelpers.sharedHolder != null) {
                    partnerListFragment.startActivity(new Intent(partnerContext, SettingsActivity.class));
                    return instance;
                }
                ObjectUtils.throwUninitialized("viewFactory");
                throw null;
            }
            case 16: {
                final HighlightController highlightController = (HighlightController)target;
                highlightController.getClass();
                // Resets the highlight state: both indices to -1, fraction to 0.4 and the
                // selection to null.
                highlightController.state().startIndex.set(-1);
                highlightController.state().endIndex.set(-1);
                highlightController.state().fraction.set(0.4f);
                highlightController.state().selection.setValue(null);
                return instance;
            }
            case 15: {
                final SettingsLauncherFragment fragment = (SettingsLauncherFragment)target;
                final IStatisticsHandler handler = StatisticsReporter.handler;
                // The SettingsClicked statistic is reported before the launch, so it is recorded
                // even when the launch is then refused because viewFactory is not set.
                StatisticsReporter.report(StatisticsEvent2.SettingsClicked);
                final Context launchContext = fragment.requireContext();
                if (UiHelpers.sharedHolder != null) {
                    fragment.startActivity(new Intent(launchContext, SettingsActivity.class));
                    return instance;
                }
                ObjectUtils.throwUninitialized("viewFactory");
                throw null;
            }
            case 14: {
                final MemberOptionsFragment memberOptionsFragment = (MemberOptionsFragment)target;
                final int defaultMemberType = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                // Pops the back stack only while the container is active and currently showing a
                // MemberOptionsFragment, and only if containerFragment is set.
                if (memberOptionsFragment.getContainer().isActive() && memberOptionsFragment.getContainer().getCurrentContainerFragment() instanceof MemberOptionsFragment) {
                    final FragmentContainerFragment container = memberOptionsFragment.containerFragment;
                    if (container != null) {
                        container.popBackStackIfPossible();
                    }
                }
                return instance;
            }
            case 13: {
                final ne7 uiState = ((DeviceInfoViewModel)target).uiState;
                Object value;
                // Retries while uiState.l(old, new) returns false, re-reading the current value
                // each pass, so the copy is always built from the latest state read.
                do {
                    value = uiState.getValue();
                } while (!uiState.l(value, DeviceInfoScreenUiState.copy((DeviceInfoScreenUiState)value, false, null, null, false, false, false, false, false, true, false, false, null, null, null, null, false, null, false, null, null, false, false, false, 16776703)));
                return instance;
            }
            case 12: {
                // Returns the label of the details as a String.
                return ((DetailsSource)target).details().label.toString();
            }
            case 11: {
                final fp1 call = (fp1)target;
                return call.b(AppHelpers.wrap(call.a));
            }
            case 10: {
                ((Closeable2)target).close();
                return instance;
            }
            case 9: {
                // Reads the value through the holder's delegate.
                return ((DelegatingStateHolder2)target).delegate.read();
            }
            case 8: {
                return ((CursorAnchorInfoBuilder)target).buildCursorAnchorInfo();
            }
            case 7: {
                final Orientation2 orientation2 = (Orientation2)target;
                // Builds a new PositionState for the orientation, starting at 0.0.
                return new PositionState(orientation2, 0.0f);
            }
            case 6: {
                return ((TextLayoutHolder)target).current();
            }
            case 5: {
                final CopyrightActivity copyrightActivity = (CopyrightActivity)target;
                final int[] values = CopyrightActivity.VALUES;
                copyrightActivity.finish();
                return instance;
            }
            case 4: {
                ((ContactDetailsCoordinator)target).reloadAction.execute();
                return instance;
            }
            case 3: {
                ((MachineListAdapter)target).notifyDataSetChanged();
                return instance;
            }
            case 2: {
                // ":memory:" is the SQLite name for an in-memory database that has no backing
                // file.
                return ((ConnectionArgs)target).open(":memory:");
            }
            case 1: {
                ((p41)target).u.d();
                return instance;
            }
            case 0: {
                final k31 holder = (k31)target;
                final boolean equal = PackedSize.isEqual(0L, 0L);
                final View view = holder.a;
                if (equal) {
                    final Context context2 = view.getContext();
                    Context found = null;
                    ContextWrapper wrapper;
                    // Unwraps ContextWrapper layers until an Activity, InputMethodService or
                    // Application turns up, stopping at a wrapper whose base context is null;
                    // found stays null if no such context is reached.
                    for (Context current = context2; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService || current instanceof Application) {
                            found = current;
                            break;
                        }
                        wrapper = (ContextWrapper)current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (found != null) {
                        MetricsCalculatorHolder.instance.getClass();
                        final MetricsDecorator decorator = MetricsDecoratorHolder.decorator;
                        decorator.getClass();
                        final int sdk_INT = Build.VERSION.SDK_INT;
                        // Window metrics come from the calculator for the running API level: 34
                        // and up, 30 to 33, or the legacy one below 30.
                        final BoundsHolder a2 = (sdk_INT >= 34 ? Api34MetricsCalculator.INSTANCE : sdk_INT >= 30 ? Api30MetricsCalculator.INSTANCE : LegacyMetricsCalculator.INSTANCE).computeCurrentMetrics(found, decorator.helper).bounds;
                        final int width = a2.toRect().width();
                        // Packs the pixel bounds with width in the high 32 bits and height in the
                        // low 32; for example 1080 by 2400 gives (1080L << 32) | 2400. Each
                        // LongPair holds the pixel size first and the dp size second.
                        final long intSize2 = a2.toRect().height() & 0xFFFFFFFFL | (long)width << 32;
                        final long i0 = CoroutineUtils.densityOf(found).toDpSize(UiHelpers2.toSize(intSize2));
                        return new LongPair(intSize2, i0);
                    }
                    // Without such a context, falls back to the configuration's screen size in dp
                    // and converts it through the context's density.
                    final Configuration configuration = context2.getResources().getConfiguration();
                    final DensityConverter d = CoroutineUtils.densityOf(context2);
                    final long intSize3 = DpSizePacker.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                    final long h0 = d.toSize(intSize3);
                    final int width2 = (int)Float.intBitsToFloat((int)(h0 >> 32));
                    // Each float half of the converted size is truncated to an int before
                    // repacking as width high and height low.
                    final long intSize4 = (int)Float.intBitsToFloat((int)(h0 & 0xFFFFFFFFL)) & 0xFFFFFFFFL | (long)width2 << 32;
                    return new LongPair(intSize4, intSize3);
                }
                else {
                    // The other branch pairs a zero pixel size with that zero size converted to
                    // dp.
                    final long i1 = CoroutineUtils.densityOf(view.getContext()).toDpSize(UiHelpers2.toSize(0L));
                    return new LongPair(0L, i1);
                }
            }
        }
    }
}
