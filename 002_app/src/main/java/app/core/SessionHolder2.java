/*
 * Immutable holder for a single AudioManager2 reference set at construction.
 */
package app.core;

public final class SessionHolder2
{
    public final AudioManager2 audioManager;

    public SessionHolder2(AudioManager2 audioManager)
    {
        this.audioManager = audioManager;
    }
}
