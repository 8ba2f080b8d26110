/*
 * Participant roles, each carrying a numeric code from 0 to 4 that is stored as a byte.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public enum ParticipantRole
{
    Undefined        (0),
    Presenter        (1),
    Expert           (2),
    Viewer           (3),
    GuestSupporter   (4);

    ParticipantRole(int v)
    {
        _value = (byte)v;
    }

    public final byte _value;
}
