/*
 * Two member scopes, DECLARED and INHERITED, with ordinals 0 and 1.
 */
package app.core;

public enum MemberScope2
{
    DECLARED, 
    INHERITED;
}
