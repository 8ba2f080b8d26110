/*
 * Value holder for preloaded search content: the recent connections, the groups and a loading
 * flag. equals and hashCode use all three.
 */
package app.core;

import java.util.List;

public final class SearchPreloadedData {

  public final boolean isLoading;

  public final List recentConnectionsList;
  public final List groupsList;

  public SearchPreloadedData(List recentConnectionsList, List groupsList, boolean isLoading) {
    // getClass rejects null lists with NullPointerException; isLoading needs no such check because
    // it is a primitive.
    recentConnectionsList.getClass();
    groupsList.getClass();
    this.isLoading = isLoading;
    this.recentConnectionsList = recentConnectionsList;
    this.groupsList = groupsList;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SearchPreloadedData)) {
      return false;
    }
    SearchPreloadedData searchPreloadedData = (SearchPreloadedData) obj;
    // The boolean is compared first, so the list comparisons run only when the flags match.
    if (this.isLoading != searchPreloadedData.isLoading) {
      return false;
    }
    if (!ObjectUtils.areEqual(this.recentConnectionsList, searchPreloadedData.recentConnectionsList)) {
      return false;
    }
    return ObjectUtils.areEqual(this.groupsList, searchPreloadedData.groupsList);
  }

  @Override
  public final int hashCode() {
    // The flag's hash is scaled by 31 and folded with the recent list by HashCombiner, and the
    // groups hash is then added; equal instances therefore get equal hashes.
    return this.groupsList.hashCode() + HashCombiner.combine(
        Boolean.hashCode(this.isLoading) * 31, 31, this.recentConnectionsList);
  }

  @Override
  public final String toString() {
    return "SearchPreloadedData(isLoading=" + this.isLoading + ", recentConnectionsList=" + this.recentConnectionsList + ", groupsList=" + this.groupsList + ")";
  }
}
