/*
 * Declares no native methods; the class is empty.
 */
package com.ixnevan.chatviewmodel.swig;

public class EndpointUIStateSWIGJNI {
 }
