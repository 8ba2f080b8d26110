/*
 * Declares an empty class in this package, with no fields or methods.
 */
package com.ixnevan.teamviewerlib.swig.tvclientstatistics;

public class IGeneralStatisticsSenderSWIGJNI {}
