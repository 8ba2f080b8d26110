/*
 * Routes one suspend callback to one of many behaviours chosen by tag, and each behaviour acts on
 * target after casting it to the type it expects. map receives each emitted value and, for most
 * tags, casts that too, so a tag paired with the wrong target or value fails with a
 * ClassCastException. The behaviours cover input-method calls, view-model updates, handling of
 * contact and support-session events, opening purchase and subscription screens, and a menu
 * toggle. Tag 9 passes its value to handleRequest, which writes results into a ResultStore under
 * fixed keys.
 */
package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.lifecycle.viewModelScope
import com.ixnevan.apidefinitions.contacts.models.OrganizationContactSettingsChangedEvent
import com.ixnevan.apidefinitions.contacts.models.PersonalContactAddedEvent
import com.ixnevan.apidefinitions.contacts.models.PersonalContactChangedEvent
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitationAddedEvent
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitationRemovedEvent
import com.ixnevan.apidefinitions.contacts.models.PersonalContactPictureAvailabilityChangedEvent
import com.ixnevan.apidefinitions.contacts.models.PersonalContactRemovedEvent
import com.ixnevan.apidefinitions.contacts.models.TeamViewerEvent
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionChangeEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * target and tag are fixed at construction, and the pair must match one branch of map; for
 * example, tag 9 requires target to be a ResultStore.
 */
class BoundSuspendLambda(val target: Any, val tag: Byte) : ValueMapper3 {
    /**
     * Maps each SelectionResult variant to a write under RESULT_KEY; a null request or an unlisted
     * subtype goes to ErrorHandler.noWhenBranchMatched.
     */
    suspend fun handleRequest(request: SelectionResult?) {
        val store = target as ResultStore
        when (request) {
            is ItemSelected -> store.put(ComposeSupportKt.RESULT_KEY, request.item)
            is ContactSelected -> store.put(ComposeSupportKt.RESULT_KEY, request.contact)
            is IdSelected -> store.put(ComposeSupportKt.RESULT_KEY, request.id)
            is SessionSelected -> store.put(ComposeSupportKt.RESULT_KEY, request.session.sessioncode)
            is ItemWithIdSelected -> {
                // The item is only delivered while the matching entry is the current one
                if (store.current()?.key === ComposeSupportKt.ACTIVE_KEY) {
                    store.put(ComposeSupportKt.RESULT_KEY, request.item)
                }
                // SECONDARY_KEY receives the id even when the item was held back by the check
                // above.
                store.put(ComposeSupportKt.SECONDARY_KEY, request.id)
            }
            else -> ErrorHandler.noWhenBranchMatched()
        }
    }

    /**
     * The when on tag.toInt() selects the behaviour. Tags 0 through 21 have their own branches,
     * and every other byte value, including negative ones, runs the menu branch at the end.
     */
    override suspend fun map(value: Any?) {
        when (tag.toInt()) {
            0 -> {
                val controller = target as HandwritingController
                // startStylusHandwriting exists only from API 34 (UPSIDE_DOWN_CAKE), so on older
                // devices this tag does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    controller.inputMethodManager().startStylusHandwriting(controller.view as View)
                }
            }

            1 -> {
                (target as InputMethodSession).handleInputRequest()
            }

            2 -> {
                val vm = target as DeferredActionViewModel
                // While blocked, the action is only marked as pending through pendingAction;
                // otherwise it runs at once.
                if (vm.isBlocked) {
                    vm.pendingAction.value = true
                } else {
                    vm.runAction()
                }
            }

            3 -> {
                // The scroll offset is mapped through the default OffsetScale, and the animated
                // value jumps to the result without animating.
                val delta = value as ScrollDelta
                (target as AnimatedValue).snapTo(OffsetScale.DEFAULT.transform(delta.offset))
            }

            4 -> {
                val state = value as ObservedState
                val vm = target as ObservingViewModel
                vm.lastState = state
                vm.refresh()
            }

            5 -> {
                val event = value as TeamViewerEvent
                val vm = target as ContactDetailsViewModel
                // Every event is ignored while the UI state holds no contact.
                val contact = vm.uiState.stateFlow.value.contact
                if (contact != null) {
                    val type = contact.type
                    // If an added personal contact has the same account ID as the shown contact,
                    // it replaces personalContact and returns early, skipping the checks below.
                    // For example, a shown account ID 42 and an added contact with account 42
                    // update the screen. Invitation contacts never take this path.
                    if (event is PersonalContactAddedEvent && type != ContactType.INVITATION_CONTACT) {
                        val personId = event.getContact().getAccountId()
                        val currentId = contact.accountId
                        if (currentId != null && personId == currentId.toInt()) {
                            vm.personalContact = ContactMapper.toContact(event.getContact())
                            vm.updateState()
                            return
                        }
                    }

                    if (event is PersonalContactChangedEvent) {
                        val shownContact = vm.personalContact
                        // A change is applied only to the personal contact currently held; changes
                        // to any other contact are dropped.
                        if (shownContact != null && event.getContact().getPersonalContactId() == shownContact.id) {
                            vm.personalContact = ContactMapper.toContact(event.getContact())
                            vm.updateState()
                        }
                    } else if (event is PersonalContactRemovedEvent) {
                        vm.onContactRemoved(event.getPersonalContactId())
                    } else if (event is OrganizationContactSettingsChangedEvent) {
                        // If the company address book flag resolves to true, the organization
                        // contact is cleared; otherwise it is reloaded.
                        if (payloadSafeCast(
                                event.getOrganizationContactSettings().isCompanyAddressBookEnabled,
                                false
                            )
                        ) {
                            vm.organizationContact = null
                            vm.hasOrganizationContact = false
                            vm.updateState()
                        } else {
                            vm.reloadOrganizationContact()
                        }
                    } else if (event is PersonalContactInvitationRemovedEvent && type == ContactType.INVITATION_CONTACT &&
                        event.getPersonalInvitationId() == contact.id && !vm.isClosing
                    ) {
                        // An invitation removal applies only to an invitation contact with the
                        // same ID, and only while the view model is not closing.
                        vm.onContactRemoved(event.getPersonalInvitationId())
                    }
                }
            }

            6 -> {
                val event = value as TeamViewerEvent?
                val vm = target as ContactsScreenViewModel
                // A null event is only logged.
                if (event == null) {
                    Logger.log("ContactsScreenViewModel", "Received unhandled contact event: $event")
                } else if (event is PersonalContactAddedEvent) {
                    // The add, change and invitation-add cases each rebuild their list and then
                    // call refreshLists with the same argument, 7.
                    vm.personalContacts = vm.personalContacts + ContactMapper.toContact(event.getContact())
                    ContactsScreenViewModel.refreshLists(vm, 7)
                } else if (event is PersonalContactChangedEvent) {
                    // The entry whose id matches the changed contact is replaced and list order is
                    // kept; if nothing matches, the list stays the same.
                    vm.personalContacts =
                        vm.personalContacts.map { el -> if (el.id == event.getContact().getPersonalContactId()) ContactMapper.toContact(event.getContact()) else el }
                    ContactsScreenViewModel.refreshLists(vm, 7)
                } else if (event is PersonalContactRemovedEvent) {
                    val removedContact = vm.personalContacts.firstOrNull { it.id == event.getPersonalContactId() }
                    val accountId = removedContact?.accountId
                    // The removed contact is also listed among the company contacts
                    val containsAccountId = accountId != null && vm.companyContacts.any { it.accountId == accountId }
                    // If the removed person is still listed among company contacts, their
                    // selection and expansion are reset here, and the personal entry is then
                    // filtered out in the else branch below.
                    if (containsAccountId) {
                        if (vm.selectedContactId != null && vm.selectedContactId == event.getPersonalContactId()) {
                            vm.clearSelection()
                        }

                        if (vm.expandedContactId != null && vm.expandedContactId == event.getPersonalContactId()) {
                            vm.expandedContactId = null
                        }
                    }

                    // A displayed contact with no company match stays in the list. Its ID is
                    // remembered and displayedContactRemoved is raised instead. For example,
                    // removing displayed contact 5 with no company match leaves personalContacts
                    // unchanged.
                    if (!containsAccountId && vm.isDisplayed(event.getPersonalContactId())) {
                        vm.removedDisplayedId = event.getPersonalContactId()
                        vm.mutableState.update { state ->
                            state.copy(displayedContactRemoved = true)
                        }
                    } else {
                        vm.personalContacts = vm.personalContacts.filter { it.id != event.getPersonalContactId() }
                        ContactsScreenViewModel.refreshLists(vm, 7)
                    }
                } else if (event is PersonalContactPictureAvailabilityChangedEvent) {
                    // Picture changes are not handled inline; a ContactsScreenTask is launched on
                    // workContext within the view model scope.
                    vm.viewModelScope.launch(vm.workContext, block = ContactsScreenTask(vm, null, 2))
                } else if (event is OrganizationContactSettingsChangedEvent) {
                    if (payloadSafeCast(
                            event.getOrganizationContactSettings().isCompanyAddressBookEnabled,
                            false
                        )
                    ) {
                        // The generation counter is raised before the company list is emptied, and
                        // the lists are then refreshed with argument 5 instead of 7.
                        vm.companyContactsGeneration++
                        vm.companyContacts = emptyList()
                        ContactsScreenViewModel.refreshLists(vm, 5)
                    } else {
                        vm.loadCompanyContacts()
                    }
                } else if (event is PersonalContactInvitationAddedEvent) {
                    vm.invitations = vm.invitations + ContactMapper.toInvitationContact(event.getContact())
                    ContactsScreenViewModel.refreshLists(vm, 7)
                } else if (event is PersonalContactInvitationRemovedEvent) {
                    val invitationId = event.getPersonalInvitationId()
                    // Follows the same rule as personal contact removal: a displayed invitation is
                    // only flagged, and any other invitation is filtered out.
                    if (vm.isDisplayed(invitationId)) {
                        vm.removedDisplayedId = event.getPersonalInvitationId()
                        vm.mutableState.update { state ->
                            state.copy(displayedContactRemoved = true)
                        }
                    } else {
                        vm.invitations =
                            vm.invitations.filter { it.id != event.getPersonalInvitationId() }
                        ContactsScreenViewModel.refreshLists(vm, 7)
                    }
                } else {
                    Logger.log("ContactsScreenViewModel", "Received unhandled contact event: $event")
                }
            }

            7 -> {
                val info = value as CursorAnchorInfo
                // The tracker's session must be an InputMethodSession, because its view and input
                // method manager receive the cursor anchor info.
                val session = (target as CursorAnchorTracker).session as InputMethodSession
                val imm = session.inputMethodManager()
                imm.updateCursorAnchorInfo(session.view as View, info)
            }

            8 -> {
                val repository = target as ConnectionRepository
                // Reconnects only when the current connection state is not an ActiveConnection.
                if (repository.connectionState.current() !is ActiveConnection) {
                    repository.reconnect(true)
                }
            }

            9 -> {
                handleRequest(value as SelectionResult?)
            }

            10 -> {
                // null values are forwarded as a sentinel
                val forwarded = value ?: FlowSentinels.NULL_VALUE
                (target as ForwardingCollector).downstream.send(forwarded)
            }

            11 -> {
                val holder = target as ValueHolder
                // The value is stored first because the throw below ends this call. The caller
                // receives AbortCollectionException, which carries this instance, instead of a
                // normal return.
                holder.value = value

                throw AbortCollectionException(this)
            }

            12 -> {
                // Only true sends the event; false does nothing.
                if (value as Boolean) {
                    (target as EventSink).send(TaggedEvent(22))
                }
            }

            13 -> {
                // Any Number is accepted and narrowed to Float; for example, an Int 3 becomes
                // 3.0f.
                val fl = (value as Number).toFloat()
                val slider = target as SliderState
                slider.position.update(fl)
            }

            14 -> {
                val trigger = target as RefreshTrigger
                // Resubmits the trigger's last value.
                trigger.submit(trigger.lastValue)
            }

            15 -> {
                val event = value as com.ixnevan.apidefinitions.supportsessions.models.TeamViewerEvent
                // Support-session events of any other kind are ignored.
                if (event is SupportSessionChangeEvent) {
                    val vm = target as SupportSessionsViewModel
                    val supportSession: SupportSession? = event.getSupportSession()
                    // If a session is present and no longer matches the filter, it is removed by
                    // session code and the list is updated with false. If the session is null or
                    // still matches, it is loaded again by code.
                    if (supportSession != null && !SessionMatcher.matches(supportSession, vm.sessionFilter)) {
                        vm.sessions.remove(event.getSessioncode())
                        vm.updateList(false)
                    } else {
                        vm.loadSession(event.getSessioncode())
                    }
                }
            }

            16 -> {
                if (value as Boolean) {
                    (target as Function0<*>).invoke()
                }
            }

            17 -> {
                val b = value as Boolean
                val fnBool = target as Function1<Boolean, Unit>
                fnBool.invoke(b)
            }

            18 -> {
                val enabled = value as Boolean
                val activity = target as Activity
                if (enabled) {
                    // The open is tracked before the intent is built, so it is recorded even when
                    // no intent or no launcher is available.
                    Statistics.track(StatisticsEvent.IN_APP_PURCHASE_OPENED)

                    val intent = PurchaseIntents.create(activity)
                    if (intent != null) {
                        // If the activity is not an ActivityLauncher, the launch is skipped
                        // without any error.
                        val launcher = activity as? ActivityLauncher
                        launcher?.launch(intent)
                    }
                }
            }

            19 -> {
                val purchase = value as PurchaseRecord
                val context = target as Context

                val skuList = mutableListOf<String>()
                val configJson = purchase.json
                // productIds takes precedence over productId, and with neither key the list stays
                // empty. For example, productIds ["a","b"] gives the SKU list [a, b].
                if (configJson.has("productIds")) {
                    val productIdsArray = configJson.optJSONArray("productIds")
                    if (productIdsArray != null) {
                        val size = productIdsArray.length()
                        val items = (0 until size).map { productIdsArray.optString(it) }
                        skuList += items
                    }
                } else if (configJson.has("productId")) {
                    val productId = configJson.optString("productId")
                    skuList += productId
                }

                // Only the first SKU is used. An empty list gives an empty string, which the check
                // below leaves out of the query.
                val sku = skuList.firstOrNull() ?: ""
                val packageName: String = context.packageName

                val urlBuilder = Uri.Builder()
                    .scheme("https")
                    .authority("play.google.com")
                    .appendPath("store")
                    .appendPath("account")
                    .appendPath("subscriptions")
                if (sku.isNotEmpty()) {
                    urlBuilder.appendQueryParameter("sku", sku)
                }
                if (packageName.isNotEmpty()) {
                    urlBuilder.appendQueryParameter("package", packageName)
                }

                val builtUrl: Uri = urlBuilder.build()
                val intent = Intent("android.intent.action.VIEW")
                intent.data = builtUrl
                // Because the intent is restricted to the store package, a device without that
                // package throws ActivityNotFoundException, which is caught and logged below.
                intent.setPackage("com.android.vending")
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Logger.log("SubscriptionPreference", "PlayStore not installed")
                }
            }

            20 -> {
                val point = (value as PointerEvent).position
                val tracker = target as PointerTracker
                // Coordinates are truncated toward zero; for example, 12.7 becomes 12.
                tracker.moveTo(point.x.toInt(), point.y.toInt())
                tracker.hasMoved = true
            }

            21 -> {
                (target as InputFormViewModel).errorVisible.value = false
            }

            else -> {
                val boolValue = value as Boolean
                val fragment = target as MenuFragment
                fragment.showMenuItem = boolValue
                // Invalidating the options menu makes it rebuild with the new showMenuItem. With
                // no current activity, only the field changes.
                val activity = fragment.currentActivity()
                activity?.invalidateOptionsMenu()
            }
        }
    }
}
