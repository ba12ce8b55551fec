/*
 * Builds, once when the class loads, a table from each CheckoutPayStatus ordinal to a small case
 * number, so a switch can branch on an int instead of on the enum. SUCCESS gets 1, FAILED 2 and
 * PAYING 3, and any other status keeps 0.
 */
package app.catering.tasks;

import com.jalvavex.catering.data.CheckoutPayStatus;

public abstract class CheckoutStatusSwitchMaps {
    public static final int[] $SwitchMap$com$jalvavex$catering$data$CheckoutPayStatus;

    static {
        // Sized from values(), so every ordinal is a valid index. Catching NoSuchFieldError means
        // a status constant missing at run time leaves its slot at 0 instead of failing class
        // setup.
        int[] payStatusMap = new int[CheckoutPayStatus.values().length];
        try {
            payStatusMap[CheckoutPayStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            payStatusMap[CheckoutPayStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            payStatusMap[CheckoutPayStatus.PAYING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$jalvavex$catering$data$CheckoutPayStatus = payStatusMap;
        // The active-field table is filled here but never stored.
        int[] activeFieldMap = new int[ActiveField.values().length];
        try {
            // Slot i, from 0 to 4, receives i + 1.
            activeFieldMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActiveField field = ActiveField.DEPOSIT;
            activeFieldMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActiveField field = ActiveField.DEPOSIT;
            activeFieldMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActiveField field = ActiveField.DEPOSIT;
            activeFieldMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ActiveField field = ActiveField.DEPOSIT;
            activeFieldMap[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
