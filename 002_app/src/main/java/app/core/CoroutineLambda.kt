package app.core

/**
 * Resolves the request key for [input] and runs the request block for it; this call never returns normally.
 */
internal suspend fun coroutineLambda(session: ChatSession, listener: ChatListener, input: ChatScope): Nothing {
    // The resolved id is used both as the repository key and inside the request block, so both
    // refer to the same request.
    val id = ResourceResolver.resolveResource(session, input).id
    // The return type is Nothing, so callers can rely on control never continuing past this call.
    return ChatRepository.execute(id, RequestBlock(ResponseMapper(29), listener, id, null))
}

/**
 * Resolves the request key for [input], runs the request block built from [payload] and returns the wrapped result.
 */
internal suspend fun payloadCoroutineLambda(
    session: ChatSession,
    listener: ChatListener,
    payload: ChatPayload,
    input: ChatScope
): Any? {
    val id = ResourceResolver.resolveResource(session, input).id
    // Only the result's value is returned; the wrapper itself is not passed on to the caller.
    return ChatRepository.execute(id, RequestBlock(PayloadMapper(payload, 25), listener, id, null)).value
}
