/*
 * Declares an empty class with no fields or methods.
 */
package com.ixnevan.arsessioncommonlib.swig.callbacks;

public class ParticipantColorSWIGJNI {

}
