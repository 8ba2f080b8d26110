/*
 * Marker for functions and constructors, kept in compiled classes but not visible to reflection.
 */
package app.core

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class InternalMethodMarker
