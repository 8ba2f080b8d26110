package com.ixnevan.teamviewerlib.gui.fragments;

// Marker interface for fragments kept on the back stack.
public interface IBackStackFragment
{
}
