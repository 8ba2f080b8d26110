/*
 * Gathers several small callbacks in one final class: a mapper that builds ProtoEvent inputs, a
 * null-aware TextLayoutParams comparator, typeface resolvers, a profile-install result logger and
 * no-op scroll callbacks. Only toString reads the kind byte, which picks among fixed labels and
 * key descriptions. The static helpers need no instance: one turns variance info into a type
 * projection, one builds an Android Typeface from a family name, weight and style, and one fills
 * ClientConnectParams for a remote-control connection.
 */
package app.core;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;

import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ClientConnectParams;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

import java.util.Collection;

public final class AppHelper2 implements TypefaceResolver, ResultCallback3, ScrollCallback, AnnotationHolder, ValueComparator, Mapper {
    /**
     * Fixed at construction; toString switches on it and every other instance method ignores it.
     */
    public final byte kind;

    public AppHelper2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // The input must be a ProtoEvent; anything else fails the cast, and null fails on the
        // build call.
        return ((ProtoEvent) input).build();
    }

    @Override
    public boolean areEqual(Object a, Object b) {
        TextLayoutParams p1 = (TextLayoutParams) a;
        TextLayoutParams p2 = (TextLayoutParams) b;
        // Two nulls count as equal, while a null against a non-null does not.
        if (p1 == null || p2 == null) {
            return (p1 == null) == (p2 == null);
        }
        // All five layout fields must match; fontFamily goes through ObjectUtils.areEqual and the
        // rest are compared with ==.
        return p1.maxLines == p2.maxLines
                && ObjectUtils.areEqual(p1.fontFamily, p2.fontFamily)
                && p1.overflow == p2.overflow
                && p1.softWrap == p2.softWrap
                && p1.minLines == p2.minLines;
    }

    @Override
    public Typeface resolve(NamedToken namedToken, FontWeight fontWeight, int style) {
        // Uses the token's key as the family name, so the fast paths in createTypeface apply when
        // that key is null or empty.
        return AppHelper2.createTypeface(namedToken.key, fontWeight, style);
    }

    @Override
    public Typeface resolveDefault(FontWeight fontWeight, int style) {
        // A null family makes createTypeface start from Typeface.DEFAULT.
        return AppHelper2.createTypeface(null, fontWeight, style);
    }

    @Override
    public void onCancel() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        String message;
        // Turns the install result code into its label; 9 and any unknown code give an empty
        // message.
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 go to the Sentry logger with obj cast to Throwable, so for them obj
        // must be a Throwable or null; every other code is only logged at debug level.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            io.sentry.android.core.v0.d("ProfileInstaller", message, (Throwable) obj);
        }
    }

    /**
     * No-op: scroll progress and scroll limits are not handled here.
     */
    @Override
    public void onScrollProgress(int step, int delta, int flingState, int direction) {
    }

    @Override
    public void onScrollLimit(int flingState, int scrollDelta, int scrollRange, boolean changed) {
    }

    @Override
    public String toString() {
        int hashCode;
        // Kinds 6 and 17 describe a creation-extras key as a hex hash plus a qualified class name,
        // e.g. a hash of 255 gives CreationExtras.Key@ff<...> and a negative hash keeps its minus
        // sign; kinds 9 and 19 return fixed markers; other kinds fall back to Object.toString.
        switch (this.kind) {
            case 6:
                hashCode = hashCode();
                Parser.checkRadix(16);
                String key = Integer.toString(hashCode, 16);
                key.getClass();
                return BuilderUtils.concat5("CreationExtras.Key@", key, "<", Reflection.FACTORY.getOrCreateKotlinClass(StateOwner3.class).getQualifiedName(), ">");
            case 9:
                return "NO_SOURCE";
            case 17:
                hashCode = hashCode();
                Parser.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return BuilderUtils.concat5("CreationExtras.Key@", hex, "<", Reflection.FACTORY.getOrCreateKotlinClass(Application.class).getQualifiedName(), ">");
            case 19:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    public static TypeProjection createVarianceType(ViewModelHandle handle, VarianceInfo info, OkClickListener listener, AbstractTypeBase abstractType) {
        // Unresolved info is swapped for a copy carrying Variance.INFLEXIBLE before the switch, so
        // the ordinal below comes from that copy.
        if (!info.isResolved) {
            info = VarianceInfo.copy(info, Variance.INFLEXIBLE, false, null, null, 61);
        }
        switch (info.variance.ordinal()) {
            // Ordinals 0 and 1 share one path, while ordinal 2 projects abstractType invariantly.
            case 0:
            case 1:
                // When the handle's definition forbids variance, the handle's default type
                // replaces abstractType and is projected invariantly.
                if (!handle.getDefinition().allowsVariance) {
                    AbstractTypeBase effectiveType = TypeUtils.getDefaultType(handle).getType();
                    return new TypeProjectionImpl(effectiveType, Config.INVARIANT);
                }
                Collection parameters = abstractType.getConstructor().getParameters();
                parameters.getClass();
                // A constructor with parameters yields an OUT_VARIANCE projection of abstractType;
                // with none, TypeFactory.createDefault decides the result.
                return !parameters.isEmpty() ? new TypeProjectionImpl(abstractType, Config.OUT_VARIANCE) : TypeFactory.createDefault(handle, info);
            case 2:
                return new TypeProjectionImpl(abstractType, Config.INVARIANT);
            default:
                PlatformAdapter.throwNoSuchElement();
                return null;
        }
    }

    public static Typeface createTypeface(String str, FontWeight fontWeight, int style) {
        // Style 0 with NORMAL weight and a null or empty family returns the shared default
        // typeface without creating a new one; the next check does the same for BOLD.
        if (style == 0 && ObjectUtils.areEqual(fontWeight, FontWeight.NORMAL) && (str == null || str.length() == 0)) {
            Typeface typeface = Typeface.DEFAULT;
            return typeface;
        }
        if (style == 0 && ObjectUtils.areEqual(fontWeight, FontWeight.BOLD) && (str == null || str.length() == 0)) {
            Typeface typeface = Typeface.DEFAULT_BOLD;
            return typeface;
        }
        // Otherwise the family is looked up by name, with null meaning Typeface.DEFAULT, and
        // re-created with the numeric weight; style 1 turns italic on and any other style leaves
        // it off, e.g. style 1 with BOLD and a null family gives a bold italic default typeface.
        Typeface typeface = str == null ? Typeface.DEFAULT : Typeface.create(str, 0);
        return Typeface.create(typeface, fontWeight.weight, style == 1);
    }

    public static ClientConnectParams createConnectParams(String destination, int partnerSessionId, String activeDeviceName, Long partnerBuddyId) {
        ClientConnectParams params = new ClientConnectParams();
        // The connection mode is always RemoteControl; the remaining values are copied as given.
        params.setConnectionMode(ConnectionMode.RemoteControl.swigValue());
        params.setDestination(destination);
        params.setPartnerSessionID(partnerSessionId);
        params.setActiveDeviceName(activeDeviceName);
        // The buddy ID is optional: when it is null the setter is skipped and the params keep
        // their default.
        if (partnerBuddyId != null) {
            params.setPartnerBuddyID(partnerBuddyId.longValue());
        }
        return params;
    }
}
