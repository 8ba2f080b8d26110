/*
 * Builds Jetpack Compose pieces for a two-factor settings screen: a layout wrapper, a numbered
 * instruction list, a full-width button, a description text whose link label opens a remembered
 * action, and a tagged text button. Each composable uses the same restart-group pattern: it
 * computes a dirty mask, skips when the composer allows it, otherwise emits layout nodes, and
 * registers a restart object carrying its arguments. Static helpers cover clamping a packed float
 * pair, finding line bounds, mapping a position between anchors, checking whether tracing is on,
 * logging network capabilities and testing for punctuation. Instance methods give lock-based
 * compare-and-set on a future's listeners, value and waiters.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class TwoFactorLayout {
   /**
    * Holds the Trace tag read by reflection in isTraceEnabled; it is only meaningful once
    * isTagEnabledMethod has been cached, because both are set in the same step.
    */
   public static long traceTagApp;
   /**
    * Cached reflective handle to Trace.isTagEnabled(long), filled on the first call of
    * isTraceEnabled on releases below API 29.
    */
   public static Method isTagEnabledMethod;
   public static Method cachedMethod;
   public static Method otherCachedMethod;
   public static boolean firstFlag;
   public static boolean secondFlag;
   public static boolean thirdFlag;
   public static boolean fourthFlag;
   public static boolean fifthFlag;
   public static String cachedText;

   public static final void showContent(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(-1854833411);
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      // The group can be skipped only when the bits in mask 19 equal 18, meaning both tracked
      // parameters are reported unchanged and no forced recomposition bit is set, and the composer
      // is currently skipping.
      if (((dirty & 19) != 18 || !composer.getSkipping())) {
         Object remembered = composer.rememberedValue();
         // The measure policy is stored in the slot table on first composition and reused
         // afterwards, so it is never rebuilt on recomposition.
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = MeasurePolicies.KIND_FLOW;
            composer.updateRememberedValue(remembered);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy)remembered;
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         // Node properties are set in this order, with the pending updates applied before the
         // modifier, matching how Compose emits a Layout node; content is invoked only after the
         // node is configured so children attach to it.
         NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
         NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
         NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
         NodeUpdater.applyPending(composer);
         NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
         content.invoke(composer, 6);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registers a restart object carrying the original modifier, content and changed bits, so
         // this scope can be recomposed later with the same arguments.
         scope.updateScope(new RecomposeRestart((byte)22, changed, modifier, content));
      }

   }

   public static final void showNumberedList(ArrayList<SpannableInstruction> instructions, Modifier modifier, Composer composer, int changed) {
      LayoutKeyType modifierKey = ComposeUiNode.Companion.getSetModifier();
      LayoutKeyType keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      LayoutKeyType localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      LayoutKeyType policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
      composer.startRestartGroup(-1271004257);
      // OR-ing 48 marks the second parameter as unchanged, so the skip test on the next line
      // depends on whether instructions changed.
      int dirty = changed | (composer.changed(instructions) ? 4 : 2) | 48;
      Modifier resultModifier;
      if (((dirty & 19) != 18 || !composer.getSkipping())) {
         Modifier base = Modifier.Companion;
         // Column holding one row per numbered instruction
         Modifier columnModifier = CertificateChainCleaner.symmetricPadding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 48.0F, 1);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         LayoutNodeHelper nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         CommonUtils.set(columnPolicy, policyKey, composer);
         CommonUtils.set(localMap, localsKey, composer);
         CommonUtils.set(keyHash, keyHashKey, composer);
         NodeUpdater.applyPending(composer);
         CommonUtils.set(materialized, modifierKey, composer);
         // The replace group wraps the loop so that a different number of instructions between
         // compositions keeps the slot table consistent; an empty list still emits the column with
         // no rows.
         composer.startReplaceGroup(-1926062659);
         int index = 0;

         for (SpannableInstruction instruction : instructions) {
            // Labels are one-based: for three instructions the rows read "1.", "2.", "3.", and
            // index is advanced to number at the end of each pass.
            int number = index + 1;
            Modifier rowModifier = CertificateChainCleaner.symmetricPadding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 1);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            CommonUtils.set(rowPolicy, policyKey, composer);
            CommonUtils.set(rowLocalMap, localsKey, composer);
            CommonUtils.set(rowKeyHash, keyHashKey, composer);
            NodeUpdater.applyPending(composer);
            CommonUtils.set(rowMaterialized, modifierKey, composer);
            String label = number + ".";
            ThemeLocal themeLocal = ThemedContentHelper.sharedProvider;
            androidx.compose.ui.text.TextStyle labelStyle = ((AppTheme2)composer.consume(themeLocal)).typography.body;
            ContentRenderer2.renderText(label, androidx.compose.foundation.layout.b.p(base, 24.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131068);
            Modifier tagged = TestTagKt.testTag(base, instruction.testTag);
            // Each row's text is built from the instruction's whole text and its typed spans,
            // coloured with the theme's primary text colour, then drawn in body typography under
            // the instruction's own test tag.
            AnnotatedText text = AnnotatedTextBuilder.build(instruction.wholeText, instruction.spannedTextsWithTypes, new TextConfig(((AppTheme2)composer.consume(themeLocal)).colors.primaryText, 0L, FontWeight.r, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), 0L, composer, 24);
            androidx.compose.ui.text.TextStyle textStyle = ((AppTheme2)composer.consume(themeLocal)).typography.body;
            ContentRenderer2.renderAnnotatedText(text, tagged, ((AppTheme2)composer.consume(themeLocal)).colors.primaryText, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 262136);
            composer.endNode();
            index = number;
         }

         composer.endReplaceGroup();
         composer.endNode();
         // On a full composition the restart object receives the plain Modifier.Companion rather
         // than the passed modifier.
         resultModifier = base;
      } else {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RecomposeRestart((byte)27, changed, instructions, resultModifier));
      }

   }

   public static final void showButton(int changed, Function0 onClick, Composer composer, Modifier modifier) {
      composer.startRestartGroup(-1251108763);
      int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) | 48;
      if (((dirty & 19) != 18 || !composer.getSkipping())) {
         // A value of 4 in the low parameter bits means onClick is reported different, which
         // forces a new remembered action.
         boolean onClickChanged = (dirty & 14) == 4;
         Object remembered = composer.rememberedValue();
         // The wrapped click action is rebuilt only on first composition or when onClick changes;
         // otherwise the remembered instance is reused so the button sees a stable lambda.
         if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new TrackedClickAction(onClick, (byte)9);
            composer.updateRememberedValue(remembered);
         }

         Function0 action = (Function0)remembered;
         Modifier base = Modifier.Companion;
         WorkUiHelpers.TvButton(action, CertificateChainCleaner.sidePadding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7), null, false, null, null, AppHelpers.buttonContent, composer, 1572864, 60);
         modifier = base;
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ButtonRestart(onClick, modifier, changed, (byte)2));
      }

   }

   public static final void showTwoFactorLink(int changed, Function0 onClick, Composer composer, Modifier modifier) {
      composer.startRestartGroup(-511611887);
      int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) | 48;
      Modifier resultModifier;
      if (((dirty & 19) != 18 || !composer.getSkipping())) {
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // The description string is read here only to pick its first link label; when the string
         // has no link markup the label falls back to "", so the link map still has exactly one
         // entry.
         String linkLabel = (String)kotlin.collections.CollectionsKt.firstOrNull(TextSegments.extractLinkLabels(WorkUiHelpers.stringResource(R.string.settings_twoFactorAuthentication_tab_description, composer)));
         if (linkLabel == null) {
            linkLabel = "";
         }

         // The remembered action depends on both the context and onClick, so a change in either
         // rebuilds it.
         boolean invalid = composer.changedInstance(context) | ((dirty & 14) == 4);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new SettingsIntentAction(context, onClick, (byte)3);
            composer.updateRememberedValue(remembered);
         }

         Function0 action = (Function0)remembered;
         // The single map entry ties the link label to a clickable that runs the remembered
         // action; AnnotatedTextBuilder uses it together with the accent-coloured config below.
         Map links = Collections.singletonMap(linkLabel, new ClickableModifier(action));
         // The same resource is read again with its link markup stripped to give the text actually
         // displayed, while the label extracted above marks which part becomes clickable.
         String text = TextSegments.stripLinkMarkup(WorkUiHelpers.stringResource(R.string.settings_twoFactorAuthentication_tab_description, composer));
         Modifier base = Modifier.Companion;
         Modifier tagged = TestTagKt.testTag(base, "TVTA-settings-tfa-UrlText");
         ThemeLocal themeLocal = ThemedContentHelper.sharedProvider;
         AnnotatedText annotated = AnnotatedTextBuilder.build(text, links, new TextConfig(((AppTheme2)composer.consume(themeLocal)).colors.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), 0L, composer, 24);
         androidx.compose.ui.text.TextStyle style = new androidx.compose.ui.text.TextStyle(0L, 0L, null, 0L, 5, 0, 0L, 16744447);
         // Non-link text is drawn in the theme's secondary text colour, while the link config
         // above uses the accent colour.
         ContentRenderer2.renderAnnotatedText(annotated, tagged, ((AppTheme2)composer.consume(themeLocal)).colors.secondaryText, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 262136);
         resultModifier = base;
      } else {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ButtonRestart(onClick, resultModifier, changed, (byte)1));
      }

   }

   public static final void showTextButton(Function0 onClick, Modifier modifier, BorderShape shape, boolean enabled, String testTagPrefix, ThreeArgComposable content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1039667960);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Each bit in defaults marks a parameter the caller left out: 2 for modifier, 8 for enabled,
      // 0x10 for the test tag prefix; defaulted parameters are marked unchanged in dirty instead
      // of being compared.
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      // The shape parameter is never compared; its bits are set to 0x80, which reports it as
      // unchanged.
      if ((changed & 0x180) == 0) {
         dirty |= 0x80;
      }

      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      int tagDefault = defaults & 0x10;
      String tagPrefix = testTagPrefix;
      if (tagDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(testTagPrefix) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= composer.changedInstance(content) ? 131072 : 65536;
      }

      boolean resolvedEnabled = true;
      BorderShape resolvedShape;
      // 74898 is the value of the masked dirty bits when every tracked parameter is unchanged and
      // no forced recomposition is requested; any other value recomposes.
      if (((dirty & 0x12493) != 74898 || !composer.getSkipping())) {
         composer.startDefaults();
         int flags;
         // When bit 1 of changed is set and defaults are still valid, the default values from the
         // previous composition are kept by skipping the defaults group, and the passed shape is
         // used as it stands.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            flags = dirty & ~0x380;
            resolvedShape = shape;
         } else {
            if (modifierDefault != 0) {
               modifier = Modifier.Companion;
            }

            // The shape is always the default rounded one here
            RoundedShape defaultShape = DpUnits.roundedShape(8.0F);
            // The shape bits are cleared because the shape passed to textButton no longer comes
            // from the caller.
            flags = dirty & ~0x380;
            if (enabledDefault == 0) {
               resolvedEnabled = enabled;
            }

            if (tagDefault != 0) {
               // With the tag prefix defaulted, the test tag below becomes "-TVTextButton"; a
               // prefix such as "login" would give "login-TVTextButton".
               tagPrefix = "";
            }

            enabled = resolvedEnabled;
            resolvedShape = defaultShape;
         }

         composer.endDefaults();
         ButtonComponents.textButton(onClick, TestTagKt.testTag(modifier, tagPrefix + "-TVTextButton"), enabled, resolvedShape, null, null, content, composer, flags & 0xe | flags >> 3 & 0x380 | flags << 12 & 0x70000000, 496);
      } else {
         composer.skipToGroupEnd();
         resolvedShape = shape;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object receives the resolved modifier, shape, enabled flag and prefix, but
         // the caller's original changed and defaults bits.
         scope.updateScope(new TextButtonRestart(onClick, modifier, resolvedShape, enabled, tagPrefix, content, changed, defaults));
      }

   }

   /**
    * Rounds up and converts to int: 2.1 gives 3 and -2.5 gives -2; NaN yields 0 and values beyond
    * the int range saturate, following Math.round(float).
    */
   public static final int ceilToInt(float value) {
      return Math.round((float)Math.ceil(value));
   }

   // Clamps both coordinates of a packed float pair into the rectangle
   public static final long coerceIn(long packed, BoundsRect bounds) {
      // The high 32 bits hold x and the low 32 bits hold y, both as raw float bits.
      int xBits = (int)(packed >> 32);
      float x = Float.intBitsToFloat(xBits);
      float resultX = bounds.left;
      // A NaN coordinate fails both comparisons and is returned unchanged; for example x = 5 with
      // left 0 and right 3 becomes 3, and y = -1 with top 0 becomes 0.
      if (!(x < resultX)) {
         float checkedX = Float.intBitsToFloat(xBits);
         resultX = bounds.right;
         if (!(checkedX > resultX)) {
            resultX = Float.intBitsToFloat(xBits);
         }
      }

      int yBits = (int)(packed & 0xffffffffL);
      float y = Float.intBitsToFloat(yBits);
      float resultY = bounds.top;
      if (!(y < resultY)) {
         float checkedY = Float.intBitsToFloat(yBits);
         resultY = bounds.bottom;
         if (!(checkedY > resultY)) {
            resultY = Float.intBitsToFloat(yBits);
         }
      }

      // The low word is masked so that a negative y bit pattern does not sign-extend into the x
      // half.
      return (long)Float.floatToRawIntBits(resultX) << 32 | Float.floatToRawIntBits(resultY) & 0xffffffffL;
   }

   public static final MappingDirection toMappingDirection(Config config) {
      // Maps ordinal 0 to INV, 1 to IN and 2 to OUT; any other ordinal goes to
      // ExceptionHelpers.unexpectedBranch, and null is returned only if that call returns.
      int ordinal = config.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               return MappingDirection.OUT;
            }

            ExceptionHelpers.unexpectedBranch();
            return null;
         }

         return MappingDirection.IN;
      }

      return MappingDirection.INV;
   }

   /**
    * Returns the index of the first newline at or after start, or the text length if there is
    * none; for "ab\ncd" start 0 gives 2 and start 3 gives 5. A start already at or past the length
    * returns the length, and a negative start makes charAt throw.
    */
   public static final int findLineEnd(int start, CharSequence text) {
      int length = text.length();
      for (; start < length; start++) {
         if (text.charAt(start) == '\n') {
            return start;
         }
      }

      return text.length();
   }

   /**
    * Returns the index just after the nearest newline before start, or 0; for "ab\ncd" start 4
    * gives 3 and start 2 gives 0. Start must not exceed the text length, or charAt throws.
    */
   public static final int findLineStart(int start, CharSequence text) {
      for (; start > 0; start--) {
         if (text.charAt(start - 1) == '\n') {
            return start;
         }
      }

      return 0;
   }

   public static final long convertPosition(ViewportMapper mapper, long position) {
      ObjectRect anchor = mapper.startAnchor();
      // The position is returned untouched when there is no start anchor or no current marker;
      // when either is detached the same position is wrapped unchanged, and only two attached
      // rects convert it through localPositionOf.
      if (anchor != null) {
         ObjectRect marker = mapper.currentMarker();
         Offset converted;
         if (marker != null) {
            long local = anchor.isAttached() && marker.isAttached() ? anchor.localPositionOf(marker, position) : position;
            converted = new Offset(local);
         } else {
            converted = null;
         }

         if (converted != null) {
            return converted.a;
         }
      }

      return position;
   }

   public static final boolean isTraceEnabled() {
      if (Build.VERSION.SDK_INT >= 29) {
         return Api29Trace.isEnabled();
      }

      // Older releases only reach Trace.isTagEnabled through reflection
      try {
         Method method = isTagEnabledMethod;
         if (method == null) {
            traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            Class[] parameterTypes = {long.class};
            method = Trace.class.getMethod("isTagEnabled", parameterTypes);
            isTagEnabledMethod = method;
         }

         // Reached on later calls with the cached handle, and after a fresh lookup, which stores
         // the tag value and method together.
         if (method == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         Object result = method.invoke(null, traceTagApp);
         return (Boolean)result;
      } catch (Exception exception) {
         // Failures raised inside isTagEnabled are unwrapped: a RuntimeException cause is rethrown
         // as is and any other cause goes to ExceptionHelpers.propagate; only lookup or access
         // failures are logged and reported as disabled.
         if (exception instanceof InvocationTargetException) {
            Throwable cause = ((InvocationTargetException)exception).getCause();
            if (cause instanceof RuntimeException) {
               throw (RuntimeException)cause;
            }

            ExceptionHelpers.propagate(cause);
            return false;
         }

         Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
         return false;
      }
   }

   public static void logNetworkCapabilities(String networkName, NetworkCapabilities capabilities) {
      // Three capability flags are read up front; metered is the negation of the not-metered
      // capability, so a network lacking that capability logs as metered.
      boolean hasInternet = capabilities.hasCapability(12);
      boolean validated = capabilities.hasCapability(16);
      boolean metered = !capabilities.hasCapability(11);
      StringBuilder header = new StringBuilder();
      header.append(" - ");
      header.append(networkName);
      header.append(" network - ");
      Logger3 logger = Logger3.INSTANCE;
      logger.log("Connectivity", header.toString());
      String transport;
      // Transports are tested in a fixed order and the first match wins, so a network carrying
      // both Wi-Fi and VPN transports is logged as WIFI.
      if (capabilities.hasTransport(1)) {
         transport = "WIFI";
      } else if (capabilities.hasTransport(0)) {
         transport = "CELLULAR";
      } else if (capabilities.hasTransport(3)) {
         transport = "ETHERNET";
      } else if (capabilities.hasTransport(4)) {
         transport = "VPN";
      } else if (capabilities.hasTransport(2)) {
         transport = "BLUETOOTH";
      } else {
         transport = "UNKNOWN";
      }

      logger.log("Connectivity", " - Transport: " + transport);
      StringBuilder builder = new StringBuilder(" - Internet: ");
      // The metered value is appended last, after whatever appendBooleans writes for the internet
      // and validated flags and the separators.
      BuilderUtils.appendBooleans(builder, hasInternet, ", Validated: ", validated, ", Metered: ");
      logger.log("Connectivity", builder.append(metered).toString());
      // The roaming line is logged only on API 28 and above, as the negation of the not-roaming
      // capability.
      if (Build.VERSION.SDK_INT >= 28) {
         logger.log("Connectivity", " - Roaming: " + !capabilities.hasCapability(18));
      }

   }

   public static boolean isPunctuation(int codePoint) {
      int type = Character.getType(codePoint);
      // The seven values are Java's punctuation general categories (dash, start, end, connector,
      // other, and initial and final quote), so the check works on full code points including
      // supplementary ones.
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
   }

   public abstract int encodeChunk(int offset, int length, String text, byte[] output);

   public abstract String decodeBytes(byte[] bytes, int offset, int length) throws DecodeException;

   public void setNext(ThreadGuard waiter, ThreadGuard next) {
      waiter.next = next;
   }

   public void setOwnerThread(ThreadGuard waiter, Thread thread) {
      waiter.owner = thread;
   }

   /**
    * Emulates atomic compare-and-set by locking the future: the swap happens only when the current
    * listeners are the same reference as expected, and an equal but distinct object fails. All
    * three compare-and-set methods lock the same monitor, so they exclude each other.
    */
   public boolean compareAndSetFirst(AbstractFutureToString future, RunnableNode expected, RunnableNode update) {
      synchronized (future) {
         if (future.listeners != expected) {
            return false;
         }

         future.listeners = update;
      }

      return true;
   }

   /**
    * Same reference-based swap on the future's value; returns true only when update was stored.
    */
   public boolean compareAndSetSecond(AbstractFutureToString future, Object expected, Object update) {
      synchronized (future) {
         if (future.value != expected) {
            return false;
         }

         future.value = update;
      }

      return true;
   }

   /**
    * Same reference-based swap on the waiters list head under the future's lock.
    */
   public boolean compareAndSetThird(AbstractFutureToString future, ThreadGuard expected, ThreadGuard update) {
      synchronized (future) {
         if (future.waiters != expected) {
            return false;
         }

         future.waiters = update;
      }

      return true;
   }
}
