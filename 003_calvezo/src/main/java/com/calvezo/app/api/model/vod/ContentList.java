/*
 * A list of videos as the server sends it: its header and its entries.
 */
package com.calvezo.app.api.model.vod;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentList {

    private Header mHeader;
    private List<ContentItem> mItems = new ArrayList<ContentItem>();

    public Header getHeader() {
        return mHeader;
    }

    public void setHeader(Header header) {
        mHeader = header;
    }

    public List<ContentItem> getItems() {
        return mItems;
    }

    public void setItems(List<ContentItem> items) {
        mItems = items == null ? new ArrayList<ContentItem>() : items;
    }
}
