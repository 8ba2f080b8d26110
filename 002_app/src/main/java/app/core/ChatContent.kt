package app.core

import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid
import com.ixnevan.teamviewer.market.mobile.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The Compose chat tab (ChatFragment's content): the state of the fragment's ChatTabViewModel as a
 * screen. Loading shows a progress indicator; no conversations show why (nothing to chat with, only
 * offline devices, or ready to start one); conversations show as a list that loads more when its end
 * is reached. The new-chat button shows when a chat can be started. Its parts follow the R8-merged
 * lambdas that hold them (ComposeLambdaImpl cases 1 / 2, ScreenLambda 0, LambdaDispatcher 11,
 * LabelRenderer, ComposeUtils2.NewChatFab; not built), in their plainest form.
 */
@Composable
fun ChatContent(fragment: ChatFragment) {
    val viewModel: ChatTabViewModel = viewModel(viewModelStoreOwner = fragment)
    val state = viewModel.uiState.collectAsState()
    ThemedContent {
        ChatScreen(
            state.value,
            onLoadMore = { conversationListModel()?.LoadMoreConversations(LOAD_MORE_COUNT) },
            onOpenConversation = { conversation -> openConversation(fragment, conversation.id) },
            onNewChat = { startNewChat(fragment) },
        )
    }
}

/** As many conversations as the View-based list asks for at a time (LoadMoreConversationsTask). */
private const val LOAD_MORE_COUNT = 15

@Composable
private fun ChatScreen(
    state: UiState,
    onLoadMore: () -> Unit,
    onOpenConversation: (ChatConversation2) -> Unit,
    onNewChat: () -> Unit,
) {
    Scaffold(
        floatingActionButton = {
            // The button shows only when a chat can be started (LambdaDispatcher case 11).
            if (state == StateReady || (state is ChatsState && state.canStartChat)) {
                FloatingActionButton(onClick = onNewChat, modifier = Modifier.testTag("TVTA-chatScreen-newChatFab")) {
                    Icon(
                        painterResource(R.drawable.ic_compose),
                        stringResource(R.string.chat_tab_new_chat_fab_content_description),
                        Modifier.testTag("TVTA-chatScreen-newChatFab-icon"),
                    )
                }
            }
        }
    ) { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        when (state) {
            LoadingState -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            NoContactsNoDevices.INSTANCE -> EmptyChats(R.string.chat_tab_no_contacts_no_devices, modifier)
            NoContactsNoOnlineDevices.INSTANCE -> EmptyChats(R.string.chat_tab_no_contacts_no_online_devices, modifier)
            StateReady -> EmptyChats(R.string.chat_tab_no_conversations, modifier)
            is ChatsState -> Chats(state, onLoadMore, onOpenConversation, modifier)
            // Every state the view model publishes has its branch above.
            else -> throw IllegalStateException("Unknown chat tab state $state")
        }
    }
}

@Composable
private fun EmptyChats(textRes: Int, modifier: Modifier) {
    Box(modifier.padding(24.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(textRes), style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
private fun Chats(
    state: ChatsState,
    onLoadMore: () -> Unit,
    onOpenConversation: (ChatConversation2) -> Unit,
    modifier: Modifier,
) {
    @Suppress("UNCHECKED_CAST")
    val chats = state.items as List<ChatConversation2>
    val use24Hour = DateFormat.is24HourFormat(LocalContext.current)
    val now = System.currentTimeMillis()
    LazyColumn(modifier) {
        items(chats, key = { it.id }, contentType = { "conversation" }) { chat ->
            ChatRow(chat, lastActivityLabel(chat.lastActivityTimestamp, now, use24Hour)) { onOpenConversation(chat) }
        }
        // A trailing row while more conversations may come.
        if (state.hasMoreConversations || state.isLoadingMore) {
            item(key = "loadMore", contentType = "loading") {
                // More are asked for once each time the row comes into view for a list (keyed by its first
                // conversation), and not while a page is loading (ComposeLambdaImpl case 1 / SuspendBlock case 1).
                val firstId = chats.firstOrNull()?.id
                val requestedFor = remember { mutableStateOf<String?>(null) }
                LaunchedEffect(firstId, state.isLoadingMore, state.hasMoreConversations) {
                    if (firstId != null && !state.isLoadingMore && state.hasMoreConversations && requestedFor.value != firstId) {
                        requestedFor.value = firstId
                        onLoadMore()
                    }
                }
                Box(
                    Modifier.fillMaxWidth().padding(16.dp).testTag("TVTA-chatScreen-loadMore"),
                    contentAlignment = Alignment.Center,
                ) {
                    if (state.isLoadingMore) {
                        CircularProgressIndicator(Modifier.testTag("TVTA-chatScreen-loadingMore"))
                    }
                }
            }
        }
    }
}

@Composable
private fun ChatRow(chat: ChatConversation2, lastActivity: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            // Unread conversations stand out in bold.
            Text(
                chat.title ?: "",
                fontWeight = if (chat.hasUnreadMessages) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(chat.description ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
        Text(lastActivity, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The last activity as the list shows it (LabelRenderer): the time for today, the weekday within the
 * last week, else the day and month, with the year when it is another year; empty when unknown (0 or
 * less).
 */
private fun lastActivityLabel(lastActivity: Long, now: Long, use24Hour: Boolean): String {
    if (lastActivity <= 0L) {
        return ""
    }
    val zone = ZoneId.systemDefault()
    val time = Instant.ofEpochMilli(lastActivity).atZone(zone)
    val date = time.toLocalDate()
    val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
    val pattern = when {
        date == today -> if (use24Hour) "HH:mm" else "h:mm a"
        date < today && date >= today.minusDays(6L) -> "EEE"
        date.year == today.year -> "d MMM"
        else -> "d MMM yyyy"
    }
    return time.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
}

private fun conversationListModel() = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationListUIModel()

/**
 * Opens a conversation's chat page in the container that shows the chat tab (the page the View-based
 * list opens, ChatFragments.createChatFragment); outside a container nothing happens.
 */
private fun openConversation(fragment: ChatFragment, conversationId: String) {
    val container = fragment.parentFragment as? FragmentContainerFragment<*> ?: return
    container.switchFragment(ChatFragments.createChatFragment(ChatConversationIDSerializer.Deserialize(conversationId)), true)
}

/** The new-chat button: a new room from the conversation list model, opened at once (as NewConversationClickListener). */
private fun startNewChat(fragment: ChatFragment) {
    val newRoomId = conversationListModel()?.RequestNewRoom() ?: return
    val container = fragment.parentFragment as? FragmentContainerFragment<*> ?: return
    container.switchFragment(ChatFragments.createChatFragment(newRoomId), true)
}
