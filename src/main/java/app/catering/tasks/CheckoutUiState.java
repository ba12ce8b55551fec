/*
 * Holds one immutable snapshot of the checkout screen: busy flags, error and toast text, the order
 * preview, payment methods and channel, charge, tip and discount inputs, keypad focus, rates,
 * categories, and the scan and online payment dialogs. A change is made by building a new
 * snapshot, usually through copy$default, which merges chosen arguments with the old snapshot's
 * values under a bit mask. equals and hashCode both use all thirty fields, so two snapshots with
 * equal content compare equal and hash alike.
 */
package app.catering.tasks;

import com.jalvavex.catering.data.CheckoutPreview;
import com.jalvavex.catering.data.PayDisplayPayload;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CheckoutUiState {
    /**
     * loading, loadingMethods, paying and checkingOut are independent flags, and nothing here
     * stops several of them from being true at once.
     */
    public final boolean loading;
    public final boolean loadingMethods;
    public final boolean paying;
    public final boolean checkingOut;
    /**
     * May be null, as may toastMessage, preview, scanPayDialog and onlinePayDisplay. These five
     * are the only reference fields the constructor leaves unchecked.
     */
    public final String error;
    public final String toastMessage;
    public final CheckoutPreview preview;
    /**
     * A raw List with no element type, so equality and hashing rely on the list's own equals and
     * hashCode.
     */
    public final List paymentMethods;
    /**
     * Money inputs are held as text, not numbers, and are never null. Their equality is string
     * equality, so "5" and "5.0" make different snapshots.
     */
    public final String serviceCharge;
    public final String taxAmount;
    public final String deposit;
    public final String tip;
    /**
     * Discounts and rates are doubles compared with Double.compare in equals, so NaN matches NaN
     * while 0.0 and -0.0 count as different.
     */
    public final double manualDiscount;
    public final double marketingDiscount;
    public final String activePreset;
    public final String receivedMoney;
    public final String payType;
    public final String selectedChannel;
    public final PayTab payTab;
    public final ActiveField activeField;
    public final boolean fieldInputFresh;
    public final double serviceChargeRate;
    public final double taxRate;
    public final boolean roundZero;
    public final List categories;
    public final String authCode;
    public final ScanPayDialogState scanPayDialog;
    public final boolean onlinePayModalVisible;
    public final PayDisplayPayload onlinePayDisplay;
    public final boolean onlinePayFailed;

    /**
     * Checks the thirteen non-null reference parameters first and throws before any field is set,
     * then stores every argument unchanged.
     */
    public CheckoutUiState(boolean loading, boolean loadingMethods, boolean paying, boolean checkingOut,
                           String error, String toastMessage, CheckoutPreview preview, List paymentMethods,
                           String serviceCharge, String taxAmount, String deposit, String tip,
                           double manualDiscount, double marketingDiscount, String activePreset,
                           String receivedMoney, String payType, String selectedChannel, PayTab payTab,
                           ActiveField activeField, boolean fieldInputFresh, double serviceChargeRate,
                           double taxRate, boolean roundZero, List categories, String authCode,
                           ScanPayDialogState scanPayDialog, boolean onlinePayModalVisible,
                           PayDisplayPayload onlinePayDisplay, boolean onlinePayFailed) {
        // Kotlin's checkNotNullParameter puts the given name in its exception message, so a
        // failure names the offending argument.
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        Intrinsics.checkNotNullParameter(serviceCharge, "serviceCharge");
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(deposit, "deposit");
        Intrinsics.checkNotNullParameter(tip, "tip");
        Intrinsics.checkNotNullParameter(activePreset, "activePreset");
        Intrinsics.checkNotNullParameter(receivedMoney, "receivedMoney");
        Intrinsics.checkNotNullParameter(payType, "payType");
        Intrinsics.checkNotNullParameter(selectedChannel, "selectedChannel");
        Intrinsics.checkNotNullParameter(payTab, "payTab");
        Intrinsics.checkNotNullParameter(activeField, "activeField");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        // Fields are assigned straight from the arguments, so lists and other objects are shared
        // with the caller. Changing such a list later changes what this snapshot shows and how it
        // compares.
        this.loading = loading;
        this.loadingMethods = loadingMethods;
        this.paying = paying;
        this.checkingOut = checkingOut;
        this.error = error;
        this.toastMessage = toastMessage;
        this.preview = preview;
        this.paymentMethods = paymentMethods;
        this.serviceCharge = serviceCharge;
        this.taxAmount = taxAmount;
        this.deposit = deposit;
        this.tip = tip;
        this.manualDiscount = manualDiscount;
        this.marketingDiscount = marketingDiscount;
        this.activePreset = activePreset;
        this.receivedMoney = receivedMoney;
        this.payType = payType;
        this.selectedChannel = selectedChannel;
        this.payTab = payTab;
        this.activeField = activeField;
        this.fieldInputFresh = fieldInputFresh;
        this.serviceChargeRate = serviceChargeRate;
        this.taxRate = taxRate;
        this.roundZero = roundZero;
        this.categories = categories;
        this.authCode = authCode;
        this.scanPayDialog = scanPayDialog;
        this.onlinePayModalVisible = onlinePayModalVisible;
        this.onlinePayDisplay = onlinePayDisplay;
        this.onlinePayFailed = onlinePayFailed;
    }

    /**
     * Builds a new snapshot from an old one. For each field, a set bit in mask means the argument
     * is ignored and the instance's value is used, while a clear bit keeps the argument. Bits rise
     * by powers of two in field order, from 1 for loading to 536870912 for onlinePayFailed.
     * Example: mask 48 (16 + 32) takes error and toastMessage from the instance and every other
     * parameter from the arguments.
     */
    public static CheckoutUiState copy$default(CheckoutUiState instance, boolean loading, boolean loadingMethods, boolean paying, boolean checkingOut, String error, String toastMessage, CheckoutPreview preview, List paymentMethods, String serviceCharge, String taxAmount, String deposit, String tip, double manualDiscount, double marketingDiscount, String activePreset, String receivedMoney, String payType, String selectedChannel, ActiveField activeField, boolean fieldInputFresh, double serviceChargeRate, double taxRate, boolean roundZero, List categories, String authCode, ScanPayDialogState scanPayDialog, boolean onlinePayModalVisible, PayDisplayPayload onlinePayDisplay, boolean onlinePayFailed, int mask) {
        // To change only paying, a caller sets every bit from 1 to 536870912 except 4, so all
        // other fields come from the instance.
        if ((mask & 1) != 0) {
            loading = instance.loading;
        }

        if ((mask & 2) != 0) {
            loadingMethods = instance.loadingMethods;
        }

        if ((mask & 4) != 0) {
            paying = instance.paying;
        }

        if ((mask & 8) != 0) {
            checkingOut = instance.checkingOut;
        }

        if ((mask & 16) != 0) {
            error = instance.error;
        }

        if ((mask & 32) != 0) {
            toastMessage = instance.toastMessage;
        }

        if ((mask & 64) != 0) {
            preview = instance.preview;
        }

        if ((mask & 128) != 0) {
            paymentMethods = instance.paymentMethods;
        }

        if ((mask & 256) != 0) {
            serviceCharge = instance.serviceCharge;
        }

        if ((mask & 512) != 0) {
            taxAmount = instance.taxAmount;
        }

        if ((mask & 1024) != 0) {
            deposit = instance.deposit;
        }

        if ((mask & 2048) != 0) {
            tip = instance.tip;
        }

        if ((mask & 4096) != 0) {
            manualDiscount = instance.manualDiscount;
        }

        if ((mask & 8192) != 0) {
            marketingDiscount = instance.marketingDiscount;
        }

        if ((mask & 16384) != 0) {
            activePreset = instance.activePreset;
        }

        if ((mask & 32768) != 0) {
            receivedMoney = instance.receivedMoney;
        }

        if ((mask & 65536) != 0) {
            payType = instance.payType;
        }

        if ((mask & 131072) != 0) {
            selectedChannel = instance.selectedChannel;
        }

        // The pay tab is always carried over from the instance.
        PayTab payTab = instance.payTab;

        // 524288 is 2^19. Bit 2^18, which would sit at the pay tab's place in field order, is
        // never tested.
        if ((mask & 524288) != 0) {
            activeField = instance.activeField;
        }

        if ((mask & 1048576) != 0) {
            fieldInputFresh = instance.fieldInputFresh;
        }

        if ((mask & 2097152) != 0) {
            serviceChargeRate = instance.serviceChargeRate;
        }

        if ((mask & 4194304) != 0) {
            taxRate = instance.taxRate;
        }

        if ((mask & 8388608) != 0) {
            roundZero = instance.roundZero;
        }

        if ((mask & 16777216) != 0) {
            categories = instance.categories;
        }

        if ((mask & 33554432) != 0) {
            authCode = instance.authCode;
        }

        if ((mask & 67108864) != 0) {
            scanPayDialog = instance.scanPayDialog;
        }

        if ((mask & 134217728) != 0) {
            onlinePayModalVisible = instance.onlinePayModalVisible;
        }

        if ((mask & 268435456) != 0) {
            onlinePayDisplay = instance.onlinePayDisplay;
        }

        if ((mask & 536870912) != 0) {
            // 536870912 is 2^29, the highest bit tested, so bits above it have no effect.
            onlinePayFailed = instance.onlinePayFailed;
        }

        // These checks run on the merged values, so a null argument for a field whose mask bit is
        // set has already been replaced and does not throw. The constructor then checks the same
        // values again.
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        Intrinsics.checkNotNullParameter(serviceCharge, "serviceCharge");
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(deposit, "deposit");
        Intrinsics.checkNotNullParameter(tip, "tip");
        Intrinsics.checkNotNullParameter(activePreset, "activePreset");
        Intrinsics.checkNotNullParameter(receivedMoney, "receivedMoney");
        Intrinsics.checkNotNullParameter(payType, "payType");
        Intrinsics.checkNotNullParameter(selectedChannel, "selectedChannel");
        Intrinsics.checkNotNullParameter(payTab, "payTab");
        Intrinsics.checkNotNullParameter(activeField, "activeField");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        // The instance passed in is left untouched, and only a new snapshot is returned.
        return new CheckoutUiState(loading, loadingMethods, paying, checkingOut, error, toastMessage, preview,
                paymentMethods, serviceCharge, taxAmount, deposit, tip, manualDiscount, marketingDiscount,
                activePreset, receivedMoney, payType, selectedChannel, payTab, activeField, fieldInputFresh,
                serviceChargeRate, taxRate, roundZero, categories, authCode, scanPayDialog,
                onlinePayModalVisible, onlinePayDisplay, onlinePayFailed);
    }

    public final String getAuthCode() {
        return authCode;
    }

    public final String getPayType() {
        return payType;
    }

    /**
     * Returns the stored list itself, the same object the constructor received.
     */
    public final List getPaymentMethods() {
        return paymentMethods;
    }

    public final String getReceivedMoney() {
        return receivedMoney;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, and null references appear as the text null.
        return "CheckoutUiState(loading=" + loading + ", loadingMethods=" + loadingMethods +
                ", paying=" + paying + ", checkingOut=" + checkingOut + ", error=" + error +
                ", toastMessage=" + toastMessage + ", preview=" + preview + ", paymentMethods=" + paymentMethods +
                ", serviceCharge=" + serviceCharge + ", taxAmount=" + taxAmount + ", deposit=" + deposit +
                ", tip=" + tip + ", manualDiscount=" + manualDiscount + ", marketingDiscount=" + marketingDiscount +
                ", activePreset=" + activePreset + ", receivedMoney=" + receivedMoney + ", payType=" + payType +
                ", selectedChannel=" + selectedChannel + ", payTab=" + payTab + ", activeField=" + activeField +
                ", fieldInputFresh=" + fieldInputFresh + ", serviceChargeRate=" + serviceChargeRate +
                ", taxRate=" + taxRate + ", roundZero=" + roundZero + ", categories=" + categories +
                ", authCode=" + authCode + ", scanPayDialog=" + scanPayDialog +
                ", onlinePayModalVisible=" + onlinePayModalVisible + ", onlinePayDisplay=" + onlinePayDisplay +
                ", onlinePayFailed=" + onlinePayFailed + ")";
    }

    public final String getServiceCharge() {
        return this.serviceCharge;
    }

    public final String getTaxAmount() {
        return this.taxAmount;
    }

    public final String getTip() {
        return this.tip;
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order as (running + fieldHash) * 31, with int overflow
        // wrapping, and adds the last field without a final multiply. Booleans hash to 1231 for
        // true and 1237 for false, so loading true and loadingMethods false give 1231 * 31 + 1237
        // = 39398 at the second step.
        int result = (((Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.loadingMethods)) * 31 + Boolean.hashCode(this.paying)) * 31 + Boolean.hashCode(this.checkingOut)) * 31;
        // Nullable fields add 0 when null, which matches equals, where two nulls count as equal.
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (result + (toastMessage == null ? 0 : toastMessage.hashCode())) * 31;
        result = (result + (preview == null ? 0 : preview.hashCode())) * 31;
        // These fields are hashed directly because the constructor's checks keep them from being
        // null.
        result = (((((result + paymentMethods.hashCode()) * 31 + serviceCharge.hashCode()) * 31 + taxAmount.hashCode()) * 31 + deposit.hashCode()) * 31 + tip.hashCode()) * 31;
        // Double.hashCode folds the 64-bit pattern into an int, so values that Double.compare
        // treats as equal also hash alike.
        result = (Double.hashCode(manualDiscount) + result) * 31;
        result = (((((Double.hashCode(marketingDiscount) + result) * 31 + activePreset.hashCode()) * 31 + receivedMoney.hashCode()) * 31 + payType.hashCode()) * 31 + selectedChannel.hashCode()) * 31;
        // Enum fields use their identity hash, in line with the == test in equals.
        result = (payTab.hashCode() + result) * 31;
        result = ((activeField.hashCode() + result) * 31 + Boolean.hashCode(fieldInputFresh)) * 31;
        result = (Double.hashCode(serviceChargeRate) + result) * 31;
        result = ((Double.hashCode(taxRate) + result) * 31 + Boolean.hashCode(roundZero)) * 31;
        result = ((result + categories.hashCode()) * 31 + authCode.hashCode()) * 31;
        result = ((result + (scanPayDialog == null ? 0 : scanPayDialog.hashCode())) * 31 + Boolean.hashCode(onlinePayModalVisible)) * 31;
        result = (result + (onlinePayDisplay != null ? onlinePayDisplay.hashCode() : 0)) * 31;
        return Boolean.hashCode(onlinePayFailed) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is false for null and for any other type, so those cases fall through to
        // false.
        if (other instanceof CheckoutUiState) {
            CheckoutUiState state = (CheckoutUiState) other;
            // Every field must match: booleans and enums with ==, doubles with Double.compare, and
            // references with Intrinsics.areEqual, which counts two nulls as equal and otherwise
            // calls equals. The first mismatch ends the chain.
            if (this.loading == state.loading
                    && this.loadingMethods == state.loadingMethods
                    && this.paying == state.paying
                    && this.checkingOut == state.checkingOut
                    && Intrinsics.areEqual(this.error, state.error)
                    && Intrinsics.areEqual(this.toastMessage, state.toastMessage)
                    && Intrinsics.areEqual(this.preview, state.preview)
                    && Intrinsics.areEqual(this.paymentMethods, state.paymentMethods)
                    && Intrinsics.areEqual(this.serviceCharge, state.serviceCharge)
                    && Intrinsics.areEqual(this.taxAmount, state.taxAmount)
                    && Intrinsics.areEqual(this.deposit, state.deposit)
                    && Intrinsics.areEqual(this.tip, state.tip)
                    && Double.compare(this.manualDiscount, state.manualDiscount) == 0
                    && Double.compare(this.marketingDiscount, state.marketingDiscount) == 0
                    && Intrinsics.areEqual(this.activePreset, state.activePreset)
                    && Intrinsics.areEqual(this.receivedMoney, state.receivedMoney)
                    && Intrinsics.areEqual(this.payType, state.payType)
                    && Intrinsics.areEqual(this.selectedChannel, state.selectedChannel)
                    && this.payTab == state.payTab
                    && this.activeField == state.activeField
                    && this.fieldInputFresh == state.fieldInputFresh
                    && Double.compare(this.serviceChargeRate, state.serviceChargeRate) == 0
                    && Double.compare(this.taxRate, state.taxRate) == 0
                    && this.roundZero == state.roundZero
                    && Intrinsics.areEqual(this.categories, state.categories)
                    && Intrinsics.areEqual(this.authCode, state.authCode)
                    && Intrinsics.areEqual(this.scanPayDialog, state.scanPayDialog)
                    && this.onlinePayModalVisible == state.onlinePayModalVisible
                    && Intrinsics.areEqual(this.onlinePayDisplay, state.onlinePayDisplay)
                    && this.onlinePayFailed == state.onlinePayFailed) {
                return true;
            }
        }

        // Reached for null, for another type, or for any mismatched field.
        return false;
    }
}
