/*
 * Holds the shared counter that ChatEnpointTypeUI's constructors use to number constants.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

class ChatEnpointTypeUI$SwigNext
{
  static int next = 0;

  private ChatEnpointTypeUI$SwigNext() {}
}
