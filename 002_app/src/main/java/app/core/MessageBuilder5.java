/*
 * One builder class serves four message types, chosen by the kind byte: 0 is ItemList, 1 is
 * ApplicationState, 2 is RecordList and any other value is PhoneCallState. Each type carries a
 * single repeated list kept in elements_. Bit 0 of bitField0_ records whether that list is a
 * mutable copy this builder made and may append to in place. Merges append incoming items and copy
 * the list first when it is not owned. Build methods wrap the list as unmodifiable, give up
 * ownership and hand it to the new message. Stream parsing merges even a partly parsed message
 * before rethrowing the error.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.av4;

public final class MessageBuilder5 extends BaseRequest implements av4 {
	/**
	 * Bit 0 set means elements_ is an ArrayList or StringListImpl made by this builder. Clear
	 * means the list may be shared with a built message or be an empty constant, so it must be
	 * copied before an append.
	 */
	public int bitField0_;
	/**
	 * The constructor leaves this null, so an empty list must be assigned before any merge or
	 * build, as clone does.
	 */
	public List elements_;
	public final byte kind;

	public MessageBuilder5(final byte kind) {
		this.kind = kind;
	}

	@Override
	public final BuiltMessage build() {
		// A built message whose isInitialized check fails is rejected with UninitializedException
		// instead of being returned.
		switch (this.kind) {
			case 0: {
				final ItemList message = this.buildItemList();
				if (!message.isInitialized()) {
					throw new UninitializedException();
				}
				return message;
			}
			case 1: {
				final ApplicationState message = this.buildApplicationState();
				if (!message.isInitialized()) {
					throw new UninitializedException();
				}
				return message;
			}
			case 2: {
				final RecordList message = this.buildRecordList();
				if (!message.isInitialized()) {
					throw new UninitializedException();
				}
				return message;
			}
			default: {
				final PhoneCallState message = this.buildPhoneCallState();
				if (!message.isInitialized()) {
					throw new UninitializedException();
				}
				return message;
			}
		}
	}

	@Override
	public final Object clone() {
		switch (this.kind) {
			case 0: {
				final MessageBuilder5 messageBuilder5 = new MessageBuilder5((byte)0);
				messageBuilder5.elements_ = Collections.EMPTY_LIST;
				messageBuilder5.mergeItemList(this.buildItemList());
				return messageBuilder5;
			}
			case 1: {
				final MessageBuilder5 messageBuilder5 = new MessageBuilder5((byte)1);
				messageBuilder5.elements_ = Collections.EMPTY_LIST;
				messageBuilder5.mergeApplicationState(this.buildApplicationState());
				return messageBuilder5;
			}
			case 2: {
				final MessageBuilder5 messageBuilder5 = new MessageBuilder5((byte)2);
				messageBuilder5.elements_ = Collections.EMPTY_LIST;
				messageBuilder5.mergeRecordList(this.buildRecordList());
				return messageBuilder5;
			}
			default: {
				// Kind 3 is used even when this builder's kind is another value above 2; both
				// select PhoneCallState, whose list must be a StringList, hence
				// StringListImpl.EMPTY.
				final MessageBuilder5 messageBuilder5 = new MessageBuilder5((byte)3);
				messageBuilder5.elements_ = StringListImpl.EMPTY;
				messageBuilder5.mergePhoneCallState(this.buildPhoneCallState());
				return messageBuilder5;
			}
		}
	}

	@Override
	public final BaseRequest mergeFromStream(final CodedInput codedInput, final ExtensionRegistry2 extensionRegistry2) throws ParseException {
		switch (this.kind) {
			case 0: {
				ItemList partialMessage = null;
				ItemList parsedMessage;
				try {
					try {
						// Calling getClass on PARSER only throws if it is null; the message
						// constructor does the actual reading.
						ItemList.PARSER.getClass();
						parsedMessage = new ItemList(codedInput, extensionRegistry2);
					} catch (ParseException ex) {
						// A ParseException carries whatever was read before the failure. The outer
						// handler merges that partial message so the builder keeps those items,
						// then rethrows the same exception. Other throwables propagate without
						// merging anything.
						partialMessage = (ItemList)ex.unfinishedMessage;
						throw ex;
					}
				} catch (Throwable ex) {
					if (partialMessage != null) {
						this.mergeItemList(partialMessage);
					}
					throw ex;
				}
				this.mergeItemList(parsedMessage);
				return this;
			}
			case 1: {
				ApplicationState partialMessage = null;
				ApplicationState parsedMessage;
				try {
					try {
						ApplicationState.PARSER.getClass();
						parsedMessage = new ApplicationState(codedInput, extensionRegistry2);
					} catch (ParseException ex) {
						partialMessage = (ApplicationState)ex.unfinishedMessage;
						throw ex;
					}
				} catch (Throwable ex) {
					if (partialMessage != null) {
						this.mergeApplicationState(partialMessage);
					}
					throw ex;
				}
				this.mergeApplicationState(parsedMessage);
				return this;
			}
			case 2: {
				RecordList partialMessage = null;
				RecordList parsedMessage;
				try {
					try {
						RecordList.PARSER.getClass();
						parsedMessage = new RecordList(codedInput, extensionRegistry2);
					} catch (ParseException ex) {
						partialMessage = (RecordList)ex.unfinishedMessage;
						throw ex;
					}
				} catch (Throwable ex) {
					if (partialMessage != null) {
						this.mergeRecordList(partialMessage);
					}
					throw ex;
				}
				this.mergeRecordList(parsedMessage);
				return this;
			}
			default: {
				PhoneCallState partialMessage = null;
				PhoneCallState parsedMessage;
				try {
					try {
						PhoneCallState.PARSER.getClass();
						// PhoneCallState is read without the extension registry.
						parsedMessage = new PhoneCallState(codedInput);
					} catch (ParseException ex) {
						partialMessage = (PhoneCallState)ex.unfinishedMessage;
						throw ex;
					}
				} catch (Throwable ex) {
					if (partialMessage != null) {
						this.mergePhoneCallState(partialMessage);
					}
					throw ex;
				}
				this.mergePhoneCallState(parsedMessage);
				return this;
			}
		}
	}

	@Override
	public final BaseRequest mergeFromBytes(final TypeBinding typeBinding) {
		switch (this.kind) {
			case 0: {
				this.mergeItemList((ItemList)typeBinding);
				return this;
			}
			case 1: {
				this.mergeApplicationState((ApplicationState)typeBinding);
				return this;
			}
			case 2: {
				this.mergeRecordList((RecordList)typeBinding);
				return this;
			}
			default: {
				this.mergePhoneCallState((PhoneCallState)typeBinding);
				return this;
			}
		}
	}

	public ItemList buildItemList() {
		final ItemList messageBody = new ItemList(this);
		// If the builder owns a mutable copy, it is wrapped unmodifiable and ownership is cleared.
		// Later merges then copy before appending and never change the list the message now holds.
		// For example, after two merges bit 0 is 1; build wraps the ArrayList and resets bit 0 to
		// 0.
		if ((this.bitField0_ & 0x1) == 0x1) {
			this.elements_ = Collections.unmodifiableList(this.elements_);
			this.bitField0_ &= 0xFFFFFFFE;
		}
		messageBody.items = this.elements_;
		return messageBody;
	}

	public ApplicationState buildApplicationState() {
		final ApplicationState messageBody = new ApplicationState(this);
		if ((this.bitField0_ & 0x1) == 0x1) {
			this.elements_ = Collections.unmodifiableList(this.elements_);
			this.bitField0_ &= 0xFFFFFFFE;
		}
		messageBody.items = this.elements_;
		return messageBody;
	}

	public PhoneCallState buildPhoneCallState() {
		final PhoneCallState messageBody = new PhoneCallState(this);
		if ((this.bitField0_ & 0x1) == 0x1) {
			// The string-list variant uses the list's own unmodifiable view rather than
			// Collections.unmodifiableList.
			this.elements_ = ((StringList)this.elements_).unmodifiableView();
			this.bitField0_ &= 0xFFFFFFFE;
		}
		messageBody.items = (StringList)this.elements_;
		return messageBody;
	}

	public RecordList buildRecordList() {
		final RecordList messageBody = new RecordList(this);
		if ((this.bitField0_ & 0x1) == 0x1) {
			this.elements_ = Collections.unmodifiableList(this.elements_);
			this.bitField0_ &= 0xFFFFFFFE;
		}
		messageBody.items = this.elements_;
		return messageBody;
	}

	public void mergeItemList(final ItemList itemList) {
		// Merging the default instance does nothing, not even the unknown-fields concatenation.
		if (itemList == ItemList.DEFAULT_INSTANCE) {
			return;
		}
		if (!itemList.items.isEmpty()) {
			// An empty builder list is replaced by the incoming list itself, without copying. It
			// is marked not owned so that a later append copies it first.
			if (this.elements_.isEmpty()) {
				this.elements_ = itemList.items;
				this.bitField0_ &= 0xFFFFFFFE;
			} else {
				// Example: the builder holds [a] from an earlier merge with bit 0 clear. Merging
				// [b] copies [a] into a new ArrayList, sets bit 0 and appends, giving [a, b]. A
				// third merge then appends in place.
				if ((this.bitField0_ & 0x1) != 0x1) {
					this.elements_ = new ArrayList<>(this.elements_);
					this.bitField0_ |= 0x1;
				}
				this.elements_.addAll(itemList.items);
			}
		}
		// Unknown fields are concatenated even when the incoming item list is empty.
		this.unknownFields = this.unknownFields.concat(itemList.unknownFields);
	}

	public void mergeApplicationState(final ApplicationState applicationState) {
		if (applicationState == ApplicationState.DEFAULT_INSTANCE) {
			return;
		}
		if (!applicationState.items.isEmpty()) {
			if (this.elements_.isEmpty()) {
				this.elements_ = applicationState.items;
				this.bitField0_ &= 0xFFFFFFFE;
			} else {
				if ((this.bitField0_ & 0x1) != 0x1) {
					this.elements_ = new ArrayList<>(this.elements_);
					this.bitField0_ |= 0x1;
				}
				this.elements_.addAll(applicationState.items);
			}
		}
		this.unknownFields = this.unknownFields.concat(applicationState.unknownFields);
	}

	public void mergePhoneCallState(final PhoneCallState phoneCallState) {
		if (phoneCallState == PhoneCallState.DEFAULT_INSTANCE) {
			return;
		}
		if (!phoneCallState.items.isEmpty()) {
			if (((StringList)this.elements_).isEmpty()) {
				this.elements_ = phoneCallState.items;
				this.bitField0_ &= 0xFFFFFFFE;
			} else {
				if ((this.bitField0_ & 0x1) != 0x1) {
					// The copy is a StringListImpl, so the list keeps the StringList type that
					// buildPhoneCallState casts to.
					this.elements_ = new StringListImpl((StringList)this.elements_);
					this.bitField0_ |= 0x1;
				}
				((StringList)this.elements_).addAll(phoneCallState.items);
			}
		}
		this.unknownFields = this.unknownFields.concat(phoneCallState.unknownFields);
	}

	public void mergeRecordList(final RecordList recordList) {
		if (recordList == RecordList.DEFAULT_INSTANCE) {
			return;
		}
		if (!recordList.items.isEmpty()) {
			if (this.elements_.isEmpty()) {
				this.elements_ = recordList.items;
				this.bitField0_ &= 0xFFFFFFFE;
			} else {
				if ((this.bitField0_ & 0x1) != 0x1) {
					this.elements_ = new ArrayList<>(this.elements_);
					this.bitField0_ |= 0x1;
				}
				this.elements_.addAll(recordList.items);
			}
		}
		this.unknownFields = this.unknownFields.concat(recordList.unknownFields);
	}
}
