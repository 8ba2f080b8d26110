/*
 * Renders one row of a list of ConnectableItem entries. invoke receives a scope object, the row
 * index, the Composer and a change mask. It decides whether the item at that index is the current
 * selection and draws it with ComposeHelpers5.PermissionRow under a test tag. Selection is matched
 * either by item comparison or by parsing the item's connectId against the ID of a selected group,
 * device or contact.
 */
package app.core;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ItemContentComposable implements ComposableContent2 {
    public final BooleanProvider selectedItem;
    public final List items;
    public final ItemSource itemKeyProvider;
    public final ViewFactoryProvider2 modifierFactory;
    public final Function1 onItemClick;

    public ItemContentComposable(List items, BooleanProvider selectedItem, ItemSource itemKeyProvider, ViewFactoryProvider2 modifierFactory, Function1 onItemClick) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.itemKeyProvider = itemKeyProvider;
        this.modifierFactory = modifierFactory;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PairHolder pairHolder = (PairHolder) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int intValue2;
        // The low bits hold change info for the scope argument (2 or 4) and the next slot holds it
        // for the index (16 or 32). When the caller left a slot at zero, the composer is asked,
        // and the higher value marks the argument as changed.
        if ((changed & 6) == 0) {
            intValue2 = (composer.changed(pairHolder) ? 4 : 2) | changed;
        } else {
            intValue2 = changed;
        }
        if ((changed & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        boolean isSelected = true;
        // The body is skipped only when both arguments are reported unchanged, the 128 bit came
        // from the caller, and the composer is skipping. For example, changed 128 with both
        // arguments unchanged gives 128 plus 2 plus 16, which is 146.
        if (((intValue2 & 147) != 146 || !composer.getSkipping())) {
            ConnectableItem item = (ConnectableItem) this.items.get(intValue);
            composer.startReplaceGroup(1036418149);
            Set deviceTypes = SearchResultTypes.deviceTypes;
            item.getClass();
            String id = item.connectId;
            ItemType itemType = item.itemType;
            BooleanProvider selectedItem = this.selectedItem;
            // With no selection state, no row is selected.
            if (selectedItem != null) {
                if (!(selectedItem instanceof ConnectableItem2)) {
                    // Any other state type, or a SearchSelectionState whose selection is null,
                    // ends in throwNoSuchElement.
                    if (!(selectedItem instanceof SearchSelectionState)) {
                        PlatformAdapter.throwNoSuchElement();
                        return null;
                    }
                    ContactItemBase selection = ((SearchSelectionState) selectedItem).selection;
                    if (selection == null) {
                        PlatformAdapter.throwNoSuchElement();
                        return null;
                    }
                    if (selection instanceof GroupItem) {
                        SelectionId selectionId = ((GroupItem) selection).group.id;
                        // A group selection can match only items whose type is in groupTypes.
                        if (!SearchResultTypes.groupTypes.contains(itemType)) {
                            isSelected = false;
                        } else {
                            if (selectionId == null) {
                                PlatformAdapter.throwNoSuchElement();
                                return null;
                            }
                            if (selectionId instanceof UuidParcelable) {
                                // UUID IDs are compared by string form, so connectId must equal
                                // the UUID's toString output exactly.
                                isSelected = ObjectUtils.areEqual(id, ((UuidParcelable) selectionId).uuid.toString());
                            } else if (selectionId instanceof LegacyId) {
                                // connectId must parse as an int equal to the legacy ID. For
                                // example, "42" matches 42, while "abc" parses to null and does
                                // not match.
                                Integer parsedId = PathUtils.toIntOrNull(id);
                                int legacyId = ((LegacyId) selectionId).legacyId;
                                if (parsedId == null || parsedId.intValue() != legacyId) {
                                    isSelected = false;
                                }
                            } else {
                                // An AllManagedDevices selection never marks a single row.
                                if (!(selectionId instanceof AllManagedDevices)) {
                                    PlatformAdapter.throwNoSuchElement();
                                    return null;
                                }
                                isSelected = false;
                            }
                        }
                    } else if (selection instanceof Device2) {
                        if (SearchResultTypes.deviceTypes.contains(itemType)) {
                            // A device matches only when the item type is a device type and
                            // connectId parses as a long equal to deviceId.
                            Long parsedId = PathUtils.toLongOrNull(id);
                            long deviceId = ((Device2) selection).deviceId;
                            if (parsedId == null || parsedId.longValue() != deviceId) {
                                isSelected = false;
                            }
                        } else {
                            isSelected = false;
                        }
                    } else {
                        if (!(selection instanceof ContactWrapper)) {
                            PlatformAdapter.throwNoSuchElement();
                            return null;
                        }
                        // A contact matches only Contact items whose connectId parses to the
                        // contact's int ID.
                        if (itemType == ItemType.Contact) {
                            Integer parsedId = PathUtils.toIntOrNull(id);
                            int contactId = ((ContactWrapper) selection).contact.id;
                            if (parsedId == null || parsedId.intValue() != contactId) {
                                isSelected = false;
                            }
                        } else {
                            isSelected = false;
                        }
                    }
                } else {
                    isSelected = ItemComparisons.matches(item, ((ConnectableItem2) selectedItem).item);
                }
            } else {
                isSelected = false;
            }
            // The tag is the provider's prefix plus "-item"; for example, prefix "search" gives
            // "search-item".
            String tag = itemKeyProvider.getTagPrefix() + "-item";
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, tag);
            Function1 onItemClick = this.onItemClick;
            ComposeHelpers5.PermissionRow(item, modifierFactory, isSelected, onItemClick, modifier, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
