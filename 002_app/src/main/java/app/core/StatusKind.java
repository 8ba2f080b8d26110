/*
 * Nine status categories, None through Disabled, in declaration order.
 */
package app.core;

public enum StatusKind
{
    None, 
    Action, 
    Info, 
    Error, 
    Success, 
    Offline, 
    Warning, 
    Danger, 
    Disabled;
}
