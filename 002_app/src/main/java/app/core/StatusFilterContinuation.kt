/*
 * Repeats two load phases of a StatusFilterScope until a check ends the loop, writing the chosen
 * item into the two holders. Each pass awaits the Main result and then the Final result, and
 * matches Main against the id held in phase.
 */
package app.core

suspend fun StatusFilterScope.collectStatusFilter(
  item: StatusOwner,
  phase: CoroutineScopeHolder,
  result: CoroutineScopeHolder,
): Unit {
  // Repeats until one of the checks below ends the loop
  var shouldRepair = false
  // The flag is read only here, so a pass that sets it still runs to its end.
  while (!shouldRepair) {
    val flow = awaitPhase<FlowResult>(LoadPhase.Main)
    // all is true for an empty list, so an empty Main result ends the loop.
    if (flow.items.all { Helpers.isHidden(it) }) {
      shouldRepair = true
    }
    if (flow.items.any { it.isLocked() || Helpers.isOutsideBounds(it, statusManager.config, now()) }) {
      shouldRepair = true
    }
    if (flow.status == 2) {
      item.hasChanged = true
      shouldRepair = true
    }
    val deferred = awaitPhase<FlowResult>(LoadPhase.Final)
    if (deferred.items.any { it.isLocked() }) {
      shouldRepair = true
    }
    // The cast throws if phase.value is not a FlowItem.
    val queue = phase.value as FlowItem
    if (StatusComparator.isSame(flow, queue.id)) {
      val selected = flow.items.firstOrNull { it.isSelectable }
      if (selected == null) {
        shouldRepair = true
      } else {
        phase.value = selected
        result.value = selected
      }
    } else {
      result.value = flow.items.firstOrNull { it.id.isSameValue(queue.id) }
    }
  }
}
