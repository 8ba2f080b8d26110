package app.core;

import app.core.l13;

public abstract class StateFactory {
    public static final PS DEFAULT = new PS(ArrangementDefaults.DEFAULT, AccountRepository.DEFAULT);

    /**
     * Returns the shared DEFAULT when both arguments match the defaults, and nothing is stored in
     * the composer. Otherwise a PS is remembered in the composer and reused until an argument
     * changes or the slot is empty.
     */
    public static final PS rememberState(HorizontalArrangement arrangement, HorizontalBias2 horizontalBias2, l13 composer, int i2) {
        PS ps;
        if (EqualityUtils.areEqual(arrangement, ArrangementDefaults.DEFAULT) && horizontalBias2.equals(AccountRepository.DEFAULT)) {
            composer.W(-1446604504);
            composer.p(false);
            ps = DEFAULT;
        } else {
            composer.W(-1446550657);
            // the cached instance is rebuilt when either argument has changed
            boolean changed = ((((i2 & 14) ^ 6) > 4 && composer.f(arrangement)) || (i2 & 6) == 4)
                    | ((((i2 & 112) ^ 48) > 32 && composer.f(horizontalBias2)) || (i2 & 48) == 32);
            Object remembered = composer.K();
            if (changed || remembered == SharedConstants.defaultKey) {
                remembered = new PS(arrangement, horizontalBias2);
                composer.g0(remembered);
            }
            ps = (PS) remembered;
            composer.p(false);
        }
        return ps;
    }
}
