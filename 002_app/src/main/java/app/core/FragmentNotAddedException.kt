/*
 * An exception for a fragment state error that passes the fragment and message to
 * FragmentStateException.
 */
package app.core

internal class FragmentNotAddedException(fragment: BaseFragment2, message: String) :
    FragmentStateException(fragment, message)
