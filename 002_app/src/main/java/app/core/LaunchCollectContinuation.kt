package app.core

import kotlinx.coroutines.withContext

/**
 * Sets the animation target for the given channel and runs the animation.
 */
internal suspend fun animateChannel(scroller: EdgeEffectScroller, state: AnimatedFloatState, host: SessionHost, channel: SessionChannel, time: Long, job: JobRef) {
	// The target must be set before runAnimation so that every frame moves toward it.
	state.target = host.computeTarget(channel, time)
	state.runAnimation(
		{ host.onAnimationFrame(state, job, scroller) },
		{ host.onAnimationEnd(state, channel) }
	)
}

/**
 * Waits for the all-devices pager and makes it the current one if the request is still up to date.
 */
internal suspend fun awaitAllDevicesPage(controller: DeviceListController, pager: StatefulController, request: RequestToken, requestTime: Long, browse: BrowseContext, previous: StatefulController) {
	controller.applyDistinctIfNeeded(pager)
	// This suspends until the pager reports idle. Other requests can run meanwhile, so the
	// staleness check must come after this call.
	RemoteSessionLauncher.awaitFirst(pager.pagingFlow) { it.isIdle }
	// A newer request or another pager has taken over in the meantime
	if (request.stale || requestTime != controller.lastUpdateTime || controller.filter != browse || controller.allDevicesPager !== previous) {return}
	// The old job is cancelled before the swap, so only one collector ever observes all-devices
	// paging.
	controller.allDevicesJob?.cancel(null)
	controller.allDevicesPager = pager
	controller.observeAllDevices(pager)
}

/**
 * Waits for the search pager and makes it the current one if the request is still up to date.
 */
internal suspend fun awaitSearchPage(controller: DeviceListController, pager: StatefulController, request: RequestToken, requestTime: Long, query: SearchQuery, previous: StatefulController) {
	controller.applyDistinctIfNeeded(pager)
	RemoteSessionLauncher.awaitFirst(pager.pagingFlow) { it.isIdle }
	// A newer request or another pager has taken over in the meantime
	if (request.stale || requestTime != controller.lastRequestTime || controller.filter != query.filter || controller.searchPager !== previous) {return}
	controller.searchJob?.cancel(null)
	// The query is stored only once the search result is accepted, so a stale search never changes
	// it.
	controller.query = query
	controller.searchPager = pager
	controller.observeSearch(pager)
}

/**
 * Asks the classifier for a suggested selection and applies it if the text and measurer did not change meanwhile.
 */
internal suspend fun applySuggestedSelection(helper: TextClassifierHelper, text: String, range: PackedTextRange, previous: PackedTextRange?, measurer: TextMeasurer, controller: PlaybackController) {
	val helperImpl = helper as TextClassifierHelperImpl
	// Empty text or a collapsed range skips the classifier, which otherwise runs on its own
	// context.
	val suggested = if (text.isNotEmpty() && !range.collapsed) {
		withContext(helperImpl.classifierContext) { helperImpl.suggestSelection(range, text) }
	} else {
		null
	}
	if (suggested == null) {return}
	val packedValue = suggested.packedValue
	// Map both ends of the suggested range and pack them again
	val mapped = ViewUtils.packRange(measurer.mapOffset((packedValue shr 32).toInt()), measurer.mapOffset((packedValue and 0xffffffffL).toInt()))
	// The result is dropped if it equals the previous selection, or if the text or the measurer
	// changed during the suspension.
	if (PackedTextRange(mapped) == previous || controller.currentValue().content.text != text || measurer != controller.measurer) {return}
	controller.onValueChange.invoke(PlaybackController.createValue(controller.currentValue().content, mapped))
	controller.lastSuggestedRange = PackedTextRange(mapped)
}
