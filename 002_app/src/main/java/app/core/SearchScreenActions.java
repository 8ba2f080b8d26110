/*
 * Holds the eight callback functions of a search screen as a value object: three take no argument
 * and five take one. equals, hashCode and toString all cover every field, so two instances built
 * from equal function objects compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchScreenActions {
    public final Function1 setSearchValue;
  public final Function1 onSearchTabSelect;
  public final Function1 onSearchResultClick;
  public final Function0 onDismissSearchView;
  public final Function0 onDismissDetails;
  public final Function1 onRemoteControlClick;
  public final Function1 onFileTransferClick;
  public final Function0 onDismissChooseComputerOfContactClick;

  /**
   * The parameters come in a different order from the fields: the three Function0 callbacks first,
   * then the five Function1 callbacks. Positional callers must follow this order.
   */
  public SearchScreenActions(Function0 onDismissSearchView, Function0 onDismissDetails, Function0 onDismissChooseComputerOfContactClick,
                             Function1 setSearchValue, Function1 onSearchTabSelect, Function1 onSearchResultClick,
      Function1 onRemoteControlClick, Function1 onFileTransferClick) {
      // Each getClass call throws NullPointerException on a null callback. This lets hashCode call
      // hashCode on every field without null checks.
      setSearchValue.getClass();
      onSearchTabSelect.getClass();
      onSearchResultClick.getClass();
      onDismissSearchView.getClass();
      onDismissDetails.getClass();
      onRemoteControlClick.getClass();
      onFileTransferClick.getClass();
      onDismissChooseComputerOfContactClick.getClass();
    this.setSearchValue = setSearchValue;
    this.onSearchTabSelect =  onSearchTabSelect;
    this.onSearchResultClick =  onSearchResultClick;
    this.onDismissSearchView = onDismissSearchView;
    this.onDismissDetails = onDismissDetails;
    this.onRemoteControlClick = onRemoteControlClick;
    this.onFileTransferClick = onFileTransferClick;
    this.onDismissChooseComputerOfContactClick = onDismissChooseComputerOfContactClick;
  }

  @Override
  public final boolean equals(Object obj) {
    // The same reference returns true at once. Because the class is final, instanceof accepts only
    // other SearchScreenActions instances.
    if (this == obj) return true;
    if (!(obj instanceof SearchScreenActions)) return false;
    SearchScreenActions other = (SearchScreenActions) obj;

    // Fields are compared in declaration order, and the first unequal pair returns false.
    if (!ObjectUtils.areEqual(setSearchValue, other.setSearchValue)) return false;
    if (!ObjectUtils.areEqual(onSearchTabSelect, other.onSearchTabSelect)) return false;
    if (!ObjectUtils.areEqual(onSearchResultClick, other.onSearchResultClick)) return false;
    if (!ObjectUtils.areEqual(onDismissSearchView, other.onDismissSearchView)) return false;
    if (!ObjectUtils.areEqual(onDismissDetails, other.onDismissDetails)) return false;
    if (!ObjectUtils.areEqual(onRemoteControlClick, other.onRemoteControlClick)) return false;
    if (!ObjectUtils.areEqual(onFileTransferClick, other.onFileTransferClick)) return false;
    if (!ObjectUtils.areEqual(onDismissChooseComputerOfContactClick, other.onDismissChooseComputerOfContactClick)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
      // Chains the first seven fields through HashCombiner.combine with 31, then adds the last field's
      // hash. It must cover the same fields as equals.
      int result = HashCombiner.combine(HashCombiner.combine(
            HashCombiner.combine(HashCombiner.combine(
                  HashCombiner.combine(HashCombiner.combine(setSearchValue.hashCode() * 31, 31, onSearchTabSelect),
                        31, onSearchResultClick),
                  31, onDismissSearchView), 31, onDismissDetails),
            31, onRemoteControlClick), 31, onFileTransferClick);
      return onDismissChooseComputerOfContactClick.hashCode() + result;
  }

  @Override
  public final String toString() {
      // Lists every field in declaration order as name=value, using each function's own toString.
      return "SearchScreenActions(setSearchValue=" + this.setSearchValue
            + ", onSearchTabSelect=" + this.onSearchTabSelect
            + ", onSearchResultClick=" + this.onSearchResultClick
            + ", onDismissSearchView=" + this.onDismissSearchView
            + ", onDismissDetails=" + this.onDismissDetails
            + ", onRemoteControlClick=" + this.onRemoteControlClick
            + ", onFileTransferClick=" + this.onFileTransferClick
            + ", onDismissChooseComputerOfContactClick=" + this.onDismissChooseComputerOfContactClick + ")";
  }
}
