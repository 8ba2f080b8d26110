package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The base of the member-info page (MemberInfoFragment): a page that names the member's view model
 * and the icon of the member's type. The avatar view itself (its layout and the code that shows
 * the member's picture and online state) is not in the tree, so this page shows the member type's
 * icon only. Written from MemberInfoFragment (not the partner pages' base BaseFragment, which has
 * other members).
 */
public abstract class MemberAvatarFragment extends BaseFragment2 {

    /** The view model of the member this page shows. */
    public abstract MarkerInterface3 getMemberViewModel();

    /** The drawable shown for the member's type. */
    public abstract int getIconResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView icon = new ImageView(inflater.getContext());
        icon.setImageResource(getIconResId());
        return icon;
    }
}
