/*
 * Declares an empty fragment type with no behaviour of its own.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import androidx.fragment.app.Fragment;

public class TVMainFragment extends Fragment {}
