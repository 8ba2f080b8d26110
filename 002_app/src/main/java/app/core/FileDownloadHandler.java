/*
 * Receives file-transfer events for a download and turns them into local directories and files
 * under baseDir, answering each event with a TransferResult. handleEvent sends Ok events by
 * command to the new-directory, new-file, chunk and end-of-transfer handlers, and sends Cancel or
 * Error to the cancel handler. The extra list of directoryHelper holds the local subdirectory
 * names: each command trims it against the parent of its remote path, and each new directory adds
 * one. outputStream holds the file being written from a new-file command until the end or a
 * cancel. When a file already exists, the handler posts a dialog to the main thread and blocks on
 * fileReady until it is signalled, then reads confirmed and resuming. UI steps go through a weakly
 * held UiDispatcher, and while cancelled is set every result becomes Ignore.
 */
package app.core;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class FileDownloadHandler implements TransferCallback {
   /**
    * Held weakly so this handler does not keep the UI dispatcher alive; each use reads it with
    * get() and skips the UI step when that returns null.
    */
   public final WeakReference callbackRef;
   /**
    * Set by handleCancelOrError2; while true, successResult and failureResult both return Ignore.
    */
   public boolean cancelled;
   /**
    * Shared RemotePathStyle; only its separator is read here, to join and compare path segments.
    */
   public final RemotePathStyle deviceInfo;
   /**
    * Last segment of the remote path from the latest new-file command; used to build the local
    * file path.
    */
   public String fileName;
   /**
    * Waited on in handleRequestNewFile2 until the existing-file dialog is answered; it is created
    * from lock, so signalling it requires holding lock.
    */
   public final Condition fileReady;
   /**
    * Its extra list is the stack of local subdirectory names below baseDir; set to null at the end
    * of a transfer, after which new-directory and new-file commands fail.
    */
   public DownloadDirectoryStack directoryHelper;
   public final ReentrantLock lock;
   /**
    * File currently written by chunk commands; opened by handleRequestNewFile2, reopened on an
    * offset-0 chunk, and closed on end or cancel.
    */
   public FileOutputStream outputStream;
   /**
    * True when an existing file should be appended to instead of overwritten; reset to false by
    * each new-file command before the dialog.
    */
   public boolean resuming;
   public final Resources resources;
   /**
    * The answer to the existing-file dialog, read after the wait; false makes the new-file command
    * fail.
    */
   public boolean confirmed;
   /**
    * Local root for downloads, set through setBaseDir; the directory stack is joined onto it.
    */
   public String baseDir;

   /**
    * Creates a fresh directory stack for each handler but reuses the process-wide RemotePathStyle
    * instance, creating it on first use.
    */
   public FileDownloadHandler(Resources res, UiDispatcher callback) {
      this.resources = res;
      this.directoryHelper = new DownloadDirectoryStack(this.resources);
      // Lazily create the shared path settings with empty values and the Windows platform type
      RemotePathStyle settings = RemotePathStyle.instance;
      if (settings == null) {
         settings = new RemotePathStyle();
         settings.separator = "";
         settings.separatorRegex = "";
         settings.driveSplitRegex = "";
         settings.driveRootSuffix = "";
         settings.parentPrefix = "";
         settings.networkRoot = "";
         OsType platformType = OsType.Windows;
         // applyOsType runs before osType is assigned, and the instance is stored in the static
         // field only after both steps.
         settings.applyOsType(platformType);
         settings.osType = platformType;
         RemotePathStyle.instance = settings;
      }
      this.deviceInfo = settings;
      this.lock = new ReentrantLock();
      this.fileReady = this.lock.newCondition();
      this.callbackRef = new WeakReference<>(callback);
   }

   @Override
   public void setBaseDir(String baseDir) {
      this.baseDir = baseDir;
   }

   /**
    * Synchronized, so events are handled one at a time; a new-file command that blocks on the
    * existing-file dialog holds this monitor, and every later event waits until it returns.
    */
   @Override
   public synchronized TransferResult handleEvent(
      OperationResult event, FileTransferMessageType command, PopupRequest data
   ) {
      if (event == OperationResult.Ok) {
         // Maps the command's ordinal to a case number; a null command takes case -1, which only
         // calls postFirstAction and reports success.
         switch (command == null ? -1 : FileTransferSwitchMap.$SwitchMap$app$core$FileTransferMessageType[command.ordinal()]) {
            case -1: {
               UiDispatcher callback = (UiDispatcher)this.callbackRef.get();
               if (callback != null) {
                  callback.postFirstAction();
               }

               return this.successResult();
            }
            // Case 1 needs no local work and only reports success.
            case 1:
               return this.successResult();
            // Hands the request to a TransferProgressTask run on the main executor, but only while
            // both the dispatcher and its host's listener are still alive.
            case 2: {
               // getClass() serves as a null check: a null request throws NullPointerException
               // here, before any handler runs.
               data.getClass();
               UiDispatcher callback = (UiDispatcher)this.callbackRef.get();
               if (callback != null) {
                  FileTransferFragment listener = (FileTransferFragment)callback.host.listenerRef.get();
                  if (listener != null) {
                     TaskExecutor.MAIN.execute(new TransferProgressTask(listener, data));
                  }
               }

               return this.successResult();
            }
            case 3:
               data.getClass();
               return this.handlePublishNewDirectory2(data);
            case 4:
               data.getClass();
               return this.handleRequestNewFile2(data);
            case 5:
               data.getClass();
               return this.handlePublishFileChunk2(data);
            case 6:
               return this.handleReplyEndFileTransfer2();
            // Unmapped commands fall through to failureResult.
            default:
               break;
         }
      } else if (event == OperationResult.Cancel || event == OperationResult.Error) {
         return this.handleCancelOrError2(data);
      }

      return this.failureResult();
   }

   /**
    * Failure, or Ignore once the transfer was cancelled.
    */
   public final TransferResult failureResult() {
      return this.cancelled ? TransferResult.Ignore : TransferResult.Failure;
   }

   /**
    * cancelled is set before any return, so every exit of this method yields Ignore; resetState
    * runs first, then the open stream is closed.
    */
   public final TransferResult handleCancelOrError2(PopupRequest data) {
      this.resetState();
      this.cancelled = true;
      FileOutputStream fileOutput = this.outputStream;
      if (fileOutput != null) {
         try {
            fileOutput.close();
         } catch (IOException e) {
            Logger3.error("DownloadCallbackHandler", "handleCancelOrError(): Cancel: can't close filestream");
         }
         DownloadDirectoryStack dirHelper = this.directoryHelper;
         if (dirHelper == null) {
            Logger3.error("DownloadCallbackHandler", "handleCancelOrError(): invalid state for cancel or error handling.");
            return this.failureResult();
         }

         if (dirHelper != null) {
            String sep = (String)this.deviceInfo.separator;
            ArrayList diff = (ArrayList)dirHelper.extra;

            // Drop local path segments until the local path matches the end of the remote path
            while (!diff.isEmpty()) {
               String localPath = dirHelper.joinWith(sep);
               boolean matches;
               // With no request there is nothing to match, so the loop removes every segment and
               // leaves the stack empty.
               if (data != null) {
                  // The RemoteFileHandler singleton is created on first use, the same way in every
                  // handler here.
                  RemoteFileHandler handler = RemoteFileHandler.instance;
                  if (handler == null) {
                     handler = new RemoteFileHandler();
                     RemoteFileHandler.instance = handler;
                  }

                  String remotePath = handler.getParentDirectory(data.path);
                  matches = PathUtils.matchesSuffix(false, remotePath, localPath);
               } else {
                  matches = false;
               }

               if (matches) {
                  break;
               }

               diff.remove(diff.size() - 1);
            }
         }
      }

      return this.successResult();
   }

   /**
    * Writes one chunk to outputStream; a chunk that arrives with no open stream fails without
    * being written.
    */
   public final TransferResult handlePublishFileChunk2(PopupRequest data) {
      // A chunk at offset 0 restarts the file from the beginning
      if (data.offset == 0L && this.outputStream != null) {
         try {
            String path = this.baseDir + File.separatorChar + this.fileName;
            // Opened with append false, so the file is truncated before the old stream is closed;
            // if opening fails, only an error is logged and the old stream stays in use.
            FileOutputStream stream = new FileOutputStream(path, false);
            try {
               this.outputStream.close();
            } catch (IOException e) {
               Logger3.error("DownloadCallbackHandler", "handlePublishFileChunk(): closing previous FileOutputStream failed");
            }
            // When Sentry tracing is enabled, the new stream is wrapped by SentryFileOutputStream
            // so its file I/O is traced; otherwise the plain stream is used.
            if (io.sentry.Sentry.getCurrentScopes().getOptions().isTracingEnabled()) {
               this.outputStream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(stream, new File(path), false);
            } else {
               this.outputStream = stream;
            }
         } catch (FileNotFoundException e) {
            Logger3.error("DownloadCallbackHandler", "Resetting file stream failed!");
         }
      }

      FileOutputStream fileOutput = this.outputStream;
      if (fileOutput != null) {
         UiDispatcher callback = (UiDispatcher)this.callbackRef.get();
         if (callback != null) {
            // The dispatcher gets the request before the write, so it sees the chunk even if
            // writing then fails.
            callback.postWithArg(data);
         }

         try {
            fileOutput.write(data.chunkData);
         } catch (IOException e) {
            // After a cancel the error is neither reported nor reset, and failureResult gives
            // Ignore.
            if (!this.cancelled) {
               Logger3.error("DownloadCallbackHandler", "handlePublishFileChunk(): PublishFileChunk IOException");
               this.reportError(FileError.WRITING_FAILED);
               this.resetState();
            }

            return this.failureResult();
         }

         return this.successResult();
      }

      return this.failureResult();
   }

   /**
    * Aligns the directory stack with the remote parent of data.path, pushes the new folder name,
    * and makes sure that folder exists locally.
    */
   public final TransferResult handlePublishNewDirectory2(PopupRequest data) {
      if (this.directoryHelper == null) {
         Logger3.error("DownloadCallbackHandler", "handlePublishNewDirectory(): invalid state for new directory command.");
         return this.failureResult();
      } else {
         DownloadDirectoryStack dirHelper = this.directoryHelper;
         String fullString = null;
         if (dirHelper != null) {
            String baseDir = this.baseDir;
            String sep = (String)this.deviceInfo.separator;
            ArrayList diff = (ArrayList)dirHelper.extra;
            data.getClass();

            // Example: with segments [A, B] and a remote parent ending in A, the joined A<sep>B
            // does not match, so B is removed; then A matches and the loop stops.
            while (!diff.isEmpty()) {
               String currentPath = dirHelper.joinWith(sep);
               RemoteFileHandler handler = RemoteFileHandler.instance;
               if (handler == null) {
                  handler = new RemoteFileHandler();
                  RemoteFileHandler.instance = handler;
               }

               String remotePath = handler.getParentDirectory(data.path);
               if (PathUtils.matchesSuffix(false, remotePath, currentPath)) {
                  break;
               }

               diff.remove(diff.size() - 1);
            }

            String localPath = dirHelper.joinPath(baseDir);
            RemotePathStyle options = PathLastSegmentResolver.options;
            String folderName = PathLastSegmentResolver.lastSegment((Resources)dirHelper.target, data.path);
            // The name is pushed before the folder is checked or created, so it stays on the stack
            // even when creation fails.
            diff.add(folderName);
            fullString = (new StringBuilder(localPath)).append(folderName).append("/").toString();
         }

         if (fullString == null) {
            fullString = "";
         }

         File folder = new File(fullString);
         // An existing writable directory counts as success; an existing unwritable one goes on to
         // mkdirs, which returns false for a path that already exists.
         if (folder.isDirectory() && folder.canWrite()) {
            Logger3.debug("DownloadCallbackHandler", "handlePublishNewDirectory: Directory already existes.");
            return this.successResult();
         } else if (folder.mkdirs()) {
            Logger3.debug("DownloadCallbackHandler", "handlePublishNewDirectory: creating Dir: " + fullString);
            return this.successResult();
         } else {
            Logger3.error("DownloadCallbackHandler", "handlePublishNewDirectory: creating Dir failed");
            // Shown to the user as error code 3 through reportError.
            this.reportError(FileError.CREATE_DIR_FAILED);
            return this.failureResult();
         }
      }
   }

   /**
    * Finishes the current file: resetState, close, then drop both the stream and the directory
    * stack.
    */
   public final TransferResult handleReplyEndFileTransfer2() {
      this.resetState();
      boolean result = true;
      FileOutputStream fileOutput = this.outputStream;
      if (fileOutput != null) {
         try {
            fileOutput.close();
         } catch (IOException e) {
            Logger3.error("DownloadCallbackHandler", "handleReplyEndFileTransfer(): ReplyEndFileTransfer can't close FileOutputStream");
            result = false;
         }
      }

      this.outputStream = null;
      this.directoryHelper = null;
      SharedPreferences preferences = CommonUtils.sharedPreferences;
      // Counts finished transfers in shared preferences, e.g. a stored 4 becomes 5; commit writes
      // synchronously, and the count grows even when closing failed.
      int count = preferences.getInt("FILETRANSFER_LOAD_COUNT", 0) + 1;
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("FILETRANSFER_LOAD_COUNT", count);
      editor.commit();
      return result ? this.successResult() : this.failureResult();
   }

   /**
    * Resolves where the announced file goes, asks before touching an existing file, and opens
    * outputStream for the chunks that follow.
    */
   public final TransferResult handleRequestNewFile2(PopupRequest data) {
      if (this.directoryHelper == null) {
         Logger3.error("DownloadCallbackHandler", "handleRequestNewFile(): invalid state for new file command.");
         return this.failureResult();
      } else {
         RemotePathStyle options = PathLastSegmentResolver.options;
         // fileName is set before any check, so it changes even when this command later fails.
         this.fileName = PathLastSegmentResolver.lastSegment(this.resources, data.path);
         UiDispatcher callback = (UiDispatcher)this.callbackRef.get();
         if (callback != null) {
            callback.postWithArg(data);
         }

         DownloadDirectoryStack dirHelper = this.directoryHelper;
         if (dirHelper != null) {
            String sep = (String)this.deviceInfo.separator;
            ArrayList diff = (ArrayList)dirHelper.extra;

            while (!diff.isEmpty()) {
               String localPath = dirHelper.joinWith(sep);
               RemoteFileHandler handler = RemoteFileHandler.instance;
               if (handler == null) {
                  handler = new RemoteFileHandler();
                  RemoteFileHandler.instance = handler;
               }

               String dirPath = handler.getParentDirectory(data.path);
               // Ignore a trailing separator before comparing
               if (dirPath.length() > 1 && PathUtils.matchesSuffix(false, dirPath, sep)) {
                  dirPath = dirPath.substring(0, dirPath.length() - 1);
               }

               if (PathUtils.matchesSuffix(false, dirPath, localPath)) {
                  break;
               }

               diff.remove(diff.size() - 1);
            }
         }

         // Defaults to overwrite; only the dialog answer can switch to resuming.
         this.resuming = false;
         long oldSize = 0L;
         dirHelper = this.directoryHelper;
         String targetDir;
         if (dirHelper != null) {
            targetDir = dirHelper.joinPath(this.baseDir);
         } else {
            targetDir = null;
         }

         // File(targetDir, fileName) joins the two with the platform separator.
         String localPath = new File(targetDir, this.fileName).getPath();
         File fileExisting = new File(localPath);
         if (fileExisting.exists()) {
            Logger3.error("DownloadCallbackHandler", "File already exists");
            oldSize = fileExisting.length();
            // Resume is offered only while the local copy is shorter than the remote size: 400 of
            // 1000 bytes offers it, 1000 of 1000 does not.
            boolean canResume = oldSize < data.totalSize;
            if (callback != null) {
               callback.postSecondAction();
            }

            // Ask the user what to do with the existing file and block until answered
            byte waitFailed = 1;
            UiDispatcher dialogCallback = (UiDispatcher)this.callbackRef.get();
            if (dialogCallback != null) {
               String currentName = this.fileName;
               String name = "";
               if (currentName != null) {
                  name = currentName;
               }

               FileTransferFragment listener = (FileTransferFragment)dialogCallback.host.listenerRef.get();
               if (listener != null) {
                  TaskExecutor.MAIN.execute(new FileExistsDialogTask(listener, name, canResume));
               }

               ReentrantLock lock = this.lock;
               lock.lock();

               try {
                  // Returns once fileReady is signalled, and confirmed and resuming are read
                  // afterwards as the answer.
                  this.fileReady.await();
                  waitFailed = 0;
               } catch (InterruptedException e) {
                  Logger3.error("DownloadCallbackHandler", "showExistingFileDialogBlocking(): Interrupt Exception on waiting");
                  FileTransferFragment hintListener = (FileTransferFragment)dialogCallback.host.listenerRef.get();
                  if (hintListener != null) {
                     // On interrupt, hint 5 is shown and the command fails.
                     TaskExecutor.MAIN.execute(new ShowHintRunnable(hintListener, (byte)5));
                  }
               } finally {
                  lock.unlock();
               }
            }

            if (waitFailed != 0) {
               return this.failureResult();
            }

            if (callback != null) {
               callback.postFirstAction();
            }

            // A declined dialog fails the command and leaves the existing file as it was.
            if (!this.confirmed) {
               return this.failureResult();
            }
         }

         // Labelled block: a FileNotFoundException jumps past the success path to the error log
         // and resetState below.
         openFailed: {
            try {
               FileOutputStream previous = this.outputStream;
               if (previous != null) {
                  try {
                     previous.close();
                  } catch (IOException e) {
                     Logger3.error("DownloadCallbackHandler", "handleRequestNewFile(): RequestNewFile Closing FileOutputStream failed");
                  }
               }

               // Opens in append mode when resuming and truncates otherwise; this path wraps with
               // SentryFileOutputStream whether or not tracing is enabled.
               this.outputStream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(
                     new FileOutputStream(fileExisting, this.resuming), fileExisting, this.resuming);
            } catch (FileNotFoundException e) {
               break openFailed;
            }

            if (this.resuming) {
               // The request is rewritten so the transfer continues after the bytes already on
               // disk: with 400 bytes present, offset becomes 400.
               data.offset = oldSize;
               data.path = targetDir + this.fileName;
               Logger3.debug("DownloadCallbackHandler", "handleRequestNewFile: resuming File: " + targetDir + this.fileName);
            } else {
               Logger3.debug("DownloadCallbackHandler", "handleRequestNewFile: creating File: " + targetDir + this.fileName);
            }

            return this.successResult();
         }

         Logger3.error("DownloadCallbackHandler", "handleRequestNewFile(): RequestNewFile FileNotFoundException " + targetDir);
         this.resetState();
         return this.failureResult();
      }
   }

   /**
    * Only CREATE_DIR_FAILED (code 3) and WRITING_FAILED (code 4) reach the UI; any other value is
    * dropped.
    */
   public final void reportError(FileError error) {
      UiDispatcher callback = (UiDispatcher)this.callbackRef.get();
      if (callback != null) {
         FileTransferFragment uiListener = (FileTransferFragment)callback.host.listenerRef.get();
         if (uiListener != null) {
            if (error == FileError.CREATE_DIR_FAILED) {
               TaskExecutor.MAIN.execute(new ErrorRunnable(uiListener, (byte)3));
            } else if (error == FileError.WRITING_FAILED) {
               TaskExecutor.MAIN.execute(new ErrorRunnable(uiListener, (byte)4));
            }
         }
      }
   }

   /**
    * Success, or Ignore once cancelled.
    */
   public final TransferResult successResult() {
      return this.cancelled ? TransferResult.Ignore : TransferResult.Success;
   }

   /**
    * Replaces the shared RemoteFileHandler item list with a new empty list, shows hint 3 on the
    * main thread, and calls postSecondAction; it runs on cancel, at the end of a transfer, on a
    * write failure and on an open failure.
    */
   public final void resetState() {
      RemoteFileHandler handler = RemoteFileHandler.instance;
      if (handler == null) {
         handler = new RemoteFileHandler();
         RemoteFileHandler.instance = handler;
      }

      handler.items = new ArrayList();
      UiDispatcher callback = (UiDispatcher)this.callbackRef.get();
      if (callback != null) {
         FileTransferFragment listener = (FileTransferFragment)callback.host.listenerRef.get();
         if (listener != null) {
            TaskExecutor.MAIN.execute(new ShowHintRunnable(listener, (byte)3));
         }

         callback.postSecondAction();
      }
   }
}
