/*
 * A horizontal, non-reversed linear layout manager that reports to the ScrollController whether
 * the list is scrollable after each m0 pass. lastPosition keeps the position from the last
 * accepted pass and decides whether a later pass may update the reported state.
 */
package com.ixnevan.remotecontrolviewlib.guielement

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.a

import app.core.ob6
import app.core.ub6

import shared.ScrollController
import shared.ScrollableState

class TVLinearLayoutManager(context: Context, private val scrollController: ScrollController) :
    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    /**
     * No position can exceed Int.MAX_VALUE, so the first pass is never skipped.
     */
    private var lastPosition = Int.MAX_VALUE

    override fun m0(recycler: ob6, state: ub6) {
        super.m0(recycler, state)
        val lastCompletelyVisibleView = W0(G() - 1, -1, true, false)
        val lastCompletelyPos = if (lastCompletelyVisibleView == null) -1 else a.O(lastCompletelyVisibleView)
        // Unless state.f is set, a pass whose position grew past the stored one is skipped. For
        // example, with lastPosition 4 and a new value of 6, the scrollable state stays as it was.
        if (!state.f &&
            lastCompletelyPos > lastPosition
        ) {
            return
        }
        lastPosition = lastCompletelyPos

        // The visible range is looked up again; the list is scrollable when fewer items are
        // completely visible than it holds
        val last = W0(G() - 1, -1, true, false)?.let { a.O(it) } ?: -1
        val first = W0(0, G(), true, false)?.let { a.O(it) } ?: -1
        // For example, first 0 and last 3 give 4 items, so if N() returns 10 the list is
        // Scrollable. When both lookups give -1, the count is 1.
        val scrollable = last - first + 1 < N()

        scrollController.setScrollableState(if (scrollable) ScrollableState.Scrollable else ScrollableState.NonScrollable, false)
    }
}
