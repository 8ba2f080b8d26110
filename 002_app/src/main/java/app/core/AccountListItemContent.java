/*
 * Renders one text line of an account list item in Compose. Kind 0 draws the title, and any other
 * kind draws the subtitle. The title is the name of WithLicense content, or a string resource for
 * BasicUserInfo content. The subtitle is the license of WithLicense content or the name of
 * BasicUserInfo content, and a null subtitle draws nothing. Both lines tag their text with the
 * given tag plus a fixed suffix so UI tests can find it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function2;

public final class AccountListItemContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 renders the title, and every other value renders the
     * subtitle.
     */
    public final byte kind;
    public final UserInfo content;
    /**
     * Prefix for the test tags; for the tag "acct" the title is tagged "acct-TVListItemTitle" and
     * the subtitle "acct-TVListItemSubtitle".
     */
    public final String tag;

    public AccountListItemContent(UserInfo content, String tag, byte kind) {
        this.kind = kind;
        this.content = content;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object rawComposer, Object chanced) {
        SentinelMarker unit = SentinelMarker.INSTANCE;
        Modifier.Companion defaultField = Modifier.Companion;
        Object any;
        Composer composer;
        if (this.kind == 0) {
            composer = (Composer) rawComposer;
            int changedFlags = (Integer) chanced;
            // Skips only when the low two bits of the changed flags equal 2 and the composer
            // reports that it may skip; then the group is skipped and the unit marker returned
            // without reading content.
            if (!((changedFlags & 3) != 2 || !composer.getSkipping())) {
                composer.skipToGroupEnd();
                return unit;
            }
            // WithLicense is tested before BasicUserInfo; any other UserInfo subtype closes its
            // group and throws NoWhenBranchMatchedException.
            if (this.content instanceof WithLicense) {
                composer.startReplaceableGroup(-469564980);
                composer.endReplaceGroup();
                any = ((WithLicense) this.content).name;
            } else {
                if (!(this.content instanceof BasicUserInfo)) {
                    composer.startReplaceGroup(-469567230);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-469563152);
                // A BasicUserInfo title is a fixed localized string resource and is not taken from
                // the content object.
                any = StringResources_androidKt.stringResource(R.string.tv_account_name, composer, 0);
                composer.endReplaceGroup();
            }
            // The title uses the theme's bodyLarge style and the subtitle bodyMedium; otherwise
            // both renderText calls pass the same zeros, nulls and trailing constant.
            AppTheme2 materialTheme = AppTheme2.current(composer, 0);
            ContentRenderer2.renderText(
                    (String) any,
                    androidx.compose.ui.platform.TestTagKt.testTag(defaultField, this.tag + "-TVListItemTitle"),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    materialTheme.typography.bodyLarge,
                    composer,
                    0,
                    0,
                    (int) 131068
            );
            return unit;
        }

        composer = (Composer) rawComposer;
        int changedFlags = (Integer) chanced;
        if (!((changedFlags & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return unit;
        }
        if (!(this.content instanceof WithLicense)) {
            if (!(this.content instanceof BasicUserInfo)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            any = ((BasicUserInfo) this.content).name;
        } else {
            any = ((WithLicense) this.content).license;
        }
        // A null subtitle opens and closes an empty group and returns without drawing any text.
        if (any == null) {
            composer.startReplaceableGroup(-832627940);
            composer.endReplaceGroup();
            return unit;
        }
        // This group is closed only after renderText returns, so the subtitle's composition sits
        // inside it.
        composer.startReplaceableGroup(-832627939);
        AppTheme2 materialTheme = AppTheme2.current(composer, 0);
        ContentRenderer2.renderText(
                (String) any,
                androidx.compose.ui.platform.TestTagKt.testTag(defaultField, this.tag + "-TVListItemSubtitle"),
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                materialTheme.typography.bodyMedium,
                composer,
                0,
                0,
                (int) 131068
        );

        composer.endReplaceGroup();
        return unit;
    }
}
