/*
 * Exposes the AndroidX FileProvider under this package's class name, adding no behavior.
 */
package com.ixnevan.filetransferlib.filetransfer;

import androidx.core.content.FileProvider;

public final class SessionFiletransferProvider extends FileProvider
{
}
