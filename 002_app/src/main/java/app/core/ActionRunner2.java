/*
 * Runs one of 29 small actions, or a fallback, when invoke is called. The action is chosen by the
 * byte taskId given at construction and is applied to target, which each case casts to the type it
 * expects. The instance holds no state besides those two fields, so one object can be handed off
 * and invoked later. Most cases perform a side effect and return kotlin.Unit: finishing an
 * activity, refreshing LiveData from native view models, or flushing queued node invalidations. A
 * few cases return a value instead, such as an input method manager, an input connection, a scope
 * or an encoded result of decrypted bytes.
 */
package app.core;

import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrollib.swig.INearbyDeviceItem;
import com.ixnevan.remotecontrollib.swig.INearbyDeviceItemSWIGJNI;
import com.ixnevan.remotecontrollib.swig.INearbyDevicesViewModel;
import com.ixnevan.remotecontrollib.swig.INearbyDevicesViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.NearbyDeviceItemVector;
import com.ixnevan.remotecontrollib.swig.NearbyDevicesDyngateIds;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.LegalAgreementActivity;
import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity;
import com.ixnevan.remotecontrolviewlib.activity.QRCodeAssignmentActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyStore;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function0;

// Runs one of several deferred actions, selected by taskId, on the given target.
public final class ActionRunner2 implements Function0 {
  /**
   * Object the selected action works on. Each case casts it to its own type, so a target that does
   * not match the taskId fails with ClassCastException inside invoke.
   */
  public final Object target;
  /**
   * Selects the case in invoke. Values 0 to 28 each pick a case; any other value, including a
   * negative byte, reaches the fallback that finishes a QRCodeAssignmentActivity.
   */
  public final byte taskId;

  public ActionRunner2(Object aTarget, byte taskId) {
    this.taskId = taskId;
    this.target = aTarget;
  }

  /**
   * Fixes taskId at 26, the disconnect case. The connectionController argument is not stored.
   */
  public ActionRunner2(ConnectionController connectionController, LoginStateListener2 aTarget) {
    this.taskId = 26;
    this.target = aTarget;
  }

  @Override
  public final Object invoke() {
    // The whole switch sits in one try so that checked exceptions from the KeyStore and Cipher
    // calls in case 11 reach the catch below and leave invoke unwrapped.
    try {
      switch (taskId) {
        case 0: {
          // Calling getClass makes a missing input method service fail here with
          // NullPointerException instead of returning null.
          Object k = ((View)(((ContainerHolder) target).view)).getContext().getSystemService("input_method");
          k.getClass();
          return (InputMethodManager) k;
        }
        case 1: {
          // Same lookup as case 0, reached through the view of an ActionModeCallback.
          Object k = ((View)(((ActionModeCallback) target).view)).getContext().getSystemService("input_method");
          k.getClass();
          return (InputMethodManager) k;
        }
        case 2:
          return ((SessionController) ((ConnectionRequestBinding) target).host).participantHandler.eventHandler;
        case 3:
          ConnectionController2 service = ((WorkDatabaseTracker) target).database;
          // Returns FALSE only when the service is connected and not pending. For example,
          // connected but pending gives TRUE, and disconnected gives TRUE.
          return service.isConnected() && !service.isPending() ? Boolean.FALSE : Boolean.TRUE;
        case 4: {
          CompositionHolder holder = (CompositionHolder) target;
          // Disposes the composition only when the state value is false, and skips it when no
          // composition is held.
          if(!(boolean) holder.state.getValue()) {
            HostedComposition hostedComposition = holder.composition;
            if(hostedComposition != null) {
              hostedComposition.dispose();
            }
          }
          return kotlin.Unit.INSTANCE;
        }
        case 5:
          DisappearingItemsNode disappearingItemsNode = ((LayoutPass) target).job;
          if(disappearingItemsNode != null) {
            // Releases only when a job is present; a null job leaves nothing to do.
            ComposeScreenB.release(disappearingItemsNode);
          }
          return kotlin.Unit.INSTANCE;
        case 6:
          InputTarget inputTarget = (InputTarget) target;
          // The second argument false creates the connection in non-full-editor mode for the
          // target's view.
          return new BaseInputConnection(inputTarget.view, false);
        case 7: {
          Activity activity = (LegalAgreementActivity) target;
          int companion = LegalAgreementActivity.Companion;
          Intent intent = new Intent();
          // -1 is Activity.RESULT_OK. The result is set before finish so that the launching
          // activity receives it.
          activity.setResult(-1, intent);
          activity.finish();
          return kotlin.Unit.INSTANCE;
        }
        case 8: {
          TrackedMapOwner trackedMapOwner = (TrackedMapOwner) ((StateHolder5)target).queue.store;
          // Acts only while the store is not enabled. A store already marked isChanged is reported
          // through Errors.fail before its entries are released, and isChanged is set afterwards
          // so that a later entry is caught.
          if(!trackedMapOwner.isEnabled) {
            if (trackedMapOwner.isChanged) {
              Errors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
            }
            trackedMapOwner.releaseEntries();
            trackedMapOwner.isChanged = true;
          }
          return kotlin.Unit.INSTANCE;
        }
        case 9: {
          // Callbacks are held by weak reference. A cleared reference yields null and is skipped,
          // and an exception from one callback is logged so that the remaining callbacks still
          // run.
          Iterator iterator = (((CallbackRegistry) this.target)).callbacks.iterator();
          while(iterator.hasNext()) {
            WeakReference weakReference = (WeakReference) iterator.next();
            try {
              Function0 function0 = (Function0) weakReference.get();
              kotlin.Unit unit = function0 != null ? (kotlin.Unit) function0.invoke() : null;
            }
            catch(Exception exception) {
              Logger2.d("LoginAwareContainerViewModel", exception);
            }
          }
          return kotlin.Unit.INSTANCE;
        }
        case 10: {
          ((LoginStateAwareFragment) this.target).refreshLoginState();
          return kotlin.Unit.INSTANCE;
        }
        case 11: {
          KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
          // Loading with null initializes the Android key store without an input stream.
          instance.load(null);
          KeyStore.Entry entry = instance.getEntry("RSA_KEY_MFA", null);
          KeyPair keyPair = null;
          // A missing entry, or one that is not a private key entry, is logged and leaves keyPair
          // null, so the case returns null without touching the cipher.
          if(!(entry instanceof KeyStore.PrivateKeyEntry)) {
            Logger2.c("MFAUtils", "did not find a private key for alias 'RSA_KEY_MFA' in KeyStorage");
          } else {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
            keyPair = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
          }
          KeyPair keyPair2 = keyPair;
          Object result;
          if(keyPair2 == null) {
            result = null;
          } else {
            Cipher instance2 = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            instance2.getClass();
            // Mode 2 is Cipher.DECRYPT_MODE, so the target bytes are decrypted with the stored
            // private key.
            instance2.init(2, keyPair2.getPrivate());
            byte[] bytes = (byte[]) target;
            byte[] plain = instance2.doFinal(bytes);
            plain.getClass();
            // The plain bytes are passed through PathUtils.encodeToString, and that value is
            // returned.
            result = PathUtils.encodeToString(plain);
          }
          return result;
        }
        case 12: {
          NodeTreeUpdater f = (NodeTreeUpdater) target;
          // Clears the scheduled flag at the start of the flush.
          f.scheduled = false;
          HashSet invalidationSet = new HashSet();
          InteractionBuffer interactionBuffer = (f.dirtySemantics);
          if (interactionBuffer != null) {
            Object[] items = interactionBuffer.items;
            int sizeOfParts = interactionBuffer.size;
            // For each node in dirtySemantics, takes the provider at the same index in dirtyDraw,
            // creating dirtyDraw empty if absent. The subtree is visited only when the node's
            // coordinator is attached. Both buffers are cleared afterwards, so their indices must
            // stay aligned.
            for (int iIndex = 0; iIndex < sizeOfParts; iIndex++) {
              LayoutNode iNode = (LayoutNode) items[iIndex];
              InteractionBuffer interactionBuffer1 = f.dirtyDraw;
              if (interactionBuffer1 == null) {
                interactionBuffer1 = new InteractionBuffer();
                f.dirtyDraw = interactionBuffer1;
              }
              Provider2 provider = (Provider2) interactionBuffer1.get(iIndex);
              Modifier.Node innerCoordinator = (Modifier.Node) iNode.S.g;
              if (innerCoordinator.attached) {
                NodeTreeUpdater.visitSubtreeIf(innerCoordinator, provider);
              }
            }
            interactionBuffer.clear();
            InteractionBuffer interactionBuffer1 = f.dirtyDraw;
            if (interactionBuffer1 != null) {
              interactionBuffer1.clear();
            }
          }
          InteractionBuffer interactionBuffer1 = f.dirtyLayout;
          if (interactionBuffer1 != null) {
            Object[] items = interactionBuffer1.items;
            int sizeOfParts = interactionBuffer1.size;
            // Same pass for dirtyLayout paired by index with dirtyMeasure. A node is visited only
            // when attached, and both buffers are emptied at the end.
            for (int iIndex = 0; iIndex < sizeOfParts; iIndex++) {
              InvalidatableNode nw = (InvalidatableNode) items[iIndex];
              InteractionBuffer interactionBuffer2 = f.dirtyMeasure;
              if (interactionBuffer2 == null) {
                interactionBuffer2 = new InteractionBuffer();
                f.dirtyMeasure = interactionBuffer2;
              }
              Provider2 provider = (Provider2) interactionBuffer2.get(iIndex);
              if (nw.attached) {
                NodeTreeUpdater.visitSubtreeIf(nw, provider);
              }
            }
            interactionBuffer1.clear();
            InteractionBuffer interactionBuffer2 = f.dirtyMeasure;
            if (interactionBuffer2 != null) {
              interactionBuffer2.clear();
            }
          }
          for (InvalidatableNode next : (HashSet<InvalidatableNode>) invalidationSet) {
            next.invalidate();
          }
          return kotlin.Unit.INSTANCE;
        }
        case 13:
          ((AlarmSumsViewModel) target).refreshCounts();
          return kotlin.Unit.INSTANCE;
        case 14: {
          MonitoringAlertViewHolder alertViewHolder = (MonitoringAlertViewHolder) target;
          MonitoringAlert alert = alertViewHolder.alert;
          Boolean emphasized = alert != null ? alert.isEmphasized() : null;
          emphasized.getClass();
          alertViewHolder.applyEmphasis(emphasized);
          return kotlin.Unit.INSTANCE;
        }
        case 15: {
          MonitoringOverviewViewModel viewModelWrapper = (MonitoringOverviewViewModel) this.target;
          LiveData totalEndpointsLive = viewModelWrapper.totalEndpoints;
          IMonitoringOverviewViewModel viewModel = viewModelWrapper.viewModel;
          // Copies both endpoint counts from the native view model through its swigCPtr into the
          // two LiveData fields.
          totalEndpointsLive.setValue(IMonitoringOverviewViewModelSWIGJNI.IMonitoringOverviewViewModel_GetTotalNumberOfEndpoints(viewModel.swigCPtr, viewModel));
          LiveData usedEndpointsLive = viewModelWrapper.usedEndpoints;
          usedEndpointsLive.setValue(IMonitoringOverviewViewModelSWIGJNI.IMonitoringOverviewViewModel_GetNumberOfUsedEndpoints(viewModel.swigCPtr, viewModel));
          return kotlin.Unit.INSTANCE;
        }
        case 16:
          GLSurfaceView gLSurfaceView = ((RemoteScreenPresenter) target).view;
          if(gLSurfaceView != null) {
            gLSurfaceView.requestRender();
          }
          return kotlin.Unit.INSTANCE;
        case 17: {
          RemoteSessionController k = (RemoteSessionController) target;
          MainDispatcher.MAIN.execute(new ViewPostRunnable(k, (byte) 21));
          return kotlin.Unit.INSTANCE;
        }
        case 18: {
          RemoteSessionViewModel remoteSessionViewModel = (RemoteSessionViewModel) target;
          remoteSessionViewModel.ready.setValue(Boolean.FALSE);
          WeakReference weakReference = remoteSessionViewModel.activityRef;
          if(weakReference != null) {
            RCClientActivity activity = (RCClientActivity) weakReference.get();
            if(activity != null) {
              activity.onSessionEnded();
            }
          }
          return kotlin.Unit.INSTANCE;
        }
        case 19: {
          NearbyDeviceItem item = (NearbyDeviceItem) target;
          INearbyDeviceItem nearbyDeviceItem = item.deviceItem;
          // Refreshes the cached name, picture URL, id list and indicator state from the native
          // item before republishing.
          item.name = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetText(nearbyDeviceItem.swigCPtr, nearbyDeviceItem);
          item.accountPictureUrl = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetAccountPictureURL(nearbyDeviceItem.swigCPtr, nearbyDeviceItem);
          NearbyDevicesDyngateIds dyngateIds = new NearbyDevicesDyngateIds(INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetDyngateIds(nearbyDeviceItem.swigCPtr, nearbyDeviceItem));
          item.dyngateIds = dyngateIds;
          item.state = nearbyDeviceItem.GetIndicatorType();
          ArrayList arrayList = new ArrayList();
          LiveData deviceList = item.deviceList;
          List list = (List) deviceList.getValue();
          if(list != null) {
            Iterator iterator = list.iterator();
            while(iterator.hasNext()) {
              arrayList.add((LicenseEntry) iterator.next());
            }
          }
          // Sets a new ArrayList holding the same entries, so observers receive a fresh list
          // instance. A null current value becomes an empty list.
          deviceList.setValue(arrayList);
          return kotlin.Unit.INSTANCE;
        }
        case 20: {
          NearbyDevicesController nearbyDevicesController = (NearbyDevicesController) target;
          INearbyDevicesViewModel viewModel = nearbyDevicesController.viewModel;
          LiveData scanningStateLive = nearbyDevicesController.scanningState;
          androidx.lifecycle.MutableLiveData devicesLive = nearbyDevicesController.devicesState;
          viewModel.getClass();
          // Wraps the native list so that it can be iterated as a Java AbstractList.
          AbstractList itemVector = new NearbyDeviceItemVector(INearbyDevicesViewModelSWIGJNI.INearbyDevicesViewModel_GetList(viewModel.swigCPtr, viewModel));
          ArrayList sortedItems = new ArrayList();
          Iterator iterator = itemVector.iterator();
          while(iterator.hasNext()) {
            INearbyDeviceItem next = (INearbyDeviceItem) iterator.next();
            next.getClass();
            BigInteger itemId = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetItemId(next.swigCPtr, next);
            BigInteger zero = BigInteger.ZERO;
            // Items whose id is zero are skipped. An item whose parent id is zero becomes a
            // top-level entry with an empty child list.
            if(ComposeLambdaFactory.areEqual(itemId, zero)) {
              continue;
            }
            if(ComposeLambdaFactory.areEqual(INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetParentId(next.swigCPtr, next), zero)) {
              sortedItems.add(new LicenseEntry(new NearbyDeviceItem(next, devicesLive), new ArrayList()));
            } else {
              BigInteger parentId = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetParentId(next.swigCPtr, next);
              parentId.getClass();
              // A child is attached to the first top-level entry whose itemId equals its parent
              // id. Only entries added earlier are searched, so parents must precede children. For
              // example, [A(id 5, parent 0), B(id 7, parent 5)] gives A with child B, while the
              // reverse order keeps only A.
              Iterator iterator2 = sortedItems.iterator();
              LicenseEntry parent = null;
              while(iterator2.hasNext()) {
                LicenseEntry candidate = (LicenseEntry) iterator2.next();
                BigInteger candidateId = ((NearbyDeviceItem) candidate.first).itemId;
                if(candidateId.equals(parentId)) {
                  parent = candidate;
                  break;
                }
              }
              if (parent != null) {
                List mainChGroupItems = (List)parent.second;
                if (mainChGroupItems != null) {
                  mainChGroupItems.add(new NearbyDeviceItem(next, devicesLive));
                }
              }
            }
          }
          devicesLive.setValue(sortedItems);
          // After the new list is published, the countdown timer is cancelled, and scanning state
          // is switched to FALSE only if it was TRUE.
          CountDownTimer countDownTimer = nearbyDevicesController.countDownTimer;
          if(countDownTimer != null) {
            countDownTimer.cancel();
          }
          if(ComposeLambdaFactory.areEqual(scanningStateLive.getValue(), Boolean.TRUE)) {
            scanningStateLive.setValue(Boolean.FALSE);
          }
          return kotlin.Unit.INSTANCE;
        }
        case 21:
          return ((ScopeDispatcher)target).coroutineScope;
        case 22:
          return ((ScopedNode)target).findNestedScope();
        case 23:
          // Returns the current value of the source's liveCache, cast to DiskCache.
          return ((DiskCache)(((TaskRunner) target).source.liveCache.getValue()));
        case 24:
          return new StateWrapper(((StateSource)this.target));
        case 25: {
          Activity onBoardingActivity = (OnBoardingActivity) this.target;
          int companion = OnBoardingActivity.Companion;
          onBoardingActivity.finish();
          return kotlin.Unit.INSTANCE;
        }
        case 26: {
          // Errors from Disconnect are swallowed, so this task always returns kotlin.Unit.
          SignalCallbackBase callback = (LoginStateListener2) this.target;
          try {
            callback.Disconnect();
          }
          catch(Throwable unused) {}
          return kotlin.Unit.INSTANCE;
        }
        case 27: {
          DescriptorHolder descriptorHolder = (DescriptorHolder) target;
          // Builds a polymorphic descriptor with no element descriptors. A StateChangeHandler
          // wrapping the holder is passed to the builder, and the result is then bound to the
          // holder's base type, which getClass requires to be non-null.
          BuiltDescriptor builtDescriptor = AppRuntime.createSerialDescriptorWithBuilder("kotlinx.serialization.Polymorphic", PolymorphicDescriptorKind.INSTANCE, new ElementDescriptor[0], new StateChangeHandler(descriptorHolder, (byte) 20));
          BaseTypeToken baseType = descriptorHolder.descriptor;
          baseType.getClass();
          return new ContextBoundDescriptor(builtDescriptor, baseType);
        }
        case 28: {
          return PopupView.wrap(((PopupView)(this.target)));
        }
      }
      // Fallback for any taskId not matched above.
      Activity qRCodeAssignmentActivity = (QRCodeAssignmentActivity) target;
      int companion = QRCodeAssignmentActivity.Companion;
      qRCodeAssignmentActivity.finish();
      return kotlin.Unit.INSTANCE;
    } catch(Throwable thrown) {
      // sneakyThrow always throws, so this throw never executes. It only lets the catch end with a
      // throw, and the original throwable leaves invoke without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the key store and cipher calls unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
