package app.catering.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.jalvavex.catering.R

/**
 * The fixed contents (field labels, placeholders, chip labels) that the lambda holders of this
 * package wrap: CheckoutLambdas, ItemLambdas, ReservationRowLambdas and StatusLambdas.
 */
object ComposableSingletons {
    // CheckoutLambdas: the discount chips and fields of the order summary.
    @JvmField val giftLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.discount_gift)) }
    @JvmField val discountLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.checkout_discount)) }
    @JvmField val percentLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.discount_percent)) }
    @JvmField val amountLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.discount_amount)) }
    @JvmField val percentFieldLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.discount_percent_field)) }
    @JvmField val amountFieldLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.discount_amount_field)) }
    @JvmField val notePlaceholderContent: @Composable () -> Unit = { Text(stringResource(R.string.discount_note_placeholder)) }

    // ItemLambdas: reservation form field labels, the zone and table menus (their first entries and labels).
    @JvmField val itemContentA: @Composable () -> Unit = { Text(stringResource(R.string.field_phone)) }
    @JvmField val itemContentB: @Composable () -> Unit = { Text(stringResource(R.string.print_field_guest_count)) }
    @JvmField val itemContentC: @Composable () -> Unit = { Text(stringResource(R.string.field_date)) }
    @JvmField val itemContentD: @Composable () -> Unit = { Text(stringResource(R.string.field_time)) }
    @JvmField val itemContentE: @Composable () -> Unit = { Text(stringResource(R.string.field_zone)) }
    @JvmField val itemContentF: @Composable () -> Unit = { Text(stringResource(R.string.all_zones)) }
    @JvmField val itemContentG: @Composable () -> Unit = { Text(stringResource(R.string.table_select)) }
    @JvmField val itemContentH: @Composable () -> Unit = { Text(stringResource(R.string.all_tables)) }
    @JvmField val itemContentI: @Composable () -> Unit = { Text(stringResource(R.string.table_select)) }

    // ReservationRowLambdas: the member profile dialog.
    @JvmField val actionContent: @Composable () -> Unit = { Text(stringResource(R.string.field_card_no)) }
    @JvmField val errorContent: @Composable () -> Unit = { Text(stringResource(R.string.field_birthday_hint)) }
    @JvmField val hintContent: @Composable () -> Unit = { Text(stringResource(R.string.field_birthday)) }
    @JvmField val iconContent: @Composable () -> Unit = { Text(stringResource(R.string.field_remark_hint)) }
    @JvmField val labelContent: @Composable () -> Unit = { Text(stringResource(R.string.field_name)) }
    @JvmField val pickerContent: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }
    @JvmField val sizeContent: @Composable () -> Unit = { Text(stringResource(R.string.field_email)) }

    // FieldStatusLambdas and PaymentLambdas: the status and payment method captions.
    @JvmField val statusContent: @Composable () -> Unit = { Text(stringResource(R.string.status_label)) }
    @JvmField val paymentContent: @Composable () -> Unit = { Text(stringResource(R.string.print_field_pay_type)) }

    // The menu pager's buttons and the inventory status filter chips.
    @JvmField val previousPageLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.page_previous)) }
    @JvmField val nextPageLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.page_next)) }
    @JvmField val allFilterLabel: @Composable () -> Unit = { Text(stringResource(R.string.filter_all)) }
    @JvmField val normalFilterLabel: @Composable () -> Unit = { Text(stringResource(R.string.status_normal)) }
    @JvmField val soldOutFilterLabel: @Composable () -> Unit = { Text(stringResource(R.string.status_sold_out)) }

    // The cart pane: the header's note action and the footer's clear button. A composable lambda
    // is already a ComposableLambda; wrapping it again fails its arity check when it runs.
    private val cartNoteContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cart_note)) }
    private val cartClearContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cart_clear)) }
    @JvmField val cartNoteAction: ComposableLambda = cartNoteContent as ComposableLambda
    @JvmField val cartClearAction: ComposableLambda = cartClearContent as ComposableLambda

    // The reservation dialog's comment field and the member lookup button.
    @JvmField val commentLabel: @Composable () -> Unit = { Text(stringResource(R.string.field_comment)) }
    // StatusLambdas wraps lookupContent in a ComposableLambdaImpl, which calls it as a plain
    // Function3: a composable lambda is not one, so the label is called from a plain lambda.
    private val lookupLabel: @Composable () -> Unit = { Text(stringResource(R.string.member_lookup)) }
    @Suppress("UNCHECKED_CAST")
    @JvmField val lookupContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> (lookupLabel as (Composer, Int) -> Unit)(composer, 0) }
}
