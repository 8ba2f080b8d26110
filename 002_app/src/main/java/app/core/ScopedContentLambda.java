package app.core;

import app.core.dg8;
import app.core.e21;
import app.core.l13;
import app.core.xz2;

/**
 * Passes the three theme parts and the content lambda to ThemeLocal.theme.
 */
public final class ScopedContentLambda implements xz2 {
    public final byte branch;
    public final ThemeColors first;
    public final ThemeTypography second;
    public final ThemeShapes third;
    public final e21 fourth;

    /**
     * The trailing int is never read here; this constructor always selects branch 0.
     */
    public ScopedContentLambda(ThemeColors first, ThemeTypography second, ThemeShapes third, e21 fourth, int i) {
        this.branch = (byte) 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ScopedContentLambda(ThemeColors first, ThemeTypography second, ThemeShapes third, e21 fourth) {
        this.branch = (byte) 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Branch 0 checks only that the flags are an Integer and passes interleaveBits(1). Branch
        // 1 tests the flags first and passes 0, calling Q instead of theme when N returns false.
        switch (this.branch) {
            case 0:
                l13 composer0 = (l13) composerArg;
                ((Integer) flagsArg).getClass();
                int i = ComposeUtilsKt.interleaveBits(1);
                ThemeLocal.theme(this.first, this.second, this.third, this.fourth, composer0, i);
                return dg8.a;
            default:
                l13 composer = (l13) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    ThemeLocal.theme(this.first, this.second, this.third, this.fourth, composer, 0);
                } else {
                    composer.Q();
                }
                return dg8.a;
        }
    }
}
