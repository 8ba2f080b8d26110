/*
 * Base for a list of storable items, with helpers for external storage. The list-taking
 * constructor marks the object as type 0 and keeps the given list, while the no-argument one marks
 * type 1 with a new empty list; the type only affects toString. The match methods and isAvailable
 * return fixed answers, and attach, load, remove, reset and getTitle are left to subclasses.
 */
package app.core;

import android.os.Environment;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class StorageAwareItem implements SelectableItems
{
    public List items;
    /**
     * 0 when built from a caller's list and 1 when built empty; only toString reads it.
     */
    public final byte type;

    public StorageAwareItem(List storables)
    {
        this.type = 0;
        this.items = storables;
    }

    public StorageAwareItem()
    {
        this.type = 1;
        this.items = new ArrayList();
    }

    public abstract void attach(RemoteControlApplication application, String id, RenderingAdapter adapter);

    public abstract void load(String id, TransferCallback callback);

    public abstract void remove(String id);

    public abstract void reset();

    //true if there are no items or only a single static one
    @Override
    public boolean hasItems()
    {
        List items = this.items;
        // A single item is cast to Keyframe, so a one-element list holding another type throws
        // ClassCastException.
        return items.isEmpty() || items.size() == 1 && ((Keyframe)items.get(0)).isStatic();
    }

    @Override
    public List getItems()
    {
        // Returns the held list itself, so changes made by the caller affect this object.
        return this.items;
    }

    public boolean matchesSingle(String storableId)
    {
        // A null id throws NullPointerException; any other id returns false.
        if (storableId != null)
        {
            return false;
        }
        else
        {
            throw new NullPointerException();
        }
    }

    public boolean matchesPair(String first, String second)
    {
        return false;
    }

    public boolean matchesExtra(String storableId, String extra)
    {
        if (storableId != null)
        {
            return false;
        }
        else
        {
            throw new NullPointerException();
        }
    }

    public String getParentDirectory(String uri)
    {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // Null, empty or external-storage-root paths yield an empty string; otherwise the result
        // is the parent, e.g. "/a/b/c.txt" gives "/a/b".
        if (uri != null && uri.length() != 0 && !ObjectUtils.isEqual(uri, externalStorageDirectory.getAbsolutePath()))
        {
            String parent = (new File(uri)).getParent();
            if (parent != null && parent.length() != 0)
            {
                return parent;
            }
        }

        return "";
    }

    public boolean isExternalStorageMounted()
    {
        String externalStorageState;
        try
        {
            externalStorageState = Environment.getExternalStorageState();
            // A null state is turned into a NullPointerException so the catch below logs it and
            // falls back to "unknown", which counts as not mounted.
            if (externalStorageState == null)
            {
                throw new NullPointerException();
            }
        }
        catch (NullPointerException e)
        {
            Logger3.error("StorageHelper", "external storage check failed");
            externalStorageState = "unknown";
        }

        return "mounted".equals(externalStorageState);
    }

    public abstract String getTitle();

    @Override
    public String toString()
    {
        switch (this.type)
        {
            case 0:
                StringBuilder builder = new StringBuilder("");
                // Type 0 prints "values=[...]", or an empty string when the list is empty.
                if (!this.items.isEmpty())
                {
                    builder.append("values=");
                    builder.append(Arrays.toString(this.items.toArray()));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public boolean isAvailable()
    {
        return true;
    }
}
