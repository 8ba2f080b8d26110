/*
 * Collects static helpers of four kinds: walks over traversable modifier nodes, either up through
 * ancestor layouts (A, o, z) or down through a subtree (B, C); composable parts written directly
 * against the Composer; type-rewriting and lookup helpers; and packing of a float with a unit tag
 * in the high bits. Every traversal uses the same scheme. Nodes are filtered on the 0x40000 bit,
 * and an iq1 delegate is followed in place when it is the only one that qualifies. When several
 * qualify, they are collected in an f25 whose next entry comes back through gq1.I. Every
 * composable packs a 3-bit state per argument into an int, skips its body when the checked states
 * show no change and skipping is allowed, and hands its restart scope an object built from its
 * arguments. g builds the arguments for f from an f97, b passes resolved values on to i, and v and
 * w call each other.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.view.KeyEvent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Its single abstract member is n, which subclasses implement to receive an IOException; every
 * other member is static and needs no instance.
 */
public abstract class TextUnits {
    // Calls the visitor on ancestor traversable nodes with the same key and class until it returns false.
    public static final void A(ga8 traversable, Function1 visitor) {
        // traversable must also be an Modifier.Node, or the cast throws.
        Modifier.Node start = (Modifier.Node) traversable;
        // The check is made on start.m, not on start; a false z there sends the unattached-node
        // message to lm3.c.
        if (!start.m.z) {
            lm3.c("visitAncestors called on an unattached node");
        }
        // The walk begins one q link away from start.m, not at start, and each later step inside a
        // layout follows q again.
        Modifier.Node ancestor = start.m.q;
        // The outer loop starts from the layout gq1.Q gives for traversable and continues with
        // layout.F() until that is null.
        LayoutNode layout = gq1.Q(traversable);
        while (layout != null) {
            // If 0x40000 is clear in the p flags of this layout's S.g, none of this layout's nodes
            // are examined and the loop moves to the next layout at once.
            if ((((Modifier.Node) layout.S.g).p & 0x40000) != 0) {
                while (ancestor != null) {
                    // Only a node whose o_3 flags carry 0x40000 is examined, together with its
                    // delegates; any other node is passed over through q.
                    if ((ancestor.o_3 & 0x40000) != 0) {
                        Modifier.Node current = ancestor;
                        f25 pending = null;
                        while (current != null) {
                            if (current instanceof ga8) {
                                ga8 candidate = (ga8) current;
                                boolean proceed = true;
                                // A match needs lq3.o to hold for the two p() keys and an
                                // identical runtime class, so an instance of a subclass of
                                // traversable's class is never offered to the visitor.
                                if (lq3.o(traversable.p(), candidate.p()) && traversable.getClass() == candidate.getClass()) {
                                    // The visitor must return a Boolean: a null result throws
                                    // NullPointerException on unboxing, and false ends the whole
                                    // walk, across every remaining layout.
                                    proceed = (Boolean) visitor.invoke(candidate);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.o_3 & 0x40000) != 0 && (current instanceof iq1)) {
                                // An iq1 carrying the bit is not offered to the visitor itself;
                                // instead its delegate chain, starting at B and linked through r,
                                // is searched for nodes that also carry 0x40000.
                                Modifier.Node delegate = ((iq1) current).B;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.o_3 & 0x40000) != 0) {
                                        count++;
                                        // A first qualifying delegate simply replaces current, so
                                        // no buffer is made when there is one. For example, with
                                        // delegates X (bit set), Y (clear) and Z (set), X becomes
                                        // current; at Z the count reaches 2, pending is created, X
                                        // is moved into it with current cleared, and Z is added
                                        // after it.
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new f25(0, new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                    delegate = delegate.r;
                                }
                                // With exactly one qualifying delegate, continue re-enters the
                                // loop on that delegate without touching pending; with none or
                                // several, the next node is taken from gq1.I(pending) instead.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // pending can still be null here, for a plain node or an iq1 with no
                            // qualifying delegate; the inner loop ends once gq1.I returns null.
                            current = gq1.I(pending);
                        }
                    }
                    ancestor = ancestor.q;
                }
            }
            // After a layout is done, the scan continues at chain.f of the next layout's S, cast
            // to qs7; a null layout or S ends the walk.
            layout = layout.F();
            nf chain = layout == null ? null : layout.S;
            ancestor = chain == null ? null : (qs7) chain.f;
        }
    }

    // Visits descendant traversable nodes whose key equals the given one, as the visitor's result directs.
    public static final void B(Modifier.Node node, String key, Function1 visitor) {
        // There is no layout climb in this walk; further branches are supplied only by gq1.l,
        // which receives the stack and the branch just scanned.
        if (!node.m.z) {
            lm3.c("visitSubtreeIf called on an unattached node");
        }
        // The stack of branch heads still to scan is built on a fresh 16-slot array and grows
        // through b and gq1.l.
        f25 stack = new f25(0, new Modifier.Node[16]);
        Modifier.Node root = node.m;
        Modifier.Node child = root.r;
        // With no node at root.r, gq1.l is handed the stack and root to seed it; otherwise root.r
        // itself becomes the first branch.
        if (child == null) {
            gq1.l(stack, root);
        } else {
            stack.b(child);
        }
        outer:
        while (stack.o_3 != 0) {
            // Each pass takes the entry at the last index, o_3 - 1, and the loop runs until o_3
            // reaches 0.
            Modifier.Node branch = (Modifier.Node) stack.k(stack.o_3 - 1);
            // The branch head's p flags gate the whole run. If 0x40000 is clear there, no node of
            // the run is checked, but gq1.l is still called for the branch.
            if ((branch.p & 0x40000) != 0) {
                Modifier.Node sibling = branch;
                // The run follows r links and stops at the first node whose z is false, so any
                // nodes after it in the same run are not examined.
                while (sibling != null && sibling.z) {
                    if ((sibling.o_3 & 0x40000) != 0) {
                        Modifier.Node current = sibling;
                        f25 pending = null;
                        while (current != null) {
                            if (current instanceof ga8) {
                                ga8 candidate = (ga8) current;
                                // A node whose p() key differs is treated as ContinueTraversal
                                // without calling the visitor; key.equals is used, so a null key
                                // throws NullPointerException once a candidate is reached.
                                fa8 action = key.equals(candidate.p()) ? (fa8) visitor.invoke(candidate) : fa8.ContinueTraversal;
                                if (action == fa8.CancelTraversal) {
                                    return;
                                }
                                // A skip jumps straight to the next stack entry: the rest of this
                                // run is left unvisited, and gq1.l is not called for this branch.
                                if (action == fa8.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.o_3 & 0x40000) != 0 && (current instanceof iq1)) {
                                // Delegates are expanded as in the ancestor walks: one qualifying
                                // delegate is followed in place, and several are collected in
                                // pending.
                                Modifier.Node delegate = ((iq1) current).B;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.o_3 & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new f25(0, new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                    delegate = delegate.r;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = gq1.I(pending);
                        }
                    }
                    sibling = sibling.r;
                }
            }
            // Reached only when the run finished with no cancel or skip; only then is the branch
            // handed to gq1.l together with the stack.
            gq1.l(stack, branch);
        }
    }

    // Visits descendant traversable nodes with the same key and class, as the visitor's result directs.
    public static final void C(ga8 traversable, Function1 visitor) {
        // The walk is the same as in B, but traversable must also be a Modifier.Node, or this cast
        // throws ClassCastException before the attachment check runs.
        Modifier.Node node = (Modifier.Node) traversable;
        if (!node.m.z) {
            lm3.c("visitSubtreeIf called on an unattached node");
        }
        f25 stack = new f25(0, new Modifier.Node[16]);
        Modifier.Node root = node.m;
        Modifier.Node child = root.r;
        if (child == null) {
            gq1.l(stack, root);
        } else {
            stack.b(child);
        }
        outer:
        while (stack.o_3 != 0) {
            Modifier.Node branch = (Modifier.Node) stack.k(stack.o_3 - 1);
            if ((branch.p & 0x40000) != 0) {
                Modifier.Node sibling = branch;
                while (sibling != null && sibling.z) {
                    if ((sibling.o_3 & 0x40000) != 0) {
                        Modifier.Node current = sibling;
                        f25 pending = null;
                        while (current != null) {
                            if (current instanceof ga8) {
                                ga8 candidate = (ga8) current;
                                // The filter is lq3.o on traversable's key and the candidate's key
                                // plus an identical runtime class; nodes that fail it count as
                                // ContinueTraversal and the visitor is not called.
                                fa8 action = (lq3.o(traversable.p(), candidate.p()) && traversable.getClass() == candidate.getClass()) ? (fa8) visitor.invoke(candidate) : fa8.ContinueTraversal;
                                if (action == fa8.CancelTraversal) {
                                    return;
                                }
                                if (action == fa8.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.o_3 & 0x40000) != 0 && (current instanceof iq1)) {
                                Modifier.Node delegate = ((iq1) current).B;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.o_3 & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new f25(0, new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                    delegate = delegate.r;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = gq1.I(pending);
                        }
                    }
                    sibling = sibling.r;
                }
            }
            gq1.l(stack, branch);
        }
    }

    /**
     * Both arguments are checked with getClass(), so a null one throws NullPointerException before
     * cr1.J runs; when cr1.J(type) is true, type is returned as it is, and otherwise a new i is
     * built from both.
     */
    public static final t57 D(t57 type, t57 other) {
        type.getClass();
        other.getClass();
        return cr1.J(type) ? type : new i(type, other);
    }

    /**
     * Uses a signed comparison: bytes -64 to 127, that is 0x00 to 0x7F and 0xC0 to 0xFF, give
     * true, and 0x80 to 0xBF, whose top two bits are 10, give false. For example (byte) 0x9F is
     * -97, so the result is false, and (byte) 0xC3 is -61, so the result is true.
     */
    public static boolean E(byte b) {
        return b > -65;
    }

    /**
     * Emits one outer node whose children are the content, then the action and then the dismiss
     * action when they are given, each in its own child node built from lq3.D with "text",
     * "action" or "dismissAction".
     */
    public static final void a(ComposableLambda content, Function2 action, Function2 dismissAction, y08 style, long actionColor, long dismissColor, Composer composer, int changed) {
        composer.startRestartGroup(-321841045);
        // Each argument has a 3-bit state starting at bit 1, OR-ed onto the caller's changed. 4 or
        // 2 marks content as changed or the same, and each later argument uses that pair shifted 3
        // bits further, for example 32/16 for action and 131072/65536 for dismissColor.
        int flags = changed | (composer.changedInstance(content) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16) | (composer.changedInstance(dismissAction) ? 256 : 128) | (composer.changed(style) ? 2048 : 1024) | (composer.changed(actionColor) ? 16384 : 8192) | (composer.changed(dismissColor) ? 131072 : 65536);
        // 0x12493 picks bit 0 and the low state bit of all six slots, and 74898 is 0x12492, with
        // those low bits set and bit 0 clear. A changed state (binary 010) has its low bit clear,
        // so any changed argument or a set bit 0 forces the body to run.
        if (((0x12493 & flags) != 74898 || !composer.getSkipping())) {
            // The third value given to zg0.G is 8 when dismissAction is null and 0 when it is
            // present; the other values are fixed.
            float endPadding = dismissAction == null ? 8.0F : 0.0F;
            lw4 companion = lw4.m;
            Modifier padded = zg0.G(companion, 16.0F, 0.0F, endPadding, 0.0F, 10);
            // The ei policy depends on no argument, so it is created on the first composition and
            // read back from the slot on every later pass.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new ei((byte) 9);
                composer.updateRememberedValue(cached);
            }
            ks4 policy = (ks4) cached;
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ou8.Y(composer, padded);
            g31.c.getClass();
            composer.startReusableNode();
            hj3 factory = ComposeUiNode.Companion.getConstructor();
            // getInserting is true when the node is being created for the first time; otherwise
            // the existing node is reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            p21 setPolicy = o33.K;
            // Policy, locals and compound hash are set before applyPending, and the modifier is
            // set after it; each child node below uses q91.q for the hash step in place of set
            // plus applyPending.
            NodeUpdater.set(policy, setPolicy, composer);
            p21 setLocals = o33.J;
            NodeUpdater.set(locals, setLocals, composer);
            p21 setHash = o33.L;
            NodeUpdater.set(Integer.valueOf(hashCode), setHash, composer);
            NodeUpdater.applyPending(composer);
            p21 setModifier = o33.I;
            NodeUpdater.set(materialized, setModifier, composer);
            Modifier textModifier = zg0.E(lq3.D(companion, "text"), 0.0F, 6.0F, 1);
            f70 alignment = o33.o_3;
            ks4 textPolicy = bc0.c(alignment, false);
            int textHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ou8.Y(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(textPolicy, setPolicy, composer);
            NodeUpdater.set(textLocals, setLocals, composer);
            q91.q(textHash, composer, setHash, composer);
            NodeUpdater.set(textMaterialized, setModifier, composer);
            // flags & 0xe passes content's own state bits, bits 1 to 3, on as the lambda's changed
            // value.
            content.invoke(composer, flags & 0xe);
            composer.endNode();
            if (action != null) {
                // The present and absent branches use different group keys, and the absent one
                // emits an empty group, so switching action between null and non-null replaces the
                // group rather than reusing the other branch's slots.
                composer.startReplaceGroup(989211000);
                Modifier actionModifier = lq3.D(companion, "action");
                ks4 actionPolicy = bc0.c(alignment, false);
                int actionHash = composer.getCompoundKeyHash();
                CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionMaterialized = ou8.Y(composer, actionModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(actionPolicy, setPolicy, composer);
                NodeUpdater.set(actionLocals, setLocals, composer);
                q91.q(actionHash, composer, setHash, composer);
                NodeUpdater.set(actionMaterialized, setModifier, composer);
                // The action runs with two a26 entries, one built by fe1.a.a from actionColor
                // wrapped in ty0 and one by zz7.a.a from style. flags & 0x70 keeps action's bits 4
                // to 6, which are also do0.j's second slot, and 8 fills the first slot.
                do0.j(new a26[]{fe1.a.a(new ty0(actionColor)), zz7.a.a(style)}, action, composer, (flags & 0x70) | 8);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(989526208);
                composer.endReplaceGroup();
            }
            if (dismissAction != null) {
                composer.startReplaceGroup(989574568);
                Modifier dismissModifier = lq3.D(companion, "dismissAction");
                ks4 dismissPolicy = bc0.c(alignment, false);
                int dismissHash = composer.getCompoundKeyHash();
                CompositionLocalMap dismissLocals = composer.getCurrentCompositionLocalMap();
                Modifier dismissMaterialized = ou8.Y(composer, dismissModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(dismissPolicy, setPolicy, composer);
                NodeUpdater.set(dismissLocals, setLocals, composer);
                q91.q(dismissHash, composer, setHash, composer);
                NodeUpdater.set(dismissMaterialized, setModifier, composer);
                // (flags >> 3) & 0x70 moves dismissAction's state from bits 7-9 down to 4-6,
                // do0.i's second slot. For example, a changed state at 0x100 (010 at bit 7)
                // becomes 0x20 (010 at bit 4).
                do0.i(fe1.a.a(new ty0(dismissColor)), dismissAction, composer, 8 | ((flags >> 3) & 0x70));
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(989843648);
                composer.endReplaceGroup();
            }
            // Closes the outer node opened before the text node; the child endNode calls must
            // already have balanced their own startReusableNode calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it does not, the scope receives an i97 holding the
        // same six arguments and the caller's changed, not the computed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new i97(content, action, dismissAction, style, actionColor, dismissColor, changed));
        }
    }

    /**
     * Resolves default argument values and then passes everything except titleId on to i; titleId
     * is used only to build the default title.
     */
    public static final void b(int titleId, Modifier modifier, long containerColor, long contentColor, yz2 title, Function2 navigation, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1012974221);
        int flags;
        // A zero 3-bit field in changed means the caller gave no state, so composer.changed is
        // asked; a nonzero field is used as it is.
        if ((changed & 6) == 0) {
            flags = (composer.changed(titleId) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // containerColor and contentColor are never compared: 0x80 and 0x400 write 001 into their
        // slots at bits 7-9 and 10-12, whose low bit the skip test reads as unchanged.
        if ((changed & 0x180) == 0) {
            flags |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            flags |= 0x400;
        }
        int titleDefault = defaults & 0x10;
        yz2 resolvedTitle = title;
        // A defaulted title gets 011 in its slot at bits 13-15 (0x6000) and is not compared;
        // 0x30000 below writes the same 011 into navigation's slot at bits 16-18.
        if (titleDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(title) ? 16384 : 8192;
        }
        int allFlags = flags | 0x30000;
        if ((0x180000 & changed) == 0) {
            allFlags |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        Function2 resolvedNavigation;
        // 0x92493 covers bit 0 and the low state bit of all seven slots, up to content at bits
        // 19-21; 599186 is 0x92492.
        if (((0x92493 & allFlags) != 599186 || !composer.getSkipping())) {
            // Everything up to endDefaults forms the group that the kept-values branch passes over
            // with skipToGroupEnd.
            composer.startDefaults();
            int passed;
            // The caller's values are kept only when bit 0 of changed is set and composer.getDefaultsInvalid() is
            // false. Otherwise containerColor, contentColor and navigation are always replaced by
            // cx5.d, cx5.f and do0.u. title is built from titleId only when defaults bit 0x10 is
            // set.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x1f80 clears bits 7-12 in both branches, so i finds the two color slots empty
                // and compares those values itself.
                passed = allFlags & ~0x1f80;
                resolvedNavigation = navigation;
            } else {
                containerColor = dz0.c(cx5.d, composer);
                contentColor = dz0.c(cx5.f, composer);
                passed = allFlags & ~0x1f80;
                resolvedTitle = titleDefault != 0 ? ComposableLambdaKt.composableLambda(composer, 1338273762, true, new na(titleId, (byte) 5)) : resolvedTitle;
                resolvedNavigation = do0.u;
            }
            composer.endDefaults();
            // The >> 3 drops titleId's slot, so modifier's bits 4-6 land in i's first slot at 1-3.
            // & 0x7fffe keeps bits 1-18, the six parameters of i, and clears bit 0.
            i(modifier, containerColor, contentColor, resolvedTitle, resolvedNavigation, content, composer, (passed >> 3) & 0x7fffe);
        } else {
            composer.skipToGroupEnd();
            resolvedNavigation = navigation;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets resolvedTitle and resolvedNavigation along with the possibly
            // replaced colors, so a restart on the kept-values path reuses what was resolved here.
            scope.updateScope(new ds7(titleId, modifier, containerColor, contentColor, resolvedTitle, resolvedNavigation, content, changed, defaults));
        }
    }

    /**
     * Emits one node sized by FillElement b.c with an n67.a element and a du1.p as its children;
     * all eight arguments go on to du1.p.
     */
    public static final void c(boolean expanded, boolean enabled, ActivityState activityState, SettingsPreferenceState preferenceState, SettingsItem settingsItem, String text, Function0 onClick, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-606166760);
        // The eight arguments fill slots from bits 1 to 24; the last pair, 8388608/4194304, is
        // onDismiss at bits 22-24.
        int flags = changed | (composer.changed(expanded) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(activityState) ? 256 : 128) | (composer.changed(preferenceState) ? 2048 : 1024) | (composer.changed(settingsItem) ? 16384 : 8192) | (composer.changed(text) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288) | (composer.changedInstance(onDismiss) ? 8388608 : 4194304);
        // 0x492493 checks bit 0 and the low state bit of all eight slots; 4793490 is 0x492492.
        if (((0x492493 & flags) != 4793490 || !composer.getSkipping())) {
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            mz0 measurePolicy = kz0.a(do0.d, o33.A, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ou8.Y(composer, fillElement);
            g31.c.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, o33.K, composer);
            NodeUpdater.set(locals, o33.J, composer);
            NodeUpdater.set(Integer.valueOf(hashCode), o33.L, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, o33.I, composer);
            n67.a(composer, androidx.compose.foundation.layout.b.d(lw4.m, 16.0F));
            int shifted = flags << 3;
            // du1.p takes the arguments in another order, so state fields move. Bits 1-12
            // (expanded, enabled, activityState, preferenceState) stay put. onClick goes from
            // 19-21 to 13-15 (0x100000 >> 6 = 0x4000), settingsItem from 13-15 to 16-18, text from
            // 16-18 to 19-21, and onDismiss from 22-24 to 25-27. The null in slot 7 gets no bits.
            du1.p(expanded, enabled, activityState, preferenceState, onClick, settingsItem, text, null, onDismiss, composer,
                    (flags & 0x1ffe) | (0xe000 & (flags >> 6)) | (0x70000 & shifted) | (0x380000 & shifted) | (shifted & 0xe000000));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lw6(expanded, enabled, activityState, preferenceState, settingsItem, text, onClick, onDismiss, changed));
        }
    }

    public static final void d(AvailabilityState availabilityState, boolean showProgress, ActivityState activityState, SettingsPreferenceState preferenceState, SettingsItem settingsItem, boolean enabled, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(206747190);
        // availabilityState is compared by ordinal, and null maps to -1, so a switch between null
        // and any constant counts as a change.
        int flags = changed | (composer.changed(availabilityState == null ? -1 : availabilityState.ordinal()) ? 4 : 2) | (composer.changed(showProgress) ? 32 : 16) | (composer.changed(activityState) ? 256 : 128) | (composer.changed(preferenceState) ? 2048 : 1024) | (composer.changed(settingsItem) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536) | (composer.changedInstance(onSelect) ? 1048576 : 524288);
        // 0x92493 checks bit 0 and the low state bits of slots 0 to 6; 599186 is 0x92492.
        if (((0x92493 & flags) != 599186 || !composer.getSkipping())) {
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            ks4 boxPolicy = bc0.c(o33.o_3, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ou8.Y(composer, fillElement);
            g31.c.getClass();
            composer.startReusableNode();
            hj3 factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            p21 setPolicy = o33.K;
            NodeUpdater.set(boxPolicy, setPolicy, composer);
            p21 setLocals = o33.J;
            NodeUpdater.set(locals, setLocals, composer);
            p21 setHash = o33.L;
            NodeUpdater.set(Integer.valueOf(hashCode), setHash, composer);
            NodeUpdater.applyPending(composer);
            p21 setModifier = o33.I;
            NodeUpdater.set(materialized, setModifier, composer);
            // A second node, with the same fill element, is nested in the first and holds s07.b;
            // the progress element below follows it as a sibling inside the outer node.
            mz0 columnPolicy = kz0.a(do0.d, o33.A, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ou8.Y(composer, fillElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            NodeUpdater.set(columnLocals, setLocals, composer);
            q91.q(columnHash, composer, setHash, composer);
            NodeUpdater.set(columnMaterialized, setModifier, composer);
            // s07.b swaps the last two arguments. onSelect moves from 19-21 to 16-18 through >> 3,
            // and enabled moves from 16-18 to 19-21 through << 3, while 0xfffe keeps bits 1-15 for
            // the first five arguments.
            s07.b(availabilityState, showProgress, activityState, preferenceState, settingsItem, onSelect, enabled, null, null, composer, (0xfffe & flags) | ((flags >> 3) & 0x70000) | ((flags << 3) & 0x380000));
            composer.endNode();
            // The hr1.i element is emitted only when showProgress is true, after the inner node
            // has closed; its color is the theme's a.r, read through bs4.a.
            if (showProgress) {
                composer.startReplaceGroup(-2111324658);
                long color = ((yr4) composer.consume(bs4.a)).a.r;
                FillElement fillWidth = androidx.compose.foundation.layout.b.b;
                f70 alignment = o33.q;
                hr1.i(androidx.compose.foundation.layout.b.p(fc0.a.a(fillWidth, alignment), 2.0F), 0.0F, color, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2111076410);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j63(availabilityState, showProgress, activityState, preferenceState, settingsItem, enabled, onSelect, changed));
        }
    }

    public static final void e(ActivityState activityState, Function1 onSelect, SettingsPreferenceState preferenceState, SettingsItem settingsItem, boolean showProgress, AvailabilityState availabilityState, Modifier modifier, Composer composer, int changed) {
        // These three are null-checked with getClass, throwing NullPointerException before any
        // composition work; availabilityState may be null, as its ordinal check shows.
        activityState.getClass();
        onSelect.getClass();
        preferenceState.getClass();
        composer.startRestartGroup(2078533935);
        // The trailing 0x180000 writes 011 into modifier's slot at bits 19-21, so modifier is
        // never compared.
        int flags = changed | (composer.changed(activityState) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changed(preferenceState) ? 256 : 128) | (composer.changed(settingsItem) ? 2048 : 1024) | (composer.changed(showProgress) ? 16384 : 8192) | (composer.changed(availabilityState == null ? -1 : availabilityState.ordinal()) ? 131072 : 65536) | 0x180000;
        Modifier resolvedModifier;
        if (((0x92493 & flags) != 599186 || !composer.getSkipping())) {
            // Each cache below tests against m31.a; the kq3.x scope is stored on the first pass
            // and reused after that.
            Object cachedScope = composer.rememberedValue();
            kq empty = m31.a;
            if (cachedScope == empty) {
                cachedScope = kq3.x(composer);
                composer.updateRememberedValue(cachedScope);
            }
            th1 coroutineScope = (th1) cachedScope;
            fp1 state = l28.a(null, composer, 15);
            // atLeastTwo holds when state.f().a is 2 or more, and activeAndIncomplete needs
            // activityState.c true and activityState.a() false; both are captured by the lambdas
            // below.
            boolean atLeastTwo = state.f().a >= 2;
            boolean activeAndIncomplete = activityState.c && !activityState.a();
            MutableState currentOnSelect = j37.w(onSelect, composer);
            f28 current = state.d();
            Object key;
            String selectedKey;
            // selectedKey is the toString of state.d().b, or null when state.d() or its b is null;
            // it is the key of the second effect.
            if (current != null && (key = current.b) != null) {
                selectedKey = key.toString();
            } else {
                selectedKey = null;
            }
            Object cachedFactory = composer.rememberedValue();
            if (cachedFactory == empty) {
                cachedFactory = new vx6((byte) 10);
                composer.updateRememberedValue(cachedFactory);
            }
            // saved comes from qs1.E with an empty key array and the vx6 factory that is
            // remembered once just above.
            MutableState saved = (MutableState) qs1.E(new Object[0], (Function0) cachedFactory, composer, 48);
            // A bitwise | rather than || makes both composer.changed calls run on every pass; each
            // records its value in a slot, so short-circuiting would shift the slots read after
            // it.
            boolean openChanged = composer.changedInstance(coroutineScope) | composer.changed(state);
            Object cachedOpen = composer.rememberedValue();
            // The open callback, an xz1 with tag 3, is rebuilt when the scope instance or state
            // changes; the close callback below is the same with tag 4.
            if (openChanged || cachedOpen == empty) {
                cachedOpen = new xz1(coroutineScope, state, (byte) 3);
                composer.updateRememberedValue(cachedOpen);
            }
            Function0 open = (Function0) cachedOpen;
            Object cachedEffect = composer.rememberedValue();
            if (cachedEffect == empty) {
                cachedEffect = new k5(2, null, (byte) 25);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 effect = (Function2) cachedEffect;
            // Keyed on the constant Unit.INSTANCE, so unlike the next effect it depends on no argument.
            kq3.l(Unit.INSTANCE, effect, composer);
            // The key effect's block is rebuilt when selectedKey, currentOnSelect or saved
            // changes, but kq3.l is given only selectedKey as its key.
            boolean keyChanged = composer.changed(selectedKey) | composer.changed(currentOnSelect) | composer.changed(saved);
            Object cachedKeyEffect = composer.rememberedValue();
            if (keyChanged || cachedKeyEffect == empty) {
                cachedKeyEffect = new j9(selectedKey, saved, currentOnSelect, null, (byte) 8);
                composer.updateRememberedValue(cachedKeyEffect);
            }
            kq3.l(selectedKey, (Function2) cachedKeyEffect, composer);
            sj5 layoutState = state.f();
            r28 stateDetail = state.g();
            // Each lambda has a fixed key, so composableLambda keeps one instance per call site
            // across passes, while the captured values are supplied again on every pass.
            ComposableLambda primaryContent = ComposableLambdaKt.composableLambda(composer, -273329739, true, new wa1(availabilityState, atLeastTwo, activityState, preferenceState, settingsItem, showProgress, coroutineScope, state));
            ComposableLambda secondaryContent = ComposableLambdaKt.composableLambda(composer, -2146543276, true, new jy(state, atLeastTwo, saved, preferenceState, activeAndIncomplete, activityState, settingsItem, open, coroutineScope));
            ComposableLambda trailingContent = ComposableLambdaKt.composableLambda(composer, -1598003054, true, new x07(state, activeAndIncomplete, settingsItem, coroutineScope));
            resolvedModifier = lw4.m;
            yr1.k(layoutState, stateDetail, primaryContent, secondaryContent, resolvedModifier, trailingContent, null, composer, 224640, 192);
            // fm0.b gets fp1.c(state) as its flag and the close callback, after yr1.k has been
            // emitted.
            boolean visible = fp1.c(state);
            boolean closeChanged = composer.changedInstance(coroutineScope) | composer.changed(state);
            Object cachedClose = composer.rememberedValue();
            if (closeChanged || cachedClose == empty) {
                cachedClose = new xz1(coroutineScope, state, (byte) 4);
                composer.updateRememberedValue(cachedClose);
            }
            fm0.b(visible, (Function0) cachedClose, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new y07(activityState, onSelect, preferenceState, settingsItem, showProgress, availabilityState, resolvedModifier, changed));
        }
    }

    /**
     * Runs ml7.a with the shape and colors and an m97 body that holds the action, dismiss action,
     * content, actionColor and dismissColor; g is the caller that builds these from an f97.
     */
    public static final void f(Modifier modifier, Function2 action, Function2 dismissAction, t17 shape, long containerColor, long contentColor, long actionColor, long dismissColor, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1218779924);
        int flags;
        // The state slots number ten, although there are nine value parameters: slot 3, at bits
        // 10-12, is compared against the literal false, and shape sits in slot 4 at bits 13-15.
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(dismissAction) ? 256 : 128;
        }
        // Bit 8 of defaults writes 011 into slot 3, so the comparison with false is not made.
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(shape) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.changed(containerColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // With defaults bit 0x40 set, contentColor is not compared and its slot gets 001
            // (524288); actionColor and dismissColor follow the same rule with bits 0x80 and
            // 0x100.
            flags |= (defaults & 0x40) == 0 && composer.changed(contentColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            flags |= (defaults & 0x80) == 0 && composer.changed(actionColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= (defaults & 0x100) == 0 && composer.changed(dismissColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            flags |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // 0x12492493 checks bit 0 and the low state bit of all ten slots; 306783378 is 0x12492492.
        if (((flags & 0x12492493) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Even on the kept-values branch, each defaulted color's slot is cleared:
                // ~0x380000 clears bits 19-21, 0xfe3fffff clears 22-24 and 0xf1ffffff clears
                // 25-27.
                if ((defaults & 0x40) != 0) {
                    flags &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    flags &= 0xf1ffffff;
                }
            } else {
                if ((defaults & 0x40) != 0) {
                    // Defaulted colors come from ll1.E, ll1.y and ll1.D, each passed through dz0.c
                    // with the composer.
                    contentColor = dz0.c(ll1.E, composer);
                    flags &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    actionColor = dz0.c(ll1.y, composer);
                    flags &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dismissColor = dz0.c(ll1.D, composer);
                    flags &= 0xf1ffffff;
                }
            }
            composer.endDefaults();
            float shadowElevation = ll1.B;
            ComposableLambda body = ComposableLambdaKt.composableLambda(composer, -1343524879, true, new m97(action, content, dismissAction, actionColor, dismissColor));
            int shifted = flags >> 9;
            // flags >> 9 moves shape from bits 13-15 to 4-6, containerColor from 16-18 to 7-9 and
            // contentColor from 19-21 to 10-12, ml7.a's slots 1 to 3. 0xc30000 writes 011 into
            // slots 5 and 7, and the defaults value 80 sets bits 4 and 6.
            ml7.a(modifier, shape, containerColor, contentColor, 0.0F, shadowElevation, body, composer, (flags & 0xe) | 0xc30000 | (shifted & 0x70) | (shifted & 0x380) | (shifted & 0x1c00), 80);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j97(modifier, action, dismissAction, shape, containerColor, contentColor, actionColor, dismissColor, content, changed, defaults));
        }
    }

    /**
     * Builds the arguments for f from one f97: a zh0 action lambda using data and data.a.h, an
     * optional dismiss lambda, and content from k97 with tag 1.
     */
    public static final void g(f97 data, Modifier modifier, t17 shape, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissColor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(274621471);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(data) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier = modifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // Shape and the five colors are never compared. Shape's slot gets 011 (0x180), and each
        // color slot gets 001, from 0x400 up to 0x2000000; 0x580 already includes 0x180.
        int allFlags = flags | 0x180;
        if ((changed & 0xc00) == 0) {
            allFlags = flags | 0x580;
        }
        if ((changed & 0x6000) == 0) {
            allFlags |= 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            allFlags |= 0x10000;
        }
        if ((changed & 0x180000) == 0) {
            allFlags |= 0x80000;
        }
        if ((changed & 0xc00000) == 0) {
            allFlags |= 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            allFlags |= 0x2000000;
        }
        t17 resolvedShape;
        // 0x2492493 checks bit 0 and the low state bits of all nine slots; 38347922 is 0x2492492.
        if (((0x2492493 & allFlags) != 38347922 || !composer.getSkipping())) {
            composer.startDefaults();
            int passed;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
                // 0xf00003ff keeps bits 0-9, the slots of data, modifier and shape, plus bits
                // 28-31, and drops every color slot.
                passed = allFlags & 0xf00003ff;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = lw4.m;
                }
                // On this branch all six visual values come from ll1 entries; actionColor and
                // actionContentColor both come from ll1.y, so by default they are equal.
                resolvedShape = z27.b(ll1.C, composer);
                containerColor = dz0.c(ll1.A, composer);
                contentColor = dz0.c(ll1.E, composer);
                cz0 actionToken = ll1.y;
                actionColor = dz0.c(actionToken, composer);
                actionContentColor = dz0.c(actionToken, composer);
                dismissColor = dz0.c(ll1.D, composer);
                passed = allFlags & 0xf00003ff;
            }
            composer.endDefaults();
            String label = data.a.h;
            composer.startReplaceGroup(-663827885);
            // The action lambda is always built and takes actionColor; f itself receives
            // actionContentColor in its action-color position.
            ComposableLambda action = ComposableLambdaKt.composableLambda(composer, -1378313599, true, new zh0(actionColor, data, label, (byte) 2));
            composer.endReplaceGroup();
            ComposableLambda dismissAction;
            // When data.a.i is false, f receives a null dismissAction.
            if (data.a.i) {
                composer.startReplaceGroup(-663362203);
                dismissAction = ComposableLambdaKt.composableLambda(composer, -1812633777, true, new k97(data, (byte) 0));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-662527001);
                composer.endReplaceGroup();
                dismissAction = null;
            }
            // zg0.C wraps the modifier with 12. 0x30000000 writes 011 into f's content slot, and
            // (passed << 3) & 0x1c00 lifts bits 7-9 of passed to 10-12. A defaults value of 0
            // means f replaces none of the colors given here.
            f(zg0.C(resolvedModifier, 12.0F), action, dismissAction, resolvedShape, containerColor, contentColor, actionContentColor, dismissColor, ComposableLambdaKt.composableLambda(composer, -1266389126, true, new k97(data, (byte) 1)), composer, 0x30000000 | ((passed << 3) & 0x1c00), 0);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new l97(data, resolvedModifier, resolvedShape, containerColor, contentColor, actionColor, actionContentColor, dismissColor, changed, defaults));
        }
    }

    /**
     * Renders one entry through xf4.a from item; only when an onClick is present is the modifier
     * wrapped by androidx.compose.foundation.b.b and given a test tag.
     */
    public static final void h(VisibilityModifier item, Modifier modifier, rf4 colors, Function0 onClick, String tag, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1058568225);
        int flags;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects changedInstance over changed for item, so item is compared
            // by reference when that bit is set and with equals otherwise.
            flags = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier = modifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // colors is never compared: 0x80 writes 001 into its slot. The 0x30000 below fills a sixth
        // slot, at bits 16-18, with 011.
        if ((changed & 0x180) == 0) {
            flags |= 0x80;
        }
        int onClickDefault = defaults & 8;
        Function0 resolvedOnClick = onClick;
        if (onClickDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int tagDefault = defaults & 0x10;
        String resolvedTag = tag;
        if (tagDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changed(tag) ? 16384 : 8192;
        }
        int allFlags = flags | 0x30000;
        rf4 resolvedColors;
        if (((0x12493 & allFlags) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            ComposableLambda icon = null;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
            } else {
                // The defaults are lw4.m for modifier, sf4.a(ty0.g) for colors, a null onClick and
                // an empty tag. colors is replaced on this branch with no defaults bit consulted.
                resolvedModifier = modifierDefault != 0 ? lw4.m : resolvedModifier;
                int defaultsField = sf4.a;
                resolvedColors = sf4.a(ty0.g, composer);
                if (onClickDefault != 0) {
                    resolvedOnClick = null;
                }
                if (tagDefault != 0) {
                    resolvedTag = "";
                }
            }
            composer.endDefaults();
            // A null onClick leaves the modifier as it is. Otherwise the tag is resolvedTag plus
            // "-TVListItem": for example "wifi" gives "wifi-TVListItem", and a defaulted empty tag
            // gives "-TVListItem".
            Modifier itemModifier = resolvedOnClick != null
                    ? TestTagKt.testTag(androidx.compose.foundation.b.b(resolvedModifier, false, null, null, resolvedOnClick, 15), resolvedTag + "-TVListItem")
                    : resolvedModifier;
            // item.d is used when it is present; otherwise a wp7 lambda is built from item.c, and
            // if item.c is also null, leading ends up null.
            Function2 leading = item.d;
            if (leading == null) {
                composer.startReplaceGroup(2139552313);
                dq7 image = item.c;
                if (image == null) {
                    composer.startReplaceGroup(2139552312);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2139552313);
                    icon = ComposableLambdaKt.composableLambda(composer, 1763243181, true, new wp7(image, (byte) 0));
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                leading = icon;
            } else {
                composer.startReplaceGroup(623205254);
                composer.endReplaceGroup();
            }
            // xf4.a gets three fixed-key lambdas, two xp7 with item, resolvedTag and tags 0 and 1,
            // and an ok4 with tag 22, plus leading and the resolved colors.
            xf4.a(ComposableLambdaKt.composableLambda(composer, -1323216575, true, new xp7(item, resolvedTag, (byte) 0)), itemModifier, ComposableLambdaKt.composableLambda(composer, 1937003486, true, new xp7(item, resolvedTag, (byte) 1)), leading, ComposableLambdaKt.composableLambda(composer, 1247171996, true, new ok4(item, (byte) 22)), resolvedColors, composer, 199686, 388);
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries the resolved modifier, colors, onClick and tag, so a
            // restart on the kept-values branch reuses them.
            scope.updateScope(new vb4(item, resolvedModifier, resolvedColors, resolvedOnClick, resolvedTag, changed, defaults));
        }
    }

    /**
     * Wraps modifier with gu6.a and an fn6 value, then runs ml7.a with both colors and an sq7 body
     * holding content, navigation and title.
     */
    public static final void i(Modifier modifier, long containerColor, long contentColor, yz2 title, Function2 navigation, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1955286154);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(containerColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(navigation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (((0x12493 & flags) != 74898 || !composer.getSkipping())) {
            Modifier semanticsModifier = gu6.a(modifier, false, new fn6((byte) 12));
            ComposableLambda body = ComposableLambdaKt.composableLambda(composer, 830280655, true, new sq7(content, navigation, title, (byte) 3));
            // flags << 3 moves containerColor from bits 4-6 to 7-9 and contentColor from 7-9 to
            // 10-12, ml7.a's slots 2 and 3. Modifier's state is not passed, because gu6.a's result
            // is passed instead of modifier. The defaults value 114 sets bits 1, 4, 5 and 6.
            int shifted = flags << 3;
            ml7.a(semanticsModifier, null, containerColor, contentColor, 0.0F, 0.0F, body, composer, (shifted & 0x380) | 0xc00000 | (shifted & 0x1c00), 114);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new es7(modifier, containerColor, contentColor, title, navigation, content, changed));
        }
    }

    public static final void j(boolean udpEnabled, Function1 onUdpEnabledChange, Modifier modifier, Composer composer, int changed) {
        onUdpEnabledChange.getClass();
        composer.startRestartGroup(-1589761323);
        // The fixed 0x180 writes 011 into modifier's slot, so modifier is not compared; the skip
        // test covers bit 0 and the three slots, 0x93 against 146 (0x92).
        int flags = changed | (composer.changed(udpEnabled) ? 4 : 2) | (composer.changedInstance(onUdpEnabledChange) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if (((flags & 0x93) != 146 || !composer.getSkipping())) {
            // Builds a VisibilityModifier from the globe_information drawable and the
            // tv_options_EnableUDP title and description strings; it goes to c17.d with
            // udpEnabled, the callback and the tag "TVTA-settings-udp".
            ImageResource icon = new ImageResource(R.drawable.globe_information);
            AndroidResource title = p17.i(R.string.tv_options_EnableUDP);
            AndroidResource description = p17.i(R.string.tv_options_EnableUDPDesc);
            VisibilityModifier item = new VisibilityModifier(title, description, icon, null, 24);
            String label = y87.C(R.string.tv_options_EnableUDP, composer);
            // shifted moves udpEnabled from bits 1-3 to 4-6 and the callback from 4-6 to 7-9,
            // c17.d's slots 1 and 2; 0xc00 and 0x6000 write 011 for lw4.m and the tag literal in
            // slots 3 and 4.
            int shifted = flags << 3;
            lw4 companion = lw4.m;
            c17.d(item, udpEnabled, onUdpEnabledChange, companion, "TVTA-settings-udp", label, composer, (shifted & 0x380) | ((shifted & 0x70) | 0x6000) | 0xc00, 32);
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lc(udpEnabled, onUdpEnabledChange, resolvedModifier, changed, (byte) 5));
        }
    }

    public static final void k(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1181016503);
        // changed | 6 writes 011 into modifier's slot, so bit 1 is always set, and the skip test
        // reduces to bit 0 being clear while the composer allows skipping.
        int flags = changed | 6;
        Modifier resolvedModifier;
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            d70 horizontal = o33.B;
            jw vertical = do0.f;
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            mz0 measurePolicy = kz0.a(vertical, horizontal, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ou8.Y(composer, fillElement);
            g31.c.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, o33.K, composer);
            NodeUpdater.set(locals, o33.J, composer);
            NodeUpdater.set(Integer.valueOf(hashCode), o33.L, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, o33.I, composer);
            lw4 companion = lw4.m;
            // qy5.a receives lw4.m padded through zg0.G with 30 as its fourth value and passed to
            // b.l with 36, together with the theme's a.a color and 4.0F.
            Modifier indicatorModifier = androidx.compose.foundation.layout.b.l(zg0.G(companion, 0.0F, 0.0F, 0.0F, 30.0F, 7), 36.0F);
            ta2 theme = bs4.a;
            qy5.a(indicatorModifier, ((yr4) composer.consume(theme)).a.a, 4.0F, 0L, 0, 0.0F, composer, 390, 56);
            // The header string comes from buddy_list_activating_header; its color is the theme's
            // a.q and its style b.k, both read through bs4.a.
            String header = y87.C(R.string.buddy_list_activating_header, composer);
            y08 textStyle = ((yr4) composer.consume(theme)).b.k;
            zz7.b(header, null, ((yr4) composer.consume(theme)).a.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            composer.endNode();
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ab(resolvedModifier, changed, (byte) 19));
        }
    }

    public static final void l(ng6 node, float size, long value) {
        // scaled stays 0 when c72.b(size, NaN) is true, and is 1 when c72.b(size, 0) is true.
        // Otherwise it is size times node.m rounded up: 1.5 with node.m 2.0 gives ceil(3.0) = 3,
        // and 1.2 with 2.0 gives ceil(2.4) = 3.
        boolean unspecified = c72.b(size, Float.NaN);
        float scaled = 0.0F;
        if (!unspecified) {
            scaled = c72.b(size, 0.0F) ? 1.0F : (float) Math.ceil(size * node.m);
        }
        // node.d is called with codes 8 and 35 around the write to target; node.x and node.y are
        // read only after the second call.
        node.d((byte) 8, node.x, node.y);
        ci7 target = node.o_3;
        if (target != null) {
            // Bit 0x100 is set in target.a and scaled is stored in target.k; both steps are
            // skipped when node.o_3 is null.
            target.a |= 0x100L;
            target.k = scaled;
        }
        node.d((byte) 35, node.x, node.y);
        ro x = node.x;
        ro y = node.y;
        hh8 placeholder = hh8.a;
        // hh8.a marks an unresolved x. With the lowest bit of node.w set, it is replaced by
        // source.b(50) from node.s, falling back to og6.a when s is null or yields null; with that
        // bit clear, x becomes null.
        if (x == placeholder) {
            if ((node.w & 1) != 0) {
                wo3 source = node.s;
                if (source != null) {
                    x = (ro) source.b(50);
                    if (x == null) {
                        x = og6.a;
                    }
                } else {
                    x = og6.a;
                }
            } else {
                x = null;
            }
        }
        // y is resolved the same way, from node.t.
        if (y == placeholder) {
            if ((node.w & 1) != 0) {
                wo3 source = node.t;
                if (source != null) {
                    y = (ro) source.b(50);
                    if (y == null) {
                        y = og6.a;
                    }
                } else {
                    y = og6.a;
                }
            } else {
                y = null;
            }
        }
        // The lowest bit of node.w ends up set only when both x and y are non-null, so a null on
        // either side clears it even if it was set on entry.
        node.w = (x != null && y != null) ? node.w | 1 : node.w & ~1;
        node.f(50, x, y);
        // node.o_3 is read again after f rather than reusing target, and value reaches its d only
        // when it is non-null.
        ci7 updated = node.o_3;
        if (updated != null) {
            updated.d(value);
        }
    }

    /**
     * Only bits 32-39 are tested, through the mask 0xff00000000. A value with none of them set,
     * such as a bare float bit pattern like 0x3F800000, sends the Unspecified message to nm3.a,
     * while values packed by x with 1L<<32 or 2L<<32 pass.
     */
    public static final void m(long value) {
        g18[] types = f18.b;
        if ((value & 0xff00000000L) == 0L) {
            nm3.a("Cannot perform operation for Unspecified type.");
        }
    }

    // Returns the nearest ancestor traversable node whose key equals the given one.
    public static final ga8 o(Modifier.Node node, Object key) {
        if (!node.m.z) {
            lm3.c("visitAncestors called on an unattached node");
        }
        // Starts one q link away from node.m, as the other ancestor walks do.
        Modifier.Node ancestor = node.m.q;
        LayoutNode layout = gq1.Q(node);
        while (layout != null) {
            if ((((Modifier.Node) layout.S.g).p & 0x40000) != 0) {
                while (ancestor != null) {
                    if ((ancestor.o_3 & 0x40000) != 0) {
                        Modifier.Node current = ancestor;
                        f25 pending = null;
                        while (current != null) {
                            if (current instanceof ga8) {
                                ga8 candidate = (ga8) current;
                                // The first candidate whose p() equals key is returned at once;
                                // key.equals is used, so a null key throws NullPointerException
                                // once a candidate is reached.
                                if (key.equals(candidate.p())) {
                                    return candidate;
                                }
                            }
                            // Here the iq1 test follows the ga8 test without else, so a node that
                            // is a ga8 but does not match still has its delegates searched.
                            if ((current.o_3 & 0x40000) != 0 && (current instanceof iq1)) {
                                Modifier.Node delegate = ((iq1) current).B;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.o_3 & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new f25(0, new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                    delegate = delegate.r;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = gq1.I(pending);
                        }
                    }
                    ancestor = ancestor.q;
                }
            }
            layout = layout.F();
            nf chain = layout == null ? null : layout.S;
            ancestor = chain == null ? null : (qs7) chain.f;
        }
        // Reached only when no layout level held a match.
        return null;
    }

    /**
     * Narrows the double to float, then tags it with 2L<<32 (8589934592); for example 1.5 gives
     * 0x2_3FC0_0000.
     */
    public static final long p(double value) {
        return x((float) value, 8589934592L);
    }

    /**
     * Narrows the same way but tags with 1L<<32 (4294967296); for example 2.0 gives 0x1_4000_0000.
     */
    public static final long q(double value) {
        return x((float) value, 4294967296L);
    }

    /**
     * The int becomes a float before packing, so 3 is stored as 3.0f, 0x1_4040_0000, and ints
     * above 2^24 in magnitude can be rounded.
     */
    public static final long r(int value) {
        return x(value, 4294967296L);
    }

    /**
     * Only an s83 supplies its own value, through k(); any other tm8, and null too because
     * instanceof is false for null, gets hi1.b.
     */
    public static final ii1 s(tm8 type) {
        if (type instanceof s83) {
            return ((s83) type).k();
        }
        return hi1.b;
    }

    /**
     * Dispatches as s does, through j() for an s83, with np1.b for everything else including null.
     */
    public static final pm8 t(tm8 type) {
        if (type instanceof s83) {
            return ((s83) type).j();
        }
        return np1.b;
    }

    /**
     * Action 0 is ACTION_DOWN. getUnicodeChar gives 0 for keys with no character, and isISOControl
     * treats 0 like any char in 0-31 or 127-159, so such events return false.
     */
    public static final boolean u(KeyEvent keyEvent) {
        return keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar());
    }

    /**
     * Tries three rewrites in order: lr.s with false, then w, and finally type.s0(false) when both
     * give null. v and w recurse into each other once per nested supertype for which ld8.e is
     * true.
     */
    public static kh8 v(kh8 type) {
        type.getClass();
        wp1 special = lr.s(type, false);
        if (special != null) {
            return special;
        }
        t57 intersection = w(type);
        return intersection != null ? intersection : type.s0(false);
    }

    public static final t57 w(kh8 type) {
        cq3 constructor;
        fc8 typeConstructor = type.o0();
        if (typeConstructor instanceof cq3) {
            constructor = (cq3) typeConstructor;
        } else {
            constructor = null;
        }
        // Only a type whose constructor is a cq3 is rewritten; any other type yields null, which
        // sends v on to s0.
        if (constructor == null) {
            return null;
        }
        Iterable supertypes = constructor.b;
        // The initial capacity of the ArrayList is whatever oy0.r returns for the supertypes and
        // 10.
        ArrayList list = new ArrayList<>(oy0.r(supertypes, 10));
        boolean changed = false;
        // Each supertype for which ld8.e is true is replaced by v of its r0(); the others stay as
        // they are, in their original positions.
        for (u34 supertype : (Iterable<u34>) supertypes) {
            if (ld8.e(supertype)) {
                supertype = v(supertype.r0());
                changed = true;
            }
            list.add(supertype);
        }
        // This check comes before constructor.a is looked at, so a result is built only when at
        // least one supertype was rewritten.
        if (!changed) {
            return null;
        }
        u34 alternative = constructor.a;
        if (alternative != null) {
            if (ld8.e(alternative)) {
                alternative = v(alternative.r0());
            }
        } else {
            alternative = null;
        }
        list.isEmpty();
        // The LinkedHashSet keeps first-seen order and drops duplicates; for example [A, B], where
        // B is rewritten to something equal to A, becomes the single-element set [A].
        LinkedHashSet set = new LinkedHashSet<>(list);
        set.hashCode();
        // A new cq3 is built rather than changing constructor, and the rewritten or null a is set
        // on it before e() gives the result.
        cq3 replaced = new cq3(set);
        replaced.a = alternative;
        return replaced.e();
    }

    // Packs the raw float bits into the low 32 bits and the unit type into the high bits.
    public static final long x(float value, long unitType) {
        // The & 0xffffffffL stops a negative bit pattern from sign-extending into the tag bits:
        // -1.0f is 0xBF800000, which without the mask would set all 32 high bits. Raw bits keep
        // NaN payloads as they are.
        long packed = unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
        g18[] types = f18.b;
        return packed;
    }

    /**
     * Returns the entry held in ds3.d for key, falling back to ws1.f(key) when there is none. This
     * method does not store the fallback, and a null key throws NullPointerException through
     * getClass.
     */
    public static final vs1 y(o7 key) {
        key.getClass();
        vs1 cached = (vs1) ds3.d.get(key);
        if (cached == null) {
            return ws1.f(key);
        }
        return cached;
    }

    // Calls the visitor on ancestor traversable nodes whose key equals the given one until it returns false.
    public static final void z(fq1 node, Object key, Function1 visitor) {
        // Takes any fq1 and reaches its node through p0(), which is called once for this check and
        // again for the start point.
        if (!node.p0().z) {
            lm3.c("visitAncestors called on an unattached node");
        }
        Modifier.Node ancestor = node.p0().q;
        LayoutNode layout = gq1.Q(node);
        while (layout != null) {
            if ((((Modifier.Node) layout.S.g).p & 0x40000) != 0) {
                while (ancestor != null) {
                    if ((ancestor.o_3 & 0x40000) != 0) {
                        Modifier.Node current = ancestor;
                        f25 pending = null;
                        while (current != null) {
                            if (current instanceof ga8) {
                                ga8 candidate = (ga8) current;
                                boolean proceed = true;
                                // Matching uses key.equals with no class check, unlike A, so a ga8
                                // of any class can qualify; a null visitor result throws on
                                // unboxing.
                                if (key.equals(candidate.p())) {
                                    proceed = (Boolean) visitor.invoke(candidate);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.o_3 & 0x40000) != 0 && (current instanceof iq1)) {
                                Modifier.Node delegate = ((iq1) current).B;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.o_3 & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new f25(0, new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                    delegate = delegate.r;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = gq1.I(pending);
                        }
                    }
                    ancestor = ancestor.q;
                }
            }
            layout = layout.F();
            nf chain = layout == null ? null : layout.S;
            ancestor = chain == null ? null : (qs7) chain.f;
        }
    }

    /**
     * Implementations receive an IOException; nothing in this class calls n.
     */
    public abstract void n(IOException exception);
}
