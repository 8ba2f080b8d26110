/*
 * Three constants whose ordinals run 0 to 2 in declared order.
 */
package app.core;

public enum SheetState {
   Hidden,
   Expanded,
   PartiallyExpanded
}
