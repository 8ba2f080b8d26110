/*
 * Declares an empty final class with no members.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public final class LoginInitiator {}
