package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.commonresourcelib.gui.ConditionalScrollView;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * View binding of layout page_intro: one intro page with its illustration, the header and details
 * text of each of the three pages (all hidden at first) and the two done buttons.
 */
public final class PageIntroBinding {
    private final ConditionalScrollView rootView;
    public final ImageView illustration;
    public final TextView headerRemoteControl;
    public final TextView detailsRemoteControl;
    public final TextView headerProvideSupport;
    public final TextView detailsProvideSupport;
    public final TextView headerFileTransfer;
    public final TextView detailsFileTransfer;
    public final Button doneButtonPrimary;
    public final Button doneButtonSecondary;

    private PageIntroBinding(ConditionalScrollView rootView) {
        this.rootView = rootView;
        this.illustration = rootView.findViewById(R.id.illustration);
        this.headerRemoteControl = rootView.findViewById(R.id.header_remote_control);
        this.detailsRemoteControl = rootView.findViewById(R.id.details_remote_control);
        this.headerProvideSupport = rootView.findViewById(R.id.header_provide_support);
        this.detailsProvideSupport = rootView.findViewById(R.id.details_provide_support);
        this.headerFileTransfer = rootView.findViewById(R.id.header_file_transfer);
        this.detailsFileTransfer = rootView.findViewById(R.id.details_file_transfer);
        this.doneButtonPrimary = rootView.findViewById(R.id.done_button_primary);
        this.doneButtonSecondary = rootView.findViewById(R.id.done_button_secondary);
    }

    public ConditionalScrollView getRoot() {
        return rootView;
    }

    public static PageIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_intro, parent, attachToParent);
        return new PageIntroBinding((ConditionalScrollView) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
    }
}
