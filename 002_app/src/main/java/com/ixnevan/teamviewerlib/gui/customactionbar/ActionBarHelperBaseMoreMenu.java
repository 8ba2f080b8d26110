/*
 * Shows an overflow ("more") menu as a separate activity. On creation it takes the menu resource
 * id from the main activity's compat helper and scans that menu XML for items that do not stay on
 * the action bar. It then adds one text row per such item to a linear layout. Item ids and title
 * ids are gathered in two parallel lists. The main activity then fills a SimpleMenu so that each
 * gathered id can be matched to its live MenuItem, and a tap on a row goes to a
 * MoreMenuItemClickListener. A touch that goes down outside the layout closes the activity.
 */
package com.ixnevan.teamviewerlib.gui.customactionbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.TVApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ActionBarHelperBaseMoreMenu extends Activity
{
    protected List m_MenuItems;
    /**
     * This list and m_MenuItemResIds are parallel: entry i of each comes from the same XML item,
     * and setupMoreMenu2 reads both with the same index. Neither list is cleared in this class.
     */
    protected List m_MenuItemTitleResIds;
    protected List m_MenuItemResIds;

    /**
     * Set in onCreate to the instance being created, before the rest of its setup runs.
     */
    protected static ActionBarHelperBaseMoreMenu g_Instance = null;

    /**
     * Copied from the main activity's compat helper in onCreate; it stays 0 when the main activity
     * is null at that point.
     */
    private int m_MenuResId;

    private LinearLayout m_MoreMenuLayout;

    // number of "if room" MenuItems which are shown on ActionBarActivity
    private int m_actionItemLimit;

    /**
     * A limit of 1 keeps only the first action-bar item met in XML order out of the overflow list;
     * later "if room" items become overflow rows.
     */
    public ActionBarHelperBaseMoreMenu() {
        m_MenuItems = new ArrayList();
        m_MenuItemTitleResIds = new ArrayList();
        m_MenuItemResIds = new ArrayList();
        m_actionItemLimit = 1;
    }

    // this Method add all Menuitem to the LinearLayout via ViewInflater
    private void setupMoreMenu2() {
        // collect all MenuItem, which are shown on overflowMenu
        getMoreMenu2();

        // The main activity is looked up from the application again here. When it is null, no rows
        // are added and only an error is logged.
        ActionBarActivity mainActivity = TVApplication.getInstance().getMainActivity();
        if (mainActivity != null) {
            // create an empty Menu for the MainActivity to fill
            Menu menu = new SimpleMenu(mainActivity);

            // MainActivity create menu with Menu and call onPrepareOptionsMenu() to update MenuItem entries
            mainActivity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
            // onPrepareOptionsMenu runs after the menu is created, so titles and state match the
            // current screen before items are matched by id.
            mainActivity.onPrepareOptionsMenu(menu);

            // add MenuItems via ViewInflater
            int found = 0;
            // The outer loop follows the XML order of the gathered ids, so rows appear in
            // declaration order. The inner loop stops at the first live item with that id. An id
            // missing from the live menu gets no row; for example, with gathered ids [A, B] and a
            // menu holding only B, one row for B is added.
            for (int cntMenuItemIds = 0; cntMenuItemIds < m_MenuItemResIds.size(); cntMenuItemIds++) {
                for (int itemIsFound = 0; (itemIsFound < menu.size()) && (found == 0); itemIsFound++) {

                    MenuItem curMenuItem = menu.getItem(itemIsFound);
                    if (curMenuItem.getItemId() == (Integer) m_MenuItemResIds.get(cntMenuItemIds)) {
                        found = 1;
                        int curTitle = (Integer) m_MenuItemTitleResIds.get(cntMenuItemIds);

                        LayoutInflater ratingMenuItemInflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        TextView itemView = (TextView) ratingMenuItemInflater.inflate(LayoutRes.actionbar_compat_moremenu_item, null);
                        // -2 is the default that getMoreMenu2 stores when the XML item has no
                        // title resource; in that case the live item's own title is shown.
                        itemView.setText(curTitle != -2 ? mainActivity.getResources().getString(curTitle) : curMenuItem.getTitle());
                        // The listener gets this activity, the main activity and the live item, so
                        // a tap acts on the real menu item and not on a copy.
                        itemView.setOnClickListener(new MoreMenuItemClickListener(
                                this, mainActivity, curMenuItem));

                        m_MoreMenuLayout.addView(itemView);
                    }
                }
                // Resets the flag so that the next gathered id is searched for again from the
                // start of the menu.
                found = 0;
            }
        }
        else
            Logger.error("ActionBarHelperBaseMoreMenu", "setupMoreMenu(): MainActivity is null");
    }

    /**
     * Walks the menu XML with a pull parser from its current event until END_DOCUMENT. Only item
     * start tags are examined. The action-bar counter is local and starts at 0 on each call, but
     * the two lists are only appended to.
     */
    private void getMoreMenu2() {
        XmlResourceParser parser = null;
        boolean pullParserAtEnd = false;
        int numberOfMenuItems = 0;
        int eventTypeNext = 0;

        try {
            ActionBarActivity mainActivity = TVApplication.getInstance().getMainActivity();
            if ((mainActivity != null)) {
                parser = mainActivity.getResources().getXml(m_MenuResId);
                eventTypeNext = parser.getEventType();

                // parse XML
                while (!pullParserAtEnd) {
                    switch (eventTypeNext) {
                        case XmlPullParser.START_TAG:
                            String xmlTag = parser.getName();

                            if (xmlTag.equals("item")) {
                                // StartTag of item
                                int idResult = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                                // Items without an id resource read as 0 and are skipped, since
                                // they could never be matched to a live MenuItem later.
                                if (idResult != 0) {
                                    // get TitleId and the Menu behaviour
                                    int titleResult = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "title", -2);
                                    // -1 when showAsAction is absent; that value matches no test
                                    // below, so such an item goes to the overflow lists.
                                    int behavior = parser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "showAsAction", -1);

                                    // items always shown on the action bar and the first "if room" items stay out of the overflow menu
                                    if (behavior == MenuItem.SHOW_AS_ACTION_ALWAYS
                                            || (numberOfMenuItems < m_actionItemLimit
                                                && (behavior == MenuItem.SHOW_AS_ACTION_IF_ROOM || behavior == (MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT)))) {
                                        // The counter also grows for "always" items. For example,
                                        // XML order always, ifRoom: the first item makes the count
                                        // 1, so the ifRoom item fails 1 < 1 and goes to the
                                        // overflow lists.
                                        numberOfMenuItems++;
                                    } else {
                                        m_MenuItemResIds.add(idResult);
                                        m_MenuItemTitleResIds.add(titleResult);
                                    }
                                }
                            }

                            break;
                        case XmlPullParser.END_DOCUMENT:
                            pullParserAtEnd = true;
                            break;
                    }

                    eventTypeNext = parser.next();
                }
            }
            else
                Logger.error("ActionBarHelperBaseMoreMenu", "getMoreMenu(): MainActivity is null");

        }
        catch (XmlPullParserException e) {
            // A parse or lookup failure keeps any ids gathered before it, so the menu can show
            // only part of the items.
            Logger.error("ActionBarHelperBaseMoreMenu", "getMoreMenu(): XmlPullParserException");
        }
        catch (IOException e) {
            Logger.error("ActionBarHelperBaseMoreMenu", "getMoreMenu(): IOException");
        }
        catch (Resources.NotFoundException e) {
            Logger.error("ActionBarHelperBaseMoreMenu", "getMoreMenu(): Ressource NotFoundException");
        }
        finally {
            // Runs on every path, including after a caught exception, so the resource parser is
            // always released.
            if (parser != null) {
                parser.close();
            }
        }
    }

    @Override
    /**
     * Override to finish activity if the user touches outside the "more menu" popup.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is tested. The layout's global visible rectangle and the raw touch
        // point are both in screen coordinates, so they can be compared directly.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Rect dialogBounds = new Rect();
                m_MoreMenuLayout.getGlobalVisibleRect(dialogBounds);
                if (!dialogBounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // The activity is finished, but the event is still passed on to super below.
                    finish();
                }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the static reference already points at this activity
        // during the rest of its setup.
        g_Instance = this;

        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.actionbar_compat_overflow_menu);

        getWindow().setWindowAnimations(android.R.anim.fade_in);

        View moreMenuView = findViewById(IdRes.moreMenu);
        m_MoreMenuLayout = (LinearLayout) findViewById(IdRes.moreMenuLayout);

        ActionBarActivity mainActivity = TVApplication.getInstance().getMainActivity();
        if (mainActivity != null) {
            // menuResId is read straight from the helper field, which
            // ActionBarActivity.setMenuResId keeps equal to its own m_MenuResId.
            m_MenuResId = (mainActivity.getCompatHelper()).menuResId;
        }
        else
            Logger.error("ActionBarHelperBaseMoreMenu", "onCreate(): MainActivity is null");

        // Must come after m_MoreMenuLayout and m_MenuResId are set, because it parses that
        // resource and adds rows to that layout.
        setupMoreMenu2();
        moreMenuView.invalidate();
    }
}
