/*
 * An immutable toolbar configuration. It holds a title, navigation icon visibility and click,
 * search visibility and click, optional dropdown menu content, and sort visibility, loading state
 * and click. The three overrides expose the title and the navigation visibility and click to
 * ToolbarConfig users. equals, hashCode and toString cover all nine fields.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ToolbarGroup extends ToolbarConfig {
   public final ToolbarTitle title;
   public final boolean isNavigationIconVisible;
   public final Function0 onNavigationClick;
   public final boolean isSearchVisible;
   public final Function0 onSearchClick;
   /**
    * Typed as ContentLambda though the constructor takes a MenuContentLambda, which must therefore
    * be a subtype of it.
    */
   public final ContentLambda dropDownMenuActionsContent;
   public final boolean isSortVisible;
   public final boolean isSortLoading;
   public final Function0 onSortClick;

   public ToolbarGroup(ToolbarTitle title, boolean isNavigationIconVisible, Function0 onNavigationClick, boolean isSearchVisible, Function0 onSearchClick, MenuContentLambda dropDownMenuActionsContent, boolean isSortVisible, boolean isSortLoading, Function0 onSortClick) {
      super();
      this.title = title;
      this.isNavigationIconVisible = isNavigationIconVisible;
      this.onNavigationClick = onNavigationClick;
      this.isSearchVisible = isSearchVisible;
      this.onSearchClick = onSearchClick;
      this.dropDownMenuActionsContent = dropDownMenuActionsContent;
      this.isSortVisible = isSortVisible;
      this.isSortLoading = isSortLoading;
      this.onSortClick = onSortClick;
   }

   @Override
   public final Function0 getOnNavigationClick() {
      return this.onNavigationClick;
   }

   @Override
   public final ComposeUtils5 getTitle() {
      // The ToolbarTitle is returned as a ComposeUtils5, so it must be a subtype of that type.
      return this.title;
   }

   @Override
   public final boolean isNavigationIconVisible() {
      return this.isNavigationIconVisible;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label55: {
            if (other instanceof ToolbarGroup) {
               ToolbarGroup group = (ToolbarGroup)other;
               // title is compared with equals, so a null title throws NullPointerException here.
               // The booleans compare directly, and the rest go through ObjectUtils.areEqual in
               // field order.
               if (this.title.equals(group.title) && this.isNavigationIconVisible == group.isNavigationIconVisible && ObjectUtils.areEqual(this.onNavigationClick, group.onNavigationClick) && this.isSearchVisible == group.isSearchVisible && ObjectUtils.areEqual(this.onSearchClick, group.onSearchClick) && ObjectUtils.areEqual(this.dropDownMenuActionsContent, group.dropDownMenuActionsContent) && this.isSortVisible == group.isSortVisible && this.isSortLoading == group.isSortLoading && ObjectUtils.areEqual(this.onSortClick, group.onSortClick)) {
                  // Breaking out of label55 skips the false branch and falls through to the true
                  // result.
                  break label55;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      int menuHash = 0;
      // Only title.text enters the hash, so the hash agrees with equals only while equal titles
      // have equal text. title, its text and onSortClick must be non-null here.
      int titleHash = this.title.text.hashCode();
      int hash = StringUtils2.hashWith(HashCombiner.combine(titleHash * 31, 31, this.isNavigationIconVisible), 31, this.onNavigationClick);
      hash = StringUtils2.hashWith(HashCombiner.combine(hash, 31, this.isSearchVisible), 31, this.onSearchClick);
      ContentLambda menu = this.dropDownMenuActionsContent;
      if (menu != null) {
         menuHash = menu.hashCode();
      }

      // The menu hash, 0 when the menu is absent, is added before the multiply by 31. The two sort
      // flags are then folded in, and onSortClick's hash is added last.
      hash = HashCombiner.combine(HashCombiner.combine((hash + menuHash) * 31, 31, this.isSortVisible), 31, this.isSortLoading);
      return this.onSortClick.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Group(title=");
      builder.append(this.title);
      builder.append(", isNavigationIconVisible=");
      builder.append(this.isNavigationIconVisible);
      builder.append(", onNavigationClick=");
      builder.append(this.onNavigationClick);
      builder.append(", isSearchVisible=");
      builder.append(this.isSearchVisible);
      builder.append(", onSearchClick=");
      builder.append(this.onSearchClick);
      builder.append(", dropDownMenuActionsContent=");
      builder.append(this.dropDownMenuActionsContent);
      builder.append(", isSortVisible=");
      // appendPair receives the isSortVisible value, the isSortLoading label and value, and the
      // onSortClick label, in that order.
      StringUtils2.appendPair(builder, this.isSortVisible, ", isSortLoading=", this.isSortLoading, ", onSortClick=");
      return builder.append(this.onSortClick).append(")").toString();
   }
}
