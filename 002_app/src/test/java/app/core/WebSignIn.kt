package app.core

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The main looper task by task until it is idle, 200 tasks at most: the screens' animations never let it go idle. */
fun runTasks() {
    val looper = shadowOf(Looper.getMainLooper())
    for (i in 0 until 200) {
        if (looper.isIdle) return
        looper.runOneTask()
    }
}

/** The sign-in page that the web sign-in opened in the browser (the first started intent with data). */
fun webSignInPage(): Uri =
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstNotNullOf { it.data }

/**
 * The browser's part of the web sign-in: [signInPage] hands its redirect back through the manifest's
 * filter to [web], which then runs task by task.
 */
fun handBackRedirect(web: ActivityController<WebLoginActivity>, signInPage: Uri) {
    val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(signInPage.getQueryParameter("redirect_uri"))).addCategory(Intent.CATEGORY_BROWSABLE)
    val target = web.get().packageManager.resolveActivity(redirect, 0)!!.activityInfo
    web.newIntent(redirect.setClassName(target.packageName, target.name))
    runTasks()
}
