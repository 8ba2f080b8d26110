/*
 * Immutable value holding a session id and two encrypted strings. equals, hashCode and toString
 * are built from all three fields.
 */
package app.core;

public final class SessionRequest {
  public final int sessionId;
  public final String encryptedSessionKey;
  public final String encryptedPayload;

  public SessionRequest(int sessionId, String encryptedSessionKey, String encryptedPayload) {
    this.sessionId = sessionId;
    this.encryptedSessionKey = encryptedSessionKey;
    this.encryptedPayload = encryptedPayload;
  }

  @Override
  public final boolean equals(Object object) {
    if(this != object) {
      if(object instanceof SessionRequest) {
        SessionRequest other = (SessionRequest)object;
        // The key and payload are compared with String.equals, so a null field on this side throws
        // NullPointerException.
        return this.sessionId == other.sessionId && this.encryptedSessionKey.equals(other.encryptedSessionKey) && this.encryptedPayload.equals(other.encryptedPayload);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from the id's hash times 31 and folds in the key's hash through mixHash with
    // multiplier 31. The payload's hash is then added.
    return this.encryptedPayload.hashCode() + StringUtils2.mixHash(Integer.hashCode(this.sessionId) * 0x1F, 0x1F, this.encryptedSessionKey);
  }

  @Override
  public final String toString() {
    // The text includes both encrypted strings as stored.
    return StringUtils2.concat(new StringBuilder("Request(sessionId=").append(this.sessionId).append(", encryptedSessionKey=").append(this.encryptedSessionKey).append(", encryptedPayload="), this.encryptedPayload, ")");
  }
}
