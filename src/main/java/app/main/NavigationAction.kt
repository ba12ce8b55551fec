/*
 * Each instance is fixed to one behavior by the index passed at construction. Navigation cases
 * cast the argument to NavOptionsBuilder and set flags. Each popUpTo case passes its
 * PopUpToBuilder to a new instance with a sibling index that sets inclusive. Transition cases
 * return no-op or fade transitions. The order-line cases form a pipeline: filter out voided lines,
 * map each line to a name and quantity pair, drop empty pairs, then capitalize kitchen names.
 */
package app.main

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.catering.ui2.isVoided
import com.jalvavex.catering.data.OrderLine
import java.util.Locale

// One class for several small lambdas (navigation options, transitions, order-line mapping), chosen by caseIndex.
internal class NavigationAction(private val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * A cast throws ClassCastException if the argument does not match the type the index expects.
     * Every index from 0 to 28 has a branch, so only a negative index or 29 and above reaches the
     * fade transition.
     */
    override fun invoke(p1: Any?): Any? = when (this.caseIndex) {
        // Pops back to the login destination and, through case 1, removes login as well.
        0 ->
            (p1 as NavOptionsBuilder).popUpTo("login") { NavigationAction(1).invoke(this) }
        1 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        // Pops up to the destination with id 0; case 3 makes that pop inclusive.
        2 ->
            (p1 as NavOptionsBuilder).popUpTo(0) { NavigationAction(3).invoke(this) }
        3 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        // Cases 4 to 11 alternate between exit and enter transitions of None, so navigation that
        // uses them switches without animation.
        4 -> ExitTransition.None
        5 -> EnterTransition.None
        6 -> ExitTransition.None
        7 -> EnterTransition.None
        8 -> ExitTransition.None
        9 -> EnterTransition.None
        10 -> ExitTransition.None
        11 -> EnterTransition.None
        12 -> {
            (p1 as NavOptionsBuilder).popUpTo("login") { NavigationAction(13).invoke(this) }
        }

        13 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        14 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        // Pops back to tables but keeps it on the stack, because case 16 sets inclusive to false.
        15 -> {
            (p1 as NavOptionsBuilder).popUpTo("tables") { NavigationAction(16).invoke(this) }
        }

        16 -> {
            (p1 as PopUpToBuilder).inclusive = false
            Unit
        }
        17 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        18 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        // Pops inclusively up to id 0 through case 21; index 20 is a separate single-top case.
        19 -> {
            (p1 as NavOptionsBuilder).popUpTo(0) { NavigationAction(21).invoke(this) }
        }

        21 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        20 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        22 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        // restoreState brings back state saved for the destination, and single top prevents a
        // second copy at the top of the stack.
        23 -> {
            val options = p1 as NavOptionsBuilder
            options.restoreState = true
            options.launchSingleTop = true
            Unit
        }

        24 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        // Keeps only order lines that are not voided.
        25 -> !isVoided(p1 as OrderLine)
        26 -> {
            val orderLine = p1 as OrderLine
            // Uses cpname unless it is blank, otherwise name, and then trims. A negative quantity
            // becomes 0, e.g. -2 gives 0.
            val displayName = orderLine.cpname.ifBlank { orderLine.name }.trim()
            Pair(displayName, orderLine.quantity.coerceAtLeast(0))
        }

        27 -> {
            val forKitchen = p1 as Pair<*, *>
            val kitchenName = forKitchen.first as String
            val kitchenQty = (forKitchen.second as Number).toInt()
            // Drops pairs whose name is blank or whose quantity is 0 or less. The quantity is
            // truncated to Int first, so 0.5 becomes 0 and the pair is dropped.
            !kitchenName.isBlank() && kitchenQty > 0
        }

        28 -> {
            val kitchenName = p1 as String
            // Uppercases only the first character using root-locale rules, e.g. "grill" becomes
            // "Grill"; an empty string stays empty.
            kitchenName.replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
        }

        else ->
            fadeIn() togetherWith fadeOut(
                animationSpec = spring(stiffness = 400f),
                targetAlpha = 0f,
            )
    }
}
