/*
 * Shows the text of one raw resource, chosen by the caller, in a text view. newInstance puts the
 * resource id into the arguments, and onCreateView reads it back, loads the whole resource as a
 * string and sets it on the view.
 */
package com.ixnevan.commonresourcelib.gui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;

import com.ixnevan.teamviewer.market.mobile.R;

import o.Logger;
import o.TextViewHelper;

/**
 * CopyrightFragment meant to show Copyrights.
 */
public class CopyrightFragment extends Fragment {
    /**
     * The id must name a raw resource; it is stored under the same key that onCreateView reads
     * back, so the two keys must stay equal.
     */
    public static Fragment newInstance(int resId) {
        Bundle args = new Bundle(1);
        args.putInt("copyright_info", resId);
        CopyrightFragment copyrightFragment = new CopyrightFragment();
        copyrightFragment.setArguments(args);
        return copyrightFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_copyright, container, false);
        TextView copyrightTextView = rootView.findViewById(R.id.copyright_textview);
        // If no argument was stored, getInt yields 0, openRawResource fails below and the catch
        // turns this into an IllegalStateException.
        final int resourceId = requireArguments().getInt("copyright_info");

        String licenses = "";
        try (InputStream inputStream = getResources().openRawResource(resourceId)) {
            // The buffer is sized from available(), and the bytes are decoded with the platform
            // default charset.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            licenses = new String(buffer);
        } catch (Exception e) {
            Logger.warn("CopyrightFragment",
                        "Error in reading copyright: " + e.getMessage());
            // Rethrowing means a missing or unreadable resource stops view creation instead of
            // showing an empty page.
            throw new IllegalStateException("Missing copyright resource.");
        }
        copyrightTextView.setText(licenses);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) { // Versions at least Android 8.1 (O MR1)
            // The helper calls run only from API 27 upward; below that the text view keeps its
            // layout defaults.
            TextViewHelper.enableSelection(copyrightTextView);
            TextViewHelper.enableLinks(copyrightTextView);
        }

        return rootView;
    }
}
