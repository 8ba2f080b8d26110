/*
 * A native toolbar callback that copies a button's state onto the matching toolbar item.
 * OnCallback reads the button id through the JNI accessors and resolves it to a ButtonId constant.
 * It maps that constant to an item id in the controller, then sets the item's checked and enabled
 * values.
 */
package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.ButtonId;
import com.ixnevan.remotecontrolviewmodellib.swig.ToolbarButtonState;
import com.ixnevan.remotecontrolviewmodellib.swig.ToolbarButtonStateSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.ToolbarClientButtonStateSignalCallbackImpl;

public final class ToolbarButtonStateCallback extends ToolbarClientButtonStateSignalCallbackImpl {

  public final ToolbarButtonsController viewModel;

  public ToolbarButtonStateCallback(ToolbarButtonsController toolbarButtonsController) {
    this.viewModel = toolbarButtonsController;
  }

  @Override
  public void OnCallback(ToolbarButtonState toolbarButtonState) {
    // A null state is ignored.
    if (toolbarButtonState == null) {
      return;
    }

    int id = ToolbarButtonStateSWIGJNI.ToolbarButtonState_id_get(toolbarButtonState.m_SwigCPtr,
        toolbarButtonState);
    ButtonId[] enumConstants = ButtonId.class.getEnumConstants();
    ButtonId buttonType;
    // try the constant at the matching ordinal first, then search by value
    if (id >= enumConstants.length || id < 0 || (buttonType = enumConstants[id]).swigValue != id) {
      buttonType = null;
      for (ButtonId candidate : enumConstants) {
        if (candidate.swigValue == id) {
          buttonType = candidate;
          break;
        }
      }
      if (buttonType == null) {
        ErrorThrower2.fail("No enum " + ButtonId.class + " with value " + id);
        return;
      }
    }

    DrawableEntry buttonModel;
    // Ordinal 0 maps to item 0, 2 to 4, 3 to 3, 4 to 5 and 5 to 2; ordinal 1 and all others have
    // no item and are skipped.
    switch (buttonType.ordinal()) {
      case 0:
        buttonModel = (DrawableEntry) this.viewModel.findItemById(0);
        break;
      case 1:
        buttonModel = null;
        break;
      case 2:
        buttonModel = (DrawableEntry) this.viewModel.findItemById(4);
        break;
      case 3:
        buttonModel = (DrawableEntry) this.viewModel.findItemById(3);
        break;
      case 4:
        buttonModel = (DrawableEntry) this.viewModel.findItemById(5);
        break;
      case 5:
        buttonModel = (DrawableEntry) this.viewModel.findItemById(2);
        break;
      default:
        buttonModel = null;
        break;
    }
    if (buttonModel != null) {
      // checked takes the state's visible flag; enabled takes its enabled flag.
      buttonModel.checked.setValue(
          ToolbarButtonStateSWIGJNI.ToolbarButtonState_visible_get(toolbarButtonState.m_SwigCPtr,
              toolbarButtonState));
      buttonModel.enabled.setValue(
          ToolbarButtonStateSWIGJNI.ToolbarButtonState_enabled_get(toolbarButtonState.m_SwigCPtr,
              toolbarButtonState));
    }
  }
}
