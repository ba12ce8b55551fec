package com.jalvavex.catering.print

/**
 * Character size of a ticket line: TALL doubles the height, DOUBLE doubles height and width.
 */
enum class TicketSize { NORMAL, TALL, DOUBLE }
