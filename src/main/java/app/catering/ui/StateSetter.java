/*
 * Writes the argument of a single-argument callback into one MutableState, kind choosing the class
 * it expects: String for most kinds, Boolean for 9, 11, 16 and 17, List for 19 and 21, and
 * PrintFieldFlags for any kind not listed. Kind 18 instead reads the state, which must then hold
 * an InventoryUiState, and returns a text tag without writing. The other kinds return
 * Unit.INSTANCE after their write. DispatchingLambda kind 6 passes list elements here.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.catering.tasks.InventoryUiState;

import com.jalvavex.catering.data.ProductStockRow;
import com.jalvavex.catering.print.PrintFieldFlags;

import java.util.List;

public final class StateSetter implements Function1 {
    // Selects which of the merged single-argument lambdas this instance performs.
    public final int kind;
    /**
     * Written by every kind except 18, which only reads it; each instance always targets the same
     * holder.
     */
    public final MutableState state;

    public StateSetter(int i, MutableState mutableStateHolder) {
        this.kind = i;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Null strings are rejected before the write, so a String kind never sets the
                // holder to null.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 9:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 11:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 16:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 17:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 18:
                // Content type of a stock row depends on whether images are shown.
                ProductStockRow productStockRow = (ProductStockRow) obj;
                Intrinsics.checkNotNullParameter(productStockRow, "it");
                // Example: with showImages true every row gets "with_image", so every row receives
                // the same tag until that flag changes.
                return ((InventoryUiState) this.state.getValue()).showImages ? "with_image" : "text_only";
            case 19:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Kinds 19 and 21 replace the whole list held in the state with the one passed in.
                this.state.setValue(list);
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 21:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                this.state.setValue(list2);
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            // Kind 27, any higher value and any negative kind all land here and expect a non-null
            // PrintFieldFlags.
            default:
                Intrinsics.checkNotNullParameter((PrintFieldFlags) obj, "it");
                this.state.setValue((PrintFieldFlags) obj);
                return Unit.INSTANCE;
        }
    }
}
