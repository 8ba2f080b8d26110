/*
 * Starts popping the top back stack record of a FragmentStackManager and then tells back stack
 * listeners which fragments are affected. If the back stack has records, every fragment referenced
 * by the chosen record's ops is flagged pendingPop before executePendingOperations fills the
 * records and isRecordPop lists. Those lists then drive notification: each listener in the
 * manager's pendingActions is told once per distinct fragment found in the produced records. The
 * result reports whether executePendingOperations did a pop, and it is false when the back stack
 * is empty.
 */
package app.core;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BackStackPopCallback implements BackStackCallback {

    public final FragmentStackManager fragmentManager;

    public BackStackPopCallback(FragmentStackManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final boolean prepareBackStack(ArrayList records, ArrayList isRecordPop) {
        boolean didPop;

        FragmentStackManager fm = this.fragmentManager;
        ArrayList pendingActions = fm.pendingActions;
        if (FragmentStackManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "FragmentManager has the following pending actions inside of "
                    + "prepareBackStackState: " + fm.debugName);
        }
        if (fm.backStack.isEmpty()) {
            Log.i("FragmentManager",
                    "Ignoring call to start back stack pop because the back stack is empty.");
            didPop = false;
        } else {
            // Mark every fragment of the top record as pending a pop
            fm.topBackStackRecord = (BackStackTransaction) CollectionHelpers.elementFromEnd(1, fm.backStack);
            for (SessionState2 handler : (ArrayList<SessionState2>) fm.topBackStackRecord.ops) {
                BaseFragment2 localFragment = handler.handler;
                if (localFragment != null) {
                    localFragment.pendingPop = true;
                }
            }
            didPop = fm.executePendingOperations(records, isRecordPop, -1, 0);

        }

        // Listeners are called only when the manager has listeners and at least one record was
        // produced, so an empty back stack notifies nobody.
        if (!pendingActions.isEmpty() && records.size() > 0) {
            // A single pop flag, taken from the last entry of isRecordPop, is given to every
            // callback.
            boolean isPop = (Boolean) isRecordPop.get(records.size() - 1);
            // The LinkedHashSet merges fragments that appear in several records, so each listener
            // hears about a fragment once, in first-seen order.
            Set<BaseFragment2> affectedFragments = new LinkedHashSet<>();
            for (BackStackTransaction record : (ArrayList<BackStackTransaction>) records) {
                affectedFragments.addAll(FragmentStackManager.collectFragments(record));
            }
            Iterator iterator = pendingActions.iterator();
            while (iterator.hasNext()) {
                Object pendingAction = iterator.next();
                if (pendingAction == null) {
                    Iterator<BaseFragment2> fragmentIterator = affectedFragments.iterator();
                    while (fragmentIterator.hasNext()) {
                        BaseFragment2 fragment = fragmentIterator.next();
                        throw null;
                    }
                }
                else {
                    // Each listener hears that the pop started, once for every affected fragment.
                    for (BaseFragment2 fragment : affectedFragments) {
                        ((FragmentManager.OnBackStackChangedListener) pendingAction).onBackStackChangeStarted(fragment, isPop);
                    }
                }
            }
        }

        return didPop;
    }
}
