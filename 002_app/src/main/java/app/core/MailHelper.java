/*
 * Builds ACTION_SENDTO email intents carrying receivers, subject and body. When an attachment URI
 * is given, createEmailIntent adds the read-grant flag and explicitly grants read access on the
 * URI to every package whose activity resolves the intent. It then adds the URI as EXTRA_STREAM.
 * createCrashLogIntent reads the default receiver, subject and body from string resources. It
 * appends the client id and product version to the subject and attaches a zip of the log files
 * built on the spot.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.List;

public final class MailHelper {
	public static Intent createEmailIntent(Context context, String subject, String emailText, Uri attachment,
											String... receivers) {
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		// The mailto: data narrows resolution to apps that handle email addresses.
		intent.setData(Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_EMAIL, receivers);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, emailText);

		if(attachment != null) {
			// Passes read access to whichever app finally receives the intent.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			String packageId;
			try
			{
				List<ResolveInfo> resInfoList;
				// From API 33 the flags are passed as ResolveInfoFlags; older versions use the int
				// overload.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of((long) PackageManager.MATCH_DEFAULT_ONLY));
				}
				else {
					resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
				}
				// Each candidate package gets its own grant, since the user's choice is not known
				// when the intent is built.
				for (ResolveInfo resInfo : resInfoList)
				{
					packageId = resInfo.activityInfo.packageName;
					context.grantUriPermission(packageId, attachment, Intent.FLAG_GRANT_READ_URI_PERMISSION);
				}
			}
			catch(ActivityNotFoundException e)
			{
				// The failure is only logged; the attachment is still added below.
				Logger.info("FileManager", "Could not query activity for this intent");
			}
			intent.putExtra(Intent.EXTRA_STREAM, attachment);
		}

		return intent;
	}

	public static Intent createCrashLogIntent(Context context) {
		Logger.info("MailHelper", "Create crash log mail intent.");
		// Called before Settings.getClientId; the returned instance is not used.
		Settings.companion.getInstance();
		String clientId = Settings.getClientId().toString();
		String receiverMail = context.getString(R.string.tv_options_CrashLogDefaultReceiver);
		// Example subject: "<default subject> (<client id>) Build: <version>".
		String subject = context.getString(R.string.tv_options_CrashLogDefaultSubject) + " (" + clientId + ") Build: " + o.ProductInfo.getVersion();
		String emailText = context.getString(R.string.tv_options_CrashLogDefaultText);
		// The default receiver is the single varargs receiver, and the attachment is a zip named
		// crashlog.zip.
		return createEmailIntent(context, subject, emailText, com.ixnevan.teamviewerlib.logging.LogFilesPublishingKt.createLogFilesZip(context, "crashlog.zip"), receiverMail);
	}
}
