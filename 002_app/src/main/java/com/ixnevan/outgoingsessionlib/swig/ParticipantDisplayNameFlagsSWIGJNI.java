/*
 * Declares an empty class with no fields or methods to call.
 */
package com.ixnevan.outgoingsessionlib.swig;

public class ParticipantDisplayNameFlagsSWIGJNI {
}
