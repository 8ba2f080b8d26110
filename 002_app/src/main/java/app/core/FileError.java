/*
 * Names the two ways a file operation can fail: creating a directory or writing.
 */
package app.core;

public enum FileError {

   CREATE_DIR_FAILED,
   WRITING_FAILED;

   FileError() {}
}
