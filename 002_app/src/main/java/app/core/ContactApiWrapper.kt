/*
 * Wraps one target object whose kind is chosen by the apiVersion tag, and implements many
 * unrelated interfaces on it: contact API calls, drawing transforms, ContentInfo building, dialog
 * and adapter callbacks, window-inset handling and descriptor visitors. Each method casts target
 * to the type its tag expects, so calling a method that belongs to another tag fails with a cast
 * error. The suspend contact methods share one flow: wait up to 30000 ms for OneApiAvailability,
 * return a failure without any request if that wait fails, otherwise issue the call through
 * OneApiClient and convert it with awaitResult or awaitUnitResult. The drawing helpers pack two
 * floats into one Long, with the first value's bits in the high 32 bits and the second's in the
 * low 32 bits.
 */
package app.core

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ixnevan.apidefinitions.contacts.models.AccountContactDeviceInfo
import com.ixnevan.apidefinitions.contacts.models.CreatePersonalInvitationResult
import com.ixnevan.apidefinitions.contacts.models.DetailedPersonalContact
import com.ixnevan.apidefinitions.contacts.models.OrganizationContactList
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitationList
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitationRequest
import com.ixnevan.apidefinitions.contacts.models.PersonalContactList
import com.ixnevan.apidefinitions.contacts.models.PersonalContactSearchRequest
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PListNavigationStatisticsViewModelSWIGJNI
import com.ixnevan.teamviewer.market.mobile.R
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.UUID
import app.core.ao6
import app.core.b04
import app.core.b26
import app.core.bj3
import app.core.bq5
import app.core.bz5
import app.core.c64
import app.core.cc2
import app.core.cp3
import app.core.cy0
import app.core.cz5
import app.core.d20
import app.core.dt7
import app.core.e4
import app.core.ez3
import app.core.f3
import app.core.fm0
import app.core.fo3
import app.core.g04
import app.core.hr4
import app.core.hz3
import app.core.hz5
import app.core.i15
import app.core.j37
import app.core.j94
import app.core.jz3
import app.core.k04
import app.core.k51
import app.core.kd5
import app.core.ke7
import app.core.km3
import app.core.kw8
import app.core.lb1
import app.core.lg1
import app.core.ln0
import app.core.mc2
import app.core.me1
import app.core.mm
import app.core.mn0
import app.core.mn5
import app.core.n03
import app.core.nj8
import app.core.nn0
import app.core.oe1
import app.core.ot7
import app.core.pe1
import app.core.pl0
import app.core.pn1
import app.core.q44
import app.core.rl1
import app.core.ru
import app.core.s00
import app.core.ss8
import app.core.st4
import app.core.tf5
import app.core.u1
import app.core.ud1
import app.core.uy3
import app.core.v31
import app.core.vd1
import app.core.vh5
import app.core.wt1
import app.core.wu0
import app.core.ww4
import app.core.xs1
import app.core.xt4
import app.core.xy3
import app.core.yb5
import app.core.yo3
import app.core.yt4
import app.core.yt5
import app.core.zw4

/**
 * Multi-purpose adapter; [apiVersion] selects which kind of [target] it wraps
 * and therefore which of the implemented callbacks are meaningful.
 */
class ContactApiWrapper(
    @JvmField var target: Any?,
    @JvmField val apiVersion: Byte
) : FragmentHost, AdapterListener, ResultCallback8, DialogButtonListener, xt4, yb5, me1, oe1, yt5, rl1, b26 {

    /**
     * Tag 12, where target is the cy0 and this wrapper is stored back into output.a, so writeGroup
     * can pass output.a to the schema and nested writes return through this same wrapper.
     */
    constructor(output: cy0) : this(output, 12) {
        output.a = this
    }

    /**
     * The flag argument is not used, and target stays null until something assigns it.
     */
    constructor(apiVersion: Byte, flag: Boolean) : this(null, apiVersion)

    /**
     * Tag 21 holds a built ContentInfo, which A, B, c, e and toString read.
     */
    constructor(contentInfo: ContentInfo) : this(contentInfo, 21)

    /**
     * Tag 20 holds a ContentInfo.Builder that o, q and setExtras change; build() turns it into a
     * new tag-21 wrapper.
     */
    constructor(clipData: ClipData, flags: Int) : this(ContentInfo.Builder(clipData, flags), 20)

    /**
     * Only tags 16, 18 and 29 get a dedicated target; every other tag falls through to building an
     * option map wrapped in i15.
     */
    constructor(apiVersion: Byte) : this(null, apiVersion) {
        when (apiVersion.toInt()) {
            16 -> {
                val ticker = ot7.l
                target = cc2(ticker)
            }
            18 -> {
                val source = kd5.e
                target = mm(source, 1.toByte())
            }
            29 -> target = xs1.u(Looper.getMainLooper())
            else -> {
                // Outer keys are ordered by the tf5.b comparator; each value maps k51 keys to
                // values, and a lookup below takes the entry at the smallest inner key.
                val options = TreeMap<s00, Map<k51, Any?>>(tf5.b)
                val bundle = i15(options)
                target = bundle
                val targetClassOption = dt7.b
                val classes = options[targetClassOption]
                // Collections.min throws NoSuchElementException if an inner map exists but is
                // empty.
                val targetClass =
                    (if (classes == null) null else classes[Collections.min(classes.keys)]) as Class<*>?
                if (targetClass != null && targetClass != fm0::class.java) {
                    hr4.w("Invalid target class configuration for ", this, ": ", targetClass)
                    throw NullPointerException()
                }
                bundle.a(targetClassOption, fm0::class.java)
                val targetNameOption = dt7.a
                val names = options[targetNameOption]
                // A name is generated only when none is configured, such as the fm0 canonical name
                // followed by "-" and a random UUID, so separate instances get distinct names.
                if ((if (names != null) names[Collections.min(names.keys)] else null) == null) {
                    bundle.a(targetNameOption, fm0::class.java.canonicalName + "-" + UUID.randomUUID())
                }
            }
        }
    }

    override fun A(): Int {
        return (target as ContentInfo).flags
    }

    override fun B(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Returns the updated contact from the server response; an availability timeout gives an
     * IllegalStateException failure and sends no request.
     */
    suspend fun changePersonalContact2(contactId: Int, contact: DetailedPersonalContact): Result<DetailedPersonalContact> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val call = OneApiClient.getInstance().contactsApi().changePersonalContact(contactId, contact)
        return awaitResult(call)
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as ru).x().n(left, top, right, bottom, clipOp)
    }

    /**
     * Descriptor callbacks E, F, a, h, m, p, u and v return null; only i, r and the methods that
     * delegate to r build a value from the uy3 target.
     */
    override fun E(descriptor: wt1, data: Any?): Any? {
        return null
    }

    override fun F(descriptor: vh5, data: Any?): Any? {
        return null
    }

    /**
     * Errors are mapped by kind: HTTP 409 becomes ProcessingException, any other HTTP status
     * becomes InvalidInputException, and any non-HTTP error becomes TvException. A success result
     * is returned unchanged.
     */
    suspend fun createPersonalInvitation(
        email: String, teamViewerAccountId: Int?, message: String
    ): Result<CreatePersonalInvitationResult> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val client = OneApiClient.getInstance()
        val invitationRequest = PersonalContactInvitationRequest(email, teamViewerAccountId, message)
        val call = client.contactsApi().createPersonalContactInvitation(invitationRequest)
        val result = awaitResult(call)
        // A null exception means success, so the original result is returned as is.
        val error = result.exceptionOrNull() ?: return result
        val failure: Exception = if (error is HttpException) {
            if (error.statusCode == 409) {
                ProcessingException("Invitation already exists")
            } else {
                InvalidInputException("API error occurred")
            }
        } else {
            TvException("Network error occurred")
        }
        return Result.failure(failure)
    }

    /**
     * Performs only the cast and throws if target is not a v31; it has no other effect.
     */
    fun checkTarget() {
        target as v31
    }

    suspend fun deletePersonalContact(contactId: Int): Result<Unit> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val call = OneApiClient.getInstance().contactsApi().deletePersonalcontact(contactId)
        // Deletions have no response body, so awaitUnitResult is used in place of awaitResult.
        return awaitUnitResult(call)
    }

    suspend fun deletePersonalInvitation2(invitationId: Int): Result<Unit> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val call = OneApiClient.getInstance().contactsApi().deletePersonalInvitation(invitationId)
        return awaitUnitResult(call)
    }

    suspend fun filterContacts2(phrase: String, limit: Int?): Result<PersonalContactList> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val client = OneApiClient.getInstance()
        // The middle search field is left null, and a null limit is passed through as is.
        val contactSearchRequest = PersonalContactSearchRequest(phrase, null, limit)
        val call = client.contactsApi().filterContacts(contactSearchRequest)
        return awaitResult(call)
    }

    /**
     * If c() reports state 1, an already completed bj3(true) is returned. Otherwise a future
     * created with false is handed, together with this wrapper, to the pn1 callback registered
     * through h, and that future is returned.
     */
    fun checkAvailability(): ke7 {
        val emojiCompat = mc2.a()
        if (emojiCompat.c() == 1) {
            return bj3(true)
        }
        val future = j37.p(false)
        emojiCompat.h(pn1(future, this))
        return future
    }

    suspend fun getPersonalContactDetails2(contactId: Int): Result<DetailedPersonalContact> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val personalContactDetails = OneApiClient.getInstance().contactsApi().getPersonalContactDetails(contactId)
        return awaitResult(personalContactDetails)
    }

    suspend fun getPersonalContactDevices2(contactId: Int): Result<List<AccountContactDeviceInfo>> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val personalContactDevices = OneApiClient.getInstance().contactsApi().getPersonalContactDevices(contactId)
        return awaitResult(personalContactDevices)
    }

    /**
     * Shrinks the current size by the insets and moves the origin to (left, top). For example,
     * size 100x50 with left 10, right 20, top 5 and bottom 5 gives 70x40, and the origin is
     * translated by (10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as ru
        val canvas = drawContext.x()
        // D() packs the width bits in the high 32 bits and the height bits in the low 32 bits.
        val width = Float.fromBits((drawContext.D() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.D() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // The height bits are masked before the OR so that a set sign bit cannot spill into the
        // width half.
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // The check is written as !(x >= 0), so a NaN width or height is also reported through
        // km3.a, along with negative values.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            km3.a("Width and height must be greater than or equal to zero")
        }
        drawContext.S(size)
        // The translation happens after the new size is stored, so the inset area lies before the
        // new origin.
        canvas.o(left, top)
    }

    suspend fun listOrganizationContacts2(scheme: String): Result<OrganizationContactList> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val call = OneApiClient.getInstance().contactsApi().listOrganizationContacts(scheme)
        return awaitResult(call)
    }

    suspend fun listPersonalContacts(scheme: String): Result<PersonalContactList> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val call = OneApiClient.getInstance().contactsApi().listPersonalContact(scheme)
        return awaitResult(call)
    }

    suspend fun listPersonalContactInvitations(scheme: String): Result<PersonalContactInvitationList> {
        if (!OneApiAvailability.awaitAvailable(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val call = OneApiClient.getInstance().contactsApi().listPersonalContactInvitations(scheme)
        return awaitResult(call)
    }

    /**
     * Reads the m flag while holding d20.t, and posts the preview-failed message to handler p only
     * when m is true.
     */
    fun notifyPreviewFailed() {
        synchronized((target as d20).t) {
            val camera = target as d20
            if (camera.m) {
                (camera.p as Handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    /**
     * The pivot Long holds the X float bits in the high half and the Y float bits in the low half.
     * The canvas moves to the pivot, rotates, and moves back, so the rotation turns about the
     * pivot and not about the origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (target as ru).x()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.o(pivotX, Float.fromBits(pivotYBits))
        canvas.c(degrees)
        canvas.o(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Uses the same translate, transform and translate-back order as rotate, so the scaling is
     * centred on the pivot.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as ru).x()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.o(pivotX, Float.fromBits(pivotYBits))
        canvas.b(scaleX, scaleY)
        canvas.o(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(left: Float, top: Float) {
        (target as ru).x().o(left, top)
    }

    /**
     * Writes a protobuf group: a start-group tag (wire type 3), the message body through the
     * schema, and then an end-group tag (wire type 4) with the same field number. The end tag must
     * follow the body.
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any, schema: ao6) {
        val output = target as cy0
        val message = value as u1
        output.B(fieldNumber, 3)
        schema.f(message, output.a)
        output.B(fieldNumber, 4)
    }

    override fun a(descriptor: f3, data: Any?): Any? {
        return null
    }

    /**
     * Does nothing when the fragment has no contact. Otherwise it builds a machine-list view model
     * for that contact ID and starts its execution, with the fragment's actions as the callback
     * tagged 1.
     */
    override fun notifyChanged() {
        val fragment = target as ViewHolder5
        val actions = fragment.machineListActions
        val contact = fragment.contact
        if (contact != null) {
            val contactId = contact.getContactId()
            val callback = TaggedValue(actions, 1.toByte())
            val model = ComposeUtilsKt.createMachineListViewModel(PListContactID(contactId), true, false)
            MachineListActions.execute(model, callback).start()
        }
    }

    /**
     * Builds the ContentInfo and wraps it in a new tag-21 wrapper inside pe1.
     */
    override fun build(): pe1 {
        return pe1(ContactApiWrapper((target as ContentInfo.Builder).build()))
    }

    override fun c(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Cancels only the callbacks that s posted with this menu as the token.
     */
    override fun d(menu: st4, item: MenuItem) {
        (target as nn0).r.removeCallbacksAndMessages(menu)
    }

    override fun e(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Computes a position by adding the offset from the target lambda's yo3 to the anchor bounds.
     * X is resolved with the layout direction and Y always with true, and the result is packed
     * with X high and Y low.
     */
    override fun f(contentSize: Long, parentSize: Long, anchorBounds: cp3, layoutDirection: q44): Long {
        val offset = ((target as () -> Any?).invoke() as yo3).a
        val x = fo3.j(
            anchorBounds.a + (offset shr 32).toInt(),
            (parentSize shr 32).toInt(),
            (contentSize shr 32).toInt(),
            layoutDirection == q44.Ltr
        )
        // Masking Y to 32 bits keeps a negative value, such as -1 becoming 0xFFFFFFFF, from
        // overwriting the X half.
        return (fo3.j(
            anchorBounds.b + (offset and 0xffffffffL).toInt(),
            (parentSize and 0xffffffffL).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    /**
     * Tag 0 shows the dialog from BuddyListGroupFragment2; every other tag uses
     * ManagerGroupDevicesFragment.
     */
    override fun bindView(dialog: TvDialogFragment) {
        when (apiVersion.toInt()) {
            0 -> TvDialogFragment.showOnActivity(dialog, (target as BuddyListGroupFragment2).B())
            else -> TvDialogFragment.showOnActivity(dialog, (target as ManagerGroupDevicesFragment).B())
        }
    }

    /**
     * Builds a new ru on each call, from the e4 target's m context and fresh mn5 and bq5
     * instances.
     */
    override fun get(): Any {
        val context = (target as e4).m as Context
        val first = mn5(18.toByte())
        val second = bq5(16.toByte())
        return ru(context, first, second)
    }

    override fun h(descriptor: c64, data: Any?): Any? {
        return null
    }

    /**
     * Chooses one of six classes from the r flag and the number of non-null F and G fields (0 to
     * 2). For example, r set with only F present gives hz3, and r clear with both present gives
     * k04.
     */
    override fun i(descriptor: bz5, data: Any?): Any? {
        val container = target as uy3
        val receiverCount = (if (descriptor.F != null) 1 else 0) + (if (descriptor.G != null) 1 else 0)
        if (descriptor.r) {
            if (receiverCount == 0) {
                return ez3(container, descriptor)
            }
            if (receiverCount == 1) {
                return hz3(container, descriptor)
            }
            if (receiverCount == 2) {
                return jz3(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return b04(container, descriptor)
            }
            if (receiverCount == 1) {
                return g04(container, descriptor)
            }
            if (receiverCount == 2) {
                return k04(container, descriptor)
            }
        }
        pl0.q(descriptor, "Unsupported property: ")
        return null
    }

    /**
     * Tag 1 reads the statistics view model from AbstractFlowAdapter and every other tag from
     * PartnerListAdapter; both pass the native pointer, the object and true to the native call.
     */
    override fun sendStatistics() {
        when (apiVersion.toInt()) {
            1 -> {
                val viewModel = (target as AbstractFlowAdapter).statisticsViewModel
                PListNavigationStatisticsViewModelSWIGJNI.PListNavigationStatisticsViewModel_SendStatistics(
                    viewModel.swigCPtr,
                    viewModel,
                    true
                )
            }
            else -> {
                val viewModel = (target as PartnerListAdapter).statisticsViewModel
                PListNavigationStatisticsViewModelSWIGJNI.PListNavigationStatisticsViewModel_SendStatistics(
                    viewModel.swigCPtr,
                    viewModel,
                    true
                )
            }
        }
    }

    /**
     * k, w and z all delegate to r, which wraps the descriptor in xy3 with the uy3 target.
     */
    override fun k(descriptor: cz5, data: Any?): Any? {
        return r(descriptor, data)
    }

    /**
     * Without an app context the toast is skipped and an error is logged; otherwise the string is
     * shown with duration argument 1 on the main thread mode.
     */
    override fun showNoIncomingToast() {
        val context = ToastUtils.appContext
        if (context != null) {
            val string = context.getString(R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING)
            ToastHelper.show(string, 1, context, ThreadMode.MAIN)
        } else {
            Logging.error("TVNotificationManager", "message: could not show toast. No context available")
        }
    }

    override fun m(descriptor: j94, data: Any?): Any? {
        return null
    }

    /**
     * Tag 4 forwards to the target's showNoIncomingToast, and tag 17 sends DismissEvent. Any other
     * tag passes a ud1 task for the EntryActionViewModel to kw8.x with flag 3 and no dispatcher.
     */
    override fun onNegativeClick() {
        when (apiVersion.toInt()) {
            4 -> (target as ResultCallback8).showNoIncomingToast()
            17 -> (target as ItemActionViewModel).onEvent(DismissEvent)
            else -> {
                val viewModel = target as EntryActionViewModel
                kw8.x(kw8.v(viewModel), null, null, ud1(viewModel, null, 1.toByte()), 3)
            }
        }
    }

    override fun o(uri: Uri?) {
        (target as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun p(descriptor: nj8, data: Any?): Any? {
        return null
    }

    override fun q(flags: Int) {
        (target as ContentInfo.Builder).setFlags(flags)
    }

    override fun r(descriptor: n03, data: Any?): Any? {
        return xy3(target as uy3, descriptor)
    }

    /**
     * First clears every pending post on the handler. It then finds the entry whose b is this
     * menu, compared by identity. If one is found, it posts ln0 with the following entry 200 ms
     * from now, using the menu as the token so that d can cancel it.
     */
    override fun s(menu: st4, item: yt4) {
        val popup = target as nn0
        val handler = popup.r
        // A null token makes Handler remove every callback and message, not just those for this
        // menu.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.t
        val size = menus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (menus[index] as mn0).b) {
                break
            }
            index++
        }
        // A menu that is not in the list schedules nothing, and the handler is left empty.
        if (index == -1) {
            return
        }
        // Moving to the next entry: with menus [A, B, C], choosing B gives C and choosing C gives
        // null.
        index++
        val nextInfo = if (index < menus.size) menus[index] as mn0 else null
        handler.postAtTime(ln0(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun setExtras(bundle: Bundle?) {
        (target as ContentInfo.Builder).setExtras(bundle)
    }

    /**
     * Tag 13 updates a CollapsingToolbarLayout, and every other tag updates a CoordinatorLayout.
     * In both cases a relayout is requested only when the stored insets actually change.
     */
    override fun t(view: View, insets: ss8): ss8 {
        when (apiVersion.toInt()) {
            13 -> {
                val layout = target as CollapsingToolbarLayout
                // The layout keeps insets only while it fits system windows; otherwise it stores
                // null.
                val newInsets = if (layout.fitsSystemWindows) insets else null
                if (!Objects.equals(layout.K, newInsets)) {
                    layout.K = newInsets
                    layout.requestLayout()
                }
                return insets.a.c()
            }
            else -> {
                val impl = insets.a
                val layout = target as CoordinatorLayout
                if (!Objects.equals(layout.z, insets)) {
                    layout.z = insets
                    // The A flag records whether d() reports any non-zero inset.
                    val hasInsets = insets.d() > 0
                    layout.A = hasInsets
                    // Drawing is skipped only when there is no inset area and no background to
                    // paint.
                    layout.setWillNotDraw(!hasInsets && layout.background == null)
                    if (!impl.s()) {
                        val childCount = layout.childCount
                        for (i in 0 until childCount) {
                            val child = layout.getChildAt(i)
                            if (child.fitsSystemWindows && (child.layoutParams as lg1).a != null && impl.s()) {
                                break
                            }
                        }
                    }
                    layout.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * Only tag 21 has its own text form, which shows the wrapped ContentInfo.
     */
    override fun toString(): String {
        return when (apiVersion.toInt()) {
            21 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    override fun u(descriptor: ww4, data: Any?): Any? {
        return null
    }

    override fun v(data: Any?, descriptor: zw4): Any? {
        return null
    }

    override fun w(descriptor: hz5, data: Any?): Any? {
        return r(descriptor, data)
    }

    /**
     * Tag 0 uses BuddyListGroupFragment2's handler and any other tag uses
     * ManagerGroupDevicesFragment's. A null handler means the item is ignored.
     */
    override fun updateSurfaceBound2(item: GroupItem) {
        when (apiVersion.toInt()) {
            0 -> {
                val handler = (target as BuddyListGroupFragment2).itemHandler
                handler?.handleItem(item, true)
            }
            else -> {
                val handler = (target as ManagerGroupDevicesFragment).itemHandler
                handler?.handleItem(item, true)
            }
        }
    }

    /**
     * Tag 4 forwards to the target's notifyChanged. Tags 17 and others start lb1 or vd1 on the
     * view model's dispatcher with flag 2, and only when selectedId is non-null; with no
     * selection, nothing happens.
     */
    override fun onPositiveClick() {
        when (apiVersion.toInt()) {
            4 -> (target as ResultCallback8).notifyChanged()
            17 -> {
                val viewModel = target as ItemActionViewModel
                val selectedId = viewModel.selectedId
                if (selectedId != null) {
                    val intValue: Int = selectedId
                    kw8.x(kw8.v(viewModel), viewModel.dispatcher, null, lb1(viewModel, intValue, null, 0.toByte()), 2)
                }
            }
            else -> {
                val viewModel = target as EntryActionViewModel
                val selectedId = viewModel.selectedId
                if (selectedId != null) {
                    val intValue: Int = selectedId
                    kw8.x(kw8.v(viewModel), viewModel.dispatcher, null, vd1(viewModel, intValue, null, 0.toByte()), 2)
                }
            }
        }
    }

    override fun z(descriptor: wu0, data: Any?): Any? {
        return r(descriptor, data)
    }
}
