/*
 * Gathers helpers that share one object: Compose rows and avatars for support sessions, conversion
 * of joined HTML paragraphs into an AnnotatedString, intents that open or install a package, a
 * hand-written URI splitter with percent decoding, text-field selection slices, vector painter
 * building, and coroutine bridges for timeouts and task results. The URI path runs through
 * invoke(String), which splits the text, decodes each part through invoke(String, ByteArray) with
 * one shared buffer, and builds a uh8; args() and pathString() later split and rejoin that path.
 * rememberVectorPainter relies on the recursive AddVectorNodes. withTimeoutOrNull hands its work
 * to invoke(f38, block). The one mutable flag, transitionAlphaAvailable, is shared by the get and
 * set alpha helpers.
 */
package app.core

import kotlin.Unit
import kotlin.jvm.functions.Function2

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Path
import android.graphics.Typeface
import android.net.Uri
import android.os.TransactionTooLargeException
import android.text.Html
import android.text.Layout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionRecipientStatus
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionType
import com.ixnevan.teamviewer.market.mobile.R
import java.lang.reflect.Field
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.a90
import app.core.ak8
import app.core.b53
import app.core.be8
import app.core.c62
import app.core.e38
import app.core.eo1
import app.core.f07
import app.core.f38
import app.core.fh7
import app.core.g69
import app.core.hq7
import app.core.ht7
import app.core.jj8
import app.core.m67
import app.core.ny0
import app.core.ph0
import app.core.pi3
import app.core.q17
import app.core.qh0
import app.core.qs1
import app.core.rl5
import app.core.t42
import app.core.tl5
import app.core.uh8
import app.core.up
import app.core.ws8
import app.core.xj8
import app.core.zm0
import app.core.zn3
import app.core.zp1

object SupportUtils {
    var cachedInstance: hq7? = null
    var cachedHolder: zm0? = null
    var cachedField: Field? = null
    var cachedFieldLoaded: Boolean = false
    /**
     * Starts true and only ever turns false, on the first NoSuchMethodError from transitionAlpha
     * in either getTransitionAlpha or setTransitionAlpha. After that, both helpers use plain alpha
     * for the rest of the process.
     */
    var transitionAlphaAvailable: Boolean = true

    /**
     * Builds an f38 from the timeout and the caller's continuation and starts the block through
     * invoke(f38, block). An e38 ends in null only when its m field is this call's own f38; any
     * other e38 is rethrown, so nested timeouts do not swallow each other.
     */
    public suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2): Any? {
        // A zero or negative timeout returns null at once, and the block never runs.
        if (timeMillis <= 0L) return null
        // Kept outside the lambda so the catch block can compare identity with the coroutine this
        // call created.
        var coroutine: f38? = null
        try {
            // If invoke returns the suspension marker the caller suspends; any other value is
            // returned directly without suspending.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val timeoutCoroutine = f38(timeMillis, continuation)
                coroutine = timeoutCoroutine
                invoke(timeoutCoroutine, block)
            }
        } catch (e: e38) {
            // Only the timeout of this very call is turned into null.
            if (e.m !== coroutine) throw e
            return null
        }
    }

    // MurmurHash3 32-bit mixing step.
    public inline fun murmurMix(value: Int): Int = (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()

    /**
     * The annotated text is rebuilt only when content changes, because remember is keyed on it.
     * Nothing is drawn when the joined HTML is empty.
     */
    @Composable
    fun SM2ShapeGroup(content: HtmlContent, colors: ContentColors, modifier: Modifier) {
        val annotatedString = remember(content) {
            // Paragraphs are joined with four line-break tags, so ["a","b"] becomes "a<br /><br
            // /><br /><br />b". No paragraphs, or only empty ones, gives an empty string, which
            // ifEmpty turns into null.
            val string = content.paragraphs.joinToString("<br /><br /><br /><br />") { it.toString() }.ifEmpty { null }
            if (string != null) {
                // The leading custom tag is not standard HTML, so Html hands it to the tag handler
                // be8.r passed as the last argument.
                val spanned = Html.fromHtml("<ContentHandlerReplacementTag />" + string, Html.FROM_HTML_MODE_COMPACT, null, be8.r)
                // The length is only a capacity hint. The text itself is appended just below.
                val builder = AnnotatedString.Builder(spanned.length)
                if ((spanned as Any) is AnnotatedString) {
                    builder.append(spanned as AnnotatedString)
                } else {
                    builder.append(spanned.toString())
                }
                // Span offsets come from spanned and are applied to the builder, so they line up
                // only because the builder holds the same text as spanned. Any span type not
                // matched below is dropped.
                for (span in spanned.getSpans(0, builder.length, Any::class.java)) {
                    val range = TextRange(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                    val start = range.start
                    val end = range.end
                    when (span) {
                        // Absolute sizes are ignored.
                        is AbsoluteSizeSpan -> {}
                        is AlignmentSpan -> {
                            // Only the three layout alignments map to a TextAlign. Anything else
                            // gives Unspecified, which still adds a ParagraphStyle.
                            val textAlign = when (span.alignment) {
                                Layout.Alignment.ALIGN_NORMAL -> TextAlign.Start
                                Layout.Alignment.ALIGN_CENTER -> TextAlign.Center
                                Layout.Alignment.ALIGN_OPPOSITE -> TextAlign.End
                                else -> TextAlign.Unspecified
                            }
                            builder.addStyle(ParagraphStyle(textAlign = textAlign), start, end)
                        }
                        is up -> builder.addStringAnnotation(span.a, span.b, start, end)
                        is BackgroundColorSpan -> builder.addStyle(SpanStyle(background = Color(span.backgroundColor)), start, end)
                        is qh0 -> {
                            // ph0.d is multiplied by the span's b value, and the result indents
                            // both the first and the following lines equally. The bullet is then
                            // added over the same range.
                            val indentation = ph0.d * span.b
                            builder.addStyle(ParagraphStyle(textIndent = TextIndent(indentation, indentation)), start, end)
                            builder.addBullet(span.a, start, end)
                        }
                        is ForegroundColorSpan -> builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                        is RelativeSizeSpan -> builder.addStyle(SpanStyle(fontSize = span.sizeChange.em), start, end)
                        is StrikethroughSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                        is StyleSpan -> {
                            // Typeface.NORMAL and other values give no style, so plain StyleSpans
                            // add nothing.
                            val style = when (span.style) {
                                Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                                Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                                Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                                else -> null
                            }
                            if (style != null) {
                                builder.addStyle(style, start, end)
                            }
                        }
                        is SubscriptSpan -> builder.addStyle(SpanStyle(baselineShift = BaselineShift(-0.5f)), start, end)
                        is SuperscriptSpan -> builder.addStyle(SpanStyle(baselineShift = BaselineShift(0.5f)), start, end)
                        is TypefaceSpan -> {
                            // The four generic CSS-like names map straight to Compose families.
                            // Any other name is resolved through the platform Typeface.
                            val fontFamily = when (span.family) {
                                "cursive" -> FontFamily.Cursive
                                "monospace" -> FontFamily.Monospace
                                "sans-serif" -> FontFamily.SansSerif
                                "serif" -> FontFamily.Serif
                                else -> {
                                    val family = span.family
                                    if (family != null && family.length != 0) {
                                        var typeface: Typeface? = Typeface.create(family, 0)
                                        val defaultTypeface = Typeface.DEFAULT
                                        // An unknown family resolves to the default typeface.
                                        if (typeface == defaultTypeface || typeface == Typeface.create(defaultTypeface, 0)) {
                                            typeface = null
                                        }
                                        if (typeface != null) FontFamily(typeface) else null
                                    } else {
                                        null
                                    }
                                }
                            }
                            // A null family still adds a SpanStyle, but its font family is unset,
                            // so the range keeps the font it inherits.
                            builder.addStyle(SpanStyle(fontFamily = fontFamily), start, end)
                        }
                        is UnderlineSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                        is URLSpan -> {
                            // A URLSpan without a URL adds no link.
                            val url = span.url
                            if (url != null) {
                                builder.addLink(LinkAnnotation.Url(url), start, end)
                            }
                        }
                    }
                }
                builder.toAnnotatedString()
            } else {
                null
            }
        }
        if (annotatedString != null) {
            // colors.text is passed as the third positional argument of Text.
            Text(annotatedString, modifier, colors.text)
        }
    }

    /**
     * Draws a 40dp filled circle with 16dp of space outside it on each side. The name is centred
     * on one line and clipped at the edge instead of ellipsized.
     */
    @Composable
    fun AvatarNameLabel(name: String, backgroundColor: Color, textColor: Color) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .size(40.dp)
                .background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = LocalAppTheme.current.typography.titleMedium,
            )
        }
    }

    /**
     * The flag chooses both the label string and the colour pair. AR sessions take colours from
     * LocalAssistArColors, and all others take the theme's secondary pair.
     */
    @Composable
    fun SessionAvatar(sessionAssistARColdBootEnabled: Boolean, modifier: Modifier = Modifier) {
        if (sessionAssistARColdBootEnabled) {
            val name = stringResource(R.string.session_assistar_avatar_name)
            val colors = LocalAssistArColors.current
            AvatarNameLabel(name, colors.avatarBackground, colors.onAvatarBackground)
        } else {
            val name = stringResource(R.string.session_default_avatar_name)
            val colors = LocalAppTheme.current.colors
            AvatarNameLabel(name, colors.secondary, colors.onSecondary)
        }
    }

    /**
     * A full-width row with rounded corners. Tapping the row calls onSupportSessionClick. The
     * trailing icon has its own clickable that passes the session to onInviteClick.
     */
    @Composable
    fun SupportSessionItem(
        supportSession: SupportSession,
        modifier: Modifier = Modifier,
        onSupportSessionClick: () -> Unit,
        onInviteClick: (SupportSession) -> Unit,
    ) {
        // Only the AssistAR session type switches the avatar to the AR variant.
        val isAssistAr = supportSession.supportSessionType == SupportSessionType.AssistAR
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = LocalIndication.current,
                    onClick = { onSupportSessionClick() },
                )
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SessionAvatar(isAssistAr)
            Column(Modifier.weight(1f)) {
                // A session with a null name shows the default name string.
                val str2 = supportSession.name ?: stringResource(R.string.session_default_name)
                Text(
                    text = str2,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The formatted code is shown on screen, while the raw digits go into
                // contentDescription so accessibility services read the code without formatting.
                val sessionCode = supportSession.sessioncode.toString()
                Text(
                    text = SessionCodeFormatter.format(sessionCode),
                    modifier = Modifier.semantics { contentDescription = sessionCode },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Only Ready and NotReady map to text. Any other status throws
                // NoWhenBranchMatchedException during composition.
                val statusText = when (supportSession.recipientStatus) {
                    SupportSessionRecipientStatus.Ready -> {
                        stringResource(R.string.user_waiting)
                    }
                    SupportSessionRecipientStatus.NotReady -> {
                        stringResource(R.string.user_not_joined)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Text(
                    text = statusText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_connect),
                contentDescription = stringResource(R.string.connect_content_description),
                modifier = Modifier
                    .padding(start = 20.dp, end = 12.dp)
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = LocalIndication.current,
                        onClick = { onInviteClick(supportSession) },
                    )
                    .padding(8.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }

    /**
     * Builds a uh8 directly, without parsing. The scheme is "file", the authority is null, and the
     * given path is kept as is. A null path gives the text "file:" with a null path.
     */
    public fun getFatal(path: String?): uh8 {
        val separator = rl5.n
        return uh8("file:" + (path ?: ""), separator, "file", null, path)
    }

    /**
     * Checks j() first. An already finished task is answered synchronously: its exception from h()
     * is thrown first, then a set d flag throws CancellationException, and otherwise i() is
     * returned. An unfinished task registers a callback through b with t42.n and suspends until
     * that callback runs.
     */
    public suspend fun ht7.await(): Any? {
        if (j()) {
            val exception = h()
            if (exception != null) {
                throw exception
            }
            if ((this as g69).d) {
                throw CancellationException("Task $this was cancelled normally.")
            }
            return i()
        }
        // The callback uses the same order: exception first, then the cancelled flag, which
        // cancels the waiting coroutine, and otherwise the result.
        return suspendCancellableCoroutine { continuation ->
            b(t42.n) { completed ->
                val exception = completed.h()
                if (exception != null) {
                    continuation.resumeWithException(exception)
                } else if ((completed as g69).d) {
                    continuation.cancel()
                } else {
                    continuation.resume(completed.i())
                }
            }
        }
    }

    /**
     * Walks vectorGroup.v by index. Each ak8 is copied into a new tl5 and each xj8 into a new b53,
     * recursively. Each built node is inserted with e at the same index it had in the source list.
     * Other node types are skipped. Every property write is followed by c().
     */
    public fun b53.AddVectorNodes(vectorGroup: xj8) {
        val children = vectorGroup.v
        val size = children.size
        for (index in 0 until size) {
            val node = children[index]
            if (node is ak8) {
                val path = tl5()
                path.d = node.n
                path.n = true
                path.c()
                // The value 1 selects even-odd filling. Any other value of o_3 gives winding.
                path.s.a.fillType = if (node.o_3 == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
                path.c()
                path.c()
                path.b = node.p
                path.c()
                path.c = node.q
                path.c()
                path.g = node.r
                path.c()
                path.e = node.s
                path.c()
                path.f = node.t
                path.o_3 = true
                path.c()
                path.h = node.u
                path.o_3 = true
                path.c()
                path.i = node.v
                path.o_3 = true
                path.c()
                path.j = node.w
                path.o_3 = true
                path.c()
                path.k = node.x
                path.p = true
                path.c()
                path.l = node.y
                path.p = true
                path.c()
                path.m = node.z
                path.p = true
                path.c()
                e(index, path)
            } else if (node is xj8) {
                val group = b53()
                group.k = node.m
                group.c()
                group.l = node.n
                group.s = true
                group.c()
                group.o_3 = node.q
                group.s = true
                group.c()
                group.p = node.r
                group.s = true
                group.c()
                group.q = node.s
                group.s = true
                group.c()
                group.r = node.t
                group.s = true
                group.c()
                group.m = node.o_3
                group.s = true
                group.c()
                group.n = node.p
                group.s = true
                group.c()
                group.f = node.u
                group.g = true
                group.c()
                // The child group is filled completely before it is inserted, so nesting depth
                // matches the source tree.
                group.AddVectorNodes(node)
                e(index, group)
            }
        }
    }

    /**
     * Returns the single ws8 held for the current View. The DisposableEffect, keyed on the holder,
     * increments its accessor count when it enters composition and decrements it when it leaves,
     * so the count follows how many callers are active.
     */
    @Composable
    public fun currentInsetsHolder(): ws8 {
        val view = LocalView.current
        val holder = getRecomposer(view)
        DisposableEffect(holder) {
            holder.incrementAccessors(view)
            onDispose { holder.decrementAccessors(view) }
        }
        return holder
    }

    /**
     * Returns Open only when qs1.s finds package info for actionParams. A missing package, any
     * RuntimeException, or a null result all give Get.
     */
    public fun versionServiceCurrentPackages(manager: PackageManager, actionParams: String): AppButtonType {
        val packageInfo: PackageInfo?
        try {
            packageInfo = qs1.s(manager, actionParams, 0)
        } catch (unused: PackageManager.NameNotFoundException) {
            return AppButtonType.ButtonTypeGet
        } catch (exception: RuntimeException) {
            // The IPC-limit case differs from other runtime failures only in the warning it logs.
            if (exception.cause is TransactionTooLargeException) {
                Logger.instance.warning("AppIntegrationHelper", "PackageInfo query result was over the IPC transaction limit! (1MB)")
                return AppButtonType.ButtonTypeGet
            }
            Logger.instance.warning("AppIntegrationHelper", "PackageInfo query failed")
            return AppButtonType.ButtonTypeGet
        }
        return if (packageInfo != null) AppButtonType.ButtonTypeOpen else AppButtonType.ButtonTypeGet
    }

    public fun isMainIntentUri(installer: Installer, data: String, type: String?): Intent {
        // The target URL is mainIntentUrl applied to data. The event label uses type when it is
        // present, so a null type with data "pkg" gives "pkg-installation-initiated".
        val securityType = Intent("android.intent.action.VIEW", Uri.parse(installer.mainIntentUrl.invoke(data) as String))
        securityType.addFlags(268435456)
        securityType.putExtra("eventaction", if (type != null) type.plus("-installation-initiated") else data.plus("-installation-initiated"))
        return securityType
    }

    /**
     * Returns null when args() finds no segments. Otherwise it joins the segments with b and puts
     * b in front only when fh7.U(false, path, separator) is true. For example, segments [a, b]
     * with "/" as both separator and prefix give "/a/b".
     */
    public fun uh8.pathString(): String? {
        val list = args()
        val separator = b
        if (list.isEmpty()) {
            return null
        }
        val path = e
        val prefix = if (!fh7.U(false, path, separator)) "" else separator
        return list.joinToString(b, prefix)
    }

    public fun createLaunchIntent(ob: Installer, manager: PackageManager, packageName: String, eventName: String?): Intent {
        // A non-null launch intent means the package can be opened, and the event suffix becomes
        // "-open-initiated".
        var launchIntentForPackage = manager.getLaunchIntentForPackage(packageName)
        val additionalData: String
        if (launchIntentForPackage != null) {
            additionalData = (eventName ?: packageName) + "-open-initiated"
        } else {
            // Not installed: send the user to the store page instead.
            launchIntentForPackage = Intent("android.intent.action.VIEW", Uri.parse(ob.installUrl.invoke(packageName) as String))
            additionalData = (eventName ?: packageName) + "-installation-initiated"
        }
        // The event label prefers eventName. For example, eventName null and an uninstalled
        // package "x.y" give "x.y-installation-initiated".
        launchIntentForPackage.putExtra("eventaction", additionalData)
        launchIntentForPackage.addFlags(268435456)
        return launchIntentForPackage
    }

    /**
     * Looks up or creates the holder inside a lock on the shared map ws8.w, so concurrent callers
     * for the same View get one instance. Entries are only added here, never removed.
     */
    public fun getRecomposer(view: View): ws8 {
        val holders = ws8.w
        synchronized(holders) {
            var holder = holders.get(view)
            if (holder == null) {
                holder = ws8(view)
                holders.put(view, holder)
            }
            return holder as ws8
        }
    }

    /**
     * Splits e on '/' regardless of b and drops empty pieces. For "/a//b/", the pieces are "",
     * "a", "", "b" and "", so the result is [a, b]. A null e, or one that is empty or only
     * slashes, gives an empty list.
     */
    public fun uh8.args(): List<String> {
        val path = e ?: return emptyList()
        val list = ArrayList<String>()
        var index = -1
        // index is the position of the last slash, and -1 before the first one. The loop ends once
        // a piece reaches the end of the string.
        while (index < path.length) {
            val start = index + 1
            var end = path.indexOf('/', start)
            if (end == -1) {
                end = path.length
            }
            val segment = path.substring(start, end)
            if (segment.isNotEmpty()) {
                list.add(segment)
            }
            index = end
        }
        return list
    }

    /**
     * Using min and max makes a reversed selection work too. A collapsed cursor gives an empty
     * string.
     */
    public fun getSelectedText(textFieldValue: TextFieldValue): AnnotatedString {
        val text = textFieldValue.annotatedString
        val selection = textFieldValue.selection
        return text.subSequence(selection.min, selection.max)
    }

    /**
     * Returns up to maxChars characters after the selection's end, clamped to the text. For text
     * length 10, selection end 7 and maxChars 5, end is 12, which is clamped to 10, giving
     * characters 7 to 9.
     */
    public fun getSelectedTextAfter(textFieldValue: TextFieldValue, maxChars: Int): AnnotatedString {
        val text = textFieldValue.annotatedString
        val selection = textFieldValue.selection
        val selectionEnd = selection.max
        val end = selectionEnd + maxChars
        // On overflow the text length is used as the end.
        val limit = if (((maxChars xor end) and (selectionEnd xor end)) < 0) text.text.length else end
        return text.subSequence(selection.max, min(limit, text.text.length))
    }

    /**
     * Returns up to maxChars characters before the selection's start, clamped at 0. For selection
     * start 3 and maxChars 5, start is -2, which becomes 0, giving characters 0 to 2.
     */
    public fun getSelectedTextBefore(textFieldValue: TextFieldValue, maxChars: Int): AnnotatedString {
        val text = textFieldValue.annotatedString
        val selection = textFieldValue.selection
        val selectionStart = selection.min
        val start = selectionStart - maxChars
        // On overflow the text starts at 0.
        return text.subSequence(max(0, if (((selectionStart xor start) and (maxChars xor selectionStart)) < 0) 0 else start), selection.min)
    }

    /**
     * Reads transitionAlpha until the platform lacks the method once. From then on it returns
     * plain alpha.
     */
    fun getTransitionAlpha(view: View): Float {
        if (transitionAlphaAvailable) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaAvailable = false
            }
        }
        return view.alpha
    }

    // Decodes %XX escapes; the buffer must hold the decoded bytes.
    public fun invoke(s: String, bArray: ByteArray): String {
        val length = s.length
        // An escape needs two characters after the '%', so a '%' in either of the last two
        // positions is copied literally. Input of two characters or fewer has a limit of 0 and is
        // returned unchanged.
        val limit = max(0, length - 2)
        var index = 0
        var count = 0
        var decoded = false
        while (true) {
            // Reaching the limit with no escape decoded returns s itself, even if later characters
            // were already copied. Once something was decoded, the loop goes on copying the tail
            // until the end.
            if (index >= limit) {
                // Nothing was decoded, so the input is returned as it is.
                if (!decoded) {
                    return s
                }
                if (index >= length) {
                    return bArray.decodeToString(0, count)
                }
            } else if (s[index] == '%') {
                try {
                    // Each valid "%XX" writes one byte and skips three characters. For example,
                    // "a%20b" writes 'a', byte 32 and 'b', then decodes them as UTF-8.
                    bArray[count] = s.substring(index + 1, index + 3).toInt(16).toByte()
                    count++
                    decoded = true
                    index += 3
                    continue
                } catch (unused: NumberFormatException) {
                    // Not a valid escape: copied as a plain character below.
                }
            }
            // Copies a whole code point so surrogate pairs stay together. Its UTF-8 bytes can take
            // up to three buffer slots per char.
            val charCount = Character.charCount(s.codePointAt(index))
            val bytes = s.substring(index, index + charCount).encodeToByteArray()
            bytes.copyInto(bArray, count)
            count += bytes.size
            index += charCount
        }
    }

    /**
     * The painter is rebuilt only when image.j or the screen density changes, because their float
     * bits are packed into one Long key, with image.j in the high 32 bits.
     */
    @Composable
    public fun rememberVectorPainter(image: pi3): VectorPainter {
        val density = LocalDensity.current
        val key = (image.j.toRawBits().toLong() shl 32) or (density.density.toRawBits().toLong() and 0xffffffffL)
        return remember(key) {
            val root = b53()
            root.AddVectorNodes(image.f)
            // Dp sizes become pixels, so image.b of 24 at density 2 gives 48px.
            val widthPx = with(density) { Dp(image.b).toPx() }
            val heightPx = with(density) { Dp(image.c).toPx() }
            val defaultSize = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
            // A NaN viewport size falls back to the pixel size unpacked from defaultSize. In the
            // example above, the viewport width would be 48.
            val viewportWidth = if (image.d.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else image.d
            val viewportHeight = if (image.e.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else image.e
            val viewportSize = (viewportWidth.toRawBits().toLong() shl 32) or (viewportHeight.toRawBits().toLong() and 0xffffffffL)
            val painter = VectorPainter(root)
            // A tint filter is made only when image.g differs from 16L. Otherwise it is null.
            val tintFilter = if (image.g != 16L) a90(image.h, image.g) else null
            // The intrinsic size is stored as the packed pixel pair, and the viewport as its own
            // packed pair.
            painter.r.value = m67(defaultSize)
            painter.s.value = image.i
            val vector = painter.t
            vector.g.value = tintFilter
            vector.i.value = m67(viewportSize)
            vector.c = image.a
            painter
        }
    }

    /**
     * When negate is true, found is first if the set contains it, else second if the set contains
     * it, else null. It returns null if found equals first while current equals second; otherwise
     * it returns current, or found if current is null. For example, with set {A}, first A, second
     * B and current B, the result is null. found also equals first when first is null and neither
     * value is in the set.
     */
    public fun Set<Any?>.exists(first: Any?, second: Any?, current: Enum<*>?, negate: Boolean): Any? {
        if (negate) {
            val found = if (contains(first)) {
                first
            } else if (contains(second)) {
                second
            } else {
                null
            }
            if (found == first && current == second) {
                return null
            }
            if (current == null) {
                return found
            }
            return current
        }
        // Without negate, the set is passed to ny0.V0 directly, or first through f07.T with
        // current and then ny0.i1 when current is not null.
        return ny0.V0(if (current != null) ny0.i1(f07.T(this, current)) else this)
    }

    /**
     * Writes transitionAlpha until the method turns out to be missing. The early return stops
     * alpha from also being set on success.
     */
    fun setTransitionAlpha(view: View, alpha: Float) {
        if (transitionAlphaAvailable) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                transitionAlphaAvailable = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Registers the handle returned by X on the coroutine through eo1.Q before q17.m starts the
     * block. The value from q17.m is returned as is, so the caller can tell whether to suspend.
     */
    public fun invoke(coroutine: f38, block: Function2): Any? {
        val handle = zp1.z(coroutine.p.context).X(coroutine.q, coroutine, coroutine.o_3)
        eo1.Q(coroutine, true, c62(handle))
        return q17.m(coroutine, false, coroutine, block)
    }

    /**
     * Compares raw value fields. Online, Busy and Away map one to one, and any other value becomes
     * Offline.
     */
    public fun toOnlineState(status: ContactOnlineStatus): OnlineState {
        val value = status.value
        if (value == ContactOnlineStatus.Online.value) {
            return OnlineState.Online
        }
        if (value == ContactOnlineStatus.Busy.value) {
            return OnlineState.Busy
        }
        if (value == ContactOnlineStatus.Away.value) {
            return OnlineState.Away
        }
        return OnlineState.Offline
    }

    /**
     * Splits the text in a single pass. The first '#' starts the fragment. A '?' before any
     * fragment starts the query. The first ':' before '?' or '#', while the scheme is still open,
     * ends the scheme. The first '/' before '?' or '#' starts the path. Only the scheme, authority
     * and path reach the result.
     */
    public fun invoke(value: String): uh8 {
        val separator = rl5.n
        // When the separator is not "/", data is fh7.S(value, separator, "/"), and the scan below
        // works on data.
        val data = if (separator != "/") fh7.S(value, separator, "/") else value
        var openScheme = true
        var fragmentStart = -1
        var pathStart = -1
        var queryStart = -1
        var authorityStart = -1
        var schemeEnd = -1
        var index = 0
        while (index < data.length) {
            val charAt = data[index]
            if (charAt != '#') {
                if (charAt != '/') {
                    if (charAt != ':') {
                        if (charAt == '?' && queryStart == -1 && fragmentStart == -1) {
                            queryStart = index + 1
                        }
                    } else if (openScheme && queryStart == -1 && fragmentStart == -1) {
                        val secondSlash = index + 2
                        if (secondSlash < value.length && value[index + 1] == '/' && value[secondSlash] == '/' && pathStart == -1) {
                            authorityStart = index + 3
                            openScheme = false
                            schemeEnd = index
                            index = secondSlash
                        } else if (data == value) {
                            pathStart = index + 1
                            schemeEnd = index
                            index = pathStart
                            authorityStart = index
                        }
                    }
                } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    // A slash seen with no authority means the path begins at 0. For example,
                    // "a/b" gives path "a/b" with no scheme.
                    pathStart = if (authorityStart == -1) 0 else index
                    openScheme = false
                }
            } else if (fragmentStart == -1) {
                fragmentStart = index + 1
            }
            index++
        }
        // fragmentStart - 1 is the '#' itself, so each part stops before its delimiter. A missing
        // delimiter falls back to the end of the text.
        val fragmentBound = min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, data.length)
        val queryBound = min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, fragmentBound)
        val scheme: String?
        val authority: String?
        if (authorityStart != -1) {
            scheme = data.substring(0, schemeEnd)
            // The authority runs to the path start if there is one, otherwise to the query or
            // fragment bound.
            authority = data.substring(authorityStart, min(if (pathStart != -1) pathStart else Int.MAX_VALUE, queryBound))
        } else {
            authority = null
            scheme = null
        }
        val path = if (pathStart != -1) data.substring(pathStart, queryBound) else null
        val query = if (queryStart != -1) data.substring(queryStart, fragmentBound) else null
        val fragment = if (fragmentStart != -1) data.substring(fragmentStart, data.length) else null
        // The buffer is shared by all parts and is sized for the longest one times 3, the most
        // UTF-8 bytes a character needs. The decoder below never needs more than that.
        val buffer = ByteArray(
            max(
                0,
                max(
                    scheme?.length ?: 0,
                    max(authority?.length ?: 0, max(path?.length ?: 0, max(query?.length ?: 0, fragment?.length ?: 0))),
                ) * 3,
            ),
        )
        // The decodes run one after another because they share one buffer. Each returns its String
        // before the next overwrites the bytes.
        val decodedScheme = if (scheme != null) invoke(scheme, buffer) else null
        val decodedAuthority = if (authority != null) invoke(authority, buffer) else null
        val decodedPath = if (path != null) invoke(path, buffer) else null
        if (query != null) {
            invoke(query, buffer)
        }
        if (fragment != null) {
            invoke(fragment, buffer)
        }
        return uh8(data, separator, decodedScheme, decodedAuthority, decodedPath)
    }

    public fun element(index: Int, name: String): jj8 {
        return jj8(zn3(0, 0, 0, 0), name)
    }
}
