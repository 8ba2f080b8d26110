/*
 * Declares a public class that has no members and binds nothing native.
 */
package com.ixnevan.swigcallbacklib;

public class ResultCallbackSWIGJNI {


}
