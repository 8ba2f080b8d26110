package app.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.ixnevan.fcm.services.FcmListenerService
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.NotificationHandlerActivity
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A chat push, from the main screen's start, signed in through the web sign-in, with the app in the
 * background: the push handed to the push service posts the chat notification (its title and
 * message; with more unread messages, their number; none left removes it). Its tap opens the main
 * screen on the chat tab with the conversation of the push's chat room (this test's data file) and
 * its messages, whether the main screen was open on another tab or not; while a session runs, the
 * tap opens the main screen where it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatNotificationTest {

    @get:Rule
    val data = NativeCoreData()

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val notifications by lazy { app.getSystemService(NotificationManager::class.java) }

    private fun push(unreadCount: Int) {
        Robolectric.buildService(FcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(
            "notificationType" to ChatMessageNotificationHandler.chatMessageType, "title" to "Mum",
            "body" to "Are you coming on Sunday?", "unreadCount" to unreadCount.toString(), "chatRoomId" to "mum-chat"),
            RemoteMessage.PRIORITY_HIGH))
    }

    /** The chat notification's text, the only notification shown. */
    private fun shownText(): String {
        val shown = notifications.activeNotifications.single()
        assertEquals(6, shown.id)
        assertEquals("Mum", shown.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        return shown.notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
    }

    /** Taps the chat notification: the intent the main screen is then started with. */
    private fun tap(): Intent {
        notifications.activeNotifications.single().notification.contentIntent.send()
        Robolectric.buildActivity(NotificationHandlerActivity::class.java, started(NotificationHandlerActivity::class.java)).setup()
        return started(MainActivity::class.java)!!
    }

    /** The texts of the messages the shown conversation page lists, once laid out. */
    private fun shownMessages(main: MainActivity): List<String> {
        val list = tabPage(main).requireView().findViewById<RecyclerView>(R.id.chat_conversation_recyclerview)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString() }
    }

    @Test
    fun aChatNotificationsTapOpensItsConversation() {
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = controller.get()
        signInFromTab(controller, R.id.navigation_chat)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_connect
        runTasks()
        controller.pause().stop()

        push(1)
        assertEquals("Are you coming on Sunday?", shownText())
        push(0)
        assertEquals(0, notifications.activeNotifications.size)
        push(3)
        assertEquals(main.getString(R.string.tv_chat_notification_text_multiple_messages, 3), shownText())

        // The main screen, open on the Connect tab, is brought back with the notification's extras.
        controller.newIntent(tap()).restart().resume()
        runTasks()
        assertEquals(ConnectAction.Chat, main.selectedTab)
        assertTrue(tabPage(main).toString(), tabPage(main) is ChatConversationFragment)
        assertEquals(listOf("Are you coming on Sunday?", "Yes, at noon."), shownMessages(main))

        // Not open, the main screen starts with them.
        controller.pause().stop().destroy()
        push(3)
        controller = Robolectric.buildActivity(MainActivity::class.java, tap()).setup()
        main = controller.get()
        runTasks()
        assertEquals(ConnectAction.Chat, main.selectedTab)
        assertEquals(listOf("Are you coming on Sunday?", "Yes, at noon."), shownMessages(main))

        // A session started from the conversation runs: the tap opens the main screen on its tab.
        assertTrue((main.findViewById<Toolbar>(R.id.toolbar)).menu.performIdentifierAction(R.id.start_remotecontrol, 0))
        assertNotNull(started(RCClientActivity::class.java))
        val session = ConnectionManager.instance.currentSession
        try {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_connect
            runTasks()
            controller.pause().stop()
            push(3)
            controller.newIntent(tap()).restart().resume()
            runTasks()
            assertEquals(ConnectAction.Connect, main.selectedTab)
        } finally {
            session.destroy()
        }
        controller.pause().stop().destroy()
        runTasks()
    }
}
