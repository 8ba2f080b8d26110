/*
 * A DIDL resource that also says whether its address is private (served by this device for the
 * renderer on the local network) or public (anywhere on the internet).
 */
package com.calvezo.upnp.model.didl;

import org.fourthline.cling.support.model.ProtocolInfo;
import org.fourthline.cling.support.model.Res;

public class ResExt extends Res {

    public enum UriType {
        PRIVATE, PUBLIC
    }

    private UriType mUriType = UriType.PUBLIC;

    public ResExt(ProtocolInfo protocolInfo, Long size, String value) {
        super(protocolInfo, size, value);
    }

    public UriType getUriType() {
        return mUriType;
    }

    public void setUriType(UriType uriType) {
        mUriType = uriType;
    }
}
