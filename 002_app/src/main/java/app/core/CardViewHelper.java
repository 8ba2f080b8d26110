/*
 * Manages the background, foreground, insets and checked-state layers of a MaterialCardView. The
 * constructor builds a shape-aware background from the card style, applies an optional corner
 * radius attribute, and pushes the shape to every drawable that holds one through
 * setShapeAppearance. The padding and inset methods share getCornerPadding, which turns each
 * corner's size into the distance content must keep from that corner. updateInsets feeds that
 * distance into the card's content padding, and wrapDrawable feeds it into the insets around
 * drawables. The ripple and checked-icon layers are built lazily in getCheckedLayer.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;
import com.ixnevan.teamviewer.market.mobile.R;

public final class CardViewHelper {
  /**
   * This is the state set given to StateListDrawable, so the checked icon is drawn only while the
   * card is checked.
   */
  public static final int[] checkedStateSet = new int[]{android.R.attr.state_checked};
  /**
   * cos 45° is about 0.7071, so (1 − COS_45) × r is about 0.293 × r. A 10 px radius therefore
   * gives about 2.93 px of corner padding.
   */
  public static final double COS_45 = Math.cos(Math.toRadians(45.0));
  public final MaterialCardView cardView;
  /**
   * Base content padding; updateInsets adds the computed inset to each of its sides.
   */
  public final Rect cardRect;
  public final CardBackgroundDrawable cardViewBackground;
  public final CardBackgroundDrawable fgDelegate;
  /**
   * Used as the ripple mask and created lazily in getCheckedLayer. It is null until then, which is
   * why setShapeAppearance checks it.
   */
  public CardBackgroundDrawable bgDelegate;
  /**
   * When true, updateBackground leaves the card background alone and only wraps the foreground
   * again.
   */
  public boolean isPressed;
  public Drawable foregroundDrawable;
  public Drawable checkedIcon;
  public CardShapeModel shapeAppearanceModel;
  public LayerDrawable checkedLayer;
  public RippleDrawable rippleDrawable;
  public int strokeWidth;
  public ColorStateList checkedIconTint;
  public int checkedIconSize;
  public boolean checkedIconEnabled;
  public ColorStateList rippleColor;
  public ColorStateList strokeColor;
  public int checkedIconMargin;

  public CardViewHelper(MaterialCardView cardView, AttributeSet attrs) {
    super();
    this.cardView = cardView;
    this.cardRect = new Rect();
    this.isPressed = false;
    CardBackgroundDrawable background = new CardBackgroundDrawable(cardView.getContext(), attrs, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
    this.cardViewBackground = background;
    background.initializeContext(cardView.getContext());
    background.initializeState();
    EventBuilder builder = background.drawableState.shapeAppearanceModel.builder();
    TypedArray attributes = cardView.getContext().obtainStyledAttributes(attrs, StyleableAttrs.CardView, R.attr.materialCardViewStyle, R.style.CardView);
    // Index 3 of the CardView styleable is read as a dimension. When present, it sets all four
    // corners to that one fixed radius.
    if (attributes.hasValue(3)) {
      float cornerRadius = attributes.getDimension(3, 0.0F);
      builder.topLeftCorner = new FixedCornerSize(cornerRadius);
      builder.topRightCorner = new FixedCornerSize(cornerRadius);
      builder.bottomRightCorner = new FixedCornerSize(cornerRadius);
      builder.bottomLeftCorner = new FixedCornerSize(cornerRadius);
   }

      // fgDelegate is assigned before setShapeAppearance so that it receives the shape too.
      // bgDelegate is still null at this point, so it is skipped.
      this.fgDelegate = new CardBackgroundDrawable();
      this.setShapeAppearance(builder.build());
      // The typed array is recycled only after the radius has been read from it.
      attributes.recycle();
   }

   public final void updateBackground() {
      Drawable bgDrawable = this.cardViewBackground;
      if (!this.isPressed) {
      this.cardView.setBackgroundInternal(this.wrapDrawable(bgDrawable));
   }

   this.cardView.setForeground(this.wrapDrawable(this.foregroundDrawable));
   }

   /**
    * Returns the largest padding of the four corners. Each corner's padding comes from its corner
    * type in the shape model and the background's pixel size for that corner. For example, rounded
    * corners of 10, 10, 20 and 10 px give max(2.93, 5.86), about 5.86.
    */
   public final float getCornerPadding() {
      ModifierLayout topLeftCorner = this.shapeAppearanceModel.topLeftCorner;
      CardBackgroundDrawable background = this.cardViewBackground;
      return Math.max(Math.max(cornerPadding(topLeftCorner, background.getCornerRadius()), cornerPadding(this.shapeAppearanceModel.topRightCorner, background.drawableState.shapeAppearanceModel.topRightCornerSize.toPixels(background.getSize()))), Math.max(cornerPadding(this.shapeAppearanceModel.bottomRightCorner, background.drawableState.shapeAppearanceModel.bottomRightCornerSize.toPixels(background.getSize())), cornerPadding(this.shapeAppearanceModel.bottomLeftCorner, background.drawableState.shapeAppearanceModel.bottomLeftCornerSize.toPixels(background.getSize()))));
   }

   public final void updateInsets() {
      MaterialCardView card = this.cardView;
      // Corner padding applies when overlap prevention is on and the background is not
      // round-cornered, or when useCompatPadding holds. Otherwise the content gets no corner
      // inset.
      float padding = card.getPreventCornerOverlap() && !this.cardViewBackground.isRoundCorners() || this.useCompatPadding() ? this.getCornerPadding() : 0.0F;
      // When overlap prevention and compat padding are both on, the part already covered by the
      // card radius is subtracted. For example, padding 5.86 with a card radius of 10 gives
      // (int)(5.86 − 2.93) = 2.
      int inset = (int)(padding - ((card.getPreventCornerOverlap() && card.getUseCompatPadding()) ? (float)((1.0 - COS_45) * card.getCardViewRadius()) : 0.0F));
      Rect cardRect = this.cardRect;
      card.contentPadding.set(cardRect.left + inset, cardRect.top + inset, cardRect.right + inset, cardRect.bottom + inset);
      MultiPurposeHelper delegate = card.cardViewDelegate;
      BaseCardView baseCard = (BaseCardView) delegate.extra;
      // Without compat padding the delegate gets zero insets. With it, the insets come from the
      // rounded rect's radius and padding, rounded up to whole pixels.
      if (!baseCard.getUseCompatPadding()) {
         delegate.updateInsets(0, 0, 0, 0);
      } else {
         CornerRadii roundRect = (CornerRadii) delegate.target;
         float radius = roundRect.radius;
         float roundRectPadding = roundRect.padding;
         boolean preventCornerOverlap = baseCard.getPreventCornerOverlap();
         int horizontalInset = (int)Math.ceil(InsetCalculator.calculateHorizontalInset(radius, roundRectPadding, preventCornerOverlap));
         int verticalInset = (int)Math.ceil(InsetCalculator.calculateVerticalInset(radius, roundRectPadding, baseCard.getPreventCornerOverlap()));
         delegate.updateInsets(horizontalInset, verticalInset, horizontalInset, verticalInset);
      }
   }

   /**
    * Wraps the drawable in insets that leave room for the compat shadow. The vertical inset is
    * ceil(1.5 × max elevation + corner padding) and the horizontal inset is ceil(max elevation +
    * corner padding). For example, elevation 4 with no corner padding gives 6 vertical and 4
    * horizontal. Without compat padding, both insets are 0.
    */
   public final InsetDrawableNoMinSize wrapDrawable(Drawable drawable) {
      int horizontalInset = 0;
      int verticalInset = 0;
      MaterialCardView card = this.cardView;
      if (card.getUseCompatPadding()) {
         verticalInset = (int)Math.ceil((double)(card.getMaxCardElevation() * 1.5F + (this.useCompatPadding() ? this.getCornerPadding() : 0.0F)));
         horizontalInset = (int)Math.ceil((double)((card.getMaxCardElevation() + (this.useCompatPadding() ? this.getCornerPadding() : 0.0F))));
      }

      return new InsetDrawableNoMinSize(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
   }

   public final void setShapeAppearance(CardShapeModel shapeAppearanceModel) {
      this.shapeAppearanceModel = shapeAppearanceModel;
      CardBackgroundDrawable drawableState = this.cardViewBackground;
      drawableState.setShapeAppearanceModel(shapeAppearanceModel);
      // Compat shadow drawing is turned on only when the background is not round-cornered.
      drawableState.shadowCompatEnabled = !drawableState.isRoundCorners();
      CardBackgroundDrawable fgDelegate = this.fgDelegate;
      if (fgDelegate != null) {
         fgDelegate.setShapeAppearanceModel(shapeAppearanceModel);
      }

      CardBackgroundDrawable bgDelegate = this.bgDelegate;
      if (bgDelegate != null) {
         bgDelegate.setShapeAppearanceModel(shapeAppearanceModel);
      }

   }

   /**
    * True only when overlap prevention, a round-cornered background and compat padding are all
    * set.
    */
   public final boolean useCompatPadding() {
      MaterialCardView card = this.cardView;
      return card.getPreventCornerOverlap() && this.cardViewBackground.isRoundCorners() && card.getUseCompatPadding();
   }

   public final void setCheckedIcon(Drawable checkedIcon) {
      this.checkedIcon = checkedIcon;
      if (checkedIcon != null) {
         // The icon is mutated before tinting, so the tint does not reach other drawables that
         // share its state.
         this.checkedIcon = checkedIcon.mutate();
         this.checkedIcon.setTintList(this.checkedIconTint);
      }

      // Once the layer exists, only its icon layer is swapped for a new state list. Before
      // getCheckedLayer runs, the icon is just stored and picked up later.
      if (this.checkedLayer != null) {
         StateListDrawable checkedDrawable = new StateListDrawable();
         Drawable icon = this.checkedIcon;
         if (icon != null) {
            checkedDrawable.addState(checkedStateSet, icon);
         }

         this.checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, checkedDrawable);
      }

   }

   /**
    * On first use, builds three layers: the ripple masked by the shape, the foreground shape, and
    * the checked-icon state list. Later calls return the same layer.
    */
   public final LayerDrawable getCheckedLayer() {
      if (this.rippleDrawable == null) {
         int[] rippleStateSet = RippleStates.stateSet;
         this.bgDelegate = new CardBackgroundDrawable(this.shapeAppearanceModel);
         this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.bgDelegate);
      }

      if (this.checkedLayer == null) {
         StateListDrawable drawables = new StateListDrawable();
         Drawable checkedIcon = this.checkedIcon;
         if (checkedIcon != null) {
            drawables.addState(checkedStateSet, checkedIcon);
         }

         this.checkedLayer = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.fgDelegate, drawables});
         // Layer 2 gets the id that setCheckedIcon looks up to replace the icon.
         checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
      }

      return this.checkedLayer;
   }

   /**
    * Rounded corners need (1 − COS_45) × radius, cut corners need half the radius, and any other
    * corner type needs none. For example, a radius of 8 gives about 2.34 for a rounded corner and
    * 4 for a cut one.
    */
   public static float cornerPadding(ModifierLayout corner, float borderRadius) {
      if (corner instanceof RoundedCorner) {
         return (float)((1.0 - COS_45) * borderRadius);
      } else if (corner instanceof CutCorner) {
         return borderRadius / 2.0F;
      } else {
         return 0.0F;
      }
   }
}
