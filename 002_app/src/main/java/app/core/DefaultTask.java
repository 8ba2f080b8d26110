/*
 * Task whose constructor ignores its argument and always passes kind 0.
 */
package app.core;

public final class DefaultTask extends TaskBase
{

    public DefaultTask(Object ignored)
    {
        super((byte)0);
    }
}
