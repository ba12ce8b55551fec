/*
 * Horizontal alignment choices for one printed ticket line.
 */
package com.jalvavex.catering.print

enum class TicketAlign { LEFT, CENTER, RIGHT }
