/*
 * Exposes one shared lazy value wrapping a SelectorFunction built with code 22.
 */
package app.core;

public abstract class Defaults6 {
    public static final LazyValue DEFAULT_VALUE = CommonStatics.lazyOf(new SelectorFunction((byte) 22));
}
