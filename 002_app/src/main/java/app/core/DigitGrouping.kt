@file:JvmName("ComposeUtils2")
@file:JvmMultifileClass

package app.core

/**
 * Writes an id in groups of three digits from the right, separated by spaces, as the app shows
 * ids: "123456789" gives "123 456 789" and "1234567890" gives "1 234 567 890". Text that is not
 * all digits comes back unchanged.
 */
fun groupDigitsWithSpaces(id: String): String {
    if (id.isEmpty() || !id.all { it.isDigit() }) {
        return id
    }
    val grouped = StringBuilder()
    val firstGroup = id.length % 3
    for (i in id.indices) {
        if (i > 0 && (i - firstGroup) % 3 == 0) {
            grouped.append(' ')
        }
        grouped.append(id[i])
    }
    return grouped.toString()
}
