/*
 * Turns a contact-list event into an action object and passes it to the handler function currently
 * held in the MutableState. The variant byte fixes the event kind: variants 0, 3 and 4 wrap a
 * Contact in an OpenChatAction with codes 0, 3 and 2, and any other variant above 4 uses code 1.
 * Variants 1 and 2 wrap a ContactListFilter or an AccountType2 in a DeferredAction5 with codes 28
 * and 29.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ContactActionDispatcher implements Function1 {
  public final byte variant;
  /**
   * Read again on every invoke, so putting a new handler into the state redirects later events
   * without rebuilding this object.
   */
  public final MutableState state;
  public final ContactListViewModel viewModel;

  public ContactActionDispatcher(MutableState state, ContactListViewModel viewModel, byte variant) {
    this.variant = variant;
    this.state = state;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object value) {
    // The argument must have the type the variant expects, or the cast throws ClassCastException.
    switch(this.variant) {
      case 0: {
        Contact contact = (Contact)value;
        ((Function1)this.state.getValue()).invoke(new OpenChatAction(this.viewModel, contact, ((byte)0)));
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        ContactListFilter sortOrder = (ContactListFilter)value;
        ((Function1)this.state.getValue()).invoke(new DeferredAction5(this.viewModel, sortOrder, ((byte)28)));
        return kotlin.Unit.INSTANCE;
      }
      case 2: {
        AccountType2 accountType = (AccountType2)value;
        ((Function1)this.state.getValue()).invoke(new DeferredAction5(this.viewModel, accountType, ((byte)29)));
        return kotlin.Unit.INSTANCE;
      }
      case 3: {
        Contact contact = (Contact)value;
        ((Function1)this.state.getValue()).invoke(new OpenChatAction(this.viewModel, contact, ((byte)3)));
        return kotlin.Unit.INSTANCE;
      }
      case 4: {
        Contact contact = (Contact)value;
        ((Function1)this.state.getValue()).invoke(new OpenChatAction(this.viewModel, contact, ((byte)2)));
        return kotlin.Unit.INSTANCE;
      }
      default: {
        Contact contact = (Contact)value;
        ((Function1)this.state.getValue()).invoke(new OpenChatAction(this.viewModel, contact, ((byte)1)));
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
