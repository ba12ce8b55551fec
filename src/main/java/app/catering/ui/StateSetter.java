package app.catering.ui;

import app.catering.tasks.InventoryUiState;

import com.jalvavex.catering.data.ProductStockRow;
import com.jalvavex.catering.print.PrintFieldFlags;

import java.util.List;

/**
 * Writes its argument into one state holder. kind fixes the expected type: String for most cases,
 * Boolean for 9, 11, 16 and 17, List for 19 and 21, and PrintFieldFlags for any kind above 26.
 */
public final class StateSetter implements s3.c_2 {
    // Selects which of the merged single-argument lambdas this instance performs.
    public final int kind;
    public final R.Y_2 state;

    public StateSetter(int i, R.Y_2 mutableStateHolder) {
        this.kind = i;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 1:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 2:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 3:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 4:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 5:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 6:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 7:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 8:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            // Unboxing a null Boolean throws NullPointerException before the holder is written.
            case 9:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return f3.q_2.a;
            case 10:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 11:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return f3.q_2.a;
            case 12:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 13:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 14:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 15:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 16:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return f3.q_2.a;
            case 17:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return f3.q_2.a;
            case 18:
                // Content type of a stock row depends on whether images are shown.
                ProductStockRow productStockRow = (ProductStockRow) obj;
                t3.k_2.f(productStockRow, "it");
                // Unlike the other cases, this one only reads the holder and returns a content
                // type string. The row is used only in the preceding check.
                return ((InventoryUiState) this.state.getValue()).showImages ? "with_image" : "text_only";
            case 19:
                List list = (List) obj;
                t3.k_2.f(list, "it");
                this.state.setValue(list);
                return f3.q_2.a;
            case 20:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 21:
                List list2 = (List) obj;
                t3.k_2.f(list2, "it");
                this.state.setValue(list2);
                return f3.q_2.a;
            case 22:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 23:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 24:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 25:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            case 26:
                t3.k_2.f((String) obj, "it");
                this.state.setValue((String) obj);
                return f3.q_2.a;
            // Every kind above 26 lands here and must receive PrintFieldFlags.
            default:
                t3.k_2.f((PrintFieldFlags) obj, "it");
                this.state.setValue((PrintFieldFlags) obj);
                return f3.q_2.a;
        }
    }
}
