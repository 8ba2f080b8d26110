/*
 * DIDL-Lite writer for renderer metadata: the items alone, without nested containers.
 */
package com.calvezo.upnp.model.didl;

import org.fourthline.cling.support.contentdirectory.DIDLParser;
import org.fourthline.cling.support.model.DIDLContent;

public class DIDLParserExt extends DIDLParser {

    @Override
    public String generate(DIDLContent content) throws Exception {
        return generate(content, false);
    }
}
