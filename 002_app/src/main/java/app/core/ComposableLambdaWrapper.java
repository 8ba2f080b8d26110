/*
 * Runs one of several composable calls, each taking a single Function0, chosen by the kind byte
 * fixed at construction. Kinds 0, 3 to 7 and any other value restart a composable with the stored
 * content and flags. Kinds 1 and 2 instead render a text button tagged accept_permission or
 * decline_permission, whose body is a PermissionActionContent built from the same flags. Every
 * branch returns the shared sentinel.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper implements Function2 {
    public final byte kind;
    public final Function0 content;
    public final int flags;

    public ComposableLambdaWrapper(Function0 content, int flags, byte kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object composer) {
        byte kind = this.kind;
        Function0 content = this.content;
        SentinelMarker sentinel = SentinelMarker.INSTANCE;
        int flags = this.flags;
        // Restart branches pass the flags, with bit 1 set, through updateChangedFlags. The two
        // button branches use the incoming change mask to decide whether to skip.
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) composer).intValue();
                UiHelpers.actionButton(content, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return sentinel;
            case 1:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) composer).intValue();
                // Compose skip check: low bits equal to 2 mean the parameters are unchanged, so a
                // skipping composer can skip the group. A mask of 6 has low bits 2 and may skip; a
                // mask of 1 cannot.
                if (((intValue & 3) != 2 || !composer3.getSkipping())) {
                    // The button body is a composable lambda whose content is a
                    // PermissionActionContent of kind 3 built from the stored flags.
                    ComposableLambda buttonContent = ComposableLambdaKt.composableLambda(composer3, 1219777604, true, new PermissionActionContent(flags, (byte) 3));
                    // The stored Function0 goes in as the first argument, together with the
                    // accept_permission tag and the lambda above.
                    TwoFactorLayout.showTextButton(content, null, null, false, "accept_permission", buttonContent, composer3, 221184, 14);
                } else {
                    // Skipping leaves the earlier output in place and does not run the button
                    // call.
                    composer3.skipToGroupEnd();
                }
                return sentinel;
            // Same as kind 1, but uses PermissionActionContent kind 4 and the decline_permission
            // tag.
            case 2:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) composer).intValue();
                if (((intValue2 & 3) != 2 || !composer4.getSkipping())) {
                    ComposableLambda buttonContent2 = ComposableLambdaKt.composableLambda(composer4, -975451262, true, new PermissionActionContent(flags, (byte) 4));
                    TwoFactorLayout.showTextButton(content, null, null, false, "decline_permission", buttonContent2, composer4, 221184, 14);
                } else {
                    composer4.skipToGroupEnd();
                }
                return sentinel;
            case 3:
                Composer composer5 = (Composer) obj;
                ((Integer) composer).getClass();
                ComposeUtilsKt.actionPanel(content, composer5, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return sentinel;
            case 4:
                Composer composer6 = (Composer) obj;
                ((Integer) composer).intValue();
                ComposeUtilsKt.actionItem(content, composer6, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return sentinel;
            case 5:
                Composer composer7 = (Composer) obj;
                ((Integer) composer).intValue();
                ComposeUtilsKt.actionRow(content, composer7, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return sentinel;
            case 6:
                Composer composer8 = (Composer) obj;
                ((Integer) composer).intValue();
                ComposeUtilsKt.actionTile(content, composer8, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return sentinel;
            case 7:
                Composer composer9 = (Composer) obj;
                ((Integer) composer).intValue();
                ComposeUtilsKt.actionView(content, composer9, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return sentinel;
            // Any kind above 7, or any negative kind, lands here and calls actionGroup.
            default:
                Composer composer10 = (Composer) obj;
                ((Integer) composer).intValue();
                ComposeUtilsKt.actionGroup(content, composer10, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return sentinel;
        }
    }
}
