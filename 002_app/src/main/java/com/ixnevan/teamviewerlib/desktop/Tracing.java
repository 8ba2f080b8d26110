/*
 * Declares an empty final class with no members or behavior.
 */
package com.ixnevan.teamviewerlib.desktop;

public final class Tracing {}
