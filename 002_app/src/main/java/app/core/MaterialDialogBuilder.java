package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixnevan.teamviewer.market.mobile.R;

//configures and builds a material dialog
public final class MaterialDialogBuilder
{
    public final Context context;
    //custom content view
    public View customView;
    //dialog created by build()
    public AlertDialog dialog;

    //dialog title
    public CharSequence title;
    //textual dialog content
    public CharSequence message;
    //flag to indicate if the message is shown in a TextView with clickable links
    public boolean messageIsLinkable;

    //resource ID of a layout which is inflated as custom content
    public Integer customViewRes;

    //flag if the dialog should be cancelable
    public boolean cancelable;

    //flag if the content wrapper gets padding
    public boolean paddingEnabled;

    //vertical spacing between the message and the following content
    public final int contentSpacing;
    //top padding of the content wrapper
    public int topPadding;
    //horizontal and bottom padding of the content wrapper
    public final int horizontalPadding;

    //negative button text, content description and listener
    public String negativeText;
    public String negativeDescription;
    public Refreshable2 negativeListener;
    //neutral button text, content description and listener
    public String neutralText;
    public String neutralDescription;
    public Refreshable2 neutralListener;
    //positive button text, content description and listener
    public String positiveText;
    public String positiveDescription;
    public OkClickListener positiveListener;

    public MaterialDialogBuilder(Context context)
    {
        if (context != null) //Java null pointer checks
        {
            this.context = context;
            // Default top padding; build() replaces it with contentSpacing when the dialog shows a
            // plain message itself.
            this.topPadding = context.getResources().getDimensionPixelSize(R.dimen.material_dialog_padding_top);
            this.paddingEnabled = true;
            this.cancelable = true;
            this.contentSpacing = context.getResources().getDimensionPixelSize(R.dimen.material_dialog_padding_between_content);

            final TypedValue paddingTypedValue = new TypedValue();
            final Theme theme = context.getTheme();
            // Resolves the theme's preferred dialog padding and converts it to pixels; it is used
            // left, right and bottom.
            theme.resolveAttribute(R.attr.dialogPreferredPadding, paddingTypedValue, true);
            final Resources resources = context.getResources();
            this.horizontalPadding = (int)paddingTypedValue.getDimension(resources.getDisplayMetrics());
        }
        else
            throw new NullPointerException();
    }

    //inflates the custom view resource if needed, wraps the content and creates the dialog
    public AlertDialog build()
    {
        final Context ctx = this.context;
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        final CharSequence title = this.title;
        if (title != null) {
            builder.setTitle(title);
        }

        //get custom layout in case of view was explicitly set or resource ID was set
        View view = this.customView;
        // An explicitly set custom view wins over customViewRes; the inflated view is stored, so
        // later builds reuse it.
        if (this.customView == null && this.customViewRes != null) {
            int id = this.customViewRes;
            view = View.inflate(ctx, id, null);
            this.customView = view;
        }

        //inject message
        final CharSequence message = this.message;
        if (message != null) {
            if (this.messageIsLinkable) {
                //support clickable links in the message
                final TextView messageView = new TextView(ctx);
                messageView.setText(message);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setLinksClickable(true);

                if (view != null)
                {
                    //wrap TextView and view into LinearLayout
                    final FrameLayout.LayoutParams messageParams = new FrameLayout.LayoutParams(-2, -2);
                    final int cs = this.contentSpacing;
                    messageParams.setMargins(0, 0, 0, cs);
                    messageView.setLayoutParams(messageParams);

                    final LinearLayout linearLayout = new LinearLayout(ctx);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.addView(messageView);
                    // Message first, custom view below, in one vertical column that becomes the
                    // dialog content.
                    linearLayout.addView(view);

                    view = linearLayout;
                }
                else
                    view = messageView;
            } else {
                //the dialog shows the message itself
                builder.setMessage(message);
                //use the content spacing as top padding below the message
                this.topPadding = this.contentSpacing;
            }
        }

        if (view != null) {
            //dialog content was determined, wrap it
            final FrameLayout dialogWrapperLayout = new FrameLayout(ctx);
            dialogWrapperLayout.addView(view);

            if (this.paddingEnabled) {
                final int hp = this.horizontalPadding;
                // Only the top uses topPadding; left, right and bottom share horizontalPadding.
                dialogWrapperLayout.setPadding(hp, this.topPadding, hp, hp);
            }
            builder.setView(dialogWrapperLayout);
        }

        if (this.positiveText != null) {
            // The byte selects the button the listener acts for: 2 positive, 0 negative, 1
            // neutral.
            final DialogButtonListener dialogPositiveOnClickListener = new DialogButtonListener(this, (byte)2);
            builder.setPositiveButton(this.positiveText, dialogPositiveOnClickListener);
        }

        if (this.negativeText != null) {
            final DialogButtonListener dialogNegativeOnClickListener = new DialogButtonListener(this, (byte)0);
            builder.setNegativeButton(this.negativeText, dialogNegativeOnClickListener);
        }

        if (this.neutralText != null) {
            final DialogButtonListener listener = new DialogButtonListener(this, (byte)1);
            builder.setNeutralButton(this.neutralText, listener);
        }

        // Applied before create(), so the created dialog picks up the cancelable flag.
        builder.setCancelable(this.cancelable);
        this.dialog = builder.create();
        AlertDialog dialog = this.dialog;
        {
            //set the content descriptions of the dialog buttons
            View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Each button lookup is null-checked before its content description is set.
            if (positiveButton != null) {
                positiveButton.setContentDescription(this.positiveDescription);
            }

            View negativeButton;
            {
                dialog = this.dialog;
                if (dialog != null) {
                    negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                } else {
                    negativeButton = null;
                }
            }
            if (negativeButton != null) {
                negativeButton.setContentDescription(this.negativeDescription);
            }

            View neutralButton;
            {
                dialog = this.dialog;
                if (dialog != null) {
                    neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                } else {
                    neutralButton = null;
                }
            }
            if (neutralButton != null) {
                neutralButton.setContentDescription(this.neutralDescription);
            }
        }

        final AlertDialog dialog_;
        {
            dialog_ = this.dialog;
            // The dialog is never returned as null; a missing one throws NullPointerException.
            if (dialog_ == null) {
                throw new NullPointerException();
            }
        }
        return dialog_;
    }
}
