/*
 * Supplies a PS for a composable from a horizontal arrangement and a bias. When both inputs equal
 * their defaults, it returns the shared DEFAULT without remembering anything. Otherwise it keeps a
 * PS in the composition and rebuilds it only when an input changes.
 */
package app.core;

import androidx.compose.runtime.Composer;


public abstract class StateFactory {
    public static final PS DEFAULT = new PS(ArrangementDefaults.DEFAULT, AccountRepository.DEFAULT);

    public static final PS rememberState(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, HorizontalBias2 horizontalBias2, Composer composer, int i2) {
        PS ps;
        if (EqualityUtils.areEqual(arrangement, ArrangementDefaults.DEFAULT) && horizontalBias2.equals(AccountRepository.DEFAULT)) {
            // The empty replace group with its own key keeps the group layout distinct between the
            // two branches.
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup();
            ps = DEFAULT;
        } else {
            // In the check below, the bits in i2 can settle an argument's change status outright,
            // and otherwise composer.changed decides; the non-short-circuit | makes sure both
            // arguments' comparisons always run.
            composer.startReplaceGroup(-1446550657);
            // the cached instance is rebuilt when either argument has changed
            boolean changed = ((((i2 & 14) ^ 6) > 4 && composer.changed(arrangement)) || (i2 & 6) == 4)
                    | ((((i2 & 112) ^ 48) > 32 && composer.changed(horizontalBias2)) || (i2 & 48) == 32);
            Object remembered = composer.rememberedValue();
            // On first composition the slot holds the Empty marker, so a PS is built even when
            // nothing is flagged as changed.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new PS(arrangement, horizontalBias2);
                composer.updateRememberedValue(remembered);
            }
            ps = (PS) remembered;
            composer.endReplaceGroup();
        }
        return ps;
    }
}
