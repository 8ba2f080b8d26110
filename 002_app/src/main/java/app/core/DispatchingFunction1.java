/*
 * One Function1 that multiplexes many small callbacks. The kind code fixed at construction selects
 * a switch branch. That branch either performs a side effect and returns Unit.INSTANCE, or returns
 * a computed value. Branches cover layout alignment, node attachment and pending-action updates,
 * finding an Activity from a Context, key/value and JSON-entry string forms, schema element
 * registration and single-character tests. Codes with no case, such as 29 and above or negative
 * bytes, run the default alignment branch. Most branches cast their argument, so a wrong type
 * throws ClassCastException.
 */
package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.core.fq5;
import app.core.hz7;
import app.core.kv7;
import app.core.nu4;
import app.core.ou3;
import app.core.s15;

public final class DispatchingFunction1 implements Function1 {
    /**
     * Selects the switch branch in invoke; it is set once in a constructor and never reassigned.
     */
    public final byte kind;

    /**
     * Always selects kind 14, whatever arguments are passed.
     */
    public DispatchingFunction1(final int n, final LambdaOwner owner) {
        this.kind = 14;
    }

    public DispatchingFunction1(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        Object element = null;
        switch (this.kind) {
            default: {
                final nu4 params = (nu4) o;
                AlignmentDirection alignmentDirection;
                // Compares the high 32 bits of params.a's packed offset with half the high 32 bits
                // of params.b. For example, 100 against 300 / 2 = 150 picks START, while 150 or
                // more picks END.
                if ((int) (params.a.packedOffset() >> 32) < (int) (params.b >> 32) / 2) {
                    alignmentDirection = Alignments.START;
                } else {
                    alignmentDirection = Alignments.END;
                }
                // The two fixed strategies come first and the chosen direction last, so the list
                // always holds three entries.
                final List listOf = ArrayUtils.listOf(new AlignmentStrategy[]{Alignments.FIRST
                        , Alignments.SECOND,
                        alignmentDirection});
                // The heap is sized to the list, filled with each strategy's computeOffset result
                // in list order, and returned itself.
                final MaxHeap maxHeap = new MaxHeap(listOf.size());
                for (int size = listOf.size(), i = 0; i < size; ++i) {
                    maxHeap.add(((AlignmentStrategy) listOf.get(i))
                            .computeOffset(
                                    params.a,
                                    params.b, (int) (params.c >> 32), params.d));
                }
                return maxHeap;
            }
            case 28: {
                ((Long) o).longValue();
                return Unit.INSTANCE;
            }
            case 27: {
                ((LayoutNode) o).t = true;
                return Unit.INSTANCE;
            }
            case 26: {
                final ActionOwner actionOwner = (ActionOwner) o;
                // Only an attached owner with a non-null key does anything. A missing node map, or
                // no entry for the key, leaves everything unchanged.
                if (actionOwner.isAttached()) {
                    final FloatHalfTransform key = actionOwner.key;
                    if (key != null) {
                        final IntrinsicScope node = actionOwner.node;
                        Object o2;
                        if (node.nodeMap == null) {
                            o2 = null;
                        } else {
                            o2 = (s15) node.nodeMap.get(key);
                        }
                        if (o2 != null) {
                            // The key is unregistered, when a registry exists, before the found
                            // entry is attached and then has b() called on it.
                            final Registry registry = node.registry;
                            if (registry != null) {
                                registry.unregister(key);
                            }
                            node.attach((s15) o2);
                            ((s15) o2).b();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final ActionOwner actionOwner2 = (ActionOwner) o;
                // Detached owners and frozen nodes are left untouched.
                if (actionOwner2.isAttached() && !actionOwner2.node.isFrozen) {
                    final Function1 action = actionOwner2.target.getAction();
                    // There are three outcomes. A target value resets the node. No value and no
                    // action clears all three pending fields, then resets. Otherwise the value and
                    // target are cleared, an update is scheduled, and the action is stored as
                    // pending afterwards.
                    if (actionOwner2.target.getValue() != null) {
                        actionOwner2.node.reset();
                    } else if (action == null) {
                        final IntrinsicScope node2 = actionOwner2.node;
                        node2.pendingValue = null;
                        node2.pendingTarget = null;
                        node2.pendingAction = null;
                        node2.reset();
                    } else {
                        final IntrinsicScope node3 = actionOwner2.node;
                        node3.pendingValue = null;
                        node3.pendingTarget = null;
                        node3.scheduleUpdate(actionOwner2, 9223372034707292159L, 0L);
                        node3.pendingAction = action;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final BindingCallback bindingCallback = (BindingCallback) o;
                bindingCallback.getClass();
                // Kinds 1, 18, 19 and 24 share this body: getClass throws NullPointerException on
                // a null argument before BindingHelper.bind runs.
                BindingHelper.bind(bindingCallback);
                return Unit.INSTANCE;
            }
            case 23: {
                // Resolves the local Context, then unwraps ContextWrapper layers until an Activity
                // appears. A Context that is not a ContextWrapper, or a chain with no Activity,
                // yields null.
                Context context = (Context) ((ValueResolver) o).resolve(AndroidCompositionLocals_androidKt.getLocalContext());
                while (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        element = context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                return (Activity) element;
            }
            case 22: {
                final BindingCallback bindingCallback2 = (BindingCallback) o;
                return Unit.INSTANCE;
            }
            case 21: {
                final KeyValueEntry keyValueEntry = (KeyValueEntry) o;
                keyValueEntry.getClass();
                // Formats the entry as key=value; for example, key timeout with value 30 gives
                // timeout=30.
                return keyValueEntry.key + "=" + keyValueEntry.value;
            }
            case 20: {
                final KeyValueEntry keyValueEntry2 = (KeyValueEntry) o;
                keyValueEntry2.getClass();
                final UiHelpers5 parent = keyValueEntry2.parent;
                KeyValueEntry keyValueEntry3 = null;
                // Returns the parent only when it is itself a KeyValueEntry; otherwise it returns
                // null.
                if (parent instanceof KeyValueEntry) {
                    keyValueEntry3 = (KeyValueEntry) parent;
                }
                return keyValueEntry3;
            }
            case 19: {
                final BindingCallback bindingCallback3 = (BindingCallback) o;
                bindingCallback3.getClass();
                BindingHelper.bind(bindingCallback3);
                return Unit.INSTANCE;
            }
            case 18: {
                final BindingCallback bindingCallback4 = (BindingCallback) o;
                bindingCallback4.getClass();
                BindingHelper.bind(bindingCallback4);
                return Unit.INSTANCE;
            }
            case 17: {
                final EventState eventState = (EventState) o;
                return Unit.INSTANCE;
            }
            case 16: {
                // Like kinds 12, 14, 15, 17, 22 and 28, this kind only casts its argument, so a
                // wrong type still throws, and then returns Unit.INSTANCE.
                final List list = (List) o;
                return Unit.INSTANCE;
            }
            case 15: {
                final hz7 textFieldValue = (hz7) o;
                return Unit.INSTANCE;
            }
            case 14: {
                final OptionPayload optionPayload = (OptionPayload) o;
                return Unit.INSTANCE;
            }
            case 13: {
                final List list2 = (List) o;
                // Reads the first two list elements as numbers and truncates them with intValue,
                // so 2.9 becomes 2. A list with fewer than two entries throws
                // IndexOutOfBoundsException.
                return new SessionContext(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            }
            case 12: {
                final fq5 placementScope = (fq5) o;
                return Unit.INSTANCE;
            }
            case 11: {
                final Map.Entry entry = (Map.Entry) o;
                entry.getClass();
                final String s = (String) entry.getKey();
                final ou3 jsonElement = (ou3) entry.getValue();
                final StringBuilder sb = new StringBuilder();
                // Produces the key escaped by JsonEscaper, then a colon, then the value's own
                // toString form.
                JsonEscaper.appendEscaped(sb, s);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            }
            case 10: {
                final SchemaBuilder schemaBuilder = (SchemaBuilder) o;
                schemaBuilder.getClass();
                // Registers five named elements in a fixed order, each backed by a lazy delegate
                // keyed with codes 12 to 16.
                SchemaBuilder.element(schemaBuilder, "JsonPrimitive", new LazyDelegate(new LayoutNodeKey((byte) 12)));
                SchemaBuilder.element(schemaBuilder, "JsonNull", new LazyDelegate(new LayoutNodeKey((byte) 13)));
                SchemaBuilder.element(schemaBuilder, "JsonLiteral", new LazyDelegate(new LayoutNodeKey((byte) 14)));
                SchemaBuilder.element(schemaBuilder, "JsonObject", new LazyDelegate(new LayoutNodeKey((byte) 15)));
                SchemaBuilder.element(schemaBuilder, "JsonArray", new LazyDelegate(new LayoutNodeKey((byte) 16)));
                return Unit.INSTANCE;
            }
            case 9: {
                final char c = (Character) o;
                // True only for ASCII digits: ':' is the character right after '9', so the range
                // is '0' to '9'.
                return '0' <= c && c < ':';
            }
            case 8: {
                return ((Character) o).charValue() == ':';
            }
            case 7: {
                return ((Character) o).charValue() == ':';
            }
            case 6: {
                final char c2 = (Character) o;
                // Accepts the letter T in either case.
                return c2 == 'T' || c2 == 't';
            }
            case 5: {
                return ((Character) o).charValue() == '-';
            }
            case 4: {
                return ((Character) o).charValue() == '-';
            }
            case 3: {
                // A null argument returns Unit.INSTANCE; any other value calls io.sentry.h2.f()
                // and returns null.
                if (o == null) {
                    return Unit.INSTANCE;
                }
                io.sentry.h2.f();
                return null;
            }
            case 2: {
                final EventProperties settingsBundle = (EventProperties) o;
                // A null bundle yields Boolean.FALSE, which never equals a string, so the result
                // is false. Otherwise the stored setting must be exactly INPUT_METHOD_INT.
                return (settingsBundle != null
                        ? settingsBundle.getString(EventParam.EP_SETTINGS_KEY)
                        : Boolean.FALSE).equals("INPUT_METHOD_INT");
            }
            case 1: {
                final BindingCallback bindingCallback5 = (BindingCallback) o;
                bindingCallback5.getClass();
                BindingHelper.bind(bindingCallback5);
                return Unit.INSTANCE;
            }
            case 0: {
                ((kv7) o).f(null);
                return Unit.INSTANCE;
            }
        }
    }
}
