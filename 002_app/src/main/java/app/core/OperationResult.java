/*
 * Four possible outcomes of an operation, with Undefined first at ordinal 0.
 */
package app.core;

public enum OperationResult {
   Undefined,
   Ok,
   Error,
   Cancel;
}
