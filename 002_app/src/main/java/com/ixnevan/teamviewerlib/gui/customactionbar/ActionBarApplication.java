package com.ixnevan.teamviewerlib.gui.customactionbar;

import android.app.Application;

/**
 * Application class for ActionBar. This class holds the ActionBar helper.
 * 
 */
public class ActionBarApplication extends Application
{
    /**
     * One helper per application, created with the application object.
     */
    private ActionBarHelper m_Helper;

    public ActionBarApplication() {
        super();
        m_Helper = new ActionBarHelper();
    }

    public ActionBarHelper getHelper() {
        return this.m_Helper;
    }
}
