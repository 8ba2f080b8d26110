/*
 * Declares an empty class with no fields, methods or native functions.
 */
package com.ixnevan.outgoingsessionlib.swig;

public class CompressionMethodSWIGJNI {
}
