/*
 * An EditText that shows committed elements, each followed by ", ", and treats any text after them
 * as pending input. addElement and removeElement rebuild the whole text through updateText, which
 * also records where the committed part ends. onTextChanged reports the pending text to the
 * listener as it changes, and a deletion inside the committed part removes the whole element it
 * touches. Placing the cursor inside the committed part selects that whole element. Both ignore
 * flags are raised around the view's own setText and setSelection calls, so those calls do not
 * re-enter the change handlers.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ixnevan.teamviewerlib.annotations.OptionsActivity;

import java.util.LinkedList;

import o.MultipleElementsPickerListener;

@OptionsActivity
public class MultipleElementsPicker extends EditText
{
  private static final String _separator = ", ";
  private static final int separatorLength = _separator.length();
  private final LinkedList<CharSequence> pieces = new LinkedList<CharSequence>();
  private MultipleElementsPickerListener listener = null;
  private boolean ignoreTextChange = false;
  private boolean ignoreSelectionChange = false;
  /**
   * Length of the rebuilt text, which is the sum of each element's length plus 2; for elements
   * "ab" and "c" the text is "ab, c, " and this is 7.
   */
  private int committedLength = 0;

  public MultipleElementsPicker(Context context)
  {
    super(context);
  }

  public MultipleElementsPicker(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public MultipleElementsPicker(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @TargetApi(21)
  public MultipleElementsPicker(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
  {
    super(context, attrs, defStyle, defStyleRes);
  }

  @Override
  public Parcelable onSaveInstanceState()
  {
    Parcelable parcelable = super.onSaveInstanceState();
    // The list is copied so that later edits to the picker do not change the saved state.
    return new MultipleElementsPicker$SavedState(parcelable, committedLength, new LinkedList<CharSequence>(pieces));
  }

  @Override
  public void onRestoreInstanceState(Parcelable state)
  {
    if (!(state instanceof MultipleElementsPicker$SavedState))
    {
      super.onRestoreInstanceState(state);
      return;
    }

    MultipleElementsPicker$SavedState savedState = (MultipleElementsPicker$SavedState)state;
    super.onRestoreInstanceState(savedState.getSuperState());
    committedLength = savedState.position;
    if (savedState.elements != null)
    {
      pieces.clear();
      pieces.addAll(savedState.elements);
    }

    // The restored text may extend past the committed part, so that tail is reported again as
    // pending input, or an empty string if there is none.
    CharSequence text = getText();
    if (text.length() > committedLength)
    {
      CharSequence newElement = text.subSequence(committedLength, text.length());
      notifyElementAdded(newElement);
    }
    else
    {
      notifyElementAdded("");
    }
  }

  public void setListener(MultipleElementsPickerListener newListener)
  {
    listener = newListener;
  }

  public void addElement(CharSequence piece)
  {
    pieces.add(piece);
    updateText();
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
  {
    if (ignoreTextChange)
      return;

    // The text after the committed elements changed.
    if (start >= committedLength)
    {
      // The listener receives the entire pending string from committedLength to the end on each
      // change, not only the edited span.
      CharSequence newElement = text.subSequence(committedLength, text.length());
      notifyElementAdded(newElement);
    }
    // The user deleted some characters.
    else if (lengthBefore > lengthAfter)
    {
      // The element is removed as a whole and updateText rebuilds the text, so a partial deletion
      // inside an element is not kept.
      int elementIndex = findElementIndex(start);
      if (elementIndex < 0)
        return;

      removeElement(elementIndex);
    }
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd)
  {
    super.onSelectionChanged(selStart, selEnd);

    if (ignoreSelectionChange)
      return;

    // The selection start decides which element is selected.
    selectElementAt(selStart);
  }

  /**
   * Walks cumulative element ends, each including its separator. With "ab" and "c" the ends are 4
   * and 7, so offset 5 gives index 1, offset 0 gives 0 directly, and offset 7 finds no element and
   * gives -1.
   */
  private int findElementIndex(int pos)
  {
    if (pieces.isEmpty() || pos > committedLength)
      return -1;

    int currentPos = 0;
    int index = 0;
    if (pos != 0)
    {
      for (CharSequence piece : pieces)
      {
        currentPos += piece.length() + separatorLength;
        if (pos < currentPos)
        {
          return index;
        }
        ++index;
      }
      return -1;
    }
    return index;
  }

  private void selectElementAt(int pos)
  {
    if (pos > committedLength || pieces == null || pieces.isEmpty())
      return;

    int currentPos = 0;
    int prevPos = 0;
    // The selected range covers the element plus its trailing separator; with "ab" and "c", offset
    // 5 selects 4 to 7, which is "c, ".
    for (CharSequence piece : pieces)
    {
      prevPos = currentPos;
      currentPos += piece.length() + separatorLength;
      if (pos < currentPos)
      {
        ignoreSelectionChange = true;
        setSelection(prevPos, currentPos);
        ignoreSelectionChange = false;
        break;
      }
    }
  }

  private void removeElement(int i)
  {
    // The listener gets the removed index before the text is rebuilt.
    pieces.remove(i);
    notifyElementRemoved(i);
    updateText();
  }

  private void updateText()
  {
    // Report an empty pending input before the text is rebuilt from the elements.
    notifyElementAdded("");

    StringBuilder sb = new StringBuilder();
    for (CharSequence piece : pieces)
    {
      sb.append(piece);
      sb.append(_separator);
    }
    String text = sb.toString();
    // The rebuilt text is all committed, so no pending input remains afterwards.
    committedLength = text.length();
    ignoreTextChange = true;
    setText(text);
    ignoreTextChange = false;

    ignoreSelectionChange = true;
    // The cursor goes to the end so typing starts a new pending element.
    setSelection(committedLength);
    ignoreSelectionChange = false;
  }

  private void notifyElementAdded(CharSequence e)
  {
    if (listener != null)
    {
      listener.onElementAdded(e);
    }
  }

  private void notifyElementRemoved(int i)
  {
    if (listener != null)
    {
      listener.onElementRemoved(i);
    }
  }
}
