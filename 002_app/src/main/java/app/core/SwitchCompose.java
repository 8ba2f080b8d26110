/*
 * Provides the body for two Compose content lambdas in one class, with kind fixed by the
 * constructor used. Kind 0 lays out a contact column: a header, then either a selection list or
 * actions picked by the contact's connection type, followed by details. After the column it adds
 * an optional device picker dialog. Kind 1 remembers a callback built from a coroutine scope and a
 * suspend function, then draws a status row. Both kinds return SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Renders one of two composable bodies, selected by kind.
public final class SwitchCompose implements ThreeArgComposable {
    public final byte kind;
    /**
     * These slots are untyped; their meaning depends on kind and renderContent casts them back, so
     * a slot filled by one constructor must be read with that kind's casts.
     */
    public final Object first, second, third, fourth, sixth, fifth;
    public final boolean flag, visible;

    /**
     * Kind 0: the slots hold the focus owner, screen state, actions, contact and two callbacks.
     * flag chooses the selection list over the action area, and visible goes to the header.
     */
    public SwitchCompose(FocusOwner2 sampleName, ContactInfoScreenUiState enableCall, ContactActions provider, Contact sourcePath, boolean textContentSnapshot, boolean dismiss, Function1 ch, Function1 apply) {
        this.kind = 0;
        this.first = sampleName;
        this.second = enableCall;
        this.third = provider;
        this.fourth = sourcePath;
        this.flag = textContentSnapshot;
        this.visible = dismiss;
        this.fifth = ch;
        this.sixth = apply;
    }

    /**
     * Kind 1: the slots hold the availability state, layout config, feature flags, settings
     * handler, coroutine scope and suspend function. flag and visible are passed as the status
     * row's second and sixth arguments.
     */
    public SwitchCompose(AvailabilityState readinessBasedStatus, boolean content, LayoutConfig modifier, FeatureFlags availablePermissions, SettingsActionHandler onPermissionsLoaded, boolean onFirstLaunch, kotlinx.coroutines.CoroutineScope cb, SuspendFunction onAccept)
    {
        this.kind = 1;
        this.first = readinessBasedStatus;
        this.flag = content;
        this.second = modifier;
        this.third = availablePermissions;
        this.fourth = onPermissionsLoaded;
        this.visible = onFirstLaunch;
        this.fifth = cb;
        this.sixth = onAccept;
    }



    @Override
    public final Object renderContent(Object content, Object disabled, final Object disable) {
        byte ID = kind;
        Object Y = SentinelMarker.INSTANCE;
        Object system = Composer.Companion.getEmpty();
        Object outlined = sixth;
        Object channels = fifth;
        Object box = fourth;
        Object slot13 = third;
        Object info = second;
        Object event3 = first;

        switch (ID) {
            case 0: {
                final FocusOwner2 sampleName3 = (FocusOwner2) event3;
                final ContactInfoScreenUiState enableCall3 = (ContactInfoScreenUiState) info;
                final ContactActions provider3 = (ContactActions) slot13;
                final Contact sourcePath3 = (Contact) box;
                final Function1 ch3 = (Function1) channels;
                final Function1 apply3 = (Function1) outlined;
                final SectionScope scope = (SectionScope) content;
                final Composer composer13 = (Composer) disabled;
                final int b15 = (Integer) disable;
                scope.getClass();

                // The body is skipped only when b15 & 0x11 equals 16 (bit 4 set, bit 0 clear) and
                // the composer allows skipping; otherwise the whole column is recomposed.
                if (((b15 & 0x11) != 16 || !composer13.getSkipping())) {
                    final boolean handlerChanged = composer13.changedInstance(sampleName3);
                    Object k = composer13.rememberedValue();
                    // The pointer handler is recreated only when a different focus owner instance
                    // arrives, so recompositions with the same owner share one handler.
                    if (handlerChanged || k == system) {
                        k = new ContactPointerHandler(sampleName3, (byte) 0);
                        composer13.updateRememberedValue(k);
                    }
                    final PointerInputEventHandler background = (PointerInputEventHandler) k;
                    final Modifier.Companion companion = Modifier.Companion;
                    // The pointer handler is keyed by the constant SentinelMarker value rather
                    // than by the handler itself.
                    final Modifier modifier3 = PaddingModifiers.paddingAll(PointerInputModifiers.pointerInput(companion, Y, background), 16.0F);

                    // Column layout node
                    final androidx.compose.ui.layout.MeasurePolicy showError = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer13, 0);
                    final int theme = composer13.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer13.getCurrentCompositionLocalMap();
                    final Modifier modifier4 = ComposedModifierKt.materializeModifier(composer13, modifier3);
                    UiNodeFactory.companion.getClass();
                    // A new LayoutNode is created only while the composer is inserting. On
                    // recomposition the existing node is reused, and the setters below update its
                    // measure policy, locals, key hash and modifier.
                    composer13.startReusableNode();

                    if (composer13.getInserting()) {
                        composer13.createNode(LayoutNode.Constructor);
                    } else {
                        composer13.useNode();
                    }

                    NodeUpdater.set(showError, ComposeUiNode.Companion.getSetMeasurePolicy(), composer13);
                    NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer13);
                    NodeUpdater.set(theme, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer13);
                    CommonUtils.refreshNode(composer13);
                    NodeUpdater.set(modifier4, ComposeUiNode.Companion.getSetModifier(), composer13);

                    final Modifier modifierContactHeader = PaddingModifiers.paddingSides(companion, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    final boolean success = this.flag;

                    AppHelpers.ContactInfoHeader(sourcePath3, success, modifierContactHeader, this.visible, composer13, 384);

                    // When flag is set, the header is followed by the selection list alone, and
                    // neither the action area nor the contact details are drawn.
                    if (success) {
                        composer13.startReplaceGroup(-1701605213);
                        CallableHelpers.SelectionList(enableCall3, ch3, apply3, null, composer13, 0);
                        composer13.endReplaceGroup();
                    } else {
                        composer13.startReplaceGroup(-1701309473);
                        // Ordinal 1 gives connect plus transfer options, 3 gives a
                        // cancel-invitation action, and ordinals above 3 throw the exception
                        // BuilderUtils.createWithFlags builds. Every case that does not throw
                        // continues to the contact details.
                        final int b5 = sourcePath3.connectionType.ordinal();

                        actions: {
                            if (b5 != 0) {
                                if (b5 == 1) {
                                    composer13.startReplaceGroup(-1700474736);
                                    AppHelpers.ConnectAndTransferOptions(6, provider3.onConnect, provider3.onFileTransfer, composer13, PaddingModifiers.paddingSides(companion, 0.0F, 0.0F, 0.0F, 24.0F, 7));
                                    composer13.endReplaceGroup();
                                    // The break leaves the labeled block, so the full action
                                    // column is not also drawn.
                                    break actions;
                                }
                                if (b5 != 2) {
                                    if (b5 != 3) {
                                        throw BuilderUtils.createWithFlags(1884782184, composer13, false);
                                    }
                                    composer13.startReplaceGroup(-1700105960);
                                    AppHelpers.CancelInvitationAction(6, provider3.onCancelInvitation, composer13, PaddingModifiers.paddingSides(companion, 10.0F, 0.0F, 10.0F, 16.0F, 2));
                                    composer13.endReplaceGroup();
                                    break actions;
                                }
                            }
                            // States 0 and 2 show the full action column
                            composer13.startReplaceGroup(-1701165912);
                            final Function0 onConnect = provider3.onConnect;
                            final Function0 onChat = provider3.onChat;
                            final Function0 onCancelInvite = provider3.onCancelInvitation;
                            AppHelpers.ContactActionsColumn(PaddingModifiers.paddingSides(companion, 0.0F, 0.0F, 0.0F, 24.0F, 7), onConnect, onChat, onCancelInvite, composer13, 6);
                            AppHelpers.FileTransferOption(6, provider3.onFileTransfer, composer13, PaddingModifiers.paddingSides(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7));
                            composer13.endReplaceGroup();
                        }

                        // Runs for ordinals 0 to 3 after the action area, inside the same replace
                        // group.
                        AppHelpers.ContactInfoDetails(sourcePath3, null, composer13, 0);
                        composer13.endReplaceGroup();
                    }

                    // endNode closes the column here, so the device dialog below is composed as a
                    // sibling after the column node, not inside it.
                    composer13.endNode();

                    if (enableCall3.showDeviceSelection) {
                        composer13.startReplaceGroup(-1668042652);

                        final List list4 = enableCall3.devices;
                        int groupKey;
                        int titleRes;
                        // Both the title text and the group key depend on isFileTransfer, so the
                        // two title variants sit in separate groups.
                        if (enableCall3.isFileTransfer) {
                            groupKey = -1667879933;
                            titleRes = R.string.select_contact_device_description_file_transfer;
                        } else {
                            groupKey = -1667763063;
                            titleRes = R.string.select_contact_device_description_connect;
                        }

                        ComposeUtils.DeviceListDialog(list4, HashCombiner.groupedString(composer13, groupKey, titleRes, composer13, false), provider3.onDeviceSelected, provider3.onSelectionDismissed, null, false, null, null, composer13, 0, 240);
                        composer13.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure the same on both branches when
                        // no dialog is shown.
                        composer13.startReplaceGroup(-1667505453);
                        composer13.endReplaceGroup();
                    }
                } else {
                    // The scope was null-checked before the skip test, so a null scope throws even
                    // when the body is skipped; kind 1 does the same.
                    composer13.skipToGroupEnd();
                }
                return Y;
            }

            case 1: {
                final AvailabilityState readinessBasedStatus2 = (AvailabilityState) event3;
                final LayoutConfig modifier2 = (LayoutConfig) info;
                final FeatureFlags availablePermissions2 = (FeatureFlags) slot13;
                final SettingsActionHandler onPermissionsLoaded2 = (SettingsActionHandler) box;
                final kotlinx.coroutines.CoroutineScope cb2 = (kotlinx.coroutines.CoroutineScope) channels;
                final SuspendFunction onAccept2 = (SuspendFunction) outlined;
                final ItemScope scope = (ItemScope) content;
                final Composer composer18 = (Composer) disabled;
                final int b16 = (Integer) disable;
                scope.getClass();

                if (((b16 & 0x11) != 16 || !composer18.getSkipping())) {
                    // The bitwise | makes both change checks run every time. A short-circuit ||
                    // would skip the second check and shift the composer's remembered slots.
                    final boolean changed = composer18.changedInstance(cb2) | composer18.changed(onAccept2);
                    Object k2 = composer18.rememberedValue();

                    if (changed || k2 == system) {
                        // The callback is rebuilt when the scope instance or the suspend function
                        // changes.
                        k2 = new PolymorphicLambda(cb2, onAccept2, (byte) 14);
                        composer18.updateRememberedValue(k2);
                    }

                    TextUnits.showStatusRow(readinessBasedStatus2, this.flag, modifier2, availablePermissions2, onPermissionsLoaded2, this.visible, (Function1) k2, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Y;
            }
        }

        // Reached only for kinds other than 0 and 1, which neither constructor sets; nothing is
        // drawn.
        return Y;
    }
}
