/*
 * Click callback for quantity buttons that reports a new quantity to onQuantityChange, based on
 * the value and kind captured at construction. Kind 0 steps down but not below 1, kind 1 steps up
 * but not above 9, and other kinds report the value unchanged.
 */
package app.catering.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class QuantityStepper implements Function0 {
    public final int quantity;
    public final Function1 onQuantityChange;
    public final int kind;

    /**
     * Takes the quantity, then the kind, then the callback.
     */
    public QuantityStepper(int i, int i2, Function1 stringCallback) {
        this.kind = i2;
        this.onQuantityChange = stringCallback;
        this.quantity = i;
    }

    /**
     * Without a kind the stepper is kind 2, which reports the quantity as given.
     */
    public QuantityStepper(int i, Function1 stringCallback) {
        this.kind = 2;
        this.onQuantityChange = stringCallback;
        this.quantity = i;
    }

    @Override
    public final Object invoke() {
        int i = this.quantity;
        switch (this.kind) {
            case 0:
                // Example: quantity 3 reports 2; a quantity of 1 or less makes no call.
                if (i > 1) {
                    this.onQuantityChange.invoke(Integer.valueOf(i - 1));
                }
                break;
            case 1:
                // Example: quantity 8 reports 9; a quantity of 9 or more makes no call.
                if (i < 9) {
                    this.onQuantityChange.invoke(Integer.valueOf(i + 1));
                }
                break;
            default:
                this.onQuantityChange.invoke(Integer.valueOf(i));
                break;
        }
        return Unit.INSTANCE;
    }
}
