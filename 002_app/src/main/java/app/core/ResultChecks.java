package app.core;

/**
 * The Result check of the coroutine state machines written in Kotlin: a resumed value that is a
 * failed Result is thrown, anything else passes. It hands on to the standard library's own check,
 * which Kotlin code outside the standard library cannot name.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
