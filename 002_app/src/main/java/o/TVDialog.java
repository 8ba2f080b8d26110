package o;

/**
 * A dialog of the app as its screens use it: title, message and up to three buttons, each given as
 * a resource id or as text, then shown or dismissed.
 */
public interface TVDialog {
    void setTitle(int resourceId);

    void setHeaderText(String text);

    void setMessageId(int resourceId);

    void setMessageText(String text);

    void setPositiveButtonId(int resourceId);

    void setNegativeButtonId(int resourceId);

    void setNeutralButtonId(int resourceId);

    void setPositiveButtonText(String text);

    void setNegativeButtonText(String text);

    void setNeutralButtonText(String text);

    void show();

    void dismiss();

    boolean isShowing();
}
