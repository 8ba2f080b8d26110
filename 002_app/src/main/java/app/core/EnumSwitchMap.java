/*
 * Abstract class that declares no members and holds no state or behaviour.
 */
package app.core;

public abstract class EnumSwitchMap {

}
