/*
 * Value type describing a solution card: a title, a description, a logo URL, a package name and an
 * analytics event id that may be null. equals, hashCode and toString cover all five fields.
 */
package app.core;

public final class SolutionCardDynamicItem {
  public final String solutionTitle;
  public final String solutionDescription;
  public final String solutionLogoUrl;
  public final String packageName;
  public final String analyticsEventId;

  public SolutionCardDynamicItem(String solutionTitle, String solutionDescription, String solutionLogoUrl, String packageName, String analyticsEventId) {
    this.solutionTitle = solutionTitle;
    this.solutionDescription = solutionDescription;
    this.solutionLogoUrl = solutionLogoUrl;
    this.packageName = packageName;
    this.analyticsEventId = analyticsEventId;
  }

  @Override
  public final boolean equals(Object object) {
    if(this != object) {
      if(object instanceof SolutionCardDynamicItem) {
        SolutionCardDynamicItem other = (SolutionCardDynamicItem)object;
        // The first four fields are compared with String.equals and must be non-null on this side.
        // The analytics id goes through ObjectUtils.areEqual, which matches hashCode treating a
        // null id as 0.
        return this.solutionTitle.equals(other.solutionTitle) && this.solutionDescription.equals(other.solutionDescription) && this.solutionLogoUrl.equals(other.solutionLogoUrl) && this.packageName.equals(other.packageName) && ObjectUtils.areEqual(this.analyticsEventId, other.analyticsEventId);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each mixHash step folds the next string into the running hash with multiplier 31, in field
    // order from title to package name.
    int hash = StringUtils2.mixHash(StringUtils2.mixHash(StringUtils2.mixHash(this.solutionTitle.hashCode() * 0x1F, 0x1F, this.solutionDescription), 0x1F, this.solutionLogoUrl), 0x1F, this.packageName);
    String analyticsEventId = this.analyticsEventId;
    // A null analytics id contributes 0, so two items that differ only by a null id versus a
    // missing id still hash alike.
    return hash + (analyticsEventId == null ? 0 : analyticsEventId.hashCode());
  }

  @Override
  public final String toString() {
    // The text is assembled with the StringUtils2 helpers from alternating labels and field
    // values, ending with ")".
    StringBuilder builder = StringUtils2.startBuilder("SolutionCardDynamicItem(solutionTitle=", this.solutionTitle, ", solutionDescription=", this.solutionDescription, ", solutionLogoUrl=");
    StringUtils2.appendPairs(builder, this.solutionLogoUrl, ", packageName=", this.packageName, ", analyticsEventID=");
    return StringUtils2.finish(builder, this.analyticsEventId, ")");
  }
}
