/*
 * Handles a chosen CateringTable by either loading its open session into the checkout draft or
 * preparing a reservation or a new seating. It first looks for a session detail whose table id
 * matches. When the table's seat status is 2 and such a detail exists, the shared draft in the
 * app's CheckoutSession is rebuilt from that session, a refresh is scheduled and the navigator
 * runs. Otherwise the first matching reservation decides which Compose states are written. Every
 * lookup reads the TablesUiState held in sessionsState.
 */
package app.catering.ui2;

import com.jalvavex.catering.CateringApp;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.ReservationRow;
import com.jalvavex.catering.data.SessionCore;
import com.jalvavex.catering.data.SessionDetail;

import checkout.OrderDraft;
import checkout.CheckoutSession;
import app.catering.tasks.TablesUiState;

import java.util.Iterator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TableSeatingHandler implements Function1 {
    public final app.catering.tasks.TableViewModel repository;
    public final Function0 navigator;
    /**
     * Holds a TablesUiState whose sessions list and reservations list are both searched.
     */
    public final MutableState sessionsState;
    public final MutableState reservationsState;
    public final MutableState tableIdState;
    public final MutableState tableState;
    /**
     * Set to 0 only in the branch where there is neither a session nor a reservation.
     */
    public final MutableIntState seatState;

    public TableSeatingHandler(app.catering.tasks.TableViewModel repository, Function0 navigator,
                               MutableState sessionsState, MutableState reservationsState,
                               MutableState tableIdState, MutableState tableState, MutableIntState seatState) {
        this.repository = repository;
        this.navigator = navigator;
        this.sessionsState = sessionsState;
        this.reservationsState = reservationsState;
        this.tableIdState = tableIdState;
        this.tableState = tableState;
        this.seatState = seatState;

    }

    @Override
    public final Object invoke(Object value) {
        CateringTable table = (CateringTable) value;
        Intrinsics.checkNotNullParameter(table, "table");
        State uiState = sessionsState;
        Iterator iterator = ((TablesUiState) uiState.getValue()).sessions.iterator();
        Object obj = null;
        // A linear search that keeps the first session detail with a matching table id. Later
        // matches are ignored, and an empty list gives null.
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object next = iterator.next();
            if (((SessionDetail) next).getSession().getTable_id() == table.getId()) {
                obj = next;
                break;
            }
        }
        SessionDetail detail = (SessionDetail) obj;

        // A table with seat status 2 but no matching session, or a found session on a table with
        // any other status, falls through to the reservation branch.
        if (table.getSeat_status() == 2 && detail != null) {
            CateringApp app = repository.app;
            CheckoutSession checkoutSession = app.getAppLock();
            // Throws NullPointerException here if getAppLock returned null, before the draft is
            // touched.
            checkoutSession.getClass();
            SessionCore session = detail.getSession();
            MutableStateFlow draftState;
            Object current;
            // The draft is read again and rebuilt on every pass, and the loop repeats until
            // draftState.compareAndSet accepts the update built from the value just read.
            do {
                draftState = (MutableStateFlow) checkoutSession.draftState;
                current = draftState.getValue();
                OrderDraft draft = (OrderDraft) current;
                long id = session.getId();
                long tableId = session.getTable_id();
                String name = detail.getTable().getName();
                String zoneName = detail.getZone_name();
                int guestCount = session.getGuest_count();
                String sessionSn = session.getSession_sn();
                String guestName = session.getGuest_name();
                String guestPhone = session.getGuest_phone();
                // A null phone or note becomes an empty string, while a null guest name is passed
                // on unchanged.
                if (guestPhone == null) guestPhone = "";
                // Falls back to the member snapshot's id, then to 0
                Long memId = session.getMember_id();
                if (memId == null) {
                    MemberSnapshot memberSnapshot = detail.getMember();
                    memId = memberSnapshot != null ? memberSnapshot.getId() : null;
                }
                // For example, a null member_id with a member snapshot whose id is 42 gives 42;
                // with no snapshot either, it gives 0.
                long memberId = memId == null ? 0L : memId;
                MemberSnapshot member = detail.getMember();
                String note = session.getNote();
                if (note == null) note = "";

                // The session fields replace the draft's header values, while tableNoteTags,
                // lines, cartTotal and orderTotal are kept. The argument between tableNoteTags and
                // lines is reset to an empty list.
                OrderDraft updated = draft.copy(id, tableId, name, zoneName, guestCount, sessionSn, guestName, guestPhone, memberId, member, note,
                        draft.tableNoteTags, EmptyList.INSTANCE, draft.lines, draft.cartTotal, draft.orderTotal);
                // The stored value is the normalized copy, so any change normalize makes is what
                // other readers of draftState see.
                if (draftState.compareAndSet(current, CheckoutSession.normalize(updated))) {
                    break;
                }
            } while (true);

            // The refresh and the navigation run only after the draft update has succeeded.
            app.scheduleRefresh(detail.getSession().getId());
            navigator.invoke();
        } else {
            Iterator reservationIterator = ((TablesUiState) uiState.getValue()).reservations.iterator();
            Object reservationObj = null;
            while (reservationIterator.hasNext()) {
                Object next = reservationIterator.next();
                if (((ReservationRow) next).getTable_id() == table.getId()) {
                    reservationObj = next;
                    break;
                }
            }
            ReservationRow reservation = (ReservationRow) reservationObj;

            // With a reservation, only the reservation and table id states are set; otherwise the
            // table is stored and seatState.setIntValue is called with 0.
            if (reservation != null) {
                reservationsState.setValue(reservation);
                tableIdState.setValue(table.getId());
            } else {
                tableState.setValue(table);
                seatState.setIntValue(0);
            }
        }
        return Unit.INSTANCE;
    }
}
