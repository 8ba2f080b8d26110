/*
 * Adapts two view-model callbacks for a device options fragment into one Function1, chosen by the
 * kind byte given at construction. Kind 0 treats the argument as an endpoint activation response
 * code. It logs the code and, by ordinal, either starts the buddy coroutine or shows a dialog with
 * a matching message. Any other kind treats the argument as an online state and sets the
 * fragment's indicator image. Both paths return the shared HighlightedIndex instance, except after
 * the fallback for an unknown response code.
 */
package app.core;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.EndpointActivationResponseCode;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function1;

public final class ViewModelCallback implements Function1 {
   // 0: endpoint activation result, otherwise: online state update
   public final byte kind;
   /**
    * Fragment whose views, listener and dialogs both handlers act on.
    */
   public final DeviceOptionsFragment fragment;

   public ViewModelCallback(DeviceOptionsFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      HighlightedIndex unit = HighlightedIndex.INSTANCE;
      DeviceOptionsFragment fragment = this.fragment;
      // The argument is cast to the type this kind expects; a mismatch throws ClassCastException.
      switch (kind) {
         case 0:
            return handleActivationResult(fragment, (EndpointActivationResponseCode)value);
         default:
            updateOnlineIndicator(fragment, (ViewModelOnlineState)value);
            return unit;
      }
   }

   private static final void updateOnlineIndicator(DeviceOptionsFragment fragment, ViewModelOnlineState state) {
      AppCompatImageView indicator = fragment.onlineIndicator;
      // Without an indicator view nothing happens, and the state is not even null-checked.
      if (indicator != null) {
         state.getClass();
         int drawable;
         switch (state) {
            case Online:
               drawable = R.drawable.online_indicator;
               break;
            case Away:
               drawable = R.drawable.away_indicator;
               break;
            case Busy:
               drawable = R.drawable.busy_indicator;
               break;
            // Every state besides Online, Away and Busy shows the offline image.
            default:
               drawable = R.drawable.offline_indicator;
         }

         indicator.setImageResource(drawable);
      }

   }

   private static final HighlightedIndex handleActivationResult(DeviceOptionsFragment fragment, EndpointActivationResponseCode code) {
      HighlightedIndex result = HighlightedIndex.INSTANCE;
      int stable = DeviceOptionsFragment.STABLE;
      // A null code throws here, before it is logged or switched on.
      code.getClass();
      String message = " activateRemoteAccessEndpointCallback callback: " + code;
      Logger.INSTANCE.debug("ManagedDeviceV2Options", message);
      // Cases follow the response code's ordinal, so they depend on its declaration order.
      switch (code.ordinal()) {
         case 0:
            DeviceOptionsListener listener = fragment.listener;
            // Both the listener and its buddy must be present; if either is null, success shows no
            // feedback.
            if (listener != null) {
               BuddyHandler buddy = ((DeviceOptionsViewModel)listener).buddy;
               if (buddy != null) {
                  ((BuddyManagedDeviceViewModel)buddy).startBuddyCoroutine();
               }
            }
            break;
         case 1:
            // Ordinals 1, 2 and 6 pass a resource id to showResourceDialog, while 3 to 5 resolve
            // the text first and call showDialog.
            fragment.showResourceDialog(R.string.tv_activate_endpoint_already_activated_text);
            break;
         case 2:
            fragment.showResourceDialog(R.string.tv_activate_endpoint_no_license_available_text);
            break;
         case 3:
            message = fragment.getString(R.string.tv_activate_endpoint_no_free_endpoints_available_text);
            message.getClass();
            fragment.showDialog(message);
            break;
         case 4:
            message = fragment.getString(R.string.tv_activate_endpoint_no_remaining_activations_left_text);
            message.getClass();
            fragment.showDialog(message);
            break;
         case 5:
            message = fragment.getString(R.string.tv_activate_endpoint_no_remaining_activations_left_remoteworker_text);
            message.getClass();
            fragment.showDialog(message);
            break;
         case 6:
            fragment.showResourceDialog(R.string.tv_activate_endpoint_undefined_error);
            // Only the undefined error is also logged at error level.
            Logger.error("ManagedDeviceV2Options", "activateRemoteAccessEndpointCallback callback: OnErrorUndefined");
            break;
         default:
            // Any ordinal past 6 goes to this call; result is set to null afterwards.
            PlatformAdapter.throwNoSuchElement();
            result = null;
      }

      return result;
   }
}
