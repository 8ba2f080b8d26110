/*
 * Groups unrelated static helpers with an implementation of several interfaces whose behaviour is
 * picked by a byte code. The statics build and show notifications and toasts, fetch the app's
 * launch intent, and produce cached color snapshots during composition. They also build qualified
 * name sets and constructor signatures, and convert preferences between a key map and a protobuf
 * message in both directions. Instances are shared constants, one per code; readValue,
 * convertValue and toString switch on that code, while the four empty-collection methods ignore
 * it. sneakyThrow lets methods that catch Throwable rethrow checked exceptions unchanged, without
 * declaring them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.work.WorkerParameters;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class ToastUtils implements CollectionProvider, ContentBindListener, ResponseConverter, ChildrenProvider, kotlin.coroutines.CoroutineContext.Key, TypeBinder, ComposableRenderer, ValueConverter {
    /**
     * Each constant carries its own code, which picks the branch taken in readValue, convertValue
     * and toString.
     */
    public static final ToastUtils TYPE_CODE_1 = new ToastUtils((byte) 1);
    public static final ToastUtils TYPE_CODE_2 = new ToastUtils((byte) 2);
    public static final ToastUtils TYPE_CODE_3 = new ToastUtils((byte) 3);
    public static final ToastUtils TYPE_CODE_4 = new ToastUtils((byte) 4);
    public static final ToastUtils TYPE_CODE_5 = new ToastUtils((byte) 5);
    public static final ToastUtils TYPE_CODE_6 = new ToastUtils((byte) 6);
    public static final ToastUtils TYPE_CODE_7 = new ToastUtils((byte) 7);
    public static final ToastUtils TYPE_CODE_8 = new ToastUtils((byte) 8);
    public static final ToastUtils TYPE_CODE_9 = new ToastUtils((byte) 9);
    public static final ToastUtils TYPE_CODE_10 = new ToastUtils((byte) 10);
    public static final ToastUtils TYPE_CODE_12 = new ToastUtils((byte) 12);
    public static final ToastUtils TYPE_CODE_13 = new ToastUtils((byte) 13);
    public static final ToastUtils TYPE_CODE_14 = new ToastUtils((byte) 14);
    public static final ToastUtils TYPE_CODE_15 = new ToastUtils((byte) 15);
    public static final ToastUtils TYPE_CODE_16 = new ToastUtils((byte) 16);
    public static final PlayLogger packageViewFactory = new PlayLogger("PackageViewDescriptorFactory", (byte) 11);
    public static final ToastUtils TYPE_CODE_17 = new ToastUtils((byte) 17);
    public static final ToastUtils TYPE_CODE_20 = new ToastUtils((byte) 20);
    public static final ToastUtils TYPE_CODE_21 = new ToastUtils((byte) 21);
    public static final ToastUtils TYPE_CODE_24 = new ToastUtils((byte) 24);
    public static final ToastUtils TYPE_CODE_25 = new ToastUtils((byte) 25);
    public static final SharedLock sharedLock = new SharedLock();
    public static Context appContext;
    // Selects which variant the shared interface methods run.
    public final byte code;

    public ToastUtils(byte code) {
        this.code = code;
    }

    /**
     * Passes every argument to createNotificationBuilder and builds the result. getClass throws if
     * build returns null.
     */
    public static Notification buildNotification(Context context, String title, String text, String ticker, int icon, boolean useBigTextStyle, boolean ongoing, Intent intent, int requestCode, NotificationChannelType notificationChannelType, boolean defaultForegroundBehavior, boolean alertUser) {
        Notification build = createNotificationBuilder(context, title, text, ticker, icon, useBigTextStyle, ongoing, intent, requestCode, notificationChannelType, defaultForegroundBehavior, alertUser).build();
        build.getClass();
        return build;
    }

    /**
     * Wraps each parameter descriptor as a constructor signature and keeps the input order. "I"
     * gives "<init>(I)V" and "Ljava/lang/String;" gives "<init>(Ljava/lang/String;)V"; no
     * arguments give an empty array.
     */
    public static String[] toInitSignatures(String... parameterDescriptors) {
        ArrayList arrayList = new ArrayList(parameterDescriptors.length);
        for (String parameterDescriptor : parameterDescriptors) {
            arrayList.add("<init>(" + parameterDescriptor + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Creates the scheme's cached snapshot on the first call only, from a default color, the given
     * color, the default again and the given color with UiHelpers5.OVERLAY_ALPHA. Later calls
     * return that same snapshot whatever color they pass, which is why resolveDateTime compares
     * cachedColor afterwards.
     */
    public static ColorSnapshot getOrCreateSnapshot(ColorSchemeImpl colorSchemeImpl, long color) {
        ColorSnapshot colorSnapshot = colorSchemeImpl.cachedSnapshot;
        if (colorSnapshot == null) {
            long defaultColor = Color3.DEFAULT;
            colorSnapshot = new ColorSnapshot(defaultColor, color, defaultColor, Color3.withAlpha(UiHelpers5.OVERLAY_ALPHA, color));
            colorSchemeImpl.cachedSnapshot = colorSnapshot;
        }
        return colorSnapshot;
    }

    public static NotificationBuilder createNotificationBuilder(Context context, String title, String text, String ticker, int icon, boolean useBigTextStyle, boolean ongoing, Intent intent, int requestCode, NotificationChannelType notificationChannelType, boolean defaultForegroundBehavior, boolean alertUser) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The PendingIntent flag value differs on SDK 31 and above. requestCode keeps pending
        // intents for different notifications apart, even when they wrap equal intents.
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, sdkInt >= 31 ? 335544320 : 268435456);
        long currentTimeMillis = System.currentTimeMillis();
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, notificationChannelType.channelId);
        Notification notification = notificationBuilder.notification;
        notification.icon = icon;
        notificationBuilder.setTicker(ticker);
        notification.when = currentTimeMillis;
        // A null text leaves the content text unset instead of writing null into it.
        if (text != null) {
            notificationBuilder.contentText = NotificationBuilder.toCharSequence(text);
        }
        notificationBuilder.contentTitle = NotificationBuilder.toCharSequence(title);
        notificationBuilder.contentIntent = activity;
        notificationBuilder.autoCancel = true;
        notificationBuilder.setFlag(2, ongoing);
        notificationBuilder.priority = 2;
        // Alerting replaces the notification's defaults and ORs an extra bit into flags, so flags
        // already set are kept.
        if (alertUser) {
            notification.defaults = 7;
            notification.flags = 1 | notification.flags;
        }
        // defaultForegroundBehavior always stores -1. Otherwise 1 is stored only on SDK 35 and
        // above, and older SDKs keep the builder's own value.
        if (defaultForegroundBehavior) {
            notificationBuilder.foregroundServiceBehavior = -1;
        } else if (sdkInt >= 35) {
            notificationBuilder.foregroundServiceBehavior = 1;
        }
        // The big text style carries the same title and text as the plain content.
        if (useBigTextStyle) {
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.bigTitle = NotificationBuilder.toCharSequence(title);
            bigTextStyle.bigText = NotificationBuilder.toCharSequence(text);
            notificationBuilder.setStyle(bigTextStyle);
        }
        return notificationBuilder;
    }

    /**
     * Asks the package manager for this package's own launch intent. getClass throws
     * NullPointerException when the package has none; otherwise fixed flags are added before the
     * intent is returned.
     */
    public static Intent getLaunchIntent(RemoteControlApplication remoteControlApplication) {
        Intent launchIntentForPackage = remoteControlApplication.getPackageManager().getLaunchIntentForPackage(remoteControlApplication.getPackageName());
        launchIntentForPackage.getClass();
        launchIntentForPackage.addFlags(805306368);
        return launchIntentForPackage;
    }

    /**
     * Reads the current color from Styles.defaultStyle and the color scheme from the theme
     * provider. If the cached snapshot's cachedColor equals the current color, that snapshot is
     * returned as is. Otherwise a copy is returned with the current color and its overlay-alpha
     * variant, and the copy is not written back to the cache.
     */
    public static ColorSnapshot resolveDateTime(Composer composer) {
        long snapshotColor = ((Color3) composer.consume(Styles.defaultStyle)).value;
        ColorSnapshot orCreateSnapshot = getOrCreateSnapshot(((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).colorScheme, snapshotColor);
        long cachedColor = orCreateSnapshot.cachedColor;
        return UnsignedLong.areEqual(cachedColor, snapshotColor) ? orCreateSnapshot : ColorSnapshot.copyWithMask$default(orCreateSnapshot, 0L, snapshotColor, Color3.withAlpha(UiHelpers5.OVERLAY_ALPHA, snapshotColor), 5);
    }

    /**
     * Joins the prefix and each name with a dot in an insertion-ordered set, so repeated names
     * collapse. Prefix "java/util/List" with names "size" and "get" gives {"java/util/List.size",
     * "java/util/List.get"}.
     */
    public static LinkedHashSet qualifyNames(String prefix, String... names) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String name : names) {
            StringBuilder sb = new StringBuilder(prefix);
            sb.append('.');
            sb.append(name);
            linkedHashSet.add(sb.toString());
        }
        return linkedHashSet;
    }

    /**
     * Puts "java/lang/" before the class name, so "Object" with "hashCode" gives
     * "java/lang/Object.hashCode". The names are passed on as a fresh copy of the array.
     */
    public static LinkedHashSet javaLangNames(String className, String... names) {
        return qualifyNames("java/lang/".concat(className), (String[]) Arrays.copyOf(names, names.length));
    }

    /**
     * Same as javaLangNames but under "java/util/", so "Map" with "get" gives "java/util/Map.get".
     */
    public static LinkedHashSet javaUtilNames(String className, String... names) {
        return qualifyNames("java/util/".concat(className), (String[]) Arrays.copyOf(names, names.length));
    }

    /**
     * Resolves the string resource and hands it to showToast. A null context only logs a warning,
     * so callers never get an exception for it.
     */
    public static void showToastResource(Context context, int resourceIdToast) {
        if (context != null) {
            String toastString = context.getString(resourceIdToast);
            toastString.getClass();
            showToast(context, toastString);
        } else {
            Logger3.warning("TVNotificationManager", "message: could not show toast. No context available");
        }
    }

    /**
     * Posts the text through BuilderUtils.postAction with TaskExecutor.MAIN instead of showing it
     * here. A null context logs the same warning as showToastResource.
     */
    public static void showToast(Context context, String toastString) {
        if (context != null) {
            BuilderUtils.postAction(toastString, 1, context, TaskExecutor.MAIN);
        } else {
            Logger3.warning("TVNotificationManager", "message: could not show toast. No context available");
        }
    }

    /**
     * Parses a PreferencesProto from the stream and copies each entry into a ReadResult under a
     * PreferenceKey named by the entry's key. The value's case decides the Java type: Boolean,
     * Float, Double, Integer, Long, String, string set or byte array. A parse failure, a case
     * number of 0 and the "value not set" case all end in ChainedIOException.
     */
    public static ReadResult readPreferences(FileInputStream fileInputStream) {
        try {
            fileInputStream.getClass();
            PreferencesProto parseFrom;
            try {
                parseFrom = PreferencesProto.parseFrom(fileInputStream);
            } catch (InvalidProtocolException e) {
                throw new ChainedIOException("Unable to parse preferences proto.", e);
            }
            ExtensionDescriptor[] extensionDescriptorArr = new ExtensionDescriptor[0];
            ReadResult readResult = new ReadResult(false);
            ExtensionDescriptor[] extensionDescriptorsCopy = (ExtensionDescriptor[]) Arrays.copyOf(extensionDescriptorArr, 0);
            readResult.freeze();
            if (extensionDescriptorsCopy.length > 0) {
                ExtensionDescriptor extensionDescriptor = extensionDescriptorsCopy[0];
                throw null;
            }
            Map preferencesMap = parseFrom.getPreferencesMap();
            preferencesMap.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String str = (String) entry.getKey();
                PreferenceValue preferenceValue = (PreferenceValue) entry.getValue();
                str.getClass();
                preferenceValue.getClass();
                int valueCaseNumber = preferenceValue.getValueCaseNumber();
                // Case number 0 maps straight to -1, the null case, without going through
                // EnumOrdinalMap. Every other number is translated to a branch index by that map.
                switch (valueCaseNumber == 0 ? -1 : EnumOrdinalMap.ordinalMap[MessageFormatter.forNumber(valueCaseNumber)]) {
                    case -1:
                        throw new ChainedIOException("Value case is null.", null);
                    case 1:
                        PreferenceKey preferenceKey = new PreferenceKey(str);
                        boolean booleanValue = preferenceValue.getBoolean();
                        readResult.set(preferenceKey, Boolean.valueOf(booleanValue));
                        break;
                    case 2:
                        PreferenceKey preferenceKey2 = new PreferenceKey(str);
                        float floatValue = preferenceValue.getFloat();
                        readResult.set(preferenceKey2, Float.valueOf(floatValue));
                        break;
                    case 3:
                        PreferenceKey preferenceKey3 = new PreferenceKey(str);
                        double doubleValue = preferenceValue.getDouble();
                        readResult.set(preferenceKey3, Double.valueOf(doubleValue));
                        break;
                    case 4:
                        PreferenceKey preferenceKey4 = new PreferenceKey(str);
                        int integer = preferenceValue.getInteger();
                        readResult.set(preferenceKey4, Integer.valueOf(integer));
                        break;
                    case 5:
                        PreferenceKey preferenceKey5 = new PreferenceKey(str);
                        long longValue = preferenceValue.getLong();
                        readResult.set(preferenceKey5, Long.valueOf(longValue));
                        break;
                    case 6:
                        PreferenceKey preferenceKey6 = new PreferenceKey(str);
                        String string = preferenceValue.getString();
                        string.getClass();
                        readResult.set(preferenceKey6, string);
                        break;
                    case 7:
                        PreferenceKey preferenceKey7 = new PreferenceKey(str);
                        RandomAccessList stringsList = preferenceValue.getStringSet().getStringsList();
                        stringsList.getClass();
                        readResult.set(preferenceKey7, CollectionUtils.toStringSet(stringsList));
                        break;
                    case 8:
                        PreferenceKey preferenceKey8 = new PreferenceKey(str);
                        ByteString bytes = preferenceValue.getBytes();
                        int size = bytes.size();
                        byte[] bArr;
                        // An empty ByteString maps to the shared ByteArrays.EMPTY. Any other size
                        // is copied into a new array of that length.
                        if (size == 0) {
                            bArr = ByteArrays.EMPTY;
                        } else {
                            bArr = new byte[size];
                            bytes.copyTo(bArr, size);
                        }
                        bArr.getClass();
                        readResult.set(preferenceKey8, bArr);
                        break;
                    case 9:
                        throw new ChainedIOException("Value not set.", null);
                    default:
                        PlatformAdapter.throwNoSuchElement();
                        return null;
                }
            }
            // The collected entries go into a new LinkedHashMap, which keeps their insertion
            // order, and that map is wrapped in a ReadResult built with true.
            return new ReadResult(new LinkedHashMap(readResult.asMap()), true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Packs two floats into one long through ComposeHelpers5.packFloats: twice UserInfo.BASE plus
     * UserInfo.OFFSET, and 40.
     */
    public static long getDefaultDurationMillis() {
        return ComposeHelpers5.packFloats((UserInfo.BASE * 2) + UserInfo.OFFSET, 40.0f);
    }

    /**
     * Casts the argument to AbstractSource before wrapping it. A null argument fails with
     * NullPointerException, and one of another type fails with ClassCastException.
     */
    public static ValueHolder4 wrapAsFlow(Marker6 es) {
        es.getClass();
        return new ValueHolder4((AbstractSource) es);
    }

    /**
     * Builds one PreferenceValue per entry, choosing the field from the value's runtime type,
     * tested in the order Boolean, Float, Double, Integer, Long, String, Set, byte[]. Any other
     * type stops the write through throwIllegalState with the class name. Each entry is then
     * stored under its key's name, so two keys with the same name leave only the later value.
     * Finally the whole message is written to outputSink.
     */
    public static void writePreferences(Object obj, OutputSink outputSink) throws IOException {
        Map preferences = ((PreferencesData) obj).getPreferences();
        MessageBuilder newBuilder = PreferencesProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            PreferenceKey preferenceKey = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String str = preferenceKey.name;
            PreferenceValue preferenceValue;
            if (value instanceof Boolean) {
                MessageBuilder newBuilder2 = PreferenceValue.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                newBuilder2.ensureOwned();
                ((PreferenceValue) newBuilder2.message).setBoolean(booleanValue);
                preferenceValue = (PreferenceValue) newBuilder2.build();
            } else if (value instanceof Float) {
                MessageBuilder newBuilder3 = PreferenceValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                newBuilder3.ensureOwned();
                ((PreferenceValue) newBuilder3.message).setFloat(floatValue);
                preferenceValue = (PreferenceValue) newBuilder3.build();
            } else if (value instanceof Double) {
                MessageBuilder newBuilder4 = PreferenceValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                newBuilder4.ensureOwned();
                ((PreferenceValue) newBuilder4.message).setDouble(doubleValue);
                preferenceValue = (PreferenceValue) newBuilder4.build();
            } else if (value instanceof Integer) {
                MessageBuilder newBuilder5 = PreferenceValue.newBuilder();
                int intValue = ((Number) value).intValue();
                newBuilder5.ensureOwned();
                ((PreferenceValue) newBuilder5.message).setInteger(intValue);
                preferenceValue = (PreferenceValue) newBuilder5.build();
            } else if (value instanceof Long) {
                MessageBuilder newBuilder6 = PreferenceValue.newBuilder();
                long longValue = ((Number) value).longValue();
                newBuilder6.ensureOwned();
                ((PreferenceValue) newBuilder6.message).setLong(longValue);
                preferenceValue = (PreferenceValue) newBuilder6.build();
            } else if (value instanceof String) {
                MessageBuilder newBuilder7 = PreferenceValue.newBuilder();
                String stringValue = (String) value;
                newBuilder7.ensureOwned();
                ((PreferenceValue) newBuilder7.message).setString(stringValue);
                preferenceValue = (PreferenceValue) newBuilder7.build();
            } else if (value instanceof Set) {
                MessageBuilder newBuilder8 = PreferenceValue.newBuilder();
                MessageBuilder newBuilder9 = StringSetValue.newBuilder();
                // The set's elements go in as the strings list of a nested StringSetValue, which
                // becomes this entry's value.
                Iterable iterable = (Iterable) ((Set) value);
                newBuilder9.ensureOwned();
                ((StringSetValue) newBuilder9.message).addAllStrings(iterable);
                newBuilder8.ensureOwned();
                ((PreferenceValue) newBuilder8.message).setStringSet((StringSetValue) newBuilder9.build());
                preferenceValue = (PreferenceValue) newBuilder8.build();
            } else {
                if (!(value instanceof byte[])) {
                    ErrorThrower2.throwIllegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                MessageBuilder newBuilder10 = PreferenceValue.newBuilder();
                byte[] bArr = (byte[]) value;
                // The whole array, from offset 0 to its length, is copied into the ByteString.
                ByteString byteString = ByteString.copyFrom(bArr, 0, bArr.length);
                newBuilder10.ensureOwned();
                ((PreferenceValue) newBuilder10.message).setBytes(byteString);
                preferenceValue = (PreferenceValue) newBuilder10.build();
            }
            str.getClass();
            newBuilder.ensureOwned();
            ((PreferencesProto) newBuilder.message).getMutablePreferencesMap().put(str, preferenceValue);
        }
        SerializableMessage serializable = (PreferencesProto) newBuilder.build();
        int serializedSize = serializable.getSerializedSize(null);
        Logger logger = OutputBuffer.LOGGER;
        // The buffer is the serialized size capped at 4096 bytes: a 300-byte message gets a
        // 300-byte buffer, while a 10000-byte message gets 4096.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        OutputBuffer outputBuffer = new OutputBuffer(outputSink, bufferSize);
        serializable.writeTo(outputBuffer);
        // Bytes that writeTo leaves in the buffer reach the sink only through this final flush,
        // which runs only when the buffer is non-empty.
        if (outputBuffer.position > 0) {
            outputBuffer.flushBuffer();
        }
    }

    /**
     * The answer is always the shared empty list. The descriptor is only null-checked, through
     * getClass.
     */
    @Override
    public Collection getEmptyCollection(ClassDescriptor classDescriptor) {
        classDescriptor.getClass();
        return kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Returns the same empty list, but without checking the descriptor.
     */
    @Override
    public Collection getEmptyCollectionFor(ClassDescriptor classDescriptor) {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Runs the lambda inside a Compose restart group. The lambda is skipped only when the change
     * bits, with this instance's bit set from composer.changed(this), show nothing changed and the
     * composer is skipping. The restart scope re-runs this call through LambdaDispatcher with the
     * original changed value, not the computed dirty bits.
     */
    @Override
    public void renderContent(ComposableLambda composableLambda2, Composer composer, int changed) {
        composer.startRestartGroup(-2101003086);
        int dirty = (composer.changed(this) ? 32 : 16) | changed;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            composableLambda2.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaDispatcher((byte) 4, changed, this, composableLambda2));
        }
    }

    /**
     * Casts the argument to MutableItemList and returns the values of its copy().
     */
    @Override
    public Iterable getChildren(Object obj) {
        MutableItemList mutableItemList = (MutableItemList) obj;
        GetterHolder[] getterHolders = ServiceWarningSource.getterHolders;
        return (Iterable) mutableItemList.copy().values();
    }

    /**
     * Ignores the name and returns the shared empty list after null-checking the descriptor.
     */
    @Override
    public Collection getEmptyCollectionWith(Name name, ClassDescriptor classDescriptor) {
        classDescriptor.getClass();
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public Collection getEmptyCollectionAlt(ClassDescriptor classDescriptor) {
        // Returns the shared empty list without looking at the descriptor.
        return kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Code 5 reads a color, code 10 reads a scaled float, code 17 reads a scaled point, and every
     * other code reads a size.
     */
    @Override
    public Object readValue(JsonReader2 reader, float scale) {
        switch (this.code) {
            case 5:
                // The color may arrive inside an array or as bare numbers; alpha defaults to 1.0
                // when no fourth number follows. The scale argument plays no part in this branch.
                boolean inArray = reader.peek() == 1;
                if (inArray) {
                    reader.beginArray();
                }
                double nextDouble = reader.nextDouble();
                double nextDouble2 = reader.nextDouble();
                double nextDouble3 = reader.nextDouble();
                double nextDouble4 = reader.peek() == 7 ? reader.nextDouble() : 1.0d;
                if (inArray) {
                    reader.endArray();
                }
                // Red, green and blue are treated as fractions only when all three are at most 1.
                // They are then scaled by 255, and alpha too when it is at most 1. For example,
                // [1, 0.5, 0, 1] gives argb(255, 255, 127, 0) after int truncation. With [255,
                // 0.5, 0], nothing is scaled, so green truncates to 0.
                if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
                    nextDouble *= 255.0d;
                    nextDouble2 *= 255.0d;
                    nextDouble3 *= 255.0d;
                    if (nextDouble4 <= 1.0d) {
                        nextDouble4 *= 255.0d;
                    }
                }
                return Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3);
            case 10:
                // The parsed float is multiplied by scale, so 3 with scale 2 gives 6.0.
                return Float.valueOf(ColorPointParser.parseFloat(reader) * scale);
            case 17:
                return ColorPointParser.parsePoint(reader, scale);
            default:
                boolean isArray = reader.peek() == 1;
                if (isArray) {
                    reader.beginArray();
                }
                // Both numbers are percentages of scale, and any extra array elements are skipped.
                // [50, 200] with scale 2 gives Size2D(1.0, 4.0).
                float width = (float) reader.nextDouble();
                float height = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (isArray) {
                    reader.endArray();
                }
                return new Size2D((width / 100.0f) * scale, (height / 100.0f) * scale);
        }
    }

    /**
     * Only the id "kotlin.jvm.PlatformType" yields a real type; any other id becomes an error
     * class type of kind ERROR_FLEXIBLE_TYPE, naming the id and both bounds. With that id, a
     * message that has flexibleTypeExtension gets a FlexibleType of the two bounds. Otherwise the
     * bounds are passed to ComposeUtils6.combineTypes.
     */
    @Override
    public AbstractTypeBase bindType(ProfileMessage profileMessage, String flexibleId, AnnotatedType lowerBound, AnnotatedType upperBound) {
        profileMessage.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        return !flexibleId.equals("kotlin.jvm.PlatformType") ? ErrorTypes.createErrorClassType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, new String[]{flexibleId, lowerBound.toString(), upperBound.toString()}) : profileMessage.hasExtension(ProtocolTypes.flexibleTypeExtension) ? new FlexibleType(lowerBound, upperBound) : ComposeUtils6.combineTypes(lowerBound, upperBound);
    }

    /**
     * Loads the named class, requires it to be a BaseWorker subclass and builds it reflectively.
     * Loading and construction failures are each logged with the class name and then rethrown
     * unchanged. A worker whose stopped flag is already set is rejected through throwIllegalState
     * instead of being returned.
     */
    public BaseWorker createWorker2(Context context, String workerClassName, WorkerParameters workerParameters) {
        try {
            workerClassName.getClass();
            Class<? extends BaseWorker> workerClass;
            try {
                // asSubclass throws ClassCastException for a class outside BaseWorker. The catch
                // logs that under "Invalid class" in the same way as a class that cannot be found.
                workerClass = Class.forName(workerClassName).asSubclass(BaseWorker.class);
                workerClass.getClass();
            } catch (Throwable th) {
                Logger2.getInstance().error(WorkerLogTags.TAG, "Invalid class: ".concat(workerClassName), th);
                throw th;
            }
            BaseWorker worker;
            try {
                // Only a constructor taking exactly (Context, WorkerParameters) is accepted. A
                // class without one fails here and is logged as not instantiable.
                Object newInstance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
                newInstance.getClass();
                worker = (BaseWorker) newInstance;
            } catch (Throwable th) {
                Logger2.getInstance().error(WorkerLogTags.TAG, "Could not instantiate ".concat(workerClassName), th);
                throw th;
            }
            if (!worker.stopped) {
                return worker;
            }
            ErrorThrower2.throwIllegalState(BuilderUtils.concat5("WorkerFactory (", getClass().getName(), ") returned an instance of a ListenableWorker (", workerClassName, ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Code 4 passes the object through as a DataSource. Every other code reads a float from it as
     * a ResponseBody and boxes it.
     */
    @Override
    public Object convertValue(Object obj) {
        switch (this.code) {
            case 4:
                return (DataSource) obj;
            default:
                return Float.valueOf(((ResponseBody) obj).getFloatValue());
        }
    }

    /**
     * Only code 24 has a fixed name; every other code falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.code) {
            case 24:
                return "TextFieldLineLimits.SingleLine";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
