/*
 * Empty marker interface that declares no members, so implementing it only adds the type.
 */
package app.core;

public interface Tagged {
}
