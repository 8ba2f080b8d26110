package app.core;

/**
 * The page the add-contact bottom sheet shows.
 */
public enum BottomSheetView {
    INPUT_FIELDS
}
