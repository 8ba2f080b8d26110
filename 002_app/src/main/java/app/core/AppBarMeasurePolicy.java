/*
 * Lays out a bar from three children found by layout id: "navigationIcon", "actionIcons" and
 * "title". Intrinsic widths add up the children's widths. Intrinsic heights take the tallest
 * child, never less than minHeight in pixels. measure finds and measures the navigation child,
 * then the action child, then the title, in that order, because the title's width budget is what
 * remains after the other two and the horizontal padding. The bar height comes from the title and
 * minHeight plus the top and bottom insets. An AppBarPlacement built from the three results
 * positions them.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

/**
 * Measure policy for an app bar made of a navigation icon, a title and action icons.
 */
public final class AppBarMeasurePolicy implements LayoutPolicy {

	/**
	 * Its getSpacing value, rounded, is added to the bar height in measure, but only when the
	 * incoming max height is bounded.
	 */
	public final Measurable2 fontScaler;
	public final HorizontalBias2 containerColor;
	public final float minHeight;
	/**
	 * Insets that measure reads for start, end, top and bottom padding; filled from the
	 * constructor's padding argument.
	 */
	public final InsetValues margin;

	public AppBarMeasurePolicy(Measurable2 fontScaler, HorizontalBias2 containerColor, float minHeight,
			InsetValues padding) {
		this.fontScaler = fontScaler;
		this.containerColor = containerColor;
		this.minHeight = minHeight;
		this.margin = padding;
	}

	/**
	 * Sums every child's max intrinsic width at the given height, so an empty list gives 0; the
	 * padding in margin is not added.
	 */
	@Override
	public final int maxIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int height) {

		int total = 0;
		Iterator iterator = measurables.iterator();

		while (iterator.hasNext()) {
			total += ((LayoutChild) iterator.next()).maxIntrinsicWidth(height);
		}

		return total;
	}

	/**
	 * Returns the tallest child's min intrinsic height, floored at minHeight in pixels; e.g. with
	 * minHeight at 64 px, children of 20 and 40 give 64, a child of 80 gives 80, and no children
	 * give 64.
	 */
	@Override
	public final int minIntrinsicHeight(LayoutDirectionProvider scope, List measurables,
			int width) {
		int minHeightPx = scope.toPixels(this.minHeight);
		Integer largest = null;
		
		if (!measurables.isEmpty()) {
			largest = ((LayoutChild)measurables.get(0)).minIntrinsicHeight(width);
		
			 int lastIndex = measurables.size() - 1;
		      int index = 1;
		      // The scan from index 1 runs only when there are at least two children; the first
		      // child has already seeded largest.
		      if (1 <= lastIndex) {
		         while(true) {
		        	 Integer candidate = ((LayoutChild)measurables.get(index)).minIntrinsicHeight(width);
		        	 
		        	 if (candidate.compareTo(largest) > 0) {
		                  largest = candidate;
		               }

		               if (index == lastIndex) {
		                  break;
		               }

		               ++index;
		            }
		         }
		     }
		
		return Math.max(minHeightPx, ((largest != null) ? largest.intValue() : 0));
		
	}

	/**
	 * Same scan as minIntrinsicHeight, but over the children's max intrinsic heights.
	 */
	@Override
	public final int maxIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int width) {
		int minHeightPx = scope.toPixels(this.minHeight);
		Integer largest = null;

		if (!measurables.isEmpty()) {

			largest = ((LayoutChild) measurables.get(0)).maxIntrinsicHeight(width);

			int lastIndex = measurables.size() - 1;
			int index = 1;
			if (1 <= lastIndex) {
				while (true) {
					Integer candidate = ((LayoutChild) measurables.get(index)).maxIntrinsicHeight(width);
					if (candidate.compareTo(largest) > 0) {
						largest = candidate;
					}

					if (index == lastIndex) {
						break;
					}
					++index;
				}
			}

		}
		
		return Math.max(minHeightPx, (largest != null) ? largest.intValue() : 0);
	}

	@Override
	public final MeasuredLayout measure(MeasuringScope scope, List measurables, long constraints) {
		int count = measurables.size();
		// Only the first child with each id is used; if any of the three ids is missing, a
		// no-such-element failure is raised and nothing is laid out.
		for (int navigationIndex = 0; navigationIndex < count; ++navigationIndex) {
			LayoutChild measurable = (LayoutChild) measurables.get(navigationIndex);

			if (ObjectUtils.areEqual(ObjectUtils.getLayoutId(measurable), "navigationIcon")) {

				AbstractLayoutNode navigationPlaceable = measurable.measure(Constraints2.copy(constraints, 0, 0, 0, 0, 14));

				int actionCount = measurables.size();
				for (int actionIndex = 0; actionIndex < actionCount; ++actionIndex) {
					LayoutChild actionChild = (LayoutChild) measurables.get(actionIndex);
					if (ObjectUtils.areEqual(ObjectUtils.getLayoutId(actionChild), "actionIcons")) {

						AbstractLayoutNode actionPlaceable = actionChild.measure(Constraints2.copy(constraints, 0, 0, 0, 0, 14));

						TextDirection2 direction = scope.getLayoutDirection();
						InsetValues insets = this.margin;
						float startPadding = PaddingMath.startPadding(insets, direction);
						float endPadding = PaddingMath.endPadding(insets, scope.getLayoutDirection());
						// The navigation slot is at least minIconWidth wide, so a narrow icon
						// still reserves that space before the title.
						int navigationWidth = Math.max(scope.toPixels(Dimens2.minIconWidth), navigationPlaceable.width);
						int titleMaxWidth;
						// An unbounded max width is handed to the title unchanged.
						if (Constraints2.getMaxWidth(constraints) == Integer.MAX_VALUE) {
							titleMaxWidth = Constraints2.getMaxWidth(constraints);
						} else {
							// E.g. max width 360, navigation 48, actions 96 and 16 px each of
							// start and end padding leave 360 - 48 - 96 - 16 - 16 = 184; a
							// negative remainder is clamped to 0.
							int remaining = Constraints2.getMaxWidth(constraints) - navigationWidth - actionPlaceable.width
									- scope.toPixels(startPadding) - scope.toPixels(endPadding);
							titleMaxWidth = remaining < 0 ? 0 : remaining;
						}

						int titleCount = measurables.size();
						for (int titleIndex = 0; titleIndex < titleCount; ++titleIndex) {
							LayoutChild titleChild = (LayoutChild) measurables.get(titleIndex);
							if (ObjectUtils.areEqual(ObjectUtils.getLayoutId(titleChild), "title")) {

								AbstractLayoutNode titlePlaceable = titleChild.measure(Constraints2.copy(constraints, 0, titleMaxWidth, 0, 0, 12));

								AlignmentMark baselineLine = Colors3.firstBaseline;
								// If the title reports Integer.MIN_VALUE for the first baseline, 0
								// is passed to the placement instead.
								int baseline = titlePlaceable.get(baselineLine) != Integer.MIN_VALUE ? titlePlaceable.get(baselineLine) : 0;

								float heightOffset = this.fontScaler.getSpacing();
								// A NaN spacing counts as no offset.
								int offsetPx = Float.isNaN(heightOffset) ? 0 : MathUtils.roundToInt(heightOffset);

								int topPx = scope.toPixels(insets.top());
								int bottomPx = scope.toPixels(insets.bottom());
								// E.g. minHeight 64 px, a 20 px title and 8 px top and bottom
								// insets give max(64, 20) + 8 + 8 = 80.
								int barHeight = Math.max(scope.toPixels(this.minHeight), titlePlaceable.height) + topPx + bottomPx;

								int layoutHeight;
								// With a bounded max height the offset is added and the sum
								// clamped at 0, so a -30 offset on an 80 bar gives 50 and a -100
								// offset gives 0; an unbounded height ignores the offset.
								if (Constraints2.getMaxHeight(constraints) == Integer.MAX_VALUE) {
									layoutHeight = barHeight;
								} else {
									int offsetHeight = offsetPx + barHeight;
									layoutHeight = offsetHeight >= 0 ? offsetHeight : 0;
								}

								int placementTop = scope.toPixels(insets.top());
								int placementBottom = scope.toPixels(insets.bottom());
								int startPx = scope.toPixels(PaddingMath.startPadding(insets, scope.getLayoutDirection()));
								int endPx = scope.toPixels(PaddingMath.endPadding(insets, scope.getLayoutDirection()));
								int layoutWidth = Constraints2.getMaxWidth(constraints);
								// The placement gets the start and end padding, top + layoutHeight
								// - bottom, the baseline and the unadjusted barHeight along with
								// the three measured children.
								AppBarPlacement placement = new AppBarPlacement(navigationPlaceable, startPx,
										placementTop + layoutHeight - placementBottom, titlePlaceable, actionPlaceable,
										constraints, endPx, this, baseline, barHeight);
								return scope.layout(layoutWidth, layoutHeight, EmptyMapValue.INSTANCE, placement);
							}
						}
						Failures.noSuchElement("Collection contains no element matching the predicate.");
						Unreachable.raise();
						return null;
					}
				}
				Failures.noSuchElement("Collection contains no element matching the predicate.");
				Unreachable.raise();
				return null;
			}
		}

		Failures.noSuchElement("Collection contains no element matching the predicate.");
		Unreachable.raise();
		return null;
	}

	/**
	 * Sums every child's min intrinsic width at the given height; an empty list gives 0.
	 */
	@Override
	public final int minIntrinsicWidth(LayoutDirectionProvider scope,
			List measurables, int height) {

		int total = 0;
		Iterator iterator = measurables.iterator();

		while (iterator.hasNext()) {
			total += ((LayoutChild) iterator.next()).minIntrinsicWidth(height);
		}

		return total;
	}

}
