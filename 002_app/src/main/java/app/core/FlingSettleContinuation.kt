package app.core

import app.core.th1
import app.core.uw5

/** Suspend block that runs [uw5.c] once. */
fun FlingSettleContinuation(task: uw5): suspend th1.() -> Unit = {
    task.c()
}
