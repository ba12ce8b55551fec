package app.catering.tasks;

import com.jalvavex.catering.CateringApp;
import com.jalvavex.catering.data.AppLocaleRepositoryKt;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.print.PrintManager;
import com.jalvavex.catering.print.PrintPaymentInfo;
import com.jalvavex.catering.print.PrintSessionContext;

import app.catering.ui2.AppHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import checkout.OrderDraft;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Mapping helpers from bill and checkout state to the objects PrintManager prints.
 */
public abstract class PrintMappers {
    /**
     * Keeps lines whose status is null or not 2 and whose abnormal value is not "2", then maps
     * each kept line in order.
     */
    public static final ArrayList toPrintItems(OrderDraft billSession) {
        Iterable list = billSession.lines;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            OrderLine orderLine = (OrderLine) obj;
            Integer line_status = orderLine.getLine_status();
            if ((line_status == null || line_status.intValue() != 2) && !Intrinsics.areEqual(orderLine.getAbnormal(), "2")) {
                arrayList.add(obj);
            }
        }
        // Sized from the filtered list, so no resizing happens while mapping.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (OrderLine orderLine2 : (ArrayList<OrderLine>) arrayList) {
            arrayList2.add(PrintManager.Companion.orderLineToPrintItem(orderLine2));
        }
        return arrayList2;
    }

    /**
     * Copies zone name, table name, guest count, table note and session number as they are.
     */
    public static final PrintSessionContext toPrintSessionContext(OrderDraft billSession) {
        return new PrintSessionContext(billSession.zoneName, billSession.tableName, billSession.guestCount, billSession.tableNote, billSession.sessionSn);
    }

    /**
     * Subtotal, total, discount, deposit and tax are formatted from the view model's figures.
     * Service charge, tax amount and tip are passed as the raw UI strings.
     */
    public static final PrintPaymentInfo toPrintPaymentInfo(CheckoutUiState checkoutUiState, CheckoutViewModel checkoutViewModel, CateringApp cateringApp) {
        String strFormatMoney = CheckoutViewModel.formatMoney(checkoutViewModel.getSubtotal());
        String str = checkoutUiState.serviceCharge;
        String strFormatMoney2 = CheckoutViewModel.formatMoney(checkoutViewModel.getTotalAmount());
        String strFormatMoney3 = CheckoutViewModel.formatMoney(checkoutViewModel.getDiscountAmount());
        String str2 = checkoutUiState.receivedMoney;
        String strFormatMoney4 = StringsKt.isBlank(str2) ? CheckoutViewModel.formatMoney(checkoutViewModel.getDiscountAmount()) : str2;
        String strFormatMoney5 = CheckoutViewModel.formatMoney(checkoutViewModel.getDepositAmount());
        String strFormatMoney6 = CheckoutViewModel.formatMoney(checkoutViewModel.getTaxAmount());
        String payTypeLabel = AppHelpers.getPayTypeLabel(AppLocaleRepositoryKt.localizedResources(cateringApp), checkoutUiState.payType, "");
        return new PrintPaymentInfo(strFormatMoney, str, checkoutUiState.taxAmount, strFormatMoney2, checkoutUiState.tip, strFormatMoney3, strFormatMoney4, strFormatMoney5, strFormatMoney6, payTypeLabel);
    }
}
