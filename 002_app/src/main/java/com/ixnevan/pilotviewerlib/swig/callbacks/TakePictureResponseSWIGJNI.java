/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public class TakePictureResponseSWIGJNI { }
