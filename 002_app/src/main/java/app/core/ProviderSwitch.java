/*
 * One Function0 whose result is chosen by a mode byte given at construction, so a single class
 * serves as many no-argument factories. Depending on the mode it builds view models, empty mutable
 * text states or per-API Moshi serializers, returns lists of service providers, or reports a
 * statistic. Other modes simply return the shared SentinelMarker. Modes 20 to 25 leave the switch
 * and return the sentinel after it.
 */
package app.core;

import com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure.Serializer;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;

public final class ProviderSwitch implements Function0 {
   public final byte mode;

   public ProviderSwitch(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      // Stays null when the required component is missing; in that case the throw helper is called
      // and no view model is built.
      CloseableHolder viewModel = null;
      SentinelMarker unit = SentinelMarker.INSTANCE;
      switch(mode) {
      case 0:
         return unit;
      case 1: {
         ViewModelFactoryHolder component = AppComponents.component;
         // AppComponents.component must be set before mode 1 or the default mode is invoked;
         // otherwise the "Required value was null." path is taken.
         if(component != null) {
            viewModel = new MultiToggleViewModel(component.getDependencies());
         } else {
            ErrorThrower2.throwIllegalArgument("Required value was null.");
         }
         return viewModel;
      }
      case 2:
         // Modes 2 and 3 each build a fresh state holding an empty string, so repeated calls do
         // not share a state.
         return CommonUtils.createMutableState("");
      case 3:
         return CommonUtils.createMutableState("");
      case 4:
         return null;
      case 5:
         // Modes 5 to 17 each return a Moshi instance from a different API package's Serializer;
         // some of them use buildMoshi instead of createMoshi.
         return Serializer.createMoshi();
      case 6:
         return com.ixnevan.apidefinitions.supportsessions.infrastructure.Serializer.buildMoshi();
      case 7:
         return com.ixnevan.apidefinitions.wakeonlan.infrastructure.Serializer.createMoshi();
      case 8:
         return com.ixnevan.apidefinitions.chat.infrastructure.Serializer.createMoshi();
      case 9:
         return com.ixnevan.apidefinitions.contacts.infrastructure.Serializer.createMoshi();
      case 10:
         return com.ixnevan.apidefinitions.custommodules.infrastructure.Serializer.createMoshi();
      case 11:
         return com.ixnevan.apidefinitions.legacydevices.infrastructure.Serializer.buildMoshi();
      case 12:
         return com.ixnevan.apidefinitions.manageddevices.infrastructure.Serializer.createMoshi();
      case 13:
         return com.ixnevan.apidefinitions.mobilewake.infrastructure.Serializer.createMoshi();
      case 14:
         return com.ixnevan.apidefinitions.policies.infrastructure.Serializer.buildMoshi();
      case 15:
         return com.ixnevan.apidefinitions.recentconnections.infrastructure.Serializer.createMoshi();
      case 16:
         return com.ixnevan.apidefinitions.remotecontrol.infrastructure.Serializer.createMoshi();
      case 17:
         return com.ixnevan.apidefinitions.account.infrastructure.Serializer.createMoshi();
      case 18: {
         // statically bundled service implementations
         Iterator iterator;
         // A failure while building the provider list is rethrown as ServiceConfigurationError,
         // the error type ServiceLoader uses for provider problems.
         try {
            iterator = Arrays.asList(new BundledServiceProvider[]{new BundledServiceProvider()}).iterator();
         } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
         }
         IteratorWrapper wrapper = new IteratorWrapper(iterator, (byte)4);
         // The iterator is wrapped, turned into a sequence, passed through Sequences.singleUse and
         // collected into a list; mode 18 starts from a single BundledServiceProvider.
         return ModifierLayout.collectToList(Sequences.singleUse(new IteratorSequence(wrapper)));
      }
      case 19: {
         Iterator iterator;
         try {
            // Mode 19 starts from an empty provider array, so the iterator has nothing to yield.
            iterator = Arrays.asList(new OptionalServiceProvider[0]).iterator();
         } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
         }
         IteratorWrapper wrapper = new IteratorWrapper(iterator, (byte)4);
         return ModifierLayout.collectToList(Sequences.singleUse(new IteratorSequence(wrapper)));
      }
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
         // Modes 20 to 24 do nothing and reach the sentinel return after the switch.
         break;
      case 25: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         // Mode 25 reports a service queue event and then, like modes 20 to 24, breaks out to
         // return the sentinel.
         StatisticsReporter.report(ServiceQueueStatistic.OnServiceQueueEvent);
         break;
      }
      case 26: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsReporter.report(ServiceQueueStatistic.OnServiceQueueShareSessionCodeClicked);
         return unit;
      }
      case 27:
      case 28:
         return unit;
      default:
         // Any mode above 28 builds a SessionListViewModel, provided the component exists.
         if(AppComponents.component != null) {
            viewModel = new SessionListViewModel(0);
         } else {
            ErrorThrower2.throwIllegalArgument("Required value was null.");
         }
         return viewModel;
      }

      return unit;
   }
}
