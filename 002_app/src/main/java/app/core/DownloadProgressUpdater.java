/*
 * A Runnable that snapshots transferred and total byte counts and, when run, writes them to a
 * progress dialog's bar, percent label and size label. Since it touches views, it has to run on
 * the main thread.
 */
package app.core;

import android.content.res.Resources;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixnevan.teamviewer.market.mobile.R;

public final class DownloadProgressUpdater implements Runnable {
   public final long bytesDone;
   public final long bytesTotal;
   public final TextView percentText;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final FileTransferProgressDialogFragment owner;
   @NonNull
   public final TextView sizeText;

   public DownloadProgressUpdater(
      long bytesDone,
      long bytesTotal,
      @NonNull ProgressBar progressBar,
      TextView percentText,
      @NonNull TextView sizeText,
      @NonNull FileTransferProgressDialogFragment owner
   ) {
      this.bytesDone = bytesDone;
      this.bytesTotal = bytesTotal;
      this.progressBar = progressBar;
      this.percentText = percentText;
      this.sizeText = sizeText;
      this.owner = owner;
   }

   public void run() {
      Object[] formatArgs = new Object[2];
      // Percent is truncated, not rounded: 5,000,000 of 20,000,000 bytes gives 25, and 999 of 1000
      // gives 99. A zero total makes the division NaN or infinity, which the cast turns into 0 or
      // Integer.MAX_VALUE.
      int percentage = (int)((double)this.bytesDone / (double)this.bytesTotal * 100.0);
      // Sizes are divided by 1024 twice and floored to one decimal: 5,000,000 bytes becomes 4.7
      // and 20,000,000 becomes 19.0.
      double bytesDoneInMiB =
         (double)Math.floor((double)this.bytesDone / 1024.0 / 1024.0 * 10.0) / 10.0;
      double bytesTotalInMiB =
         (double)Math.floor((double)this.bytesTotal / 1024.0 / 1024.0 * 10.0) / 10.0;
      this.progressBar.setProgress(percentage);
      this.percentText.setText(percentage + "%");
      Resources resources = this.owner.getResources();
      StringBuilder doneText = new StringBuilder();
      doneText.append(bytesDoneInMiB);
      doneText.append(" MB");
      formatArgs[0] = doneText.toString();
      StringBuilder totalText = new StringBuilder();
      totalText.append(bytesTotalInMiB);
      totalText.append(" MB");
      formatArgs[1] = totalText.toString();
      String formattedString = FormattedStrings.getFormattedString(resources, R.string.tv_of, formatArgs);

      this.sizeText.setText(formattedString);
   }
}
