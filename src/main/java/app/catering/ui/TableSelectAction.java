/*
 * A click action that writes the table's id into selectedId and then sets isOpen to false,
 * returning Unit. Both branches of invoke run the same two writes, so the kind value does not
 * change the outcome.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import com.jalvavex.catering.data.CateringTable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TableSelectAction implements Function0 {

    /**
     * The id is read from this table each time invoke runs, not when the action is constructed.
     */
    public final CateringTable table;
    public final MutableState selectedId;
    public final MutableState isOpen;
    public final int kind;
    public TableSelectAction(CateringTable table, MutableState selectedId, MutableState isOpen, int kind) {
        super();
        this.kind = kind;
        this.table = table;
        this.selectedId = selectedId;
        this.isOpen = isOpen;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Long id = table.getId();

                // The id is written first, and the close follows in the same call.
                selectedId.setValue(id);
                {
                    Boolean closed = Boolean.FALSE;
                    this.isOpen.setValue(closed);
                    return Unit.INSTANCE;
                }
            }
            default: {
                Long id = table.getId();

                selectedId.setValue(id);
                {
                    Boolean closed = Boolean.FALSE;
                    this.isOpen.setValue(closed);
                    return Unit.INSTANCE;
                }
            }
        }
    }

}
