package app.catering.ui2;

import com.jalvavex.catering.CateringApp;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.ReservationRow;
import com.jalvavex.catering.data.SessionCore;
import com.jalvavex.catering.data.SessionDetail;

import app.catering.order.OrderDraft;
import app.catering.session.CheckoutSession;
import app.catering.tasks.TablesUiState;

import java.util.Iterator;

/**
 * Handles a tap on a table: opens its running session when seat status is 2, otherwise shows its
 * reservation or starts seating.
 */
public final class TableSeatingHandler implements s3.c_2 {
    public final app.catering.tasks.TableViewModel repository;
    public final s3.a_2 navigator;
    public final R.Y_2 sessionsState;
    public final R.Y_2 reservationsState;
    public final R.Y_2 tableIdState;
    public final R.Y_2 tableState;
    public final R.c0_2 seatState;

    public TableSeatingHandler(app.catering.tasks.TableViewModel repository, s3.a_2 navigator,
                               R.Y_2 sessionsState, R.Y_2 reservationsState,
                               R.Y_2 tableIdState, R.Y_2 tableState, R.c0_2 seatState) {
        this.repository = repository;
        this.navigator = navigator;
        this.sessionsState = sessionsState;
        this.reservationsState = reservationsState;
        this.tableIdState = tableIdState;
        this.tableState = tableState;
        this.seatState = seatState;

    }

    /**
     * Takes the first session and the first reservation whose table id matches; later matches are
     * ignored.
     */
    @Override
    public final Object k(Object value) {
        CateringTable table = (CateringTable) value;
        t3.k_2.f(table, "table");
        R.Q0_2 uiState = sessionsState;
        Iterator iterator = ((TablesUiState) uiState.getValue()).sessions.iterator();
        Object obj = null;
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

        // An open session is used only when the status is 2 and a session for this table exists;
        // either one alone falls through to the reservation path.
        if (table.getSeat_status() == 2 && detail != null) {
            CateringApp app = repository.app;
            CheckoutSession checkoutSession = app.appLock;
            checkoutSession.getClass();
            SessionCore session = detail.getSession();
            H3.W_2 draftState;
            Object current;
            // The draft is read again and rebuilt on every pass, and the loop repeats until
            // draftState.i accepts the update built from the value just read.
            do {
                draftState = (H3.W_2) checkoutSession.draftState;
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
                // A null phone or note becomes an empty string.
                if (guestPhone == null) guestPhone = "";
                // Falls back to the member snapshot's id, then to 0
                Long memId = session.getMember_id();
                if (memId == null) {
                    MemberSnapshot memberSnapshot = detail.getMember();
                    memId = memberSnapshot != null ? memberSnapshot.getId() : null;
                }
                // With no member id on the session or the snapshot, the draft gets member id 0;
                // e.g. null and null gives 0.
                long memberId = memId == null ? 0L : memId;
                MemberSnapshot member = detail.getMember();
                String note = session.getNote();
                if (note == null) note = "";

                OrderDraft updated = OrderDraft.copy(draft, id, tableId, name, zoneName, guestCount, sessionSn, guestName, guestPhone, memberId, member, note,
                        null, g3.t_2.f, null, null, null, 59392);
                if (draftState.i(current, CheckoutSession.withDraft(updated))) {
                    break;
                }
            } while (true);

            // The refresh is scheduled only after the draft holds the new session, then the screen
            // navigates away.
            app.scheduleRefresh(detail.getSession().getId());
            navigator.b();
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
            // table is stored and seatState.g is called with 0.
            if (reservation != null) {
                reservationsState.setValue(reservation);
                tableIdState.setValue(table.getId());
            } else {
                tableState.setValue(table);
                seatState.g(0);
            }
        }
        return f3.q_2.a;
    }
}
