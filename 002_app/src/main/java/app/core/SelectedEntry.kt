package app.core

/** The partner chosen on the partner list screen (the screen keeps it while it is composed). */
data class SelectedEntry(val partner: PartnerRow)
