/*
 * Declares no native methods; ParticipantColor converts its values entirely in Java.
 */
package com.ixnevan.pilot.toolbar.swig.callbacks;

public class ParticipantColorSWIGJNI {
}
