/*
 * Runs one of three suspend actions on a player view model, chosen by kind: 0 animates a colour
 * toward the value for the current interactive and active flags, 1 animates the zoom scale, and
 * any other kind loads items. While interactive, the animations take a fast spec from the theme's
 * motion; otherwise they use a default spec. Theme values are read as composition locals through
 * the player.
 */
package app.core

class PlaybackSeek(
    private val kind: Byte,
    private val player: PlayerViewModel,
) {
    suspend operator fun invoke() {
        when (kind.toInt()) {
            // A null stateFlow means no colour animation runs. When config is set, it
            // replaces the colours resolved from the theme.
            0 ->
                player.stateFlow?.let {
                    AnimatableFloat.animateTo(
                        it,
                        ColorValue(
                            (
                                player.config
                                    ?: ColorResolver.resolve(
                                        (utils.currentValueOf(player, ThemedContentHelper.sharedProvider) as AppTheme2).colors,
                                        utils.currentValueOf(player, ThemeStyleLocal.local) as ThemeStyle,
                                    )
                            ).colorFor(
                                player.isInteractive,
                                false,
                                player.isActive,
                            )
                        ),
                        if (player.isInteractive) {
                            // Colour uses FastEffects, while the zoom in case 1 uses FastSpatial.
                            UiUtilsKt.selectAnimationSpec((utils.currentValueOf(player, ThemedContentHelper.sharedProvider) as AppTheme2).motion, MotionKind.FastEffects)
                        } else {
                            AnimationSpecs.defaultSpec()
                        },
                        null,
                        null,
                        12,
                    )
                }
            1 -> {
                // startScale applies only when active and interactive both hold; for example, an
                // active but non-interactive player animates to endScale.
                val scale =
                    if (player.isActive && player.isInteractive) {
                        player.startScale
                    } else {
                        player.endScale
                    }
                val targetValue = SizeValue(scale)
                val spec =
                    if (player.isInteractive) {
                        UiUtilsKt.selectAnimationSpec((utils.currentValueOf(player, ThemedContentHelper.sharedProvider) as AppTheme2).motion, MotionKind.FastSpatial)
                    } else {
                        AnimationSpecs.defaultSpec()
                    }
                AnimatableFloat.animateTo(player.zoomState, targetValue, spec, null, null, 12)
            }
            else -> {
                val viewModel = player
                // Reached for any kind other than 0 or 1.
                viewModel.loadItems()
            }
        }
    }
}
