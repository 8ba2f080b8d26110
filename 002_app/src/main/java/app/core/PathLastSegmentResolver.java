/*
 * Returns the final component of a remote file path for display, using a shared RemotePathStyle
 * that is set to the Windows OS type when first created here. A network path with nothing after
 * the root yields the localized my-network label. Any other path is split on the style's separator
 * regex, and its last piece is returned.
 */
package app.core;

import android.content.res.Resources;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PathLastSegmentResolver {
    public static final RemotePathStyle options;

    static {
        // Reuses the shared RemotePathStyle if one exists. Otherwise it creates one with blank
        // strings, applies the Windows OS type and publishes it as the shared instance, so later
        // readers see the same object.
        RemotePathStyle base = RemotePathStyle.instance;
        if (base == null) {
            base = new RemotePathStyle();
            base.separator = "";
            base.separatorRegex = "";
            base.driveSplitRegex = "";
            base.driveRootSuffix = "";
            base.parentPrefix = "";
            base.networkRoot = "";
            OsType windows = OsType.Windows;
            base.applyOsType(windows);
            base.osType = windows;
            RemotePathStyle.instance = base;
        }
        options = base;
    }

    // Returns the last segment of the path, or the "my network" label for an empty root path
    public static String lastSegment(Resources resources, String path) {
        // Throws on a null path.
        path.getClass();
        RemotePathStyle options = PathLastSegmentResolver.options;

        boolean hasRootPrefix = options.isNetworkPath(path);

        if (hasRootPrefix) {
            String remainder;
            // With Windows OS type the network root is cut off before the emptiness test. Other OS
            // types test the whole path.
            if ((OsType) options.osType == OsType.Windows) {
                CharSequence substring = path.subSequence(((String) options.networkRoot).length(), path.length());
                substring.getClass();
                remainder = (String) substring;
            } else {
                remainder = path;
            }

            // Only an empty remainder returns the label; a network path with further components is
            // split normally.
            if (remainder.length() == 0) {
                String networkLabel = resources.getString(R.string.tv_filetransfer_my_network);
                networkLabel.getClass();
                return networkLabel;
            }
        }

        String separator = (String) options.separatorRegex;
        // The pattern is compiled on every call.
        Pattern regex = Pattern.compile(separator);
        regex.getClass();

        StringUtils3.checkSplitLimit(0);

        Matcher matcher = regex.matcher(path);
        List segments;
        // If the separator never matches, the whole path is returned as the one segment.
        if (!matcher.find()) {
            segments = kotlin.collections.CollectionsKt.listOf(path.toString());

        } else {
            ArrayList result = new ArrayList(10);
            int start = 0;

            // Unlike a limit-0 String.split, this keeps trailing empty pieces. Example: if the
            // regex matches a backslash, a path ending in a backslash yields an empty last
            // segment, while a\b yields b.
            do {
                result.add(path.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            result.add(path.subSequence(start, path.length()).toString());

            segments = result;
        }

        String lastSegment;
        if (!segments.isEmpty()) {

            int segmentCount = segments.size();
            lastSegment = (String) segments.get(segmentCount - 1);
        } else {
            lastSegment = (String) options.separator;
        }

        return lastSegment;
    }
}
