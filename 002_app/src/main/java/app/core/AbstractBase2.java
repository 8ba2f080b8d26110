/*
 * Abstract BaseComponent that also acts as a ComponentListener, with a zero DEFAULT_FLAG.
 */
package app.core;

public abstract class AbstractBase2 extends BaseComponent implements ComponentListener {
    public static final int DEFAULT_FLAG = 0;
}
