/*
 * Composable content lambda that passes the resolved value of a ResourceState to mh3.b, or skips
 * its group when recomposition allows. Both mode branches run the same code, so mode does not
 * change the output.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.core.mh3;

public final class RetryBlockAction implements Function2
{
    public final byte mode;
    
    public final ResourceState source;

    public RetryBlockAction(final ResourceState source, final byte mode) {
        this.mode = mode;
        this.source = source;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        final byte mode = this.mode;
        final SentinelMarker instance = SentinelMarker.INSTANCE;
        final boolean b = false;
        final ResourceState source = this.source;
        switch (mode) {
            default: {
                Composer composer = (Composer)object;
                int intValue = (int)object2;
                // The constant false reduces the test to: render unless the low two bits of the
                // changed flags equal 2 and the composer is skipping. With flags 2 and skipping
                // on, the group is skipped; with flags 3, or flags 2 and skipping off, it renders.
                if (((intValue & 0x3) != 0x2 ? true : b || !composer.getSkipping())) {
                    mh3.b(source.resolve(composer), null, null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 0: {
                Composer composer = (Composer)object;
                int intValue = (int)object2;
                if (((intValue & 0x3) != 0x2 ? true : b || !composer.getSkipping())) {
                    mh3.b(source.resolve(composer), null, null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return instance;
    }
}
