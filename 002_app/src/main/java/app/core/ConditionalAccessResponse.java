package app.core;

/**
 * The answer to a conditional access request that ConditionalAccessAuthenticationService passes on:
 * APPROVED allows the connection, DENIED refuses it (handled by ordinal, in this order).
 */
public enum ConditionalAccessResponse {
    APPROVED,
    DENIED
}
