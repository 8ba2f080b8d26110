/*
 * Supplies values on demand as a Function0; the kind byte set at construction chooses what invoke
 * produces. Kinds cover drawable resource descriptors, a main-thread Handler, mutable states, view
 * models, reflective SQLiteDatabase lookups, image placeholders and shared held values. Several
 * kinds just return SentinelMarker.INSTANCE. Many kinds build a new object on each call, so a
 * caller needing one shared instance must keep the result.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.graphics.painter.BitmapPainter;

import com.ixnevan.commonresourcelib.swig.IFeedbackViewModelFactory;
import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel;
import com.ixnevan.commonresourcelib.swig.RatingViewModelFactory;

import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import app.core.b96;
import app.core.hj2;
import app.core.vi;
import app.core.xd2;

public final class LazyValueFactory implements Function0 {
    // selects which value invoke() creates
    public final byte kind;

    /**
     * Any byte is accepted. Values outside 0 to 28, including negative bytes, reach the default
     * branch.
     */
    public LazyValueFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // xd2.m is the first ResourcePath argument for drawable cases 0 to 3. Each path is wrapped
        // in a one-element set with a matching "drawable:" key.
        xd2 emptySet = xd2.m;
        Object t = null;
        switch (b) {
            case 0:
                return new ChatSession(CollectionUtils4.setOf(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_document_outlined.xml")), "drawable:tv_file_type_document_outlined");
            case 1:
                return new ChatSession(CollectionUtils4.setOf(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_folder_filled.xml")), "drawable:tv_file_type_folder_filled");
            case 2:
                return new ChatSession(CollectionUtils4.setOf(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_folder_outlined.xml")), "drawable:tv_file_type_folder_outlined");
            case 3:
                return new ChatSession(CollectionUtils4.setOf(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_image_filled.xml")), "drawable:tv_file_type_image_filled");
            case 4:
                return new Handler(Looper.getMainLooper());
            case 5:
                return new hj2(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911);
            case 6:
                // The first set ComposeHelper flag in a fixed chain picks a name, falling back to
                // "Undefined". The first argument prefixes that name with "TV" and the second
                // appends " Android". When AppComponents.appContext is null nothing is built: t
                // stays null and t.getClass() throws NullPointerException.
                String concat = AppComponents.appContext != null ? "TV".concat(ComposeHelper.traceAvailable ? "QuickSupport" : ComposeHelper.traceLookupFailed ? "Host" : ComposeHelper.reflectionChecked ? "RemoteControl" : ComposeHelper.networkLogged ? "Pilot" : ComposeHelper.traceFlagCached ? "PilotLite" : "Undefined") : null;
                if (concat != null) {
                    String concat2 = (ComposeHelper.traceAvailable ? "QuickSupport" : ComposeHelper.traceLookupFailed ? "Host" : ComposeHelper.reflectionChecked ? "RemoteControl" : ComposeHelper.networkLogged ? "Pilot" : ComposeHelper.traceFlagCached ? "PilotLite" : "Undefined").concat(" Android");
                    IFeedbackViewModel GetFeedbackViewModel = IFeedbackViewModelFactory.GetFeedbackViewModel(concat, concat2);
                    // Objects.requireNonNull makes a null result from either factory throw before
                    // FeedbackRatingViewModel is constructed.
                    t = new FeedbackRatingViewModel(Objects.requireNonNull(GetFeedbackViewModel), Objects.requireNonNull(RatingViewModelFactory.GetRatingViewModel()));
                }
                t.getClass();
                return t;
            case 7:
                return CommonUtils.createMutableState(Boolean.FALSE);
            case 8:
                return SentinelMarker.INSTANCE;
            case 9:
                return CommonUtils.createMutableState(Boolean.FALSE);
            case 10:
                try {
                    // Looks up SQLiteDatabase's declared getThreadSession and makes it accessible
                    // for reflective calls. Any failure is swallowed and yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    t = declaredMethod;
                } catch (Throwable unused) {
                }
                return t;
            case 11:
                try {
                    // Reads the method held by SQLiteDatabaseWrapper.lookup and searches its
                    // return type for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal). A null method, a null return type or a failed search
                    // leaves the result null.
                    Method method = (Method) SQLiteDatabaseWrapper.lookup.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            t = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused) {
                }
                return t;
            case 12:
                return SentinelMarker.INSTANCE;
            case 13:
                return CommonUtils.createMutableState(Boolean.FALSE);
            // Kinds 14 through 17 return the same marker as kinds 8 and 12.
            case 14:
            case 15:
            case 16:
            case 17:
                return SentinelMarker.INSTANCE;
            case 18:
                // Requires AppComponents.viewModelHolder. When it is null, the message goes to
                // ErrorThrower2.throwIllegalArgument, and null is returned if that call comes
                // back.
                TvViewModelFactoryHolder tvViewModelFactoryHolder = AppComponents.viewModelHolder;
                if (tvViewModelFactoryHolder != null) {
                    return new GroupDevicesViewModel(tvViewModelFactoryHolder.getWakeupViewModel());
                }
                ErrorThrower2.throwIllegalArgument("Required value was null.");
                return null;
            case 19:
                return CommonUtils.createMutableState(AddScreenMode.ADD_OPTIONS);
            case 20:
                TvViewModelFactoryHolder tvViewModelFactoryHolder2 = AppComponents.viewModelHolder;
                if (tvViewModelFactoryHolder2 != null) {
                    // Guarded by the same holder check as kind 18, but the view model is built
                    // from the constant 0 alone.
                    return new ScreenViewModel(0);
                }
                ErrorThrower2.throwIllegalArgument("Required value was null.");
                return null;
            case 21:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 22:
                DispatcherProvider dispatchers = CoroutineDispatchers.INSTANCE;
                return Dispatchers2.INSTANCE.main;
            case 23:
                // Kinds 23, 24, 28 and the default read shared holders through getValue instead of
                // building a new object on each call.
                return (b96) CacheDefaults.diskCache.getValue();
            case 24:
                return (vi) ChatRepository.imageBitmap.getValue();
            case 25:
                // Kinds 25 to 27 build fresh placeholders: a 1 by 1 bitmap, a 1 by 1 empty vector
                // image, and a BitmapPainter over the shared imageBitmap value.
                return ComposeUtils2.createBitmapFromSpec(1, 1, 0, 28);
            case 26:
                return new VectorImageBuilder("emptyImageVector", 1.0f, 1.0f, 1.0f, 1.0f, 0L, 0, false, 224).build();
            case 27:
                return new BitmapPainter((vi) ChatRepository.imageBitmap.getValue());
            case 28:
                return (Painter) ChatRepository.modifier.getValue();
            default:
                return (VectorImage) ChatRepository.fallback.getValue();
        }
    }
}
