/*
 * Defines a public class with no members or native declarations.
 */
package com.ixnevan.chatviewmodel.swig;

public class OwnMessageOptionsSWIGJNI {}
