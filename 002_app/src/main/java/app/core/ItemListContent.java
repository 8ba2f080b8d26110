/*
 * Renders one row of a lazy item list by index. It fetches the ItemRow, remembers an
 * ItemClickAction built from the row, the presentation mode, the handlers and the selected id, and
 * passes that action to itemContent. Alongside the action it passes the scope, the index, the row
 * and a flag marking the inline-selected row. Compose change bits are computed for the scope and
 * the index so that unchanged rows can be skipped.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemListContent implements ComposableContent2 {
  public final List items;
  public final PresentationMode mode;
  public final Function1 clickHandler;
  public final Function1 longClickHandler;
  public final Function1 menuHandler;
  public final Function1 inlineHandler;
  public final String selectedId;
  public final ComposableLambda itemContent;
  public final List extraItems;

  public ItemListContent(List items, PresentationMode mode, Function1 clickHandler, Function1 longClickHandler, Function1 menuHandler, Function1 inlineHandler, String selectedId, ComposableLambda itemContent, List extraItems) {
    this.items = items;
    this.mode = mode;
    this.clickHandler = clickHandler;
    this.longClickHandler = longClickHandler;
    this.menuHandler = menuHandler;
    this.inlineHandler = inlineHandler;
    this.selectedId = selectedId;
    this.itemContent = itemContent;
    this.extraItems = extraItems;
  }

  @Override  // app.core.ComposableContent2
  public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    ScopeReceiver scope = (ScopeReceiver)scopeArg;
    int index = ((Number)indexArg).intValue();
    Composer composer = (Composer)composerArg;
    int changedFlags = ((Number)changedArg).intValue();
    int flags;
    // Bits 0–2 equal to zero mean the caller did not know whether the scope changed, so the
    // composer compares it: 4 means changed, 2 means same.
    if((changedFlags & 6) == 0) {
      flags = (composer.changed(scope) ? 4 : 2) | changedFlags;
    }
    else {
      flags = changedFlags;
    }
    // The same check for the index in bits 4–5, where 0x20 means changed and 0x10 means same.
    if((changedFlags & 0x30) == 0) {
      flags |= (composer.changed(index) ? 0x20 : 16);
    }
    // The body is skipped only when the masked bits equal 0x92, that is, scope same, index same
    // and bit 0x80 set, and the composer is skipping.
    if(((flags & 0x93) != 0x92 || !composer.getSkipping())) {
      // The index must be within items, or List.get throws.
      ItemRow row = (ItemRow)this.items.get(index);
      composer.startReplaceGroup(-1732126546);
      // Uses | instead of || so that every changed() call runs on each pass, which keeps the
      // composer's slot reads in the same order.
      boolean invalid = composer.changed(row.id) | composer.changed(this.mode.ordinal()) | composer.changed(this.clickHandler) | composer.changed(this.longClickHandler) | composer.changed(this.menuHandler) | composer.changed(this.inlineHandler) | composer.changed(this.selectedId);
      Object action = composer.rememberedValue();
      // EMPTY means nothing has been remembered yet, as on the first composition.
      if(invalid || action == ComposeEmptyHolder.EMPTY) {
        action = new ItemClickAction(this.clickHandler, row, this.mode, this.inlineHandler, this.selectedId, this.longClickHandler, this.menuHandler);
        composer.updateRememberedValue(action);
      }
      // True only in Inline mode and only for the row whose id equals selectedId.
      boolean inlineSelected = this.mode == PresentationMode.Inline && ComposeLambdaFactory.areEqual(this.selectedId, row.id);
      // The mask 0x7E forwards only the scope and index change bits to the row content.
      this.itemContent.invoke(scope, index, row, inlineSelected, ((Function0)action), composer, flags & 0x7E);
      composer.startReplaceGroup(-1730933946);
      // Closes the empty inner group and then the one opened with key -1732126546; the end calls
      // mirror the starts in reverse order.
      composer.endReplaceGroup();
      composer.endReplaceGroup();
    }
    else {
      composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
  }
}
