package com.jalvavex.catering.print

/**
 * One row of a ticket, shared by the on-screen preview and the ESC/POS bytes. A divider row
 * prints as a rule across the paper and its text is not printed.
 */
data class TicketLine(
    val text: String,
    val align: TicketAlign = TicketAlign.LEFT,
    val size: TicketSize = TicketSize.NORMAL,
    val divider: Boolean = false,
)
