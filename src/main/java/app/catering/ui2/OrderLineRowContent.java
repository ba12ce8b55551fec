package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import com.jalvavex.catering.data.OrderLine;

import java.util.List;

/**
 * Holds every argument of renderLineDetails so the call can be repeated later with the same
 * values. The field order, the constructor order and the argument order in invoke must all match.
 * Many neighbouring arguments share a type: the dismiss and confirm pairs are all s3.a_2 and the
 * change handlers are all s3.c_2. A swap therefore still compiles but wires the wrong handler.
 */
public final class OrderLineRowContent implements s3.e_2 {
    public final MenuViewModel model;
    public final boolean showEditDialog;
    public final s3.a_2 onEditDismiss;
    public final s3.a_2 onEditConfirm;
    public final OrderLine editLine;
    public final String editText;
    public final s3.c_2 onEditTextChange;
    public final s3.a_2 onEditClear;
    public final s3.c_2 onEditOption;
    public final boolean showOptionsDialog;
    public final String optionsTitle;
    public final List options;
    public final s3.c_2 onOptionToggle;
    public final s3.c_2 onOptionSelect;
    public final s3.a_2 onOptionsDismiss;
    public final s3.a_2 onOptionsConfirm;
    public final boolean showPickerDialog;
    public final String pickerQuery;
    public final String pickerValue;
    public final List pickerItems;
    public final s3.c_2 onPickerQueryChange;
    public final s3.c_2 onPickerValueChange;
    public final s3.a_2 onPickerDismiss;
    public final s3.a_2 onPickerConfirm;
    public final boolean showActionsDialog;
    public final s3.a_2 onActionsDismiss;
    public final s3.e_2 actionsContent;
    public final s3.h_2 onAction;
    public final boolean showReasonDialog;
    public final OrderLine reasonLine;
    public final s3.a_2 onReasonDismiss;
    public final s3.e_2 reasonContent;
    public final s3.g_2 onReason;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * The four trailing ints map, in order, to changed, changed1, changed2 and changed3.
     */
    public OrderLineRowContent(MenuViewModel model, boolean showEditDialog, s3.a_2 onEditDismiss, s3.a_2 onEditConfirm,
            OrderLine editLine, String editText, s3.c_2 onEditTextChange, s3.a_2 onEditClear, s3.c_2 onEditOption,
            boolean showOptionsDialog, String optionsTitle, List options, s3.c_2 onOptionToggle, s3.c_2 onOptionSelect,
            s3.a_2 onOptionsDismiss, s3.a_2 onOptionsConfirm, boolean showPickerDialog, String pickerQuery,
            String pickerValue, List pickerItems, s3.c_2 onPickerQueryChange, s3.c_2 onPickerValueChange,
            s3.a_2 onPickerDismiss, s3.a_2 onPickerConfirm, boolean showActionsDialog, s3.a_2 onActionsDismiss,
            s3.e_2 actionsContent, s3.h_2 onAction, boolean showReasonDialog, OrderLine reasonLine,
            s3.a_2 onReasonDismiss, s3.e_2 reasonContent, s3.g_2 onReason, int i, int i2, int i3, int i4) {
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
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets its low bit forced on. The other three pass through
        // R.d_2.X as stored. Changing which word is ORed changes the flags that renderLineDetails
        // receives.
        int iX = R.d_2.X(this.changed | 1);
        int iX2 = R.d_2.X(this.changed1);
        int iX3 = R.d_2.X(this.changed2);
        int iX4 = R.d_2.X(this.changed3);
        // The dialog groups run edit, options, picker, actions, reason. Each group starts with its
        // show flag, followed by its dismiss and confirm handlers or its content.
        OrderScreensKt.renderLineDetails(this.model, this.showEditDialog, this.onEditDismiss, this.onEditConfirm,
                this.editLine, this.editText, this.onEditTextChange, this.onEditClear, this.onEditOption,
                this.showOptionsDialog, this.optionsTitle, this.options, this.onOptionToggle, this.onOptionSelect,
                this.onOptionsDismiss, this.onOptionsConfirm, this.showPickerDialog, this.pickerQuery,
                this.pickerValue, this.pickerItems, this.onPickerQueryChange, this.onPickerValueChange,
                this.onPickerDismiss, this.onPickerConfirm, this.showActionsDialog, this.onActionsDismiss,
                this.actionsContent, this.onAction, this.showReasonDialog, this.reasonLine, this.onReasonDismiss,
                this.reasonContent, this.onReason, composer, iX, iX2, iX3, iX4);
        return f3.q_2.a;
    }
}
