/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class EventTypesSWIGJNI {}
