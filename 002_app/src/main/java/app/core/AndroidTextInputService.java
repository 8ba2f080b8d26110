/*
 * Connects a Compose text field to the Android input method. startInput stores the editor value,
 * IME options and callbacks. updateState copies each new value into every live input connection
 * and tells the InputMethodManager that the selection changed, that input must restart, or what
 * the new extracted text is. Start, stop, show and hide requests are appended to commandQueue, and
 * one posted runnable, tracked by pendingCommandRunnable, is outstanding at a time. Layout data
 * for cursor anchor info goes to the InputState under its lock, and updateState clears that data
 * again.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.ImeOptions;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class AndroidTextInputService implements ChangeListener2 {
   /**
    * Set to true by the four-argument startInput and to false by stopInput.
    */
   public boolean editorHasFocus;
   /**
    * Holds the integer copy of the last rectangle given to notifyFocusedRect; stopInput sets it
    * back to null.
    */
   public Rect focusedRect;
   /**
    * Non-null once a runnable has been posted; sendInputCommand only posts a new one while this is
    * null.
    */
   public ActionRunnable pendingCommandRunnable;
   public final View view;
   public final ContainerHolder inputMethodManager;
   public final ComposeExecutor executor;
   public Function1 onEditCommand;
   public Function1 onImeActionPerformed;
   public hz7 state;
   public ImeOptions imeOptions;
   /**
    * Holds WeakReference entries to InputConnectionRef objects; a referent may already be
    * collected, so every loop null-checks the result of get().
    */
   public final ArrayList inputConnections;
   public final ReadyValue baseInputConnection;
   public final InputState cursorAnchorInfoController;
   /**
    * Starts empty, with a backing array of 16 slots.
    */
   public final ObjectArrayList2 commandQueue;

   public AndroidTextInputService(View view, AndroidComposeView composeView, ComposeExecutor executor) {
      ContainerHolder holder = new ContainerHolder(view);
      this.view = view;
      this.inputMethodManager = holder;
      this.executor = executor;
      // These placeholder callbacks are replaced by startInput, and stopInput installs a different
      // pair.
      this.onEditCommand = new TextInputCallback((byte)10);
      this.onImeActionPerformed = new TextInputCallback((byte)11);
      // The initial state has empty text, so updateState always has a previous value to compare
      // against.
      this.state = new hz7(4, TextRange.b, "");
      this.imeOptions = ImeOptions.g;
      this.inputConnections = new ArrayList();
      WorkTaskInvoker initializer = new WorkTaskInvoker(this, (byte)5);
      this.baseInputConnection = UiHelpers6.lazy(LazyMode.NONE, initializer);
      this.cursorAnchorInfoController = new InputState(composeView, this.inputMethodManager);
      this.commandQueue = new ObjectArrayList2(0, new InputCommand[16]);
   }

   @Override
   public final void updateTextLayoutResult(hz7 value, TextLayoutResult offsetMapping, TextLayoutResult textLayoutResult, ReflectionFilterLambda toRootTransform, BoundsRect innerTextFieldBounds, BoundsRect decorationBoxBounds) {
      InputState controller = this.cursorAnchorInfoController;
      synchronized(controller.lock) {
         controller.value = value;
         controller.offsetMapping = offsetMapping;
         controller.textLayoutResult = textLayoutResult;
         controller.toRootTransform = toRootTransform;
         controller.innerTextFieldBounds = innerTextFieldBounds;
         controller.decorationBoxBounds = decorationBoxBounds;
         if (controller.monitorEnabled || controller.hasPendingImmediateRequest) {
            controller.updateCursorAnchorInfo();
         }
      }
   }

   @Override
   public final void startInput(hz7 value, ImeOptions imeOptions, OnStartInputCallback onEditCommand, MultiActionCallback onImeActionPerformed) {
      // Focus, value, options and callbacks are stored before StartInput is queued, so the queued
      // command runs after the new state is in place.
      this.editorHasFocus = true;
      this.state = value;
      this.imeOptions = imeOptions;
      this.onEditCommand = onEditCommand;
      this.onImeActionPerformed = onImeActionPerformed;
      this.sendInputCommand(InputCommand.StartInput);
   }

   @Override
   public final void startInput() {
      this.sendInputCommand(InputCommand.StartInput);
   }

   @Override
   public final void notifyFocusedRect(BoundsRect rect) {
      // Each bound is converted with MathUtils.toInt. The view is only asked to bring the rect on
      // screen while no input connection is registered, and it receives a copy rather than the
      // stored Rect.
      this.focusedRect = new Rect(MathUtils.toInt(rect.left), MathUtils.toInt(rect.top), MathUtils.toInt(rect.right), MathUtils.toInt(rect.bottom));
      if (this.inputConnections.isEmpty()) {
         Rect focused = this.focusedRect;
         if (focused != null) {
            Rect copy = new Rect(focused);
            this.view.requestRectangleOnScreen(copy);
         }
      }
   }

   @Override
   public final void updateState(hz7 oldValue, hz7 newValue) {
      // This must run before this.state is replaced, because it compares the old stored selection
      // and composition with the new ones. The result is the negation of TextRange.c on the two
      // selections, or-ed with a composition inequality.
      boolean selectionChanged = TextRange.c(this.state.selection, newValue.selection) ^ true | !ObjectUtils.areEqual(this.state.composition, newValue.composition);
      this.state = newValue;
      // Every live connection gets the new value, whichever branch below is taken.
      int count = this.inputConnections.size();

      InputConnectionRef connection;
      for(int index = 0; index < count; ++index) {
         connection = (InputConnectionRef)((WeakReference)this.inputConnections.get(index)).get();
         if (connection != null) {
            connection.state = newValue;
         }
      }

      InputState controller = this.cursorAnchorInfoController;
      synchronized(controller.lock) {
         // The layout data is cleared so that stale layout is not paired with the new value; the
         // next updateTextLayoutResult call must supply it again.
         controller.value = null;
         controller.offsetMapping = null;
         controller.textLayoutResult = null;
         controller.toRootTransform = ToStringConstants.emptyTransform;
         controller.innerTextFieldBounds = null;
         controller.decorationBoxBounds = null;
      }

      // There are three cases. If the values are equal, only the selection is reported, and only
      // when it changed. If the text differs, or only the composition changed, input restarts.
      // Otherwise, which includes a null oldValue, each active connection is updated.
      if (ObjectUtils.areEqual(oldValue, newValue)) {
         if (selectionChanged) {
            ContainerHolder holder = this.inputMethodManager;
            int selectionStart = TextRange.g(newValue.selection);
            int selectionEnd = TextRange.f(newValue.selection);
            TextRange composition = this.state.composition;
            int compositionStart;
            if (composition != null) {
               compositionStart = TextRange.g(composition.a);
            } else {
               // -1 is passed to updateSelection when there is no composition.
               compositionStart = -1;
            }

            TextRange compositionRange = this.state.composition;
            int compositionEnd;
            if (compositionRange != null) {
               compositionEnd = TextRange.f(compositionRange.a);
            } else {
               compositionEnd = -1;
            }

            ((InputMethodManager)((ReadyValue)holder.imeManager).getValue()).updateSelection((View)holder.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
         }
      } else if (oldValue != null && (!ObjectUtils.areEqual(oldValue.annotatedString.text, newValue.annotatedString.text) || TextRange.c(oldValue.selection, newValue.selection) && !ObjectUtils.areEqual(oldValue.composition, newValue.composition))) {
         // The text changed, or only the composition did: the IME has to start over.
         ContainerHolder holder = this.inputMethodManager;
         ((InputMethodManager)((ReadyValue)holder.imeManager).getValue()).restartInput((View)holder.view);
      } else {
         // Only active connections are updated. Extracted text is sent only to connections that
         // monitor it, tagged with the token that connection stored.
         count = this.inputConnections.size();

         for(int index = 0; index < count; ++index) {
            connection = (InputConnectionRef)((WeakReference)this.inputConnections.get(index)).get();
            if (connection != null) {
               hz7 current = this.state;
               ContainerHolder holder = this.inputMethodManager;
               if (connection.active) {
                  connection.state = current;
                  if (connection.monitorExtractedText) {
                     int token = connection.extractedTextToken;
                     ExtractedText extractedText = ComposeUtilsKt.toExtractedText(current);
                     ((InputMethodManager)((ReadyValue)holder.imeManager).getValue()).updateExtractedText((View)holder.view, token, extractedText);
                  }

                  TextRange composition = current.composition;
                  long selection = current.selection;
                  int compositionStart;
                  if (composition != null) {
                     compositionStart = TextRange.g(composition.a);
                  } else {
                     compositionStart = -1;
                  }

                  TextRange compositionRange = current.composition;
                  int compositionEnd = -1;
                  if (compositionRange != null) {
                     compositionEnd = TextRange.f(compositionRange.a);
                  }

                  int selectionStart = TextRange.g(selection);
                  int selectionEnd = TextRange.f(selection);
                  ((InputMethodManager)((ReadyValue)holder.imeManager).getValue()).updateSelection((View)holder.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
               }
            }
         }
      }

   }

   @Override
   public final void showSoftwareKeyboard() {
      this.sendInputCommand(InputCommand.ShowKeyboard);
   }

   @Override
   public final void stopInput() {
      this.editorHasFocus = false;
      // stopInput swaps in a placeholder callback pair that differs from the constructor's pair,
      // and clears the focused rect before queuing StopInput.
      this.onEditCommand = new TextInputCallback((byte)8);
      this.onImeActionPerformed = new TextInputCallback((byte)9);
      this.focusedRect = null;
      this.sendInputCommand(InputCommand.StopInput);
   }

   @Override
   public final void hideSoftwareKeyboard() {
      this.sendInputCommand(InputCommand.HideKeyboard);
   }

   /**
    * Commands that arrive before the posted runnable runs pile up in commandQueue. For example, a
    * hide followed by a show yields two queued entries but only one execute call.
    */
   public final void sendInputCommand(InputCommand command) {
      this.commandQueue.add(command);
      if (this.pendingCommandRunnable == null) {
         // Commands are batched; only one runnable is posted until it has run.
         ActionRunnable runnable = new ActionRunnable(this, (byte)7);
         this.executor.execute(runnable);
         this.pendingCommandRunnable = runnable;
      }

   }
}
