/*
 * Text field whose text is a prefix of chosen elements, each written as the element plus ", ",
 * followed by free text the user types as a filter. elementsTextLength marks where the prefix
 * ends. An edit after it sends the suffix to the listener as a filter, a deletion inside it
 * removes the element there, and a cursor inside it selects a whole element. updateText rebuilds
 * the prefix after any change to elements. Saved state carries the prefix length and a copy of the
 * elements.
 */
package com.ixnevan.chatviewlib.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import java.util.Iterator;
import java.util.LinkedList;

import app.core.ChatFilterListener;
import app.core.ItemsSavedState;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

public final class MultipleElementsPicker extends AppCompatMultiAutoCompleteTextView {
   /**
    * Raw list; each item is cast to CharSequence wherever it is read.
    */
   public final LinkedList elements = new LinkedList();
   public int elementsTextLength;
   public ChatFilterListener listener;
   /**
    * Set only around this class's own setText and setSelection calls, which call back into
    * onTextChanged and onSelectionChanged and would otherwise be handled as user edits.
    */
   public boolean ignoreTextChange;
   public boolean ignoreSelectionChange;

   public final void updateText() {
      ChatFilterListener currentListener = this.listener;
      if (currentListener != null) {
         // The filter is reset first because the rebuilt text holds no typed filter.
         currentListener.onFilterChanged("");
      }

      StringBuilder builder = new StringBuilder();

      CharSequence element;
      // Example: elements Ann and Bob give "Ann, Bob, " with length 10 and the cursor at 10. An
      // empty list gives "" and length 0.
      for(Iterator iterator = this.elements.iterator(); iterator.hasNext(); builder.append(", ")) {
         Object item = iterator.next();
         // A null element throws NullPointerException here.
         item.getClass();
         element = (CharSequence)item;
         builder.append(element);
      }

      String text = builder.toString();
      this.elementsTextLength = text.length();
      this.ignoreTextChange = true;
      this.setText(text);
      this.ignoreTextChange = false;
      this.ignoreSelectionChange = true;
      this.setSelection(this.elementsTextLength);
      this.ignoreSelectionChange = false;
   }

   public final int getElementsSize() {
      return this.elements.size();
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      Parcelable superState = super.onSaveInstanceState();
      // The list is copied so later changes to elements do not alter the saved state. A null
      // superclass state gives null.
      return superState != null ? new ItemsSavedState(superState, this.elementsTextLength, new LinkedList(this.elements)) : null;
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      // A null state throws NullPointerException.
      state.getClass();
      if (state instanceof ItemsSavedState) {
         ItemsSavedState savedState = (ItemsSavedState)state;
         super.onRestoreInstanceState(savedState.getSuperState());
         this.elementsTextLength = savedState.index;
         this.elements.clear();
         this.elements.addAll(savedState.items);
         // The superclass restores the text, which may hold typed filter text after the prefix.
         // That suffix is sent as the filter; otherwise an empty filter is sent.
         CharSequence text = this.getText();
         if (text != null && text.length() > this.elementsTextLength) {
            CharSequence filter = text.subSequence(this.elementsTextLength, text.length());
            ChatFilterListener currentListener = this.listener;
            if (currentListener != null) {
               currentListener.onFilterChanged(filter);
            }
         } else {
            ChatFilterListener currentListener = this.listener;
            if (currentListener != null) {
               currentListener.onFilterChanged("");
            }
         }
      } else {
         super.onRestoreInstanceState(state);
      }

   }

   public final void setListener(ChatFilterListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onSelectionChanged(int selStart, int selEnd) {
      super.onSelectionChanged(selStart, selEnd);
      // A cursor at exactly elementsTextLength finds no element, since the last element's end
      // equals that length, so the typing position after the prefix is left alone.
      if (!this.ignoreSelectionChange && selStart <= this.elementsTextLength && this.elements != null && !this.elements.isEmpty()) {
         // A cursor inside the element list selects the whole element it falls into
         int start = 0;
         int end = 0;
         Iterator iterator = this.elements.iterator();
         iterator.getClass();

         boolean found;
         while(true) {
            if (iterator.hasNext()) {
               start = end;
               Object item = iterator.next();
               item.getClass();
               CharSequence element = (CharSequence)item;
               // Each element spans its length plus 2 for ", ". With Ann and Bob the spans are 0
               // to 5 and 5 to 10. selStart 6 skips Ann (end 5) and stops at Bob, selecting 5 to
               // 10 including its separator.
               end += element.length() + 2;
               if (end <= selStart) {
                  continue;
               }

               found = true;
               break;
            }

            found = false;
            break;
         }

         if (found) {
            this.ignoreSelectionChange = true;
            this.setSelection(start, end);
            this.ignoreSelectionChange = false;
         }
      }

   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
      text.getClass();
      if (!this.ignoreTextChange) {
         // At or after the prefix end the edit only changed the filter, so the listener gets the
         // text from the prefix end onward.
         if (start >= this.elementsTextLength) {
            CharSequence filter = text.subSequence(this.elementsTextLength, text.length());
            ChatFilterListener currentListener = this.listener;
            if (currentListener != null) {
               currentListener.onFilterChanged(filter);
               return;
            }
         } else if (lengthBefore > lengthAfter) {
            // Deleting inside the element list removes the element at the edit position
            LinkedList currentElements = this.elements;
            // Only deletions inside the prefix are handled; an insertion or replacement there that
            // does not shrink the text gets no handling. An index left at -1 means no element
            // matched.
            byte notFound = -1;
            int index = -1;
            if (!currentElements.isEmpty() && start <= this.elementsTextLength) {
               if (start == 0) {
                  index = 0;
               } else {
                  index = 0;
                  int elementEnd = 0;
                  Iterator iterator = currentElements.iterator();

                  while(true) {
                     if (!iterator.hasNext()) {
                        index = notFound;
                        break;
                     }

                     // elementEnd becomes the end of the current element's span, and the first
                     // element whose end passes start is the one removed. With "Ann, Bob, ", a
                     // deletion at 7 passes Ann (end 5) and stops at Bob, index 1. A deletion at
                     // 4, in Ann's separator, removes Ann.
                     elementEnd += 2;
                     Object item = iterator.next();
                     item.getClass();
                     CharSequence element = (CharSequence)item;
                     elementEnd += element.length();
                     if (start < elementEnd) {
                        break;
                     }

                     ++index;
                  }
               }
            }

            if (index >= 0) {
               // The listener gets the removed index before updateText rebuilds the prefix from
               // the remaining elements, dropping any partly deleted text and clearing the filter.
               currentElements.remove(index);
               ChatFilterListener currentListener = this.listener;
               if (currentListener != null) {
                  currentListener.onEndpointDeselected(index);
               }

               this.updateText();
            }
         }
      }

   }

   public MultipleElementsPicker(Context context, AttributeSet attrs) {
      // defStyleAttr 0 means no default style attribute is applied.
      super(context, attrs, 0);
   }

   public MultipleElementsPicker(Context context) {
      super(context);
   }
}
