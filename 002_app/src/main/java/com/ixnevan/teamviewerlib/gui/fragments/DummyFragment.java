/*
 * An empty AndroidX fragment that adds nothing to Fragment's default behavior.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import androidx.fragment.app.Fragment;

public class DummyFragment extends Fragment
{
}
