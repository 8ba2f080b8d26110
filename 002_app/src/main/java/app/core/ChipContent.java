/*
 * Implements several Compose content lambdas in one Function2, and kind picks the body that invoke
 * runs. Each body treats its first argument as the Composer and its second as the changed-flags
 * integer. For kind 0 it draws a user avatar. Kinds 1 and 2 delegate to a menu renderer and a
 * playback renderer. Any other kind draws a sidebar chip icon, which gets a text label when
 * selected.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ChipContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke runs
    public final byte kind;
    /**
     * Holds a UserInfo for kind 0, a Function2 for kind 1, a PlaybackController for kind 2, and a
     * SidebarSection for any other kind. invoke casts it to match.
     */
    public final Object chipContent;
    public final boolean isSelected;

    public ChipContent(byte b, Object obj, boolean z) {
        this.kind = b;
        this.chipContent = obj;
        this.isSelected = z;
    }

    /**
     * Fixes kind to 1, so invoke passes content to the menu renderer.
     */
    public ChipContent(boolean z, kotlin.jvm.functions.Function2 function2, int i) {
        this.kind = 1;
        this.isSelected = z;
        this.chipContent = function2;
    }

    /**
     * Fixes kind to 2, so invoke passes controller to the playback renderer.
     */
    public ChipContent(PlaybackController playbackController, boolean z, int i) {
        this.kind = 2;
        this.chipContent = playbackController;
        this.isSelected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = null;
        switch (this.kind) {
            case 0:
                UserInfo userInfo = (UserInfo) this.chipContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body is skipped only when the low two flag bits equal 2 and the composer is
                // skipping. For example, flags 6 give 6 & 3 = 2, so a skipping composer jumps to
                // the group end, while flags 0 or 3 always render.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // The movable group is keyed by the user's name, so Compose can track each
                    // avatar by identity when its position changes.
                    composer.startMovableGroup(-110209862, userInfo.getName());
                    AvatarStyle style = AvatarStyle.DEFAULT;
                    // The label and name are passed only for a selected chip, and are null
                    // otherwise.
                    String str = this.isSelected ? userInfo.getLabel() : null;
                    String name = null;
                    if (this.isSelected) {
                        name = userInfo.getName();
                        obj3 = name;
                    }
                    Color2 color2 = ThemedContentHelper.sharedProvider;
                    // Both the container and content colours come from the theme value provided
                    // through ThemedContentHelper.sharedProvider.
                    long j = ((AppTheme2) composer.consume(color2)).palette.containerColor;
                    AvatarsKt.SettingsItemContent(style, null, false, null, 0L, 0L, str, name, ((AppTheme2) composer.consume(color2)).palette.contentColor, new Color3(j), composer, 6, 126);
                    composer.endMovableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unboxing obj2 only checks it for null, and the callee receives changed flags of
                // updateChangedFlags(1) rather than the incoming value.
                AndroidMenu_androidKt.menuContent(this.isSelected, (kotlin.jvm.functions.Function2) this.chipContent, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return SentinelMarker.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CallableHelpers.playbackContent((PlaybackController) this.chipContent, this.isSelected, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return SentinelMarker.INSTANCE;
            default:
                SidebarSection sidebarSection = (SidebarSection) this.chipContent;
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (((intValue4 & 3) != 2 || !composer4.getSkipping())) {
                    int i;
                    // Ordinals 0 to 3 map to the groups, contacts, monitoring-overview and
                    // service-queue icons.
                    switch (sidebarSection.ordinal()) {
                        case 0:
                            i = R.drawable.ic_groups_chip;
                            break;
                        case 1:
                            i = R.drawable.ic_contacts_chip;
                            break;
                        case 2:
                            i = R.drawable.ic_monitoring_overview_chip;
                            break;
                        case 3:
                            i = R.drawable.ic_service_queue_chip;
                            break;
                        default:
                            PlatformAdapter.noWhenBranchMatched();
                            // obj3 is assigned only in case 0, so if noWhenBranchMatched returns
                            // here, invoke returns null instead of SentinelMarker.INSTANCE.
                            return obj3;
                    }
                    Painter painter = ResourcePainters.painterResource(i, composer4, 0);
                    float f = ChipDimens.iconSize;
                    Modifier modifier2 = Modifier.Companion;
                    // The icon is drawn with a null content description.
                    AndroidSAF_androidKt.icon(painter, null, androidx.compose.foundation.layout.b.l(modifier2, f), 0L, composer4, 56, 8);
                    if (this.isSelected) {
                        // The selected and unselected branches open replace groups with different
                        // keys, so Compose treats the label as separate content from the empty
                        // branch.
                        composer4.startReplaceGroup(-609954637);
                        // The label is padded 8 on its leading side, away from the icon.
                        Modifier textModifier = CertificateChainCleaner.padding(modifier2, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                        int i2;
                        switch (sidebarSection.ordinal()) {
                            case 0:
                                i2 = R.string.device_tab_chip_groups;
                                break;
                            case 1:
                                i2 = R.string.device_tab_chip_contacts;
                                break;
                            case 2:
                                i2 = R.string.device_tab_chip_monitoring_overview;
                                break;
                            case 3:
                                i2 = R.string.device_tab_chip_service_queue;
                                break;
                            default:
                                PlatformAdapter.noWhenBranchMatched();
                                return obj3;
                        }
                        String stringRes = WorkUiHelpers.getStringRes(i2, composer4);
                        ContentRenderer2.text(stringRes, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 48, 0, 262140);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-609764638);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
