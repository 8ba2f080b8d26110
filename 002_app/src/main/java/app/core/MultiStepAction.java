/*
 * Deferred action that holds up to five arguments with a mode byte and, when invoked, runs one of
 * seven UI steps chosen by that mode. The steps are: dispatching through an ActionDispatcher,
 * submitting text and launching a coroutine, launching a state action, committing a pending
 * selection, requesting an export path, building a device options model, or rebuilding a node's
 * style set. Arguments sit in untyped slots and each branch casts them back. Mode 5 returns the
 * built model; every other branch returns the SentinelMarker instance.
 */
package app.core;

import android.content.Context;
import android.os.Trace;

import com.ixnevan.remotecontrollib.swig.DeviceOptionsViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IDeviceOptionsViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberIdSWIGJNI;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiStepAction
  implements Function0
{
  /**
   * Slot meaning depends on mode. Mode 2, for example, reads the scope from target and the text
   * from key, so a constructor must fill the slots its branch reads.
   */
  public final Object callback;
  public final Object handler;
  public final Object key;
  public final byte mode;
  public final Object owner;
  public final Object target;
  
  /**
   * Arguments fill target, callback, owner, key and handler in that order, so the caller must
   * match the layout the chosen mode's branch casts.
   */
  public MultiStepAction(Object first, Object second, Object third, Object fourth, Object fifth, byte mode)
  {
    this.mode = mode;
    target = first;
    callback = second;
    owner = third;
    key = fourth;
    handler = fifth;
  }
  
  public MultiStepAction(LaunchScope scope, DismissibleState state, Function0 onDone, Function1 onResult, String text)
  {
    mode = 2;
    target = scope;
    owner = state;
    callback = onDone;
    handler = onResult;
    key = text;
  }
  
  public MultiStepAction(InputViewModel viewModel, LaunchScope scope, MutableValueHolder input, DismissibleState state, Function0 onDone)
  {
    mode = 1;
    target = viewModel;
    owner = scope;
    key = input;
    handler = state;
    callback = onDone;
  }
  
  @Override
  public final Object invoke()
  {
    byte currentMode = mode;
    // Stays null unless mode 5 gets a nonzero native pointer from the factory.
    IDeviceOptionsViewModel optionsViewModel = null;
    SentinelMarker unit = SentinelMarker.INSTANCE;
    Object handlerArg = handler;
    Object keyArg = key;
    Object ownerArg = owner;
    Object callbackArg = callback;
    Object targetArg = target;
    switch (currentMode)
    {
    case 0: 
      ((ActionDispatcher)targetArg).dispatch((Function0)callbackArg, (DispatchTarget)ownerArg, (String)keyArg, (DispatchOptions)handlerArg);
      return unit;
    case 1: 
    {
      InputViewModel viewModel = (InputViewModel)targetArg;
      LaunchScope scope = (LaunchScope)ownerArg;
      ValueHolder input = (MutableValueHolder)keyArg;
      DismissibleState state = (DismissibleState)handlerArg;
      Function0 onDone = (Function0)callbackArg;
      // Text is submitted before the coroutine starts. A completion handler using the same state
      // and onDone is registered on the launched task.
      viewModel.submitText((String)input.getValue());
      TaskLauncher.launch(scope, null, null, new StateCoroutineBlock(state, null, (byte)1), 3).onCompletion(new StateCompletionHandler(state, onDone, (byte)1));
      return unit;
    }
    case 2: 
    {
      LaunchScope scope = (LaunchScope)targetArg;
      DismissibleState state = (DismissibleState)ownerArg;
      Function0 onDone = (Function0)callbackArg;
      Function1 onResult = (Function1)handlerArg;
      String text = (String)keyArg;
      // Launches without waiting, so invoke returns the unit marker immediately.
      TaskLauncher.launch(scope, null, null, new StateActionBlock(state, onDone, onResult, text, null), 3);
      return unit;
    }
    case 3: 
    {
      SelectionViewModel viewModel = (SelectionViewModel)targetArg;
      LaunchScope scope = (LaunchScope)callbackArg;
      ValueHolder dismissAction = (MutableValueHolder)ownerArg;
      ValueHolder resultCallback = (MutableValueHolder)keyArg;
      ResetTarget resetTarget = (ResetTarget)handlerArg;
      ((Function0)dismissAction.getValue()).invoke();
      kotlinx.coroutines.flow.MutableStateFlow pendingFlow = viewModel.pendingSelection;
      PendingSelection pending = (PendingSelection)pendingFlow.getValue();
      PrimaryValue primary = pending != null ? pending.primary : null;
      SecondaryValue secondary = pending != null ? pending.secondary : null;
      kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
      Object current;
      // retry until the state update is applied without a concurrent change
      while (!stateFlow.compareAndSet(current = stateFlow.getValue(), ScreenState.copyWith((ScreenState)current, primary, secondary, null, null, 4))) {}
      // Cleared only after the state update has been applied.
      pendingFlow.setValue(null);
      ((Function1)resultCallback.getValue()).invoke(pending != null ? pending.payload : null);
      TaskLauncher.launch(scope, null, null, new ResetBlock(resetTarget, null, (byte)0), 3);
      return unit;
    }
    case 4: 
    {
      ExportController controller = (ExportController)targetArg;
      StorageOptions options = (StorageOptions)callbackArg;
      Context context = (Context)ownerArg;
      MutableValueHolder pathState = (MutableValueHolder)keyArg;
      Function1 onResult = (Function1)handlerArg;
      Function1 primaryFlag = controller.primaryFlag;
      Boolean off = Boolean.FALSE;
      // The primary flag is set to false before the path request and the secondary flag after it.
      primaryFlag.invoke(off);
      PathRequestHandler pathHandler = controller.pathHandler;
      String absolutePath;
      // With useAppDirectory the request starts from the absolute path of the context's base
      // directory; otherwise an empty path is passed.
      if (options.useAppDirectory)
      {
        List defaults = ListDefaults.entries;
        absolutePath = StorageUtils.getBaseDirectory(context).getAbsolutePath();
      }
      else
      {
        absolutePath = "";
      }
      // The callback built on pathState receives the path result, and the one built on onResult
      // wraps the caller's result function.
      pathHandler.request(absolutePath, new StateUpdateCallback(pathState, (byte)26), new ResultCallback(onResult, (byte)8));
      controller.secondaryFlag.invoke(off);
      return unit;
    }
    case 5: 
    {
      MemberType memberType = (MemberType)targetArg;
      MemberLookup lookup = (MemberLookup)callbackArg;
      LookupSource source = (LookupSource)ownerArg;
      GroupMemberId memberId = (GroupMemberId)keyArg;
      GroupContext groupContext = (GroupContext)handlerArg;
      // Only the type mapped to 1 requires an entry, since requireNonNull throws if findRequired
      // yields null. Other types accept a missing contact and leave entryModel null.
      int branch = MemberTypeMappings.$SwitchMap$o$MemberType[memberType.ordinal()];
      long memberPtr = memberId.swigCPtr;
      EntryModel entryModel;
      switch (branch)
      {
      case 1: 
      {
        MemberEntry entry = lookup.findRequired(source, GroupMemberIdSWIGJNI.GroupMemberId_getMemberId(memberPtr, memberId));
        entryModel = new MemberEntryModel(Objects.requireNonNull(entry), groupContext);
        break;
      }
      default: 
      {
        ContactEntry entry = lookup.find(source, GroupMemberIdSWIGJNI.GroupMemberId_getMemberId(memberPtr, memberId));
        entryModel = entry == null ? null : new ContactEntryModel(entry, groupContext);
        break;
      }
      }
      long modelPtr = DeviceOptionsViewModelFactorySWIGJNI.DeviceOptionsViewModelFactory_GetDeviceOptionsViewModel();
      // A zero pointer leaves optionsViewModel null. Otherwise the wrapper is marked via
      // swigCMemOwn as owning the native object.
      if (modelPtr != 0L)
      {
        optionsViewModel = new IDeviceOptionsViewModel();
        optionsViewModel.swigCMemOwn = true;
        optionsViewModel.nativePtr = modelPtr;
      }
      LicenseViewModel licenseViewModel = LicenseProvider.getLicenseViewModel();
      return new DeviceOptionsModel(optionsViewModel, groupContext, entryModel, memberId, memberType, licenseViewModel);
    }
    default: 
    {
      StyleNode node = (StyleNode)targetArg;
      DensityProvider densityProvider = (DensityProvider)callbackArg;
      StyleSet newStyle = (StyleSet)ownerArg;
      StyleSet oldStyle = (StyleSet)keyArg;
      ValueRef resultRef = (ValueRef)handlerArg;
      StyleBuilder builder = node.builder;
      StyleBlock styleBlock = node.styleBlock;
      Trace.beginSection("Compose:Styles:build");
      try
      {
        // The builder is bound to this node and its current density before the style block runs.
        builder.node = node;
        builder.density = densityProvider.getDensity();
        StyleSet previous = builder.current;
        StyleSet spare = builder.spare;
        // reuse the spare set if there is one, otherwise start with a fresh one
        if (spare != null) {
          StyleSetOps.instance.clear(spare);
        } else {
          spare = new StyleSet();
        }
        // Swaps buffers: the cleared or new set becomes current and the old current becomes spare,
        // so two sets alternate across builds.
        builder.current = spare;
        builder.spare = previous;
        builder.pending = null;
        styleBlock.apply(builder);
        builder.finish();
      }
      finally
      {
        // The trace section ends even if the style block throws.
        Trace.endSection();
      }
      // Diffing and bookkeeping run outside the trace section. The node records newStyle as
      // current and oldStyle as previous, and the builder's result goes into resultRef.
      builder.diff(0, newStyle);
      node.currentStyle = newStyle;
      node.previousStyle = oldStyle;
      resultRef.value = builder.result();
      return unit;
    }
    }
  }
}
