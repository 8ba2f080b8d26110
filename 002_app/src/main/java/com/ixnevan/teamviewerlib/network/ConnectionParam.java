/*
 * Holds one unchangeable set of values for a connection: the destination client, error text,
 * timeout, session and action ids, license feature bit sets, a statistics flag, license usage and
 * a blocking reason. Three constructors all end in the one taking bit sets, either after
 * converting raw feature bytes or after reading each value from the native connector's wrapper
 * object.
 */
package com.ixnevan.teamviewerlib.network;

import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ClientConnectorAndroid;

import java.util.BitSet;

import core.BitSetUtils;
import core.Internal;

public class ConnectionParam
{
  public final int destClientId;
  public final String errorMessage;
  public final int timeoutSecs;
  public final int sessionId;
  public final int actionId;
  public final short blockingReason;
  public final BitSet myLicenseFeatureVector;
  public final BitSet partnerLicenseFeatureVector;
  public final boolean sendStatistics;
  public final int usedLicense;
  public final int usedLicenseFull;

  // Feature vectors arrive as raw bytes and are converted to bit sets.
  @Internal
  public ConnectionParam(int destClientId, String errorMessage, int timeoutSecs, int sessionId, int actionId, byte[] myLicenseFeatureBytes, byte[] partnerLicenseFeatureBytes, boolean sendStatistics, int usedLicense, int usedLicenseFull, short blockingReason)
  {
    // Delegating keeps the field assignments in one place, and both vectors go through the same
    // byte-to-bit-set conversion.
    this(destClientId, errorMessage, timeoutSecs, sessionId, actionId, BitSetUtils.fromBytes(myLicenseFeatureBytes), BitSetUtils.fromBytes(partnerLicenseFeatureBytes), sendStatistics, usedLicense, usedLicenseFull, blockingReason);
  }

  public ConnectionParam(int destClientId, String errorMessage, int timeoutSecs, int sessionId, int actionId, BitSet myLicenseFeatureVector, BitSet partnerLicenseFeatureVector, boolean sendStatistics, int usedLicense, int usedLicenseFull, short blockingReason)
  {
    this.destClientId = destClientId;
    this.errorMessage = errorMessage;
    this.timeoutSecs = timeoutSecs;
    this.sessionId = sessionId;
    this.actionId = actionId;
    // The bit sets are kept by reference, not copied, so later changes made by the caller show
    // through these final fields.
    this.myLicenseFeatureVector = myLicenseFeatureVector;
    this.partnerLicenseFeatureVector = partnerLicenseFeatureVector;
    this.sendStatistics = sendStatistics;
    this.usedLicense = usedLicense;
    this.usedLicenseFull = usedLicenseFull;
    this.blockingReason = blockingReason;
  }

  public ConnectionParam(ClientConnectorAndroid.ConnectionParam param)
  {
    // Argument order must match the delegated constructor exactly, since several parameters are
    // plain ints that would swap without any compile error.
    this(param.getDestClientId(), param.getErrorMessage(), param.getTimeoutSecs(), param.getSessionId(), param.getActionId(), param.GetMyLicenseFeatureVector(), param.GetPartnerLicenseFeatureVector(), param.getSendStatistics(), param.getUsedLicense(), param.getUsedLicenseFull(), param.getBlockingReason());
  }
}
