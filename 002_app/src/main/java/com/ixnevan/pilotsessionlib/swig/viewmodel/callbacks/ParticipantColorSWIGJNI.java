package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * Holds no native methods for the colour enum.
 */
public class ParticipantColorSWIGJNI {
}
