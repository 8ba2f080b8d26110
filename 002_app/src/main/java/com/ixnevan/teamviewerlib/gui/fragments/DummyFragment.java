package com.ixnevan.teamviewerlib.gui.fragments;

import android.support.v4.app.Fragment;

/**
 * Has no members; the support Fragment default onCreateView returns null, so it shows no view.
 */
public class DummyFragment extends Fragment
{
}
