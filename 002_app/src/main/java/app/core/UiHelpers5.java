/*
 * Collects largely unrelated helpers that share no mutable state. The three composables follow
 * Compose's restart-group protocol: each packs per-argument change bits into an int, skips its
 * body when every argument is reported unchanged and the composer allows skipping, and registers a
 * lambda that re-runs it with the same arguments. SubscriptionContent gets a
 * SubscriptionViewModel, starts remembered effects that connect it to the caller's callbacks, and
 * turns the view model's current value into a free or paid UI state for a plan card. The other
 * members are standalone utilities: array search, text-selection geometry on packed float pairs,
 * hex output, view-tree and window setup, and undispatched coroutine start.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UiHelpers5 {
    public static final float OVERLAY_ALPHA = 0.38f;

    public static final void SubscriptionContent(boolean showFallback, AccountType accountType,
            Function0 onManage, Function0 onSubscribe, Function1 onError, Function1 onPrompt,
            Function0 onContentSet, Modifier extraModifier, SubscriptionViewModel existingViewModel,
            Composer composer, int flags) {
        composer.startRestartGroup(1625787133);
        // Each argument has three bits, starting at bit 1. The lower bit marks an argument equal
        // to last time and the next bit a changed one, so showFallback uses 2/4, accountType 16/32
        // and extraModifier 4194304/8388608. onContentSet gets no bits here, and 33554432 sets the
        // unchanged bit of the view model slot.
        int changed = flags | (composer.changed(showFallback) ? 4 : 2)
                | (composer.changed(accountType.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onManage) ? 256 : 128)
                | (composer.changedInstance(onSubscribe) ? 2048 : 1024)
                | (composer.changedInstance(onError) ? 16384 : 8192)
                | (composer.changedInstance(onPrompt) ? 131072 : 65536)
                | (composer.changed(extraModifier) ? 8388608 : 4194304) | 33554432;
        SubscriptionViewModel viewModel;
        // 0x2492493 picks bit 0 and the unchanged bit of each slot. The body is skipped only when
        // bit 0 is clear, all of those unchanged bits are set, and the composer is skipping.
        if (((changed & 0x2492493) != 38347922 || !composer.getSkipping())) {
            composer.startDefaults();
            int flags2;
            // If the caller sets bit 0 and defaults are still valid, the view model was resolved
            // in an earlier pass, so that instance is kept instead of being looked up again.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags2 = changed & 0xf1ffffff;
                viewModel = existingViewModel;
            } else {
                Event iteratorSupplier = new Event((byte) 0);
                ViewModelFactory key = new ViewModelFactory(iteratorSupplier, (byte) 1);
                StoreOwner storeOwner = StoreOwnerLocals.getCurrent(composer);
                // A view model can only come from a provided store owner. Without one, the error
                // helper is called and the function returns without rendering or registering a
                // restart lambda.
                if (storeOwner == null) {
                    ErrorThrower2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = TextUnits.getFontStyleOrDefault(storeOwner);
                viewModel = (SubscriptionViewModel) SettingsUiUtils.getViewModel(
                        ClassReflection.factory.createKotlinClass(SubscriptionViewModel.class),
                        storeOwner, null, key, extras, composer);
                flags2 = changed & 0xf1ffffff;
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            // Without an Activity the effects below cannot run. The body stops here, but a restart
            // lambda (tag 0) is still registered so the function runs again with the same
            // arguments when it is recomposed.
            if (activity == null) {
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SubscriptionBlock(showFallback, accountType, onManage,
                            onSubscribe, onError, onPrompt, onContentSet, extraModifier, viewModel, flags, (byte) 0));
                    return;
                }
                return;
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.lifecycleOwner);
            // (flags2 & 14) == 4 is showFallback's changed bit. That bit or a new view model
            // instance rebuilds the remembered effect block.
            boolean changed2 = ((flags2 & 14) == 4) | composer.changedInstance(viewModel);
            Object grouped = composer.rememberedValue();
            Object key2 = androidx.compose.runtime.Composer.Companion.getEmpty();
            // This remember pattern is used throughout the method: the slot keeps the previous
            // object and is replaced only when a key changed or the slot is still Empty on first
            // composition.
            if (changed2 || grouped == key2) {
                SubscriptionEffect subscriptionEffect = new SubscriptionEffect(showFallback, viewModel, null);
                composer.updateRememberedValue(subscriptionEffect);
                grouped = subscriptionEffect;
            }
            kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) grouped;
            PermissionRequestor.effect(Boolean.valueOf(showFallback), function2, composer);
            int i = flags2 & 112;
            // flags2 & 112 holds accountType's slot, and 32 is its changed bit. A new account
            // type, view model or lifecycle owner rebuilds the block.
            boolean changed3 = composer.changedInstance(lifecycleOwner) | composer.changedInstance(viewModel) | (i == 32);
            Object grouped2 = composer.rememberedValue();
            if (changed3 || grouped2 == key2) {
                grouped2 = new MultiStateCoroutine(lifecycleOwner, viewModel, accountType, null, (byte) 9);
                composer.updateRememberedValue(grouped2);
            }
            kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) grouped2;
            PermissionRequestor.keyedEffect(lifecycleOwner, accountType, function22, composer);
            // The error text is read during composition so that changed6 below rebuilds the prompt
            // block when the resource text changes.
            String stringRes = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.error_loading_subscription_data, composer, 0);
            // (flags2 & 896) == 256 is onManage's changed bit.
            boolean changed4 = composer.changedInstance(viewModel) | ((flags2 & 896) == 256);
            Object grouped3 = composer.rememberedValue();
            if (changed4 || grouped3 == key2) {
                grouped3 = new AsyncTaskCoroutine(viewModel, onManage, null, (byte) 10);
                composer.updateRememberedValue(grouped3);
            }
            kotlin.jvm.functions.Function2 function23 = (kotlin.jvm.functions.Function2) grouped3;
            int shiftedBy12 = flags2 >> 12;
            int shiftedBy3 = flags2 >> 3;
            PermissionRequestor.keyedEffect(onError, onManage, function23, composer);
            int i3 = flags2 & 57344;
            // 57344 covers onError's slot, and 16384 is its changed bit.
            boolean changed5 = (i3 == 16384) | (composer.changedInstance(viewModel) | composer.changedInstance(activity));
            Object grouped4 = composer.rememberedValue();
            if (changed5 || grouped4 == key2) {
                SuspendBlock suspendBlock = new SuspendBlock(viewModel, activity, onError, null, (byte) 7);
                composer.updateRememberedValue(suspendBlock);
                grouped4 = suspendBlock;
            }
            PermissionRequestor.effect(onError, (kotlin.jvm.functions.Function2) grouped4, composer);
            // 458752 covers onPrompt's slot, and 131072 is its changed bit. The error text read
            // above is also a key.
            boolean changed6 = composer.changedInstance(viewModel) | ((flags2 & 458752) == 131072) | composer.changed(stringRes);
            Object grouped5 = composer.rememberedValue();
            if (changed6 || grouped5 == key2) {
                ViewModelCoroutine2 viewModelCoroutine2 = new ViewModelCoroutine2(viewModel, onPrompt, stringRes, onContentSet, null, (byte) 6);
                composer.updateRememberedValue(viewModelCoroutine2);
                grouped5 = viewModelCoroutine2;
            }
            PermissionRequestor.keyedEffect(onPrompt, onContentSet, (kotlin.jvm.functions.Function2) grouped5, composer);
            Resources resources = (Resources) composer.consume(CompositionLocals.resources);
            // The UI state is rebuilt only on first composition or when the view model's current
            // value differs from the value compared in the last composition.
            boolean changed7 = composer.changed((SubscriptionInfo) viewModel.stateFlow.getValue());
            Object grouped6 = composer.rememberedValue();
            if (changed7 || grouped6 == key2) {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) viewModel.stateFlow.getValue();
                boolean isIndianRupee = subscriptionInfo != null ? CurrencyCheck.isIndianRupee(subscriptionInfo) : false;
                // Ordinal 0 builds a free-account state and ordinal 1 a paid-plan state from the
                // first offer. Any other ordinal goes to throwNoSuchElement and returns before
                // anything is remembered.
                int ordinal = accountType.ordinal();
                if (ordinal == 0) {
                    grouped6 = new FreeUiState(isIndianRupee);
                } else if (ordinal != 1) {
                    PlatformAdapter.throwNoSuchElement();
                    return;
                } else {
                    String planLabelInternal;
                    if (subscriptionInfo != null) {
                        List list = CurrencyCheck.SUPPORTED_CURRENCIES;
                        List offers = subscriptionInfo.details.offers;
                        PricingOffer offer;
                        PlanPhase phase;
                        // The price text comes from the first phase of the first offer. A null
                        // subscription, offer list, first offer or first phase falls back to an
                        // empty string. A non-null offer or phase list must hold at least one
                        // element, because get(0) on an empty list throws.
                        if (offers != null && (offer = (PricingOffer) offers.get(0)) != null
                                && (phase = (PlanPhase) offer.pricing.phases.get(0)) != null) {
                            planLabelInternal = phase.formattedPrice;
                        } else {
                            planLabelInternal = null;
                        }
                        if (planLabelInternal == null) {
                            planLabelInternal = "";
                        }
                    } else {
                        planLabelInternal = null;
                    }
                    if (planLabelInternal == null) {
                        planLabelInternal = "";
                    }
                    String str;
                    if (subscriptionInfo != null) {
                        List list = CurrencyCheck.SUPPORTED_CURRENCIES;
                        List offers = subscriptionInfo.details.offers;
                        PricingOffer offer;
                        PlanPhase phase;
                        String billingPeriod;
                        if (offers != null && (offer = (PricingOffer) offers.get(0)) != null
                                && (phase = (PlanPhase) offer.pricing.phases.get(0)) != null) {
                            billingPeriod = phase.billingPeriod;
                        } else {
                            billingPeriod = null;
                        }
                        if (billingPeriod == null) {
                            billingPeriod = "";
                        }
                        PricingOffer cycleOffer;
                        PlanPhase cyclePhase;
                        int cycleCount;
                        if (offers != null && (cycleOffer = (PricingOffer) offers.get(0)) != null
                                && (cyclePhase = (PlanPhase) cycleOffer.pricing.phases.get(0)) != null) {
                            // cycleCount falls back to 0 when there is no first phase.
                            cycleCount = cyclePhase.billingCycleCount;
                        } else {
                            cycleCount = 0;
                        }
                        // Period text such as "P1M": count digit at index 1, unit letter at index 2
                        if (billingPeriod.length() >= 3) {
                            char countChar = billingPeriod.charAt(1);
                            int digit = Character.digit((int) countChar, 10);
                            if (digit < 0) {
                                String message = "Char " + countChar + " is not a decimal digit";
                                throw new IllegalArgumentException(message);
                            }
                            // Example: "P3M" with cycleCount 2 gives digit 3 and count max(1, 6) =
                            // 6, shown with the month plural. A cycleCount of 0 still yields 1
                            // through the max.
                            int count = Math.max(1, digit * cycleCount);
                            // Only one count digit is read. "P10M" gives unit character '0', which
                            // matches no branch, so the text is empty. The same happens for units
                            // other than M, W and Y, and for periods shorter than three
                            // characters.
                            char unit = billingPeriod.charAt(2);
                            if (unit == 'M') {
                                str = resources.getQuantityString(R.plurals.in_app_purchase_plan_duration_month,
                                        count, Integer.valueOf(count));
                            } else if (unit == 'W') {
                                str = resources.getQuantityString(R.plurals.in_app_purchase_plan_duration_week,
                                        count, Integer.valueOf(count));
                            } else if (unit == 'Y') {
                                str = resources.getQuantityString(R.plurals.in_app_purchase_plan_duration_year,
                                        count, Integer.valueOf(count));
                            } else {
                                str = "";
                            }
                        } else {
                            str = "";
                        }
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                    // This is the offer id of the first offer, or an empty string when any link is
                    // null. A null subscription also ends as an empty string through the next
                    // assignment.
                    String offerIdValue = null;
                    if (subscriptionInfo != null) {
                        List offers = subscriptionInfo.details.offers;
                        if (offers != null) {
                            PricingOffer offer = (PricingOffer) offers.get(0);
                            if (offer != null) {
                                offerIdValue = offer.offerId;
                            }
                        }
                        if (offerIdValue == null) {
                            offerIdValue = "";
                        }
                    }
                    String offerId = offerIdValue == null ? "" : offerIdValue;
                    boolean isIndianRupee2 = subscriptionInfo != null ? CurrencyCheck.isIndianRupee(subscriptionInfo) : false;
                    grouped6 = new PaidUiState(planLabelInternal, str, offerId, isIndianRupee2);
                }
                composer.updateRememberedValue(grouped6);
            }
            SubscriptionUiState subscriptionUiState = (SubscriptionUiState) grouped6;
            boolean changed8 = composer.changedInstance(viewModel);
            Object grouped7 = composer.rememberedValue();
            if (changed8 || grouped7 == key2) {
                // The plan-card callback is bound to the view model and rebuilt only when the view
                // model instance changes.
                grouped7 = new SubscriptionCallback(viewModel, (byte) 2);
                composer.updateRememberedValue(grouped7);
            }
            // shiftedBy3 & 896 moves onSubscribe's bits 10 to 12 to bits 7 to 9, and shiftedBy12 &
            // 7168 moves extraModifier's bits 22 to 24 to bits 10 to 12. These are the slots of
            // showPlanCard's third and fourth arguments.
            FocusAndPlanUtils.showPlanCard(subscriptionUiState, (Function0) grouped7, onSubscribe, extraModifier, composer, (shiftedBy3 & 896) | (shiftedBy12 & 7168));
        } else {
            // When skipped, the earlier output stays and the incoming view model is handed to the
            // restart lambda.
            composer.skipToGroupEnd();
            viewModel = existingViewModel;
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        // The restart lambda (tag 1) receives the resolved view model as existingViewModel,
        // together with the original caller flags.
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new SubscriptionBlock(showFallback, accountType, onManage,
                    onSubscribe, onError, onPrompt, onContentSet, extraModifier, viewModel, flags, (byte) 1));
        }
    }


    public static final void OnboardingAnimation(ComposableLambda customContent, boolean hasSearchManager,
            Modifier animationModifier, LottieCompositionData lottieComposition,
            Composer composer, int flags) {
        composer.startRestartGroup(-709992886);
        int flags2;
        // A slot's change bits are computed here only when the caller left them zero. Slot 0 (bits
        // 1 to 3) tracks the animation resource id, which is not a parameter. Slots 1 to 4 then
        // hold customContent, hasSearchManager, animationModifier and lottieComposition.
        if ((flags & 6) == 0) {
            flags2 = (composer.changed(R.raw.lottie_animation_onboarding_tv) ? 4 : 2) | flags;
        } else {
            flags2 = flags;
        }
        if ((flags & 48) == 0) {
            flags2 |= composer.changedInstance(customContent) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags2 |= composer.changed(hasSearchManager) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            flags2 |= composer.changed(animationModifier) ? 2048 : 1024;
        }
        // When caller bit 15 is set, lottieComposition is compared by identity instead of equals.
        // 196608 fills the two low bits of slot 5.
        int flags3 = ((flags & 24576) == 0
                ? flags2 | (((flags & 32768) == 0 ? composer.changed(lottieComposition) : composer.changedInstance(lottieComposition)) ? 16384 : 8192)
                : flags2) | 196608;
        // 74899 selects bit 0 and the unchanged bits of slots 0 to 5. The whole layout is skipped
        // when the result equals 74898 and the composer is skipping.
        if (((74899 & flags3) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            // No parameter has a default, so this step only skips the defaults group when caller
            // bit 0 shows it was already done.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ProgressState rememberProgress = CallableHelpers.rememberProgress(composer);
            Object grouped = composer.rememberedValue();
            // The coroutine scope is created on first composition only and reused afterwards.
            if (grouped == Composer.Companion.getEmpty()) {
                grouped = PermissionRequestor.createScope(composer);
                composer.updateRememberedValue(grouped);
            }
            kotlinx.coroutines.CoroutineScope coroutineScopeHolder3 = (kotlinx.coroutines.CoroutineScope) grouped;
            Modifier fillModifier = animationModifier.then(androidx.compose.foundation.layout.b.c);
            LayoutResult columnPolicy = StateFactory.rememberState(androidx.compose.ui.Alignment.Companion.getTopStart(), AccountRepository.BOX_MEASURE_KEY, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier applyModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // A layout node is created while the composer is inserting (first composition) and
            // reused otherwise. The same sequence repeats for the row and the inner column.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Event event = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(event);
            } else {
                composer.useNode();
            }
            // The node gets its measure policy, composition locals, key hash and modifier through
            // setter blocks, and the nested nodes reuse the same setters.
            SetterBlock setMeasurePolicy = AccountRepository.SET_MEASURE_POLICY;
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            SetterBlock setContext = AccountRepository.SET_CONTEXT;
            NodeUpdater.set(localValues, setContext, composer);
            Integer valueOf = Integer.valueOf(hashCode);
            SetterBlock setHash = AccountRepository.SET_HASH;
            NodeUpdater.set(valueOf, setHash, composer);
            NodeUpdater.applyPending(composer);
            SetterBlock setModifier = AccountRepository.SET_MODIFIER;
            NodeUpdater.set(applyModifier, setModifier, composer);
            WeightModifier rowWeight = new WeightModifier(1.0F, true);
            RowLayoutResult rowPolicy = RowStateFactory.rememberState(LayoutDefaults.ROW_ARRANGEMENT, AccountRepository.ROW_ALIGNMENT, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(event);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(rowLocals, setContext, composer);
            NodeKeyHelper.applyHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(rowModifier, setModifier, composer);
            Modifier weighted = SizeModifiers.withFraction(Modifier.Companion, 1.0F);
            FillElement fillElement = androidx.compose.foundation.layout.b.b;
            // hasSearchManager chooses the PRIMARY or SECONDARY display mode. flags3 & 14 forwards
            // the resource slot, and (flags3 >> 9) & 112 moves lottieComposition's bits 13 to 15
            // to bits 4 to 6.
            FocusAndPlanUtils.showAnimation(lottieComposition,
                    ModifierExtensions.applyMode(weighted.then(fillElement), hasSearchManager ? DisplayMode.PRIMARY : DisplayMode.SECONDARY),
                    composer, (flags3 & 14) | 64 | ((flags3 >> 9) & 112));
            // The inner column's modifier combines the remembered progress state with the
            // remembered coroutine scope.
            Modifier applyScope = FontFileOpener.applyScope(SizeModifiers.withFraction(fillElement, 1.0F), rememberProgress, coroutineScopeHolder3);
            AlignmentValue columnAlignment = AccountRepository.COLUMN_ALIGNMENT;
            LayoutResult innerPolicy = StateFactory.rememberState(LayoutDefaults.COLUMN_ARRANGEMENT, columnAlignment, composer, 54);
            int innerHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, applyScope);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(event);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(innerPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(innerLocals, setContext, composer);
            NodeKeyHelper.applyHash(innerHash, composer, setHash, composer);
            NodeUpdater.set(innerModifier, setModifier, composer);
            // (flags3 >> 3) & 14 moves customContent's bits 4 to 6 to bits 1 to 3, its own first
            // slot.
            customContent.invoke(composer, (flags3 >> 3) & 14);
            // These calls close the inner column and then the row. An empty replace group comes
            // next, and then the outer node is closed. The start and end calls must stay balanced.
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(1628248377);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup4 = composer.endRestartGroup();
        if (endRestartGroup4 != null) {
            // The restart lambda (tag 5) re-runs the animation with the same arguments and caller
            // flags.
            endRestartGroup4.updateScope(new OnboardingBlock((byte) 5, flags, customContent, animationModifier, lottieComposition, hasSearchManager));
        }
    }


    /**
     * listType serves as the caller's flag word: it is OR-ed into the change bits and passed on to
     * the restart lambda.
     */
    public static final void TwoFactorSettingsItem(int listType, String testTag, Function0 onClick, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1315908178);
        // onClick takes slot 0 (2/4), modifier takes slot 1 (16/32), and 384 fixes slot 2. Mask
        // 147 selects bit 0 and the three unchanged bits, and skipping requires exactly 146.
        int flags = (composer.changedInstance(onClick) ? 4 : 2) | listType | (composer.changed(modifier) ? 32 : 16) | 384;
        String tag;
        if (((flags & 147) != 146 || !composer.getSkipping())) {
            // When the body runs, the fixed tag is used for the entry and handed to the restart
            // lambda. When the body is skipped, the incoming testTag is passed through instead.
            tag = "TVTA-settings-twoFactorAuthentication";
            // (flags << 9) & 7168 moves onClick's bits 1 to 3 to bits 10 to 12, and flags & 112
            // keeps modifier's bits. Both then match their argument positions in showListEntry,
            // and 24576 fixes the tag's slot.
            TextUnits.showListEntry(new SettingsItem2(FocusAndPlanUtils.createPlaceholder(R.string.settings_twoFactorAuthentication), FocusAndPlanUtils.createPlaceholder(R.string.settings_twoFactorAuthentication_subtitle), new ImageResource(R.drawable.authentication), null, 24), modifier, null, onClick, "TVTA-settings-twoFactorAuthentication", composer, ((flags << 9) & 7168) | (flags & 112) | 24576, 36);
        } else {
            composer.skipToGroupEnd();
            tag = testTag;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TwoFactorSettingsBlock(onClick, modifier, tag, listType, (byte) 8));
        }
    }

    /**
     * Returns the index of key in an ascending array, or -(insertionPoint + 1) when key is absent.
     * With duplicates, any matching index may be returned. Example: {10, 20, 30} with key 25 tests
     * mid 1 (20, go right), then mid 2 (30, go left), and returns -3 for insertion point 2. An
     * empty array returns -1.
     */
    public static final int binarySearch(long[] values, long key) {
        int low = 0;
        int high = values.length - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];
            if (key <= midValue) {
                if (key >= midValue) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Computes a packed (x, y) point for the selection. x is the position from booleanCallback,
     * clamped to the horizontal extent of the line that holds the selection start or end. y is
     * that line's vertical middle. The point is then clamped to the anchor's bounds and mapped
     * through startPosition. The sentinel 9205357640488583168L is returned whenever a step cannot
     * produce a point.
     */
    public static final long computeSelectionOffset(TextFieldController textFieldController, BooleanCallback booleanCallback, ViewportMapper viewportMapper, long packedSize) {
        int offset;
        long position = booleanCallback.getPackedPosition();
        // The mask ignores both sign bits, so a position that matches the sentinel except for a
        // set sign bit also returns the sentinel.
        if ((position & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        if (textFieldController.getTextFieldValue().text.length() == 0) {
            return 9205357640488583168L;
        }
        long selection = textFieldController.getTextFieldValue().selection;
        int rangeDefault;
        SelectionType selectionType = booleanCallback.getSelectionType();
        // A null selection type returns the sentinel. Mapped cases 1 and 2 use the selection's
        // upper 32 bits (start), and case 3 uses the lower 32 bits (end). Any other case goes to
        // throwNoSuchElement.
        switch (selectionType == null ? -1 : SelectionTypeSwitch.ORDINAL_MAP[selectionType.ordinal()]) {
            case -1:
                return 9205357640488583168L;
            case 1:
            case 2:
                rangeDefault = TextSelectionRange.DEFAULT_VALUE;
                offset = (int) (selection >> 32);
                break;
            case 3:
                rangeDefault = TextSelectionRange.DEFAULT_VALUE;
                offset = (int) (selection & 4294967295L);
                break;
            default:
                PlatformAdapter.throwNoSuchElement();
                return 0L;
        }
        TextLayoutInfo currentMarker = viewportMapper.layoutHolder.currentMarker();
        if (currentMarker == null) {
            return 9205357640488583168L;
        }
        LineLayout lineLayout = currentMarker.lineLayout;
        float intBitsToFloat = Float.intBitsToFloat((int) (position >> 32));
        int line = lineLayout.lineForOffset(offset);
        float lineStart = currentMarker.lineStart(line);
        float lineEnd = currentMarker.lineEnd(line);
        // Example: x of 150 on a line spanning 0 to 100 clamps to 100. With a size whose width is
        // 40, the gap of 50 exceeds 20, so the sentinel is returned. A zero size turns this check
        // off.
        float coerceInFloat = SharedUtils.coerceInFloat(intBitsToFloat, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
        if (!PackedSize.isEqual(packedSize, 0L) && Math.abs(intBitsToFloat - coerceInFloat) > ((int) (packedSize >> 32)) / 2) {
            return 9205357640488583168L;
        }
        float top = lineLayout.lineTop(line);
        // The clamped x goes in the upper half and the line's vertical middle in the lower half.
        // For example, top 10 and bottom 30 give y = 20.
        long floatToRawIntBits = (((long) Float.floatToRawIntBits(coerceInFloat)) << 32) | (Float.floatToRawIntBits(((lineLayout.lineBottom(line) - top) / 2) + top) & 4294967295L);
        LayoutCoords startAnchor = viewportMapper.startAnchor();
        if (startAnchor != null) {
            if (!startAnchor.isSpecified()) {
                startAnchor = null;
            }
            if (startAnchor != null) {
                // Keeps the point inside the anchor's bounds in root coordinates.
                floatToRawIntBits = TwoFactorLayout.clampToSize(floatToRawIntBits, UiHelpers6.getBoundsInRoot(startAnchor));
            }
        }
        // The anchor is read again. When both it and startPosition are specified, the point is
        // mapped between them and that result is returned instead.
        LayoutCoords startAnchor2 = viewportMapper.startAnchor();
        if (startAnchor2 != null) {
            if (!startAnchor2.isSpecified()) {
                startAnchor2 = null;
            }
            if (startAnchor2 != null) {
                PackedOffset mapped = null;
                LayoutCoords layoutCoords = (LayoutCoords) viewportMapper.startPosition.getValue();
                if (layoutCoords != null) {
                    if (!layoutCoords.isSpecified()) {
                        layoutCoords = null;
                    }
                    if (layoutCoords != null) {
                        mapped = new PackedOffset(layoutCoords.combineWith(startAnchor2, floatToRawIntBits));
                    }
                }
                if (mapped != null) {
                    return mapped.packedValue;
                }
            }
        }
        return floatToRawIntBits;
    }


    public static final long getThreadId() {
        return Thread.currentThread().getId();
    }

    // Writes each selected byte of the value as two hex characters, most significant byte first
    public static final void writeLongBytes(long value, byte[] dest, int destOffset, int startByte, int endByte) {
        // startByte and endByte count from the most significant byte, and endByte is exclusive.
        // Values 0 and 8 write all 16 characters, while 4 and 8 write only the low four bytes. An
        // endByte that is not above startByte writes nothing. dest needs 2 * (endByte - startByte)
        // bytes from destOffset.
        int byteIndex = 7 - startByte;
        int lastIndex = 8 - endByte;
        if (lastIndex <= byteIndex) {
            while (true) {
                int byteValue = (int) ((value >> (byteIndex << 3)) & 0xffL);
                int hexPair = HexCodec.hexEncodeTable[byteValue];
                int next = destOffset + 1;
                // Each table entry packs both characters: the first one in bits 8 to 15 and the
                // second in bits 0 to 7.
                dest[destOffset] = (byte) (hexPair >> 8);
                destOffset += 2;
                dest[next] = (byte) hexPair;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    /**
     * Walks from view up through parents, or disjoint parents as given by
     * getParentOrDisjointParent. It returns the first LifecycleOwner stored under the
     * view_tree_lifecycle_owner tag. A parent that is not a View ends the walk with null.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner owner;
            if (tag instanceof LifecycleOwner) {
                owner = (LifecycleOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = FocusAndPlanUtils.getParentOrDisjointParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Interpolates each of the three components separately with the same fraction, using a lerp
     * that matches each component's type.
     */
    public static final StyleTriple lerp(StyleTriple start, StyleTriple stop, float fraction) {
        return new StyleTriple(LayoutDefaults.lerp(start.first, stop.first, fraction),
                InterpolationUtils.lerp(start.second, stop.second, fraction),
                InterpolationHelpers.lerp(start.third, stop.third, fraction));
    }

    /**
     * API 35 and API 30 and above hand off to version-specific helpers. Older releases toggle
     * legacy system UI flags on the decor view.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            WindowInsetsApi.setDecorFitsApi35(window, decorFitsSystemWindows);
            return;
        }
        if (sdkInt >= 30) {
            WindowInsetsApi.setDecorFitsApi30(window, decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout-stable, hide-navigation and fullscreen layout flags
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Runs block for coroutine on the current thread. Returns the block's value, or the suspended
     * marker when the block suspends or completion still waits on children.
     */
    public static final Object startUndispatchedOrReturn(ScopedCoroutine coroutine, boolean alwaysThrow, Object receiver, kotlin.jvm.functions.Function2 block) {
        try {
            Object result;
            try {
                // keeps the catch clause below valid
                if (false) {
                    throw (DispatchFailure) null;
                }
                // ContinuationImpl blocks are called directly after an arity check, and any other
                // block goes through invokeWrapped.
                if (!(block instanceof kotlin.coroutines.jvm.internal.ContinuationImpl)) {
                    result = CoroutineStarts.invokeWrapped(block, receiver, coroutine);
                } else {
                    ArityChecks.checkFunctionArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchFailure failure) {
                Throwable cause;
                coroutine.completeWithDispatchFailure(new CompletedWithError(cause = failure.cause, false));
                throw cause;
            } catch (Throwable e) {
                result = new CompletedWithError(e, false);
            }
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce(result);
                // If completion still waits on children, control falls through to return the
                // suspended marker.
                if (state != JobStates.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterCompletionUndispatched();
                    if (state instanceof CompletedWithError) {
                        // Unless alwaysThrow is set, a TimeoutCancellation raised for this same
                        // coroutine surfaces the block's own outcome: its exception if it failed,
                        // otherwise its raw result. Any other error state throws its cause.
                        if (!alwaysThrow) {
                            Throwable cause = ((CompletedWithError) state).cause;
                            if (cause instanceof TimeoutCancellation && ((TimeoutCancellation) cause).coroutine == coroutine) {
                                if (result instanceof CompletedWithError) {
                                    throw ((CompletedWithError) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((CompletedWithError) state).cause;
                    }
                    result = JobStates.unboxState(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unchanged without a checked-exception
            // declaration.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: index 2 of "ab:" with "digit" throws "Expected digit at index 2, but was ':'". An
     * index outside str throws StringIndexOutOfBoundsException before the message is built.
     */
    public static final void throwExpectedCharacter(int i, String str, String str2) {
        throw new IllegalArgumentException("Expected " + str2 + " at index " + i + ", but was '" + str.charAt(i) + "'");
    }

    /**
     * Only the first count elements are checked. A null at index 3 throws NullPointerException
     * with the message "at index 3", and a count beyond the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException("at index ".concat(String.valueOf(index)));
            }
        }
    }

    /**
     * This base implementation returns null for any contentValue.
     */
    public Object createDefault(ContentValue contentValue) {
        return null;
    }

    /**
     * A null value returns this instance unchanged. Otherwise a ValueBinding wraps contentValue
     * and value together with this instance.
     */
    public UiHelpers5 bindValue(ContentValue contentValue, Object value) {
        if (value != null) {
            return new ValueBinding(contentValue, value, this);
        }
        return this;
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without being declared. The
     * RuntimeException return type lets a call site write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
