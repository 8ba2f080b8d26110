/*
 * Supplies one object or value per call, with the variant byte choosing among unrelated factories.
 * These include empty lists, mutable Compose states, screen and theme holders, UUIDs, JSON adapter
 * registries, concurrency primitives, a chat model locator, keep-alive controllers, a serial
 * descriptor for kotlin.Unit and a network client. Most variants return a new object on each call,
 * while variants that return Unit, Boolean or shared instances do not. Any variant above 28
 * behaves like 28.
 */
package app.core;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IChatUIModelLocator;
import com.ixnevan.oneapinetworklib.adapters.CompanyPermissionAdapter;
import com.ixnevan.oneapinetworklib.adapters.LicenseFeatureAdapter;
import com.ixnevan.oneapinetworklib.adapters.OffsetDateTimeAdapter;
import com.ixnevan.oneapinetworklib.adapters.UUIDAdapter;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {

    public final byte variant;

    public ServiceFactory(byte b) {
        this.variant = b;
    }

    /**
     * Always selects variant 26, the kotlin.Unit descriptor; the owner argument is not stored.
     */
    public ServiceFactory(SerializerOwner owner) {
        this.variant = 26;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = 0;
        switch (b) {
            case 0:
                LocalCompositionKey localCompositionKey = LocalProviders.key;
                return kotlin.collections.EmptyList.instance;
            case 1:
                // Variant 1 always throws. It serves as the default that reports a missing
                // saved-state registry owner.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                // A mutable state that starts as false.
                return ComposerUtil.createMutableState(Boolean.FALSE);
            case 3:
                return unit;
            case 4:
                return new LayoutNode(2);
            case 5:
                int m2mMarker = M2MClientActivity.initMarker;
                return new ScreenState();
            case 6:
                int mainMarker = MainActivity.initMarker;
                return new ScreenState();
            case 7:
                int mainMarker2 = MainActivity.initMarker;
                return unit;
            case 8:
                return unit;
            case 9:
                return Boolean.FALSE;
            case 10:
                // Every colour argument is zero, and the last two int arguments are passed through
                // to createColorScheme as given.
                ColorSchemeImpl colorScheme = ThemeFactory.createColorScheme(
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        -1, 65535);
                Typography typography = new Typography();
                Shapes shapes = new Shapes();
                AnimationSpecs animationSpecs = AnimationSpecs.INSTANCE;
                return new ThemeHolder(colorScheme, typography, shapes, animationSpecs);
            case 11:
                // Returns a new random UUID on every call.
                return UUID.randomUUID();
            case 12:
                int tab = MonitoringOverviewFragment.INITIAL_TAB;
                return unit;
            case 13:
                // Registers the custom adapters first and then the general factories, in this
                // order: company permission, device-list entry types, license feature, date-time,
                // UUID, DefaultAdapterFactory, and then KindedAdapterFactory.
                AdapterRegistryBuilder registry = new AdapterRegistryBuilder();
                registry.add(new CompanyPermissionAdapter());
                EntryTypeMapping entryTypeMapping = new EntryTypeMapping();
                ArrayList builtIns = Wrapper2.builtInFactories;
                registry.addFactory(new DeviceListEntryTypeAdapterFactory(entryTypeMapping));
                registry.add(new LicenseFeatureAdapter());
                registry.add(new OffsetDateTimeAdapter());
                registry.add(new UUIDAdapter());
                registry.addFactory(DefaultAdapterFactory.INSTANCE);
                registry.addFactory(new KindedAdapterFactory((byte) 3));
                return new Wrapper2(registry);
            case 14:
                Wrapper2 source = AdapterRegistryHolder.get();
                List list = source.factories;
                AdapterRegistryBuilder registry2 = new AdapterRegistryBuilder();
                int customCount = source.customFactoryCount;
                // Rebuilds the held registry. The first customFactoryCount factories are re-added
                // through addFactory, and the factories after them go straight into the adapters
                // list.
                while (i < customCount) {
                    registry2.addFactory((JsonAdapterFactory) list.get(i));
                    i++;
                }
                // The last builtInFactories.size() entries are dropped and replaced by
                // FallbackAdapterFactory. For example, with 10 factories, customCount 2 and 5
                // built-ins, indexes 0 and 1 are re-added, 2 to 4 are copied, and 5 to 9 are
                // dropped.
                int size = list.size() - Wrapper2.builtInFactories.size();
                for (int index = customCount; index < size; index++) {
                    JsonAdapterFactory factory = (JsonAdapterFactory) list.get(index);
                    // A null entry in the copied range is reported as an illegal argument instead
                    // of being added.
                    if (factory == null) {
                        IllegalStateReporter.throwIllegalArgument("factory == null");
                        return null;
                    }
                    registry2.adapters.add(factory);
                }
                registry2.addFactory(FallbackAdapterFactory.INSTANCE);
                return new Wrapper2(registry2);
            case 15:
                return new AtomicBoolean(false);
            case 16:
                return new ConcurrentLinkedQueue();
            case 17:
                IChatUIModelLocator GetChatUIModelLocator = ChatUIModelLocatorAndroid.GetChatUIModelLocator();
                // getClass throws NullPointerException when the locator is null, so a missing
                // locator fails here.
                GetChatUIModelLocator.getClass();
                return GetChatUIModelLocator;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return Boolean.TRUE;
            case 21:
                CoroutineScopeHolder2 createScopedContext = DialogStyle.createScopedContext(Dispatchers.background);
                DialogStyle.cancelScopeJob(createScopedContext, null);
                return createScopedContext;
            case 22:
                Settings.holder.get();
                // When the machine-level LAN-only setting is on, no controller is created and the
                // result is null.
                if (Settings.getBoolean(EndpointKind.MACHINE, Setting.P_GENERAL_LAN_ONLY)) {
                    return null;
                }
                final KeepAliveController2 keepAliveController2 = new KeepAliveController2();
                // The controller starts out Offline and is registered with Settings through a
                // TaggedValue2 listener that wraps it.
                keepAliveController2.state = ConnectionState2.Offline;
                TaggedValue2 listener = new TaggedValue2(keepAliveController2, (byte) 2);
                Settings.holder.get().registerListener(listener);
                return keepAliveController2;
            case 23:
                Settings.holder.get();
                return new KeepAliveController();
            case 24:
                return DefaultConfig.INSTANCE;
            case 25:
                return DefaultPolicy.INSTANCE;
            case 26:
                SerialKind kind = SerialKind.OBJECT;
                ElementDescriptor[] serialDescriptorArr = new ElementDescriptor[0];
                // The kind is OBJECT and i is still 0 at this point, so both checks pass for these
                // constants and the two error branches are reached only if the name or kind
                // changes.
                if (!StringExtensionsKt.isBlank("kotlin.Unit")) {
                    if (!(kind == SerialKind.CLASS ? true : i != 0)) {
                        ObjectDescriptor builder = new ObjectDescriptor("kotlin.Unit");
                        // kotlin.Unit is described with no elements and the serial name "kotlin.Unit".
                        return new SerialDescriptorImpl("kotlin.Unit", kind, builder.elementNames.size(), ArrayUtils.toList(serialDescriptorArr), builder);
                    }
                    IllegalStateReporter.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                IllegalStateReporter.throwIllegalArgument("Blank serial names are prohibited");
                return null;
            case 27:
                return new CallFactoryNetworkClient(new NetworkCallFactory());
            case 28:
                // Variant 28 and every higher variant each return a new mutable state holding the
                // same initial text.
                return ComposerUtil.createMutableState("");
            default:
                return ComposerUtil.createMutableState("");
        }
    }
}
