// Part of the CateringUiUtils class for Java: the order line rules, which compile without the screens.
@file:JvmName("CateringUiUtils")
@file:JvmMultifileClass

package app.catering.ui2

import com.jalvavex.catering.data.OrderLine

/** A line is voided when its status is 2 or the backend marks it abnormal "2". */
fun isVoided(line: OrderLine): Boolean = line.line_status == 2 || line.abnormal == "2"

/** A line is held back from the kitchen when delayed (delay_state 1) or held (line_status 3). */
fun isHeldOrServed(line: OrderLine): Boolean = line.delay_state == 1 || line.line_status == 3

/** The kitchen has made the line (kitchen_status 2, done). */
fun isMadeInKitchen(line: OrderLine): Boolean = line.kitchen_status == 2
