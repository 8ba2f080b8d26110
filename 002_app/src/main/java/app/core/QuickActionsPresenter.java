/*
 * Presenter that builds a fixed list of six quick actions for a session. They are the
 * ctrl-alt-del, lock and reboot entries (named by their resource ids), a disable-input item, and
 * two block-input actions, each with text and icon states, an availability state and a click
 * handler. The first three take availability from the session's message router, and the block
 * actions combine session input data with black-screen state from stateHolder. The list is built
 * once in the constructor, an activity can be attached later, and onCleared releases the native
 * view model.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IQuickActionsViewModel;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class QuickActionsPresenter extends CloseableHolder implements QuickActionsContract {
    public final ArrayList actionItems;
    public RCClientActivity activity;
    public final MultiWrapper session;
    public final IQuickActionsViewModel viewModel;

    public QuickActionsPresenter(MultiWrapper session, MultiTypeHolder stateHolder, IQuickActionsViewModel viewModel) {
        this.session = session;
        this.viewModel = viewModel;
        this.actionItems = new ArrayList();
        // Each flow entry gets its id (0, 1, 2), text and icon resource ids, the router's enable
        // state and a QuickActionHandler whose kind byte equals that id.
        MutableLiveState ctrlAltDelText = new MutableLiveState(Integer.valueOf(R.string.tv_session_toolbar_info_button_ctrl_alt_del));
        MutableLiveState ctrlAltDelIcon = new MutableLiveState(Integer.valueOf(R.drawable.quick_action_ctrl_alt_del));
        // The router's own state object is used, so later changes to it show in this item.
        MutableLiveState ctrlAltDelEnableState = ((SessionController) session.target).messageRouter.ctrlAltDelState;
        QuickActionHandler ctrlAltDelHandler = new QuickActionHandler(this, (byte) 0);
        this.actionItems.add(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0, ctrlAltDelText, ctrlAltDelIcon, ctrlAltDelEnableState, ctrlAltDelHandler));
        MutableLiveState lockText = new MutableLiveState(Integer.valueOf(R.string.tv_action_lock_computer));
        MutableLiveState lockIcon = new MutableLiveState(Integer.valueOf(R.drawable.quick_action_lock_screen));
        MutableLiveState lockEnableState = ((SessionController) session.target).messageRouter.lockState;
        QuickActionHandler lockHandler = new QuickActionHandler(this, (byte) 1);
        this.actionItems.add(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(1, lockText, lockIcon, lockEnableState, lockHandler));
        MutableLiveState rebootText = new MutableLiveState(Integer.valueOf(R.string.tv_action_RemoteReboot));
        MutableLiveState rebootIcon = new MutableLiveState(Integer.valueOf(R.drawable.quick_action_reboot));
        MutableLiveState rebootEnableState = ((SessionController) session.target).messageRouter.rebootState;
        QuickActionHandler rebootHandler = new QuickActionHandler(this, (byte) 2);
        this.actionItems.add(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(2, rebootText, rebootIcon, rebootEnableState, rebootHandler));
        // buildDisableInputData is called again for each block action below rather than reusing
        // this result.
        MutableLiveState disableInputData = session.buildDisableInputData();
        this.actionItems.add(new DisableInputItem(disableInputData));
        MutableLiveState partialSelectionRaw = new MutableLiveState(Integer.valueOf(R.string.tv_action_BlockRemoteInput_Block));
        MutableLiveState regionIcon = new MutableLiveState(Integer.valueOf(R.drawable.quick_action_disable_user_input));
        CombinedLiveState blackScreen = stateHolder.observeBlackScreen();
        MutableLiveState rcState = stateHolder.combineLiveData();
        // Id 3: defaults 64 (0x40) drops the description, which is null here anyway. The toggle is
        // the black-screen state, and the active state comes from combineLiveData.
        this.actionItems.add(createQuickAction(this, 3, partialSelectionRaw, regionIcon, session.buildDisableInputData(), blackScreen, rcState, null, new QuickActionsBlockCheck(stateHolder, this, (byte) 0), 64));
        MutableLiveState blackScreenRaw = new MutableLiveState(Integer.valueOf(R.string.tv_action_BlockRemoteInput_MonitorOff));
        MutableLiveState blackScreenIcon = new MutableLiveState(Integer.valueOf(R.drawable.quick_action_show_black_screen));
        MutableLiveState blackScreenDescription = new MutableLiveState(Integer.valueOf(R.string.tv_action_BlockRemoteInput_UnBlocked_Description));
        CombinedLiveState regionBlackScreen = stateHolder.observeBlackScreen();
        // Id 4: defaults 16 (0x10) swaps the null toggle for a constant false state. The
        // description is kept, and the black-screen state serves as the active state.
        this.actionItems.add(createQuickAction(this, 4, blackScreenRaw, blackScreenIcon, session.buildDisableInputData(), null, regionBlackScreen, blackScreenDescription, new QuickActionsBlockCheck(stateHolder, this, (byte) 1), 16));
    }

    // Bit 0x10 replaces the toggle state with a constant false state, bit 0x40 drops the description.
    public static DualLiveDataState createQuickAction(QuickActionsPresenter presenter, int id, MutableLiveState text, MutableLiveState icon, MutableLiveState availability, CombinedLiveState toggleState, MutableLiveState activeState, MutableLiveState description, Function0 onClick, int defaults) {
        // Other bits are ignored; defaults 80 sets both 0x10 and 0x40.
        MutableLiveState state = (defaults & 0x10) != 0 ? new MutableLiveState(Boolean.FALSE) : toggleState;
        MutableLiveState descriptionState = (defaults & 0x40) != 0 ? null : description;
        return new DualLiveDataState(id, text, icon, availability, state, activeState, descriptionState, onClick);
    }

    @Override
    public final void attachActivity(RCClientActivity activity) {
        // activity stays null until this is called.
        this.activity = activity;
    }

    @Override
    public final ArrayList getActionItems() {
        // Returns the list itself, not a copy, so callers see the same six items.
        return this.actionItems;
    }

    @Override
    public final void onCleared() {
        // Releases the native view model; the action list is left as is.
        this.viewModel.release();
    }
}
