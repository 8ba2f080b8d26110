/*
 * Counter shared by ChangeType constructors: Added(0) sets it to 1, so Removed gets 1.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

class ListChangedArgs$ChangeType$SwigNext {
  private ListChangedArgs$ChangeType$SwigNext() {
  }

  static int next = 0;
}
