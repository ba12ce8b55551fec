package app.catering.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.jalvavex.catering.R
import widgets.ButtonLabel

/**
 * Button labels of the printer screens, wrapped by [ButtonSpecs] (iconVariant to dangerVariant)
 * and [NavButtonSpecs] (close): the label takes the button's content colour, so a disabled button
 * shows it dimmed. Each is a plain three-argument function ([rowLabel]), as the specs wrap them.
 */
object ButtonLabelContent {
    /** Clears the chosen dishes. */
    @JvmField
    val iconVariant: (RowScope, Composer, Int) -> Unit = rowLabel { ButtonLabel(stringResource(R.string.print_unselect_all)) }

    /** Edits a printer. */
    @JvmField
    val chipVariant: (RowScope, Composer, Int) -> Unit = rowLabel { ButtonLabel(stringResource(R.string.action_edit)) }

    /** Opens the dishes a kitchen printer prints. */
    @JvmField
    val smallVariant: (RowScope, Composer, Int) -> Unit = rowLabel { ButtonLabel(stringResource(R.string.print_dishes_button)) }

    /** Prints a test ticket. */
    @JvmField
    val largeVariant: (RowScope, Composer, Int) -> Unit = rowLabel { ButtonLabel(stringResource(R.string.print_test)) }

    /** Chooses every dish shown. */
    @JvmField
    val navVariant: (RowScope, Composer, Int) -> Unit = rowLabel { ButtonLabel(stringResource(R.string.print_select_all)) }

    /** Deletes a printer. */
    @JvmField
    val dangerVariant: (RowScope, Composer, Int) -> Unit = rowLabel { ButtonLabel(stringResource(R.string.action_delete)) }

    @JvmField
    val close: (RowScope, Composer, Int) -> Unit = rowLabel { ButtonLabel(stringResource(R.string.action_close)) }
}
