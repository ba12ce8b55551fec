package stock

import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.catering.ui2.ProductCard
import app.scale.ScaleDimens
import com.jalvavex.catering.R
import com.jalvavex.catering.data.ProductStockRow
import widgets.AppCard

/**
 * One cell of the inventory grid: the product (with its picture when [showImages]), its price and
 * stock, and the in stock / sold out choice; [onSoldOutChange] gets true for sold out. While
 * [updating] the choice is disabled.
 */
@Composable
fun ProductStockRowItem(product: ProductStockRow, showImages: Boolean, updating: Boolean, onSoldOutChange: (Boolean) -> Unit) {
    val dimens = ScaleDimens.current
    val typography = MaterialTheme.typography
    val soldOut = stringResource(R.string.status_sold_out)
    val inStock = stringResource(R.string.status_normal)
    // The card's info column takes the height left by weight: the card needs a height of its own.
    val height = if (showImages) dimens.imageSize + dimens.cellSize else dimens.cellSize + dimens.spacingLarge
    AppCard(Modifier.height(height)) {
        ProductCard(
            showImages, dimens, product, typography.titleSmall, product.isSoldOut, soldOut,
            typography.bodyMedium, typography.bodySmall, inStock, updating, onSoldOutChange,
        ).invoke(this, currentComposer, 0)
    }
}
