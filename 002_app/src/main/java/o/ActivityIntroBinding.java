package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixnevan.commonresourcelib.gui.TVCustomPageIndicator;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * View binding of layout activity_intro: the pager with the intro pages and its page indicator.
 */
public final class ActivityIntroBinding {
    private final LinearLayout rootView;
    public final ViewPager pager;
    public final TVCustomPageIndicator pageIndicator;

    private ActivityIntroBinding(LinearLayout rootView, ViewPager pager, TVCustomPageIndicator pageIndicator) {
        this.rootView = rootView;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_intro, null, false);
        return new ActivityIntroBinding((LinearLayout) root, root.findViewById(R.id.pager), root.findViewById(R.id.page_indicator));
    }
}
