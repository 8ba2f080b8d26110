/*
 * Declares no members, so it offers no native entry points at all.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class ARSessionTypeSWIGJNI {
}
