/*
 * A Function2 that reruns the StatisticsSummary composable for the captured TablesUiState, taking
 * the composer as its first argument and returning Unit. Both switch branches run identical code,
 * so every mode value gives the same result.
 */
package app.catering.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int mode;
    public final app.catering.tasks.TablesUiState action;
    public final int key;

    public ComposableAction(app.catering.tasks.TablesUiState tablesUiState, int key, int mode) {
        this.mode = mode;
        this.action = tablesUiState;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // key | 1 forces bit 0 on before updateChangedFlags sees it: a stored key of 4
                // becomes 5, and 5 stays 5.
                AppHelpers.StatisticsSummary(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.StatisticsSummary(this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                return Unit.INSTANCE;
        }
    }
}
