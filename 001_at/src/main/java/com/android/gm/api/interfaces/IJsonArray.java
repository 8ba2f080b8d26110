/*
 * Contract for building an ArrayList of T from an org.json JSONArray.
 */
package com.android.gm.api.interfaces;

import java.util.ArrayList;

import org.json.JSONArray;

public interface IJsonArray<T>
{
    public ArrayList<T> fromJsonArray(JSONArray array);
}
