/*
 * Mutable pair of StateValue slots, both null until assigned.
 */
package app.core;

public final class PairHolder
{

    public StateValue first;
    public StateValue second;
}
