package app.catering.ui;

import app.catering.components.ListWidgets;
import app.catering.res.StringResources;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import app.session.ui.SessionUi;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.CompletedSessionDetail;

import java.util.List;

/**
 * Two composable bodies chosen by kind. Kind 0 is the selection field with its menu. Kind 1 is the
 * completed-session detail. The fields are reused with different types per kind.
 */
public final class SessionDetailContent implements s3.f {
    public final int kind;
    public final Object session;
    public final String title;
    public final Object spacing;
    public final Object sessionInfo;
    public final Object options;
    public final Object note;

    /**
     * Kind 1: session is the detail, spacing the dimensions, sessionInfo supplies the two subtitle
     * arguments, and options and note are strings.
     */
    public SessionDetailContent(CompletedSessionDetail session, String title, ScaleDimens spacing, f3.h_2 sessionInfo, String options, String note) {
        this.kind = 1;
        this.session = session;
        this.title = title;
        this.spacing = spacing;
        this.sessionInfo = sessionInfo;
        this.options = options;
        this.note = note;
    }

    /**
     * Kind 0: session is the selected id or null, spacing holds the menu's expanded flag, and
     * options and note are lists.
     */
    public SessionDetailContent(Long session, String title, R.Y_2 spacing, List options, List note, R.Y_2 sessionInfo) {
        this.kind = 0;
        this.session = session;
        this.title = title;
        this.spacing = spacing;
        this.options = options;
        this.note = note;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final Object i(Object obj, Object obj1, Object obj2) {
        Object obj_2;

        switch (this.kind) {
            case 0: {
                O.W_2 content = (O.W_2) obj;
                R.p_2 composer = (R.p_2) obj1;
                int i = ((Number) obj2).intValue();
                int changed = (i & 6) == 0 ? i | (((i & 8) == 0 ? composer.f(content) : composer.h(content)) ? 4 : 2) : i;

                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.L();
                } else {
                    Long selectedId = (Long) this.session;
                    // A null id counts as no selection and is passed to the field as such.
                    boolean noSelection = selectedId == null;
                    d0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(content.b(d0.n_2.a), 1.0F);
                    composer.Q(2099405944);
                    obj_2 = composer.G();
                    R.S_2 empty = R.l_2.a;
                    if (obj_2 == empty) {
                        obj_2 = new KeyExtractor(6);
                        composer.a0(obj_2);
                    }

                    s3.c_2 onValueChange = (s3.c_2) obj_2;
                    composer.p(false);

                    Z.c_2 label = ComposableLambdas.label;
                    R.Y_2 expandedState = (R.Y_2) this.spacing;
                    Z.c_2 dropDownMenuBoxComposable = Z.h_2.b(-826199591, new ScreenContentLambda3(selectedId, 1, expandedState), composer);
                    O.D0.a(this.title, onValueChange, fieldModifier, noSelection, true, null, label, null, null, dropDownMenuBoxComposable, null, null, null, false, null, null,
                            null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388000);

                    // The menu is open while expandedState is true. onDismiss below works on the
                    // same state object.
                    boolean expanded = (Boolean) expandedState.getValue();
                    composer.Q(2099427375);
                    obj_2 = composer.G();
                    R.Y_2 menuState = expandedState;
                    if (obj_2 == empty) {
                        // Created only while nothing is stored yet, so one setter is reused across
                        // recompositions.
                        obj_2 = new FormStateSetter(10, menuState);
                        composer.a0(obj_2);
                    }

                    s3.a_2 onDismiss = (s3.a_2) obj_2;
                    composer.p(false);

                    Z.c_2 exposedMenuBoxComposable = Z.h_2.b(704567392, new ScreenContentLambda((List) this.options, (List) this.note, (R.Y_2) this.sessionInfo, menuState, 3), composer);
                    content.a(expanded, onDismiss, null, null, false, null, 0L, 0.0F, 0.0F, null, exposedMenuBoxComposable, composer, 48, 6 | changed << 3 & 0x70);
                }

                return f3.q_2.a;
            }

            default: {
                y.u_2 column = (y.u_2) obj;
                R.p_2 composer3 = (R.p_2) obj1;
                int i = ((Number) obj2).intValue();
                if ((((i & 6) == 0 ? i | (composer3.f(column) ? 4 : 2) : i) & 0x13) == 18 && composer3.x()) {
                    composer3.L();
                } else {
                    d0.n_2 modifier = d0.n_2.a;
                    d0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    y.X_2 layoutPolicy = y.W_2.b(y.j.e, d0.b_2.p, composer3, 54);

                    int updaterIdentity = composer3.P;
                    R.j0_2 currentCompositionScope = composer3.m();
                    d0.q_2 materializedHeader = d0.a_2.d(composer3, headerModifier);
                    B0.i_2 container = B0.j.b;
                    composer3.U();
                    if (composer3.O) {
                        composer3.l(container);
                    } else {
                        composer3.d0();
                    }

                    B0.h_2 setMeasurePolicy = B0.j.f;
                    R.d_2.T(composer3, layoutPolicy, setMeasurePolicy);
                    B0.h_2 setLocalMap = B0.j.e;
                    R.d_2.T(composer3, currentCompositionScope, setLocalMap);
                    B0.h_2 setIdentity = B0.j.g;
                    if (composer3.O || !t3.k_2.a(composer3.G(), updaterIdentity)) {
                        CateringUtils.updateCompositeKeyHash(updaterIdentity, composer3, updaterIdentity, setIdentity);
                    }

                    B0.h_2 setModifier = B0.j.d;
                    R.d_2.T(composer3, materializedHeader, setModifier);

                    String heading = StringResources.stringResource(2131689596, composer3);
                    R.R0_2 typography = O.B1_2.a;
                    K0.J_2 headingStyle = K0.J_2.a(((O.A1_2) composer3.k(typography)).i, 0L, 0L, P0.k_2.j, null, 0L, 0L, null, null,
                            16777211);
                    O.v1_2.b(heading, null, ColorPalette.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                            composer3, 384, 0, 65530);

                    Object[] formatArgs = new Object[2];
                    f3.h_2 info = (f3.h_2) this.sessionInfo;
                    // f and g fill the subtitle's two placeholders in that order.
                    formatArgs[0] = info.f;
                    formatArgs[1] = info.g;
                    String topLevelFrame = StringResources.formattedStringResource(2131689680, formatArgs, composer3);
                    K0.J_2 subtitleStyle = ((O.A1_2) composer3.k(typography)).n;
                    long secondaryColor = ColorPalette.secondaryText;
                    O.v1_2.b(topLevelFrame, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer3, 384, 0, 65530);

                    composer3.p(true);

                    CompletedSessionDetail session = (CompletedSessionDetail) this.session;
                    SessionUi.SessionHeader(session, this.title, composer3, 0);
                    composer3.Q(712710397);

                    boolean blankNote = C3.f.n0(session.getNote());
                    ScaleDimens dimens = (ScaleDimens) this.spacing;
                    // The note line is added only when the note is not blank.
                    if (!blankNote) {
                        String text = StringResources.formattedStringResource(2131689780, new Object[]{session.getNote()}, composer3);
                        K0.J_2 noteStyle = ((O.A1_2) composer3.k(typography)).o;
                        O.v1_2.b(text, androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, dimens.itemSpacing, 0.0F, 0.0F, 13), secondaryColor,
                                0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, noteStyle, composer3, 384, 3120,
                                55288);
                    }

                    composer3.p(false);
                    O.Q0_2.b(androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, dimens.sectionSpacing, 0.0F, dimens.itemSpacing, 5), 0.0F, ColorPalette.divider,
                            composer3, 384, 2);
                    SessionUi.EmptyStateMessage(0, composer3);
                    // An empty line list shows a message instead of the list and scrollbar.
                    if (session.getLines().isEmpty()) {
                        composer3.Q(619776038);
                        ListWidgets.EmptyMessage(StringResources.stringResource(2131689777, composer3),
                                androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, dimens.sectionSpacing, 0.0F, 0.0F, 13), composer3, 0, 0);
                        composer3.p(false);
                    } else {
                        composer3.Q(619930418);
                        z.u_2 listState = z.v_2.a(composer3);
                        d0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(y.u_2.a(column,
                                modifier), 1.0F), 0.0F, dimens.itemSpacing / 2, 0.0F, 0.0F, 13);
                        z0.F_2 boxMeasurePolicy = y.o_2.e(d0.b_2.f, false);
                        int boxIdentity = composer3.P;
                        R.j0_2 boxCompositionScope = composer3.m();
                        d0.q_2 materializedBox = d0.a_2.d(composer3, boxModifier);
                        composer3.U();
                        if (composer3.O) {
                            composer3.l(container);
                        } else {
                            composer3.d0();
                        }

                        R.d_2.T(composer3, boxMeasurePolicy, setMeasurePolicy);
                        R.d_2.T(composer3, boxCompositionScope, setLocalMap);
                        if (composer3.O || !t3.k_2.a(composer3.G(), boxIdentity)) {
                            CateringUtils.updateCompositeKeyHash(boxIdentity, composer3, boxIdentity, setIdentity);
                        }

                        R.d_2.T(composer3, materializedBox, setModifier);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        d0.q_2 listModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 0.0F, 0.0F, dimens.sectionSpacing, 0.0F, 11);

                        composer3.Q(-1988897333);
                        boolean sessionChanged = composer3.h(session);
                        String options = (String) this.options;
                        // These flags accumulate, so noteChanged is true when the session, the
                        // options or the note changed.
                        boolean optionsChanged = sessionChanged | composer3.f(options);
                        String note = (String) this.note;
                        boolean noteChanged = optionsChanged | composer3.f(note);

                        Object itemFactory = composer3.G();
                        // The item factory is rebuilt when any of the three changed or nothing is
                        // stored yet. Otherwise the stored one is reused.
                        if (noteChanged || itemFactory == R.l_2.a) {
                            // ActionLambda takes note before options, the reverse of the field
                            // order above.
                            itemFactory = new ActionLambda(6, session, note, options);
                            composer3.a0(itemFactory);
                        }

                        s3.c_2 itemContent = (s3.c_2) itemFactory;
                        composer3.p(false);

                        SessionUi.SelectableSurface(listModifier, listState, null, false, null, null, null, false, itemContent, composer3, 0, 252);

                        // The scrollbar shares listState with the list above, so both follow the
                        // same scroll position.
                        ListWidgets.VerticalScrollbar(listState, boxScope.a(modifier, d0.b_2.k), 0L, 0L, composer3, 0);

                        composer3.p(true);
                        composer3.p(false);
                    }
                }
                return f3.q_2.a;
            }
        }
    }
}
