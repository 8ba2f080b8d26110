/*
 * Abstract base that implements xi5 and adds no members of its own.
 */
package app.core;

import app.core.xi5;

public abstract class AbstractMarker implements xi5 {

}
