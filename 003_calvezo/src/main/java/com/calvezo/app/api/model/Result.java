/*
 * Envelope of every VOD API answer: {"result": ...}.
 */
package com.calvezo.app.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Result<T> {

    @JsonProperty("result")
    private T mResult;

    public T get() {
        return mResult;
    }
}
