/*
 * Runs one of thirty coroutine bodies, chosen by stateId, each bound to a target object of the
 * matching type. A caller invokes the instance with a scope and a continuation. invoke builds a
 * fresh copy through create, which casts target to the type that stateId expects, and starts that
 * copy with invokeSuspend. Each body runs up to its one suspending call and sets label just before
 * it, so a resumption skips straight to handling the delivered result. The bodies load account,
 * invitation and device results into view models, collect from or emit to flows, and run
 * animations, delays and background work.
 */
package app.core

import kotlin.Unit
import kotlin.jvm.functions.Function2

import androidx.compose.material3.internal.ripple.RippleNode
import com.ixnevan.apidefinitions.account.models.Account
import com.ixnevan.apidefinitions.account.models.AccountRights
import com.ixnevan.apidefinitions.account.models.CompanyPermission
import com.ixnevan.apidefinitions.contacts.models.CreatePersonalInvitationResult
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitation
import com.ixnevan.apidefinitions.legacydevices.models.Device
import com.ixnevan.apidefinitions.legacydevices.models.DeviceMeta
import com.ixnevan.remotecontrolviewlib.activity.ConditionalAccessAuthenticationResponseFeedbackActivity
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication

/**
 * Suspend lambda shared by several call sites: [stateId] selects the body to run
 * and [target] is the object that body works on.
 */
class StateContinuation2(val target: Any, completion: ContinuationHandle?, val stateId: Byte) :
   BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

   // Set once the body has been started; a later call is a resumption.
   var label: Boolean = false

   /**
    * Ignores value and returns a new instance bound to completion that shares target and stateId
    * but starts with label false. The cast for each id makes a target of the wrong type fail here
    * with ClassCastException rather than inside the body. Any id outside 0 to 28 falls to the else
    * branch and is rebuilt as id 29, so an id of 40, for example, runs the PollingModel body.
    */
   override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
      when (stateId.toInt()) {
         0 -> return StateContinuation2(target as StateSubscriber, completion, 0)
         1 -> return StateContinuation2(target as StateListener, completion, 1)
         2 -> return StateContinuation2(target as InviteContactViewModel, completion, 2)
         3 -> return StateContinuation2(target as AddRemoteDeviceViewModel, completion, 3)
         4 -> return StateContinuation2(target as RemoteControlApplication, completion, 4)
         5 -> return StateContinuation2(target as AnimatedFloat, completion, 5)
         6 -> return StateContinuation2(target as AdminRightsViewModel, completion, 6)
         7 -> return StateContinuation2(target as AdminRightsSettingsViewModel, completion, 7)
         8 -> return StateContinuation2(target as ConditionalAccessAuthenticationResponseFeedbackActivity, completion, 8)
         9 -> return StateContinuation2(target as EmailActionHost, completion, 9)
         10 -> return StateContinuation2(target as StreamBindingModel, completion, 10)
         11 -> return StateContinuation2(target as TimedStateModel, completion, 11)
         12 -> return StateContinuation2(target as PendingOperation, completion, 12)
         13 -> return StateContinuation2(target as SessionModel, completion, 13)
         14 -> return StateContinuation2(target as ToggleModel, completion, 14)
         15 -> return StateContinuation2(target as ProducerFlow, completion, 15)
         16 -> return StateContinuation2(target as PendingFlow, completion, 16)
         17 -> return StateContinuation2(target as CombinedStateModel, completion, 17)
         18 -> return StateContinuation2(target as EventScreen, completion, 18)
         19 -> return StateContinuation2(target as FlagOwner, completion, 19)
         20 -> return StateContinuation2(target as VisibilityOwner, completion, 20)
         21 -> return StateContinuation2(target as SyncTask, completion, 21)
         22 -> return StateContinuation2(target as ScrollAnimationOwner, completion, 22)
         23 -> return StateContinuation2(target as BackgroundTaskOwner, completion, 23)
         24 -> return StateContinuation2(target as ScopedSourceOwner, completion, 24)
         25 -> return StateContinuation2(target as DataFlow, completion, 25)
         26 -> return StateContinuation2(target as RippleNode, completion, 26)
         27 -> return StateContinuation2(target as DeferredTask, completion, 27)
         28 -> return StateContinuation2(target as ReadyStateOwner, completion, 28)
         else -> return StateContinuation2(target as PollingModel, completion, 29)
      }
   }

   /**
    * Entry point for starting the lambda: p1 is the scope and p2 the caller's continuation. The
    * cast of p1 only checks its type, because create does not use value. Each call works on a
    * fresh copy, so the label of this instance is left untouched.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      val suspended = SuspendMarker.COROUTINE_SUSPENDED
      val unit = Unit
      when (stateId.toInt()) {
         // These bodies never complete normally.
         0, 1, 18 -> {
            (create(p1 as LaunchScope, p2 as ContinuationHandle) as StateContinuation2).invokeSuspend(unit)
            // For ids 0, 1 and 18 the value returned by invokeSuspend is dropped, and
            // COROUTINE_SUSPENDED is reported to the caller in each case.
            return suspended
         }
         // Id 12 differs only in expecting an EmitterScope as p1. The body's return value, either
         // the suspended marker or unit, is passed back as is.
         12 -> return (create(p1 as EmitterScope, p2 as ContinuationHandle) as StateContinuation2).invokeSuspend(unit)
         else -> return (create(p1 as LaunchScope, p2 as ContinuationHandle) as StateContinuation2).invokeSuspend(unit)
      }
   }

   /**
    * Resumption rule shared by the bodies: on the first call label is false, and the body sets it
    * to true right before its suspending call, returning COROUTINE_SUSPENDED if that call
    * suspends. When the awaited work finishes, this same method is called again with the outcome
    * in result, and the label check sends control to the resumed branch. If label were set after
    * the call instead, a resumption would run the body's start again.
    */
   override fun invokeSuspend(result: Any?): Any? {
      val unit = Unit
      val suspended = SuspendMarker.COROUTINE_SUSPENDED
      when (stateId.toInt()) {
         0 -> {
            val subscriber = target as StateSubscriber
            if (label) {
               // A resumption of this body is not expected, so any value that arrives here is
               // turned into an error through ResumeErrors.nothingValue.
               throw ResumeErrors.nothingValue(result)
            }
            // If result carries a failure, it is rethrown here before any work starts.
            ResultChecks.throwOnFailure(result)
            val state = subscriber.source.stateFlow()
            val collector = StateSubscriberCollector(subscriber, 0)
            label = true
            // Returns suspended whatever collect gives back; the collector, bound to the
            // subscriber, receives each state from stateFlow.
            state.collect(collector, this)
            return suspended
         }
         1 -> {
            val listener = target as StateListener
            if (label) {
               throw ResumeErrors.nothingValue(result)
            }
            ResultChecks.throwOnFailure(result)
            val state = listener.provider.states()
            // Same pattern as id 0, but it reads listener.provider.states() and hands each value
            // to a StateListenerCollector bound to the listener.
            val collector = StateListenerCollector(listener, 0)
            label = true
            state.collect(collector, this)
            return suspended
         }
         2 -> {
            val viewModel = target as InviteContactViewModel
            val outcome: Any?
            if (label) {
               ResultChecks.throwOnFailure(result)
               // On resumption the repository outcome arrives wrapped in a ResultBox and is
               // unwrapped here, so both paths reach the checks below with the same kind of value.
               outcome = (result as ResultBox).value
            } else {
               ResultChecks.throwOnFailure(result)
               val repository = viewModel.contactsRepository
               val uiState = viewModel.uiState
               // Email, group and message are read from the current uiState when the request is
               // built; changing uiState later does not alter the request already sent.
               val email = (uiState.value as InviteContactState).email
               val group = (uiState.value as InviteContactState).group
               // A null group sends a null groupId; otherwise GroupIds.toGroupId maps the selected
               // group to the id that is sent.
               val groupId: Int? = if (group != null) GroupIds.toGroupId(group) else null
               val message = (uiState.value as InviteContactState).message
               label = true
               outcome = repository.createPersonalInvitation(email, groupId, message, this)
               // If the call suspends, the method returns here and the code below runs when the
               // outcome is delivered.
               if (outcome === suspended) {
                  return suspended
               }
            }

            // exceptionOrNull decides the branch: a null error means outcome is a
            // CreatePersonalInvitationResult.
            val error = ResultBox.exceptionOrNull(outcome)
            if (error == null) {
               val invitationResult = outcome as CreatePersonalInvitationResult
               // Loading is cleared before the event is posted, on both the success and the
               // failure path.
               viewModel.setLoading(false)
               val invitation: PersonalContactInvitation? = invitationResult.invitation
               // Uses the email returned in the invitation; if the invitation or its email is
               // null, the email from uiState is used instead.
               val email = invitation?.email ?: (viewModel.uiState.value as InviteContactState).email
               viewModel.postEvent(InvitationSentEvent(email))
            } else {
               val uiState = viewModel.uiState
               viewModel.setLoading(false)
               // A RejectedInvitationException posts a rejection event carrying the entered email;
               // every other error posts InvitationFailedEvent with that email.
               if (error is RejectedInvitationException) {
                  viewModel.postEvent(InvitationRejectedEvent((uiState.value as InviteContactState).email))
               } else if (error is RequestException || error is ResponseException) {
                  viewModel.postEvent(InvitationFailedEvent((uiState.value as InviteContactState).email))
               } else {
                  viewModel.postEvent(InvitationFailedEvent((uiState.value as InviteContactState).email))
               }
            }

            return unit
         }
         3 -> {
            val viewModel = target as AddRemoteDeviceViewModel
            val outcome: Any?
            if (label) {
               ResultChecks.throwOnFailure(result)
               outcome = (result as ResultBox).value
            } else {
               ResultChecks.throwOnFailure(result)
               val repository = viewModel.deviceRepository
               val formState = viewModel.formState
               val alias = (formState.backing.value as DeviceFormState).alias
               // Each form field is read from the current backing value; remoteId is converted to
               // a Long for DeviceMeta.
               val remoteId = (formState.backing.value as DeviceFormState).remoteId.toLong()
               val group = (formState.backing.value as DeviceFormState).group
               val groupId: Int? = if (group != null) GroupIds.toGroupId(group) else null
               val password = (formState.backing.value as DeviceFormState).password
               val description = (formState.backing.value as DeviceFormState).description
               // A description for which Strings.isBlank returns true is sent as null rather than
               // as the entered text.
               val descriptionOrNull = if (!Strings.isBlank(description)) description else null
               // Only the form fields and groupId vary between requests; the remaining DeviceMeta
               // arguments are passed as they stand.
               val meta = DeviceMeta(remoteId, alias, null, groupId, password, descriptionOrNull, null, 68, null)
               label = true
               outcome = repository.addDevice(meta, this)
               if (outcome === suspended) {
                  return suspended
               }
            }

            val error = ResultBox.exceptionOrNull(outcome)
            if (error == null) {
               // The cast checks that a successful outcome is a Device; the device itself is not
               // used further.
               outcome as Device
               viewModel.setLoading(false)
               viewModel.postEvent(DeviceSavedEvent.INSTANCE)
            } else {
               val message = error.message
               // Failures are logged under the tag AddRemoteDeviceViewModel, with an empty string
               // when the exception has no message, before loading is cleared and the failure
               // event is posted.
               AppLog.log("AddRemoteDeviceViewModel", message ?: "")
               viewModel.setLoading(false)
               viewModel.postEvent(DeviceSaveFailedEvent.INSTANCE)
            }

            return unit
         }
         4 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val application = target as RemoteControlApplication
               label = true
               // Runs application setup through AppInitializer. Once it finishes, either directly
               // or on resumption, control falls out of the when and the method returns unit.
               if (AppInitializer.INSTANCE.initialize(application, this) === suspended) {
                  return suspended
               }
            }
         }
         5 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val animation = target as AnimatedFloat
               label = true
               // Animates the target toward 0.0; when the animation completes, control falls
               // through to the final return of unit.
               if (AnimatedFloat.animateToDefault(animation, 0.0F, null, null, null, this, 14) === suspended) {
                  return suspended
               }
            }
         }
         6 -> {
            val viewModel = target as AdminRightsViewModel
            val outcome: Any?
            if (label) {
               ResultChecks.throwOnFailure(result)
               outcome = (result as ResultBox).value
            } else {
               ResultChecks.throwOnFailure(result)
               val repository = viewModel.accountRepository
               label = true
               outcome = repository.loadAccount(this)
               if (outcome === suspended) {
                  return suspended
               }
            }

            // An outcome that is not a ResultFailure is treated as an Account. A failure skips to
            // the check below, which posts false.
            if (outcome !is ResultFailure) {
               val account = outcome as Account
               var canManage = false
               // canManage ends up true only for a company account whose rights list ManageAdmins.
               // A company account with effectivePermissions [ManageAdmins] posts true; null
               // rights or a null list leave managesAdmins null, which posts false.
               if (account.accountCompanyInfo.isInCompany) {
                  var managesAdmins: Boolean? = null
                  val rights: AccountRights? = account.rights
                  if (rights != null) {
                     val effectivePermissions: List<CompanyPermission>? = rights.effectivePermissions
                     if (effectivePermissions != null) {
                        managesAdmins = effectivePermissions.contains(CompanyPermission.ManageAdmins)
                     }
                  }
                  // Comparing with TRUE treats a null managesAdmins the same as false.
                  if (Checks.areEqual(managesAdmins, java.lang.Boolean.TRUE)) {
                     canManage = true
                  }
               }
               viewModel.canManageAdmins.postValue(canManage)
            }
            // A failed load posts false, so the view model reports that admins cannot be managed
            // when the account cannot be read.
            if (ResultBox.exceptionOrNull(outcome) != null) {
               viewModel.canManageAdmins.postValue(false)
            }

            return unit
         }
         7 -> {
            // Same account check as id 6, applied to the canManageAdmins of the settings view
            // model.
            val viewModel = target as AdminRightsSettingsViewModel
            val outcome: Any?
            if (label) {
               ResultChecks.throwOnFailure(result)
               outcome = (result as ResultBox).value
            } else {
               ResultChecks.throwOnFailure(result)
               val repository = viewModel.accountRepository
               label = true
               outcome = repository.loadAccount(this)
               if (outcome === suspended) {
                  return suspended
               }
            }

            if (outcome !is ResultFailure) {
               val account = outcome as Account
               var canManage = false
               if (account.accountCompanyInfo.isInCompany) {
                  var managesAdmins: Boolean? = null
                  val rights: AccountRights? = account.rights
                  if (rights != null) {
                     val effectivePermissions: List<CompanyPermission>? = rights.effectivePermissions
                     if (effectivePermissions != null) {
                        managesAdmins = effectivePermissions.contains(CompanyPermission.ManageAdmins)
                     }
                  }
                  if (Checks.areEqual(managesAdmins, java.lang.Boolean.TRUE)) {
                     canManage = true
                  }
               }
               viewModel.canManageAdmins.postValue(canManage)
            }
            if (ResultBox.exceptionOrNull(outcome) != null) {
               viewModel.canManageAdmins.postValue(false)
            }

            return unit
         }
         8 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               label = true
               // Waits 1000 ms and then finishes the activity. A failure delivered on resumption
               // is rethrown by throwOnFailure, and in that case the activity is not finished.
               if (Delays.delay(1000L, this) === suspended) {
                  return suspended
               }
            }

            (target as ConditionalAccessAuthenticationResponseFeedbackActivity).finish()
            return unit
         }
         9 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val display = (target as EmailActionHost).messageDisplay
               // With no messageDisplay, label stays false and the body returns unit without
               // showing anything.
               if (display != null) {
                  val text = ResourceText(R.string.tv_sendEmail_ActivityNotFoundException, null)
                  // Shows the tv_sendEmail_ActivityNotFoundException string resource at INFO
                  // severity; the remaining arguments are passed as they stand.
                  val message = DisplayMessage(text, MessageSeverity.INFO, null, 12)
                  label = true
                  if (display.show(message, this) === suspended) {
                     return suspended
                  }
               }
            }
         }
         10 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val model = target as StreamBindingModel
               label = true
               // Collects the model's binding stream, handing each item to a MergedCollector bound
               // to the model; the body ends with unit when collect returns.
               if ((model.binding.stream as SharedStream).collect(MergedCollector(model, 5), this) === suspended) {
                  return suspended
               }
            }
         }
         11 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val model = target as TimedStateModel
               // Builds a flow from a block bound to the model and collects it through a chain of
               // collectors: RefCollector with a fresh holder, then WrappedCollector, then a
               // MergedCollector for the model.
               val source = FlowBuilders.fromBlock(MergedFlowSource(model, 8))
               val collector = MergedCollector(model, 7)
               label = true
               val wrapped = WrappedCollector(collector, 10)
               val holder = RefHolder()
               if (source.collect(RefCollector(holder, wrapped, 2), this) === suspended) {
                  return suspended
               }
            }
         }
         12 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val operation = target as PendingOperation
               label = true
               // Runs the pending operation. Its return value is discarded, and the body ends with
               // unit.
               if (operation.execute(this) === suspended) {
                  return suspended
               }
            }
         }
         13 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               // Three fresh holders are created for each run and passed to the collector together
               // with the model, so no holder carries over from an earlier run.
               val first = RefHolder()
               val second = RefHolder()
               val third = RefHolder()
               val model = target as SessionModel
               val state = model.store.state
               val collector = MergedRefCollector(first, second, third, model, 2)
               label = true
               // Collecting never completes normally.
               MutableFlowState.collectForever(state, collector, this)
               // Returns suspended without checking what collectForever returned. A later
               // resumption only runs throwOnFailure and then returns unit.
               return suspended
            }
         }
         14 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val active = (target as ToggleModel).active
               label = true
               // Emits false into the model's active flow and ends with unit once emit returns.
               if (active.emit(false, this) === suspended) {
                  return suspended
               }
            }
         }
         15 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val flow = target as ProducerFlow
               label = true
               // Drives the flow to the end with NoOpCollector.INSTANCE as the receiver, so only
               // the work done while producing matters here.
               if (flow.collect(NoOpCollector.INSTANCE, this) === suspended) {
                  return suspended
               }
            }
         }
         16 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val flow = target as PendingFlow
               label = true
               // Hands the flow to FlowJobs.runFlow with a null second argument and waits for it
               // to return.
               if (FlowJobs.runFlow(flow, null, this) === suspended) {
                  return suspended
               }
            }
         }
         17 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val model = target as CombinedStateModel
               val first = model.first
               val second = model.second
               val block = MergedCombineBlock(3, null, 4)
               val collector = MergedCollector(model, 12)
               label = true
               // Combines first and second; the combined values pass through a MergedTransform
               // that wraps block and then go to a MergedCollector for the model.
               val flows = arrayOf<DataFlow>(first, second)
               if (FlowOperators.combine(ArrayFactories.DEFAULT, this, collector, MergedTransform(block, null, 3), flows) === suspended) {
                  return suspended
               }
            }
         }
         18 -> {
            val screen = target as EventScreen
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               // The events flow is read from the screen's view model when the body starts, and
               // EventScreenCollector receives each event for the screen.
               val events = (screen.viewModel.value as EventViewModel).events
               val collector = EventScreenCollector(screen)
               label = true
               if (events.backing.collect(collector, this) === suspended) {
                  return suspended
               }
            }

            // If collect does return, whether directly or on resumption,
            // Failures.reportNothingValue is called and null is returned, because this body has no
            // normal result.
            Failures.reportNothingValue()
            return null
         }
         19 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               // flag is cast to MutableFlowState before false is emitted; a flag of another type
               // throws ClassCastException here.
               val flag = (target as FlagOwner).flag as MutableFlowState
               label = true
               if (flag.emit(false, this) === suspended) {
                  return suspended
               }
            }
         }
         20 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val visible = (target as VisibilityOwner).visible
               label = true
               if (visible.emit(true, this) === suspended) {
                  return suspended
               }
            }
         }
         21 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val task = target as SyncTask
               label = true
               if (task.run(this) === suspended) {
                  return suspended
               }
            }
         }
         22 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val animationTarget = (target as ScrollAnimationOwner).animationTarget as AnimationTarget
               // The numbers for the spec are passed as they stand; the scroll target then
               // animates to 0.0 with that spec.
               val spec = AnimationSpecs.createSpec(0.0F, 400.0F, 0.5F, 1)
               label = true
               if (MotionRunner.animateTo(animationTarget, 0.0F, spec, true, null, this, 8) === suspended) {
                  return suspended
               }
            }
         }
         23 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val dispatcher = Dispatching.background
               val owner = target as BackgroundTaskOwner
               val block = MergedSuspendBlock(owner, null, 8)
               label = true
               // Runs block on Dispatching.background and waits for it; the body ends with unit
               // after runIn returns.
               if (ContextSwitch.runIn(dispatcher, block, this) === suspended) {
                  return suspended
               }
            }
         }
         24 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
               // Unlike most bodies, ids 24 and 27 return the awaited value itself instead of
               // unit, both when resumed and when the call completes without suspending.
               return result
            }
            ResultChecks.throwOnFailure(result)
            val source = (target as ScopedSourceOwner).source
            label = true
            // The value from withScope, or COROUTINE_SUSPENDED, is returned directly; on
            // resumption, the branch above returns the delivered result.
            return FlowOperators.withScope(MergedScopeBlock(source, null, 10), this)
         }
         25 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val flow = target as DataFlow
               label = true
               if (flow.collect(DiscardingCollector.INSTANCE, this) === suspended) {
                  return suspended
               }
            }
         }
         26 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val animation = (target as RippleNode).L
               label = true
               if (animation.snapTo(0.0F, this) === suspended) {
                  return suspended
               }
            }
         }
         27 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
               return result
            }
            ResultChecks.throwOnFailure(result)
            val task: AwaitableTask = target as DeferredTask
            label = true
            // Returns the awaited value, or the suspended marker if await has to wait.
            return task.await(this)
         }
         28 -> {
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val ready = (target as ReadyStateOwner).ready
               label = true
               // Emits true into ready and ends with unit once emit returns.
               if (ready.emit(true, this) === suspended) {
                  return suspended
               }
            }
         }
         else -> {
            // This branch also handles any id that the cases above do not match.
            val model = target as PollingModel
            if (label) {
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               val counter = RefHolder()
               // counter is set to 1 before the flow block receives it together with the model.
               counter.value = 1
               val flow = FlowBuilders.fromBlock(MergedFlowBlock(model, counter, 26))
               val handler = LatestValueHandler(model, null)
               label = true
               // collectLatest hands each value of the flow to handler; the body ends with unit
               // when collection returns.
               if (FlowCollection.collectLatest(flow, handler, this) === suspended) {
                  return suspended
               }
            }
         }
      }

      // Shared exit for the bodies that fall out of the when: they report unit after their call
      // completes, either directly or on resumption.
      return unit
   }
}
