package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * Gives the name the partner list knows for a partner ID, or "" when it knows none.
 */
public interface PartnerNameSource {
    String getDisplayName(DyngateID id);
}
