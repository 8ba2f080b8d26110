/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixnevan.chatviewmodel.swig;

public class ChatMessageUITypesSWIGJNI {
}
