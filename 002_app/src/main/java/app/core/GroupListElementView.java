/*
 * A LinearLayout that inflates one TextView layout as its only child and keeps a binding to it.
 * The public viewModel field is not set here.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.teamviewer.market.mobile.R;

public final class GroupListElementView extends LinearLayout
{
    public GroupListElementViewModel viewModel;
    public final OverviewBinding binding;
    
    public GroupListElementView(final Context context) {
        super(context);
        // Inflated with attachToRoot false and then added by hand. The layout root must be a
        // TextView, or the cast below throws.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.spinner_buddylist_details, this, false);
        this.addView(inflate);
        if (inflate == null) {
            ViewChecks.throwMissing("rootView");
            throw null;
        }
        this.binding = new OverviewBinding((TextView)inflate);
    }
}
