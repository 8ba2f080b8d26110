package app.core;

/**
 * The way an alarm row is swiped (the swipe callback's onChildDraw): to the left it shows the row's
 * recheck view, to the right its secondary view.
 */
public enum SwipeDirection {
    SwipeLeft,
    SwipeRight
}
