/*
 * Declares an empty class with no fields, methods or native declarations.
 */
package com.ixnevan.teamviewerlib.swig.tvaccount;

public class AccountErrorSWIGJNI {
}
