/*
 * Implements one Function2 whose variant chooses among unrelated two-argument callbacks. There are
 * group-name filters against a query string; setters that push a LayoutNode's layout direction,
 * update and release blocks, modifier, density, lifecycle owner and saved-state owner onto its
 * view holder; builders that join coroutine context elements or list entries with commas; a
 * mapping from a UUID set to strings; and composable bodies that draw an icon or a string resource
 * as text. Side-effect cases return SentinelMarker.INSTANCE, while value cases return a Boolean,
 * String, StringBuilder or ArrayList. No state is kept between calls beyond the variant fixed at
 * construction.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * One Function2 implementation serves many two-argument callbacks, and variant picks the case. Each
 * variant number must keep the same argument types, because the casts of first and second throw
 * ClassCastException when a caller pairs a variant with other types.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 28 have their own case; any other value reaches the default case, which draws
     * nothing.
     */
    public final byte variant;

    public ScreenContentLambda(byte variant) {
        this.variant = variant;
    }

    /**
     * The int argument is ignored and variant is always 1, so new ScreenContentLambda(5) runs case
     * 1 while new ScreenContentLambda((byte) 5) runs case 5.
     */
    public ScreenContentLambda(int ignored) {
        variant = 1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte variant = this.variant;
        // Base modifier to which the test-tagged text cases attach their tag.
        Modifier modifier = Modifier.Companion;
        // flag stays 0 except in case 2, so every flag != 0 test elsewhere is false. The filters
        // therefore fall back to false, and each composable check reduces to (changed & 3) != 2 ||
        // !composer.getSkipping().
        int flag = 0;
        // Returned by every case that acts only through side effects.
        SentinelMarker unit = SentinelMarker.INSTANCE;
        switch (variant) {
            case 0:
                {
                    GroupInfo group = (GroupInfo) first;
                    String query = (String) second;
                    // getClass() forces a NullPointerException on a null group or query, whereas a
                    // null name is not an error and yields false.
                    group.getClass();
                    query.getClass();
                    String name = group.name;
                    // TextMatcher.matches gets true as its third argument, and the result is
                    // autoboxed to Boolean.
                    return name != null && TextMatcher.matches(name, query, true) ? true : flag != 0;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The Integer argument is only null-checked, so unlike the other composable
                    // cases this one never skips and always calls render with changedFlags(1).
                    ComposableContent.render(ComposeUtilsKt.changedFlags(1), composer);
                    return unit;
                }
            case 2:
                {
                    LayoutNode node = (LayoutNode) first;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    View view = ComposeUtils5.viewHolder(node);
                    // Ordinal 0 passes 0 and ordinal 1 passes 1, which View.setLayoutDirection
                    // reads as LTR and RTL. Any other LayoutDirection constant reaches
                    // ExhaustiveCheck.fail() and never touches the view.
                    int ordinal = layoutDirection.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ExhaustiveCheck.fail();
                            // If ExhaustiveCheck.fail() returns, the caller receives null rather
                            // than unit and the view's direction is left as it was.
                            return null;
                        }
                        flag = 1;
                    }
                    view.setLayoutDirection(flag);
                    return unit;
                }
            case 3:
                {
                    // Cases 3 to 8 share one pattern: find the node's view holder through
                    // ComposeUtils5.viewHolder and hand the second argument to a single setter.
                    LayoutNode node = (LayoutNode) first;
                    Function1 function = (Function1) second;
                    ComposeUtils5.viewHolder(node).setUpdateBlock(function);
                    return unit;
                }
            case 4:
                {
                    LayoutNode node = (LayoutNode) first;
                    Function1 function = (Function1) second;
                    ComposeUtils5.viewHolder(node).setReleaseBlock(function);
                    return unit;
                }
            case 5:
                {
                    LayoutNode node = (LayoutNode) first;
                    Modifier nodeModifier = (Modifier) second;
                    ComposeUtils5.viewHolder(node).setModifier(nodeModifier);
                    return unit;
                }
            case 6:
                {
                    LayoutNode node = (LayoutNode) first;
                    DensityConverter density = (DensityConverter) second;
                    ComposeUtils5.viewHolder(node).setDensity(density);
                    return unit;
                }
            case 7:
                {
                    LayoutNode node = (LayoutNode) first;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
                    ComposeUtils5.viewHolder(node).setLifecycleOwner(lifecycleOwner);
                    return unit;
                }
            case 8:
                {
                    LayoutNode node = (LayoutNode) first;
                    StateOwner3 stateOwner = (StateOwner3) second;
                    ComposeUtils5.viewHolder(node).setSavedStateRegistryOwner(stateOwner);
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Compose skip check: with changed 6, changed & 3 is 2, so a skipping composer
                    // jumps to the group end; with changed 7 the result is 3, and the icon is
                    // drawn even when skipping.
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        // Draws the info icon with no content description, passing 8 and 12 as the
                        // trailing ints.
                        mh3.b(ComposeUtils.loadPainter(R.drawable.ic_info, composer, 0), null, null, 0L, composer, 8, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    String accumulated = (String) first;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                    accumulated.getClass();
                    element.getClass();
                    // Folds context elements into one string: from "", element A gives "A", then B
                    // gives "A, B", so no leading separator appears.
                    return accumulated.length() == 0 ? element.toString() : new StringBuilder(accumulated).append(", ").append(element).toString();
                }
            case 11:
                {
                    StringBuilder builder = (StringBuilder) first;
                    ListEntry entry = (ListEntry) second;
                    // A separator is added only once the builder holds more than one character, so
                    // a builder seeded with "[" becomes "[a" and then "[a, b". The same builder is
                    // returned so calls can chain.
                    if (builder.length() > 1) {
                        builder.append(", ");
                    }
                    return builder.append(entry);
                }
            case 12:
                {
                    Scope scope = (Scope) first;
                    Set set = (Set) second;
                    scope.getClass();
                    set.getClass();
                    Iterable iterable = (Iterable) set;
                    // The list is presized from sizeOrDefault with 10 as the fallback. scope is
                    // only null-checked, and every element must be a UUID or the loop's cast
                    // throws ClassCastException.
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for (UUID uuid : (Iterable<UUID>) iterable) {
                        // Each UUID is added in its standard hyphenated string form.
                        list.add(uuid.toString());
                    }
                    return list;
                }
            case 13:
                {
                    GroupInfo group = (GroupInfo) first;
                    String query = (String) second;
                    group.getClass();
                    query.getClass();
                    String name = group.name;
                    // Cases 13 and 14 repeat case 0 exactly, so a change to the filter has to be
                    // made in all three.
                    return name != null && TextMatcher.matches(name, query, true) ? true : flag != 0;
                }
            case 14:
                {
                    GroupInfo group = (GroupInfo) first;
                    String query = (String) second;
                    group.getClass();
                    query.getClass();
                    String name = group.name;
                    return name != null && TextMatcher.matches(name, query, true) ? true : flag != 0;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        // Draws the back icon described by the back string and tinted with
                        // iconTint from the AppTheme read through ThemeLocals.LOCAL_THEME. It
                        // passes 4 as its last argument where the untinted icons pass 12.
                        mh3.b(ComposeUtils.loadPainter(R.drawable.navigation_back_icon, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.back, composer, 0), null,
                                ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.iconTint, composer, 8, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        // Tagged text calls pass the test-tagged modifier with 48 and 262140 as
                        // trailing ints, while untagged ones pass null with 0 and 262142. Every
                        // text case from 16 to 28 follows this pairing.
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_add_contact_email_error, composer, 0),
                                TestTagKt.testTag(modifier, "TVTA-devices-add-contact-bottom-sheet-email-hint"),
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        // Untagged text under the same skip check as case 16.
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_add_contact_email_label, composer, 0), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        // Cases 18 and 23 render the same select_a_group_error_text string but
                        // attach different test tags.
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_a_group_error_text, composer, 0),
                                TestTagKt.testTag(modifier, "TVTA-devices-add-contact-bottom-sheet-group-hint"),
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_a_group, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        // Chevron icon that passes 56 instead of 8 as its first trailing int and
                        // keeps 12 as the last.
                        mh3.b(ComposeUtils.loadPainter(R.drawable.ic_chevron_down, composer, 0), null, null, 0L, composer, 56, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_add_contact_description_label, composer, 0), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.group_dialog_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_a_group_error_text, composer, 0),
                                TestTagKt.testTag(modifier,
                                "TVTA-devices-add-remote-device-via-id-bottom-sheet-select-a-group-input-hint"), 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        // Cases 24 and 25 each render their own string resource with their own
                        // test tag, under the same skip check.
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.teamviewer_id_invalid_text, composer, 0),
                                TestTagKt.testTag(modifier,
                                "TVTA-devices-add-remote-device-via-id-bottom-sheet-teamviewer-id-invalid-hint"), 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.teamviewer_id_exist_text, composer, 0),
                                TestTagKt.testTag(modifier,
                                "TVTA-devices-add-remote-device-via-id-bottom-sheet-teamviewer-id-exist-hint"), 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        // Cases 26 to 28 are untagged texts that differ only in their string
                        // resource.
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.teamviewer_id, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.password_optional, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.description_optional, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The condition is negated: only when changed & 3 is 2 and the composer is
                    // skipping does it skip to the group end. Otherwise it emits nothing and
                    // returns unit.
                    if (!((changed & 3) != 2 ? true : flag != 0 || !composer.getSkipping())) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
