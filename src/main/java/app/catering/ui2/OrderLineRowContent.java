/*
 * Stores the full argument set of OrderScreensKt.renderLineDetails so the call can be replayed
 * later with a Composer. That argument set is a model, five groups that each start with a boolean,
 * and four flag words. invoke only casts the composer, adjusts the flags and forwards every field
 * in place, so this class keeps no state beyond the captured values. It returns Unit.INSTANCE.
 */
package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import com.jalvavex.catering.data.OrderLine;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function8;

/**
 * Holds every argument of renderLineDetails so the call can be repeated later with the same
 * values. The field order, the constructor order and the argument order in invoke must all match.
 * Many neighbouring arguments share a type: the dismiss and confirm pairs are all Function0 and the
 * change handlers are all Function1. A swap therefore still compiles but wires the wrong handler.
 */
public final class OrderLineRowContent implements Function2 {
    public final MenuViewModel model;
    /**
     * Each show boolean starts a group. The edit group runs to onEditOption, options to
     * onOptionsConfirm, picker to onPickerConfirm, actions to onAction and reason to onReason.
     */
    public final boolean showEditDialog;
    public final Function0 onEditDismiss;
    public final Function0 onEditConfirm;
    /**
     * editLine and reasonLine are both OrderLine, and editText, optionsTitle, pickerQuery and
     * pickerValue are all String, so these can also be exchanged without a compile error.
     */
    public final OrderLine editLine;
    public final String editText;
    public final Function1 onEditTextChange;
    public final Function0 onEditClear;
    public final Function1 onEditOption;
    public final boolean showOptionsDialog;
    public final String optionsTitle;
    /**
     * options and pickerItems are both raw Lists. invoke passes the same references it was given.
     */
    public final List options;
    public final Function1 onOptionToggle;
    public final Function1 onOptionSelect;
    public final Function0 onOptionsDismiss;
    public final Function0 onOptionsConfirm;
    public final boolean showPickerDialog;
    public final String pickerQuery;
    public final String pickerValue;
    public final List pickerItems;
    public final Function1 onPickerQueryChange;
    public final Function1 onPickerValueChange;
    public final Function0 onPickerDismiss;
    public final Function0 onPickerConfirm;
    public final boolean showActionsDialog;
    public final Function0 onActionsDismiss;
    public final Function2 actionsContent;
    /**
     * onAction takes eight arguments and onReason four. Neither is invoked here; both are only
     * forwarded.
     */
    public final Function8 onAction;
    public final boolean showReasonDialog;
    public final OrderLine reasonLine;
    public final Function0 onReasonDismiss;
    public final Function2 reasonContent;
    public final Function4 onReason;
    /**
     * The four flag words go to renderLineDetails in this order after the composer. The
     * constructor's i through i4 fill them in turn.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * The parameters follow the field order, with the four flag ints last. A caller that shifts
     * one argument within a run of the same type still compiles.
     */
    public OrderLineRowContent(MenuViewModel model, boolean showEditDialog, Function0 onEditDismiss, Function0 onEditConfirm,
            OrderLine editLine, String editText, Function1 onEditTextChange, Function0 onEditClear, Function1 onEditOption,
            boolean showOptionsDialog, String optionsTitle, List options, Function1 onOptionToggle, Function1 onOptionSelect,
            Function0 onOptionsDismiss, Function0 onOptionsConfirm, boolean showPickerDialog, String pickerQuery,
            String pickerValue, List pickerItems, Function1 onPickerQueryChange, Function1 onPickerValueChange,
            Function0 onPickerDismiss, Function0 onPickerConfirm, boolean showActionsDialog, Function0 onActionsDismiss,
            Function2 actionsContent, Function8 onAction, boolean showReasonDialog, OrderLine reasonLine,
            Function0 onReasonDismiss, Function2 reasonContent, Function4 onReason, int i, int i2, int i3, int i4) {
        this.model = model;
        this.showEditDialog = showEditDialog;
        this.onEditDismiss = onEditDismiss;
        this.onEditConfirm = onEditConfirm;
        this.editLine = editLine;
        this.editText = editText;
        this.onEditTextChange = onEditTextChange;
        this.onEditClear = onEditClear;
        this.onEditOption = onEditOption;
        this.showOptionsDialog = showOptionsDialog;
        this.optionsTitle = optionsTitle;
        this.options = options;
        this.onOptionToggle = onOptionToggle;
        this.onOptionSelect = onOptionSelect;
        this.onOptionsDismiss = onOptionsDismiss;
        this.onOptionsConfirm = onOptionsConfirm;
        this.showPickerDialog = showPickerDialog;
        this.pickerQuery = pickerQuery;
        this.pickerValue = pickerValue;
        this.pickerItems = pickerItems;
        this.onPickerQueryChange = onPickerQueryChange;
        this.onPickerValueChange = onPickerValueChange;
        this.onPickerDismiss = onPickerDismiss;
        this.onPickerConfirm = onPickerConfirm;
        this.showActionsDialog = showActionsDialog;
        this.onActionsDismiss = onActionsDismiss;
        this.actionsContent = actionsContent;
        this.onAction = onAction;
        this.showReasonDialog = showReasonDialog;
        this.reasonLine = reasonLine;
        this.onReasonDismiss = onReasonDismiss;
        this.reasonContent = reasonContent;
        this.onReason = onReason;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
        this.changed3 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets its low bit forced on. The other three pass through
        // updateChangedFlags as stored. Changing which word is ORed changes the flags that renderLineDetails
        // receives.
        int iX = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iX2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int iX3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int iX4 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        // Every field is passed as stored. Adding or removing a parameter requires the same change
        // in the field list, the constructor assignment and this call.
        OrderScreensKt.renderLineDetails(this.model, this.showEditDialog, this.onEditDismiss, this.onEditConfirm,
                this.editLine, this.editText, this.onEditTextChange, this.onEditClear, this.onEditOption,
                this.showOptionsDialog, this.optionsTitle, this.options, this.onOptionToggle, this.onOptionSelect,
                this.onOptionsDismiss, this.onOptionsConfirm, this.showPickerDialog, this.pickerQuery,
                this.pickerValue, this.pickerItems, this.onPickerQueryChange, this.onPickerValueChange,
                this.onPickerDismiss, this.onPickerConfirm, this.showActionsDialog, this.onActionsDismiss,
                this.actionsContent, this.onAction, this.showReasonDialog, this.reasonLine, this.onReasonDismiss,
                this.reasonContent, this.onReason, composer, iX, iX2, iX3, iX4);
        return Unit.INSTANCE;
    }
}
