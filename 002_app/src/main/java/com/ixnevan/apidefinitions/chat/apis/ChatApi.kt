package com.ixnevan.apidefinitions.chat.apis

import com.ixnevan.apidefinitions.chat.models.ChatAddUsers
import com.ixnevan.apidefinitions.chat.models.ChatConversation
import com.ixnevan.apidefinitions.chat.models.ChatConversationsResponse
import com.ixnevan.apidefinitions.chat.models.ChatCreateConversation
import com.ixnevan.apidefinitions.chat.models.ChatGetMessagesResponse
import com.ixnevan.apidefinitions.chat.models.ChatMessage
import com.ixnevan.apidefinitions.chat.models.ChatModifyUserResponse
import com.ixnevan.apidefinitions.chat.models.ChatRenameConversation
import com.ixnevan.apidefinitions.chat.models.ChatRenameConversationResponse
import com.ixnevan.apidefinitions.chat.models.ChatSendMessage
import com.ixnevan.apidefinitions.chat.models.ChatStatus
import com.ixnevan.apidefinitions.chat.models.ChatUser
import com.ixnevan.apidefinitions.chat.models.ReadMessageRequest
import com.ixnevan.apidefinitions.chat.models.UserTypingRequest

import retrofit2.Call as ApiCall
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import java.util.UUID

/**
 * Chat API interface.
 */
interface ChatApi {
    /**
     * Status
     *
     * @return The chat status object.
     */
    @GET("status")
    fun chatStatus(): ApiCall<ChatStatus>

    /**
     * The state of a user in a conversation
     *
     * @param conversationId the conversationId (required)
     * @param userTypingRequest Object with information about the user's state (required)
     * @return Void
     */
    @POST("conversation/{conversationId}/typing")
    fun userTyping(@Path("conversationId") conversationId: UUID, @Body userTypingRequest: UserTypingRequest): ApiCall<Unit>

    /**
     * Get a list of conversations the user is in
     *
     * @param lastActivityBefore the time of the last activity (optional)
     * @return ChatConversationsResponse
     */
    @GET("conversations")
    fun getConversations(@Query("conversationId") conversationId: UUID? = null, @Query("lastActivityBefore") lastActivityBefore: String? = null): ApiCall<ChatConversationsResponse>

    /**
     * Create a new conversation
     *
     * @param chatCreateConversation New conversation to create (required)
     * @return The Chat Conversation which was created
     */
    @POST("conversations")
    fun createConversation(@Body chatCreateConversation: ChatCreateConversation): ApiCall<ChatConversation>

    /**
     * Deletes a conversation
     *
     * @param conversationId the conversationId (required)
     * @return Void
     */
    @DELETE("conversations")
    fun deleteConversation(@Query("conversationId") conversationId: UUID): ApiCall<Unit>

    /**
     * Deletes messages from a conversation
     *
     * @param conversationId the conversationId (required)
     * @return Void
     */
    @DELETE("conversations/{conversationId}/messages")
    fun deleteMessages(@Path("conversationId") conversationId: UUID): ApiCall<Unit>

    /**
     * Get details about a conversation
     *
     * @param conversationId the conversationId (required)
     * @return The Conversation information
     */
    @GET("conversation/{conversationId}")
    fun getConversation(@Path("conversationId") conversationId: UUID): ApiCall<ChatConversation>

    /**
     * Get a list of messages from the conversation
     *
     * @param conversationId the conversationId (required)
     * @param limit How many records to fetch. (optional)
     * @param lastMessageId Id of the last checked message. (optional)
     * @param lastMessageTime Timestamp of the last checked message. (optional)
     * @return ChatGetMessagesResponse
     */
    @GET("conversations/{conversationId}/messages")
    fun getMessages(@Path("conversationId") conversationId: UUID, @Query("limit") limit: Int? = null, @Query("lastMessageId") lastMessageId: UUID? = null, @Query("lastMessageTime") lastMessageTime: String? = null): ApiCall<ChatGetMessagesResponse>

    /**
     * Get user information
     *
     * @param requestBody List of user IDs for which information are retrieved. (required)
     * @return The list of user information.
     */
    @POST("search/users")
    fun getUsersById(@Body requestBody: List<String>): ApiCall<List<ChatUser>>

    /**
     * Get user information
     *
     * @param searchParam A partial alias or email address (optional)
     * @return The list of information about possible users
     */
    @GET("search/users")
    fun getUsersBySearchParam(@Query("searchParam") searchParam: String? = null): ApiCall<List<ChatUser>>

    /**
     * Mark conversation as read
     *
     * @param conversationId the conversationId (required)
     * @param readMessageRequest Object with information about the last read message (required)
     * @return Void
     */
    @POST("conversation/{conversationId}/messageisread")
    fun readMessage(@Path("conversationId") conversationId: UUID, @Body readMessageRequest: ReadMessageRequest): ApiCall<Unit>

    /**
     * Changes the title of a conversation
     *
     * @param conversationId the conversationId (required)
     * @param chatRenameConversation Object with information about the new conversation title (required)
     * @return The information from the changed conversation
     */
    @PUT("conversations/{conversationId}/title")
    fun renameConversation(@Path("conversationId") conversationId: UUID, @Body chatRenameConversation: ChatRenameConversation): ApiCall<ChatRenameConversationResponse>

    /**
     * Posts a new message
     *
     * @param conversationId the conversationId (required)
     * @param chatSendMessage Information about the new message (optional)
     * @return Object with information about success
     */
    @POST("conversations/{conversationId}/messages")
    fun sendMessage(@Path("conversationId") conversationId: UUID, @Body chatSendMessage: ChatSendMessage? = null): ApiCall<ChatMessage>

    /**
     * Add users to a conversation
     *
     * @param conversationId the conversationId (required)
     * @param chatAddUsers Object with information about the conversation ID and the members (required)
     * @return The ChatModifyUserResponse object
     */
    @POST("modifyusers/{conversationId}")
    fun addUsers(@Path("conversationId") conversationId: UUID, @Body chatAddUsers: ChatAddUsers): ApiCall<ChatModifyUserResponse>

    /**
     * Remove users to a conversation
     *
     * @param conversationId the conversationId (required)
     * @param requestBody List of user IDs (required)
     * @return The ChatModifyUserResponse object
     */
    @HTTP(method = "DELETE", path = "modifyusers/{conversationId}", hasBody = true)
    fun removeUser(@Path("conversationId") conversationId: UUID, @Body requestBody: List<String>): ApiCall<ChatModifyUserResponse>

    /**
     * File download
     *
     * @param conversationId the conversationId (required)
     * @param messageId the messageId (required)
     * @return Void
     */
    @GET("conversation/{conversationId}/file/{messageId}")
    fun fileDownload(@Path("conversationId") conversationId: UUID, @Path("messageId") messageId: String): ApiCall<Unit>

    /**
     * Thumbnail download
     *
     * @param conversationId the conversationId (required)
     * @param messageId the messageId (required)
     * @return Void
     */
    @GET("conversation/{conversationId}/filethumbnail/{messageId}")
    fun thumbnailDownload(@Path("conversationId") conversationId: UUID, @Path("messageId") messageId: String): ApiCall<Unit>

    /**
     * Start file upload
     *
     * @param conversationId the conversationId (required)
     * @return Void
     */
    @POST("conversation/{conversationId}/file")
    fun startUploadFile(@Path("conversationId") conversationId: UUID): ApiCall<Unit>
}
