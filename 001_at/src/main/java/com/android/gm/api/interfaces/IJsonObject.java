/*
 * Contract for turning one org.json JSONObject into an instance of T.
 */
package com.android.gm.api.interfaces;

import org.json.JSONObject;

public interface IJsonObject<T>
{
    public T fromJsonObject(JSONObject obj);
}
