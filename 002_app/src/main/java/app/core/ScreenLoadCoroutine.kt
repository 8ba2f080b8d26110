/*
 * Runs one of three loading jobs for a ChatTabViewModel, picked by caseIndex. Case 0 collects
 * group data from the group repository into the view model, case 1 refreshes availability, and any
 * other value watches device, contact and API state together.
 */
package app.core

class ScreenLoadCoroutine(
    val viewModel: ChatTabViewModel,
    val caseIndex: Byte) : suspend (WarningFactory) -> Any? {

    override suspend fun invoke(warningFactory: WarningFactory): Any? {
        return when (caseIndex) {
            0.toByte() -> loadGroups()
            1.toByte() -> refresh()
            else -> observeRepositories()
        }
    }

    private suspend fun loadGroups(): Any? {
        val repository: GroupRepository = viewModel.groupRepository
        // Builds the group flow from a ChatSyncCoroutine over the repository. It then moves that
        // flow onto Dispatchers2.dispatcher before collecting it with a lambda bound to the view
        // model.
        val groupFlow = SharedUtils.buffer(AlignmentMath.asBufferedFlow(
            ChatSyncCoroutine(repository, null, 5)), -1)
        val builderConstructor = CoroutineDispatchers2.instance
        val contextFlow = SharedUtils.prepareFlowContext(groupFlow, Dispatchers2.dispatcher)
        val collector = BoundSuspendLambda(viewModel, 4)

        contextFlow.collect(collector)
        return Unit
    }

    private suspend fun refresh(): Any? {
        ChatTabViewModel.DEFAULT_INDEX
        // Returns whatever refreshAvailability returns instead of Unit.
        return viewModel.refreshAvailability()
    }

    private suspend fun observeRepositories(): Any? {
        ChatTabViewModel.DEFAULT_INDEX
        val deviceState: StateMachineWrapper = viewModel.deviceRepository.state as StateMachineWrapper
        val deviceFlow = FlowMapper(deviceState, 0)
        val contactState: StateMachineWrapper = viewModel.contactRepository.state as StateMachineWrapper
        val contactFlow = FlowMapper(contactState, 1)
        val apiState: StateMachineWrapper = (viewModel.apiClient as ApiClientImpl).state
        // Each state is wrapped in a FlowMapper tagged 0, 1 or 2 and merged by FlowCombiner. The
        // result passes through a channel flow and a further mapper tagged 3, then is debounced by
        // the view model's timeout.
        val flows = arrayOf<ValueFlow>(deviceFlow, contactFlow, FlowMapper(apiState, 2))
        val transform = FlowConstants.value
        val combined = FlowCombiner(flows, 0)
        val overflowPolicy = OverflowPolicy.SUSPEND
        val emptyCoroutineContext = EmptyContext.instance
        val channelFlow = ChannelFlowImpl(combined, emptyCoroutineContext, -2, overflowPolicy)
        val timeoutMillis = UiHelpers6.toTimeoutMillis(ChatTabViewModel.timeout)
        val debounced = InputMethodMapper.debounce(FlowMapper(channelFlow, 3), timeoutMillis)
        val observer = ObserverCoroutine(2, null, 0)
        val listener = ListenerDispatcher(observer, debounced)
        val action: SessionSuspendLambda =
            SessionSuspendLambda(viewModel, null, 22)

        // Collects the debounced flow through a ListenerDispatcher that pairs it with an observer
        // coroutine, and uses a SessionSuspendLambda bound to the view model as the action.
        collectFlowSuspend(listener, action)
        return Unit
    }
}
