/*
 * Packs many small callbacks into one Function1, with the opcode fixed at construction choosing
 * which case invoke runs. Each case casts its argument to the type it expects, so a wrong argument
 * throws ClassCastException; most cases return SentinelMarker.INSTANCE, while a few return a
 * looked-up or computed value instead.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import app.core.e08;
import app.core.k54;

public final class ToolbarAction2 implements Function1 {
    public final byte opcode;

    public ToolbarAction2(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object p1) {
        byte opcode = this.opcode;
        String empty = "";
        SentinelMarker unit = SentinelMarker.INSTANCE;
        // Opcodes 29 and above, and any negative byte, fall to the default case, which only casts
        // the argument to String.
        switch (opcode) {
            case 0: {
                CallbackFlags.a((BindingCallback) p1);
                return unit;
            }
            case 1: {
                // Returns the argument itself once the cast to IdentityItem succeeds.
                return (IdentityItem) p1;
            }
            case 2: {
                CallbackFlags.a((BindingCallback) p1);
                return unit;
            }
            case 3: {
                RemoteSessionLauncher.E((LaunchTarget) p1);
                return unit;
            }
            case 4: {
                ((LaunchTarget) p1).i1();
                return unit;
            }
            case 5: {
                ValueScope cacheDrawScope = (ValueScope) p1;
                // Passes the upper 32 bits of a().i(), narrowed to int, for the full corner and 0
                // for the none corner.
                cacheDrawScope.b(ComposeSupportKt.fullCorner, (int) (cacheDrawScope.a().i() >> 32));
                cacheDrawScope.b(ComposeSupportKt.noneCorner, 0.0F);
                return unit;
            }
            case 6: {
                BindingCallback callback = (BindingCallback) p1;
                CallbackProperties.f(callback, CallbackMode.b);
                return unit;
            }
            case 7: {
                Context context = (Context) p1;
                // Picks ModernShowPasswordSetting from API level 37 upward and ShowPasswordSetting
                // below it, both built on the same Context.
                return Build.VERSION.SDK_INT >= 37 ? new ModernShowPasswordSetting(context) : new ShowPasswordSetting(context);
            }
            case 8: {
                e08 layout = (e08) p1;
                return unit;
            }
            case 9: {
                e08 onTextLayout = (e08) p1;
                return unit;
            }
            case 10: {
                CallbackFlags.a((BindingCallback) p1);
                return unit;
            }
            case 11: {
                ((k54) p1).a();
                return unit;
            }
            case 12: {
                AdditionalContent additionalContent = (AdditionalContent) p1;
                return unit;
            }
            case 13: {
                AdditionalContent additionalContent = (AdditionalContent) p1;
                return unit;
            }
            case 14: {
                // Devices reporting the leanback feature get TvRuntimeConstants.b and all others
                // RuntimeConstants.c; the Context comes from resolving CompositionLocals.b.
                boolean tv = ((Context)((ValueResolver) p1).c0(CompositionLocals.b)).getPackageManager().hasSystemFeature("android.software.leanback");
                Object config;
                if (!tv) {
                    config = RuntimeConstants.c;
                } else {
                    config = TvRuntimeConstants.b;
                }
                return config;
            }
            case 15: {
                CallbackProperties.k((BindingCallback) p1, 0);
                return unit;
            }
            case 16: {
                ChatConversation2 conversation = (ChatConversation2) p1;
                return conversation.id;
            }
            // Unlike case 16, which returns the conversation's id, this case uses its argument
            // only for the cast and returns the fixed string "conversation".
            case 17: {
                ChatConversation2 error = (ChatConversation2) p1;
                return "conversation";
            }
            case 18: {
                CallbackFlags.a((BindingCallback) p1);
                return unit;
            }
            case 19: {
                BindingCallback callback = (BindingCallback) p1;
                return unit;
            }
            case 20: {
                // Clears node.B before calling U on its layout node, and always reports false.
                TrackedNode node = (TrackedNode) (ValueSource) p1;
                node.B = false;
                ComposeUtils3.requireLayoutNode(node).U();
                return Boolean.FALSE;
            }
            case 21: {
                CallbackProperties.k((BindingCallback) p1, 1);
                return unit;
            }
            case 22: {
                return ((GroupInfo)p1).groupId;
            }
            case 23: {
                List<String> collection = (List)p1;
                // Capacity comes from CollectionDefaults.r with 10; UUID.fromString throws
                // IllegalArgumentException on a malformed id, so a list such as ["x"] aborts the
                // whole conversion.
                List<UUID> uuids = new ArrayList<>(CollectionDefaults.r(collection, 10));
                for (String id : collection) {
                    uuids.add(UUID.fromString(id));
                }
                return CollectionUtils.i1((Iterable) uuids);
            }
            case 24: {
                GroupInfo info = (GroupInfo)p1;
                String n = info.name;
                // A null group name becomes the empty string; case 25 behaves the same.
                return n != null ? n : empty;
            }
            case 25: {
                GroupInfo info = (GroupInfo)p1;
                String n = info.name;
                return n != null ? n : empty;
            }
            case 26: {
                String value = (String) p1;
                return unit;
            }
            case 27: {
                String value = (String) p1;
                return unit;
            }
            case 28: {
                String value = (String) p1;
                return unit;
            }
            default: {
                String value = (String) p1;
                return unit;
            }
        }
    }
}
