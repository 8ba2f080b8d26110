/*
 * Composes one of two account-related blocks, chosen by kind, which each constructor fixes. Kind 0
 * lays out a full-width row holding a title, a divider, a description and an action area. Kind 1
 * emits a lazy column whose content a LanguageManager2 builds. The fields first, second and third
 * are shared slots whose meaning depends on kind, so each branch casts them back to the types its
 * constructor stored. renderContent takes the composer as its second argument and the
 * changed-flags integer as its third, never reads the first, and both branches return the shared
 * SentinelMarker.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountRequiredContent implements ThreeArgComposable {
    /**
     * Set to 0 or 1 by the constructor used; renderContent treats every value other than 0 as kind
     * 1.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final String text;
    public final boolean flag;
    public final Function1 callback;
    public final kotlin.Function third;

    /**
     * Kind 0: the scope goes into first, the two actions into second and third, and str becomes
     * the text handed to the action area.
     */
    public AccountRequiredContent(kotlinx.coroutines.CoroutineScope coroutineScopeHolder3, boolean z, Function1 function1, Function0 function0, Function0 function02, String str) {
        this.kind = 0;
        this.first = coroutineScopeHolder3;
        this.flag = z;
        this.callback = function1;
        this.second = function0;
        this.third = function02;
        this.text = str;
    }

    /**
     * Kind 1: str is the text, str2 goes into first as the subtitle, the list into second, and the
     * second callback into third, which is passed to LanguageManager2 alongside callback.
     */
    public AccountRequiredContent(String str, String str2, ArrayList arrayList, boolean z, Function1 function1, Function1 function12) {
        this.kind = 1;
        this.text = str;
        this.first = str2;
        this.second = arrayList;
        this.flag = z;
        this.callback = function1;
        this.third = function12;
    }

    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        SentinelMarker unit = SentinelMarker.INSTANCE;
        // rememberedValue returns this marker for a slot that was never written, so comparing
        // against it tells when a remembered object has to be created.
        EmptyMarker empty = RememberSlots.empty;
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope shape = (kotlinx.coroutines.CoroutineScope) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The body runs unless bits 0 and 4 of the flags read exactly 16 and the composer
                // allows skipping. For example, flags 16 give 16 and may skip, while flags 17 give
                // 17 and always run. A skipped pass must call skipToGroupEnd so the slot table
                // stays aligned.
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    Modifier modifier = Modifier.Companion;
                    // Full width first, then the theme surface colour as background with the
                    // object from first as its third argument, then padding; because the
                    // background comes before the padding, it spans the padded area.
                    Modifier rowModifier = PaddingModifiers.padding(FontFileOpener.background(SizeKt.fillMaxWidth(modifier, 1.0f), AccountRepository.surfaceColor(composer), shape), 16.0f, 0.0f, 2);
                    // Children are placed from the start and centred vertically.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    UiNodeFactory.instance.getClass();
                    // startReusableNode opens the row node that endNode closes at the end of this
                    // branch, and every child emitted in between belongs to the row. A new node is
                    // created only while inserting; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, composition locals and compound key hash into the
                    // node, and runs applyPending before the materialized modifier is set.
                    NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_IDS_MSGBOX_ACCOUNTNOTLOGGEDIN_TITLE, composer, 0);
                    ValueRequestFactory themeLocal = ThemeLocals.localTheme;
                    // The title is drawn with the theme's title style, read from the composition
                    // local.
                    TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle, composer, 0, 0, 131070);
                    Dividers.horizontal(PaddingModifiers.paddingSides(modifier, 0.0f, 16.0f, 0.0f, 24.0f, 5), 0.0f, 0L, composer, 6, 6);
                    String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.account_required_description, composer, 0);
                    TextStyle bodyStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle;
                    TextComposables.text(description, PaddingModifiers.paddingSides(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131068);
                    Modifier actionsModifier = PaddingModifiers.paddingSides(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    Function1 callback = this.callback;
                    // Keys are combined with | rather than || so every changed call runs on each
                    // pass and the number of compared slots stays the same. A change in either the
                    // callback or the action, or an empty slot, builds a fresh ChainedAction.
                    boolean changed = composer.changed(callback) | composer.changed(firstAction);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Tag 0 pairs the first action with callback, and tag 1 below does the
                        // same for the second action, so each gets its own remembered wrapper in a
                        // fixed slot order.
                        remembered = new ChainedAction((byte) 0, firstAction, callback);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onFirst = (Function0) remembered;
                    boolean changed2 = composer.changed(callback) | composer.changed(secondAction);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ChainedAction((byte) 1, secondAction, callback);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onSecond = (Function0) remembered2;
                    // Hands the flag, both wrapped actions and the text to the action area;
                    // endNode then closes the row opened above.
                    AccountPrompt.actions(this.flag, onFirst, onSecond, this.text, actionsModifier, composer, 24576);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String subtitle = (String) this.first;
                ArrayList list = (ArrayList) this.second;
                Function1 onChange = (Function1) this.third;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // Same skip rule as kind 0: flags of 16 with a skipping composer jump to the group
                // end.
                if (((intValue2 & 17) != 16 || !composer2.getSkipping())) {
                    Modifier listModifier = PaddingModifiers.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 16.0f);
                    String text = this.text;
                    // The content lambda is rebuilt when any of text, subtitle, list, flag,
                    // callback or onChange changes; the list is compared with changedInstance.
                    boolean changed = composer2.changed(text) | composer2.changed(subtitle) | composer2.changedInstance(list);
                    boolean flag = this.flag;
                    boolean changed2 = changed | composer2.changed(flag);
                    Function1 callback = this.callback;
                    boolean changed3 = changed2 | composer2.changed(callback) | composer2.changed(onChange);
                    Object remembered = composer2.rememberedValue();
                    if (changed3 || remembered == empty) {
                        LanguageManager2 content = new LanguageManager2(list, text, subtitle, flag, callback, onChange, (byte) 2);
                        composer2.updateRememberedValue(content);
                        remembered = content;
                    }
                    // The remembered content lambda fills a column of full width with 16 on both
                    // padding arguments.
                    LazyLists.column(6, 510, (Function1) remembered, null, null, null, null, composer2, null, listModifier, null, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
