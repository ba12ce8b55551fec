/*
 * Builds a vertical lazy list that fills the leftover height of its parent column. The list's item
 * content is a ListContent built from the rows, dimensions, menu view model, two callbacks and an
 * expanded flag. That content object is kept in the composer's remembered slot and rebuilt only
 * when an input it was made from changes. Spacing comes from the ScaleDimens passed in, and scroll
 * position lives in the supplied LazyListState.
 */
package app.catering.ui2;

import java.util.List;
import adapters.ComposeLayout;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyDslKt;

public final class SessionListContent implements Function2 {
    public final List rows;
    public final app.scale.ScaleDimens state;
    public final LazyListState tabs;
    public final MutableState expanded;
    public final app.catering.tasks.MenuViewModel session;
    public final Function1 onCancel;
    public final Function1 onClose;
    /**
     * This is the receiver scope from the enclosing Column. It is needed so weight() can be
     * applied, not as a plain modifier.
     */
    public final ColumnScope modifier;

    public SessionListContent(ColumnScope modifier, app.scale.ScaleDimens state, LazyListState tabs, List rows, MutableState expanded, app.catering.tasks.MenuViewModel session, Function1 onCancel, Function1 onClose) {
        this.modifier = modifier;
        this.state = state;
        this.tabs = tabs;
        this.rows = rows;
        this.expanded = expanded;
        this.session = session;
        this.onCancel = onCancel;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the masked flags equal 2 and the composer allows skipping.
        // Any other flag value, or a composer that refuses to skip, runs the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With weight 1 and fill true the list takes all the height left over after siblings
            // without weights.
            Modifier weighted = this.modifier.weight(Modifier.Companion, 1.0f, true);
            // Items are separated by gridSpacing, so changing that dimension changes the list's
            // item gap.
            Arrangement.HorizontalOrVertical columnSpacing = ComposeLayout.spacedBy(this.state.gridSpacing);
            // This group must close with endReplaceGroup() before LazyColumn runs, so that the
            // remembered slot read below stays at a stable position.
            composer.startReplaceGroup(-583333588);
            // changedInstance compares by reference and changed() compares by equals. A rebuilt
            // list with equal contents still counts as changed.
            boolean rowsChanged = composer.changedInstance(this.rows);
            boolean dirty = composer.changed(this.state) | rowsChanged;
            MutableState expandedState = this.expanded;
            boolean expandChanged = dirty | composer.changed(expandedState);
            app.catering.tasks.MenuViewModel menu = this.session;
            boolean posChanged = expandChanged | composer.changedInstance(menu);
            Function1 cancelCallback = this.onCancel;
            boolean callbackChanged = posChanged | composer.changed(cancelCallback);
            Function1 closeCallback = this.onClose;
            // The flags are OR'd rather than short-circuited, so every changed() call runs each
            // time and every input's remembered comparison stays current.
            boolean changed = callbackChanged | composer.changed(closeCallback);
            Object content = composer.rememberedValue();
            // A new content object is built on first composition, when the slot is empty, or when
            // any of the six inputs differs. Otherwise the earlier instance is reused.
            if (changed || content == Composer.Companion.getEmpty()) {
                content = new ListContent(this.rows, this.state, menu, cancelCallback, closeCallback, expandedState);
                composer.updateRememberedValue(content);
            }
            composer.endReplaceGroup();
            // tabs is the list's scroll state. The remembered ListContent is passed as the
            // LazyColumn content lambda, so it must be a Function1.
            LazyDslKt.LazyColumn(weighted, this.tabs, null, false, columnSpacing, null, null, false, (Function1) content, composer, 0, 236);
        }
        return Unit.INSTANCE;
    }
}
