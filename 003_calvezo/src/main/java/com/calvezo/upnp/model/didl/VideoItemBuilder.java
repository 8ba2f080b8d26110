/*
 * Builds the DIDL video item a renderer is given: one resource (address, size, protocol info),
 * title, creator and picture address.
 */
package com.calvezo.upnp.model.didl;

import java.net.URI;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.ProtocolInfo;
import org.fourthline.cling.support.model.item.Item;
import org.fourthline.cling.support.model.item.VideoItem;

public class VideoItemBuilder {

    /**
     * Parent id of items that are in no container.
     */
    private static final String NO_PARENT = "-1";

    private final String mId;
    private final ResExt mRes;
    private String mTitle;
    private String mCreator;
    private URI mArtUri;

    public VideoItemBuilder(String id, String url, long size, ProtocolInfo protocolInfo) {
        mId = id;
        mRes = new ResExt(protocolInfo, size, url);
    }

    public VideoItemBuilder setTitle(String title) {
        mTitle = title;
        return this;
    }

    public VideoItemBuilder setCreator(String creator) {
        mCreator = creator;
        return this;
    }

    public VideoItemBuilder setArtUri(URI artUri) {
        mArtUri = artUri;
        return this;
    }

    public VideoItemBuilder setUriType(ResExt.UriType uriType) {
        mRes.setUriType(uriType);
        return this;
    }

    /**
     * An empty picture address is left out.
     */
    public Item create() {
        VideoItem item = new VideoItem(mId, NO_PARENT, mTitle == null ? "" : mTitle, mCreator, mRes);
        if (mArtUri != null && !mArtUri.toString().isEmpty()) {
            item.addProperty(new DIDLObject.Property.UPNP.ALBUM_ART_URI(mArtUri));
        }
        return item;
    }
}
