package app.catering.ui;

import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderCartPaneState;
import app.catering.ui2.ActionRunnable;
import app.catering.ui2.AppButtonLabel;
import app.catering.ui2.ComposableLambdas;
import app.catering.ui2.LazyListContent;
import app.catering.ui2.OrderActionLambda;
import app.scale.ScaleDimens;
import app.session.ui.SessionUi;
import com.jalvavex.catering.data.CateringUtils;
import format.ReferenceFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Content for two layouts. The first constructor sets kind 0 and the second sets kind 1. invoke
 * casts each Object field to the type that constructor takes, so the field types must match the
 * kind, or ClassCastException follows.
 */
public final class ReservationContent implements Function3 {
    public final int kind;
    public final Object onAction;
    public final String text;
    public final Object dimens;
    public final Object options;
    public final List items;
    public final Object onChange;
    public final Object data;
    public final Object summary;
    /**
     * Kind 0 is a row of two dropdowns. onAction and onChange hold their expanded states, and data
     * and summary go to ReservationOptionDropdown.
     */
    public ReservationContent(R.Y_2 onAction, String text, R.Y_2 dimens, R.Y_2 options, List items, R.Y_2 onChange, String data, ArrayList summary) {
        super();
        this.kind = 0;
        this.onAction = onAction;
        this.text = text;
        this.dimens = dimens;
        this.options = options;
        this.items = items;
        this.onChange = onChange;
        this.data = data;
        this.summary = summary;
    }
    /**
     * Kind 1 is a panel with a header, an optional note, the item list, the cart total and three
     * action buttons.
     */
    public ReservationContent(String text, Function0 onAction, ScaleDimens dimens, z.u_2 options, List items, Function1 onChange, MenuViewModel data, OrderCartPaneState summary) {
        super();
        this.kind = 1;
        this.text = text;
        this.onAction = onAction;
        this.dimens = dimens;
        this.options = options;
        this.items = items;
        this.onChange = onChange;
        this.data = data;
        this.summary = summary;
    }
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {

        switch (this.kind) {
            case 0: {
                y.Y_2 rowScope = (y.Y_2) scope;
                R.p_2 composer = (R.p_2) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$ReservationFieldRow");
                // Example: changed = 0 with composer.f(rowScope) false gives 0 | 2 = 2, and 2 &
                // 0x13 = 2, so the body draws. changed = 16 with f false gives 18, and the
                // composer.L() path is taken only if composer.x() is also true. If changed already
                // has a bit of 6 set, it is used as passed.
                if ((((changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
                    composer.L();
                } else {
                    R.Y_2 firstExpanded = (R.Y_2) onAction;
                    // Unboxing throws NullPointerException if the state holds null.
                    boolean firstOpen = (Boolean) firstExpanded.getValue();
                    composer.Q(-1286725299);
                    Object firstToggle = composer.G();
                    R.S_2 empty = R.l_2.a;
                    // No input is checked here. A toggle is built only when composer.G() returns
                    // the R.l_2.a marker, so the first StateUpdater keeps the firstExpanded of the
                    // pass that made it.
                    if (firstToggle == empty) {
                        firstToggle = new StateUpdater(16, firstExpanded);
                        composer.a0(firstToggle);
                    }
                    Function1 onFirstExpandedChange = (Function1) firstToggle;
                    // Pairs with the composer.Q call above. Each Q in this method is matched by a
                    // p on every path.
                    composer.p(false);
                    d0.q_2 firstModifier = rowScope.a(1.0F, true);
                    R.Y_2 optionsState = (R.Y_2) this.options;
                    List itemList = items;
                    String label = this.text;
                    R.Y_2 firstState = (R.Y_2) onAction;
                    R.Y_2 dimensState = (R.Y_2) this.dimens;
                    O.a0_2.a(firstOpen, onFirstExpandedChange, firstModifier,
                            Z.h_2.b(-1782989349, new ReservationDropdown(label, firstState, dimensState, optionsState, itemList), composer),
                            composer, 3120, 0);
                    R.Y_2 secondExpanded = (R.Y_2) this.onChange;
                    boolean secondOpen = (Boolean) secondExpanded.getValue();
                    composer.Q(-1286660914);
                    Object secondToggle = composer.G();
                    // Same rule as the first toggle, with StateUpdater 17 bound to secondExpanded.
                    if (secondToggle == empty) {
                        secondToggle = new StateUpdater(17, secondExpanded);
                        composer.a0(secondToggle);
                    }
                    Function1 onSecondExpandedChange = (Function1) secondToggle;
                    composer.p(false);
                    d0.q_2 secondModifier = rowScope.a(1.0F, true);
                    ArrayList summaryList = (ArrayList) summary;
                    String dataText = (String) this.data;
                    // Both dropdowns read the same options state.
                    R.Y_2 secondOptionsState = (R.Y_2) this.options;
                    O.a0_2.a(secondOpen, onSecondExpandedChange, secondModifier,
                            Z.h_2.b(-1219200238, new ReservationOptionDropdown(dataText, secondExpanded, secondOptionsState, summaryList), composer),
                            composer, 3120, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                y.u_2 columnScope = (y.u_2) scope;
                R.p_2 composer = (R.p_2) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PosPanel");
                // Same mask test as kind 0, applied to the column scope.
                if ((((changed & 6) == 0 ? changed | (composer.f(columnScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
                    composer.L();
                } else {
                    d0.n_2 modifier = d0.n_2.a;
                    d0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    y.e_2 headerArrangement = y.j.e;
                    d0.h_2 verticalAlignment = d0.b_2.p;
                    y.X_2 headerPolicy = y.W_2.b(headerArrangement, verticalAlignment, composer, 54);
                    int headerHash = composer.P;
                    R.j0_2 headerLocals = composer.m();
                    d0.q_2 headerMaterialized = d0.a_2.d(composer, headerModifier);
                    B0.k_2.a.getClass();
                    // The constructor and the three setters taken in the header row are reused for
                    // the footer row below.
                    B0.i_2 constructor = B0.j.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    B0.h_2 setMeasurePolicy = B0.j.f;
                    R.d_2.T(composer, headerPolicy, setMeasurePolicy);
                    B0.h_2 setLocals = B0.j.e;
                    R.d_2.T(composer, headerLocals, setLocals);
                    B0.h_2 setHash = B0.j.g;
                    // Store the composite key hash only when inserting or when it changed
                    if (composer.O || !Intrinsics.areEqual(composer.G(), headerHash)) {
                        CateringUtils.updateCompositeKeyHash(headerHash, composer, headerHash, setHash);
                    }
                    B0.h_2 setModifier = B0.j.d;
                    R.d_2.T(composer, headerMaterialized, setModifier);
                    Object[] countArgs = new Object[1];
                    List itemList = items;
                    // The item count fills the title's single format argument. An empty list shows
                    // 0.
                    countArgs[0] = itemList.size();
                    SessionUi.SectionTitle(Q2.a_2.P(2131689552, countArgs, composer), null, composer, 0);
                    Z.c_2 headerAction = ComposableLambdas.headerActionContent;
                    SessionUi.HeaderButton((Function0) onAction, null, false, null, null, null, headerAction, composer, 1572864, 62);
                    composer.p(true);
                    composer.Q(532804522);
                    String note = this.text;
                    // isBlank is true for an empty string or one made only of whitespace, and in
                    // that case no note is drawn.
                    boolean blank = StringsKt.isBlank(note);
                    R.S_2 empty = R.l_2.a;
                    ScaleDimens scale = (ScaleDimens) this.dimens;
                    if (!blank) {
                        String noteText = Q2.a_2.P(2131690118, new Object[]{note}, composer);
                        d0.q_2 noteModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        composer.Q(532811664);
                        Function0 action = (Function0) onAction;
                        boolean actionChanged = composer.f(action);
                        Object remembered = composer.G();
                        // The click action is rebuilt when composer.f(action) is true or the
                        // stored value is the marker. Otherwise the stored ActionRunnable is
                        // reused.
                        if (actionChanged || remembered == empty) {
                            remembered = new ActionRunnable(action, 1);
                            composer.a0(remembered);
                        }
                        Function0 onNoteClick = (Function0) remembered;
                        composer.p(false);
                        SessionUi.NoteText(noteText,
                                androidx.compose.foundation.layout.a_2.k(SessionUi.clickable(noteModifier, false, onNoteClick, composer, 6, 3), 0.0F,
                                0.0F, 0.0F, scale.spacing, 7), composer, 0, 0);
                    }
                    // Runs whether or not the note was drawn, matching the composer.Q(532804522)
                    // call before the if.
                    composer.p(false);
                    d0.q_2 listModifier = y.u_2.a(columnScope, modifier);
                    float spacing = scale.spacing;
                    y.g_2 listArrangement = y.j.g(spacing);
                    composer.Q(532821393);
                    // The non-short-circuit | runs every composer.h and composer.f check on each
                    // pass. With || the later checks would be skipped once an earlier one returned
                    // true.
                    boolean listChanged = composer.h(itemList) | composer.f(scale);
                    Function1 onItemChange = (Function1) this.onChange;
                    boolean listChangedWithCallback = listChanged | composer.f(onItemChange);
                    MenuViewModel viewModel = (MenuViewModel) this.data;
                    boolean listInputsChanged = listChangedWithCallback | composer.h(viewModel);
                    Object listContent = composer.G();
                    // LazyListContent is rebuilt when any check on items, scale, onItemChange or
                    // viewModel returns true, or when nothing is stored yet.
                    if (listInputsChanged || listContent == empty) {
                        listContent = new LazyListContent(itemList, scale, onItemChange, viewModel);
                        composer.a0(listContent);
                    }
                    Function1 content = (Function1) listContent;
                    composer.p(false);
                    z.u_2 listState = (z.u_2) this.options;
                    Collection collection = itemList;
                    Z0.e_2.j(listModifier, listState, null, false, listArrangement, null, null, false, content, composer, 0, 236);
                    O.Q0_2.b(androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, scale.sectionPadding, 1), 0.0F, 0L, composer, 0, 6);
                    Object[] totalArgs = new Object[1];
                    OrderCartPaneState cartState = (OrderCartPaneState) summary;
                    // The cart total is formatted with ReferenceFormatter before it fills the
                    // string resource.
                    totalArgs[0] = ReferenceFormatter.format(cartState.cartTotal);
                    String totalText = Q2.a_2.P(2131689554, totalArgs, composer);
                    K0.J_2 totalStyle = ((O.A1_2) composer.k(O.B1_2.a)).h;
                    O.v1_2.b(totalText, androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 0.0F, 0.0F, scale.spacing, 7), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, composer, 0, 0, 65532);
                    d0.q_2 footerWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    float sectionPadding = scale.sectionPadding;
                    d0.q_2 footerModifier = androidx.compose.foundation.layout.a_2.k(footerWidth, 0.0F, scale.spacing, 0.0F, sectionPadding, 5);
                    y.X_2 footerPolicy = y.W_2.b(y.j.d, verticalAlignment, composer, 54);
                    int footerHash = composer.P;
                    R.j0_2 footerLocals = composer.m();
                    d0.q_2 footerMaterialized = d0.a_2.d(composer, footerModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, footerPolicy, setMeasurePolicy);
                    R.d_2.T(composer, footerLocals, setLocals);
                    // Same rule as the header row: the hash is stored only on insert or when it
                    // differs.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), footerHash)) {
                        CateringUtils.updateCompositeKeyHash(footerHash, composer, footerHash, setHash);
                    }
                    R.d_2.T(composer, footerMaterialized, setModifier);
                    // Example: a spacing of 16 gives 8, which both button modifiers use.
                    float halfSpacing = spacing / 2;
                    d0.q_2 paddedButton = androidx.compose.foundation.layout.a_2.j(modifier, halfSpacing, 0.0F, 2);
                    float buttonWidth = scale.buttonWidth;
                    float buttonHeight = scale.buttonHeight;
                    // The first two buttons share this size. The third button uses wideButtonWidth
                    // with the same height.
                    d0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.a(paddedButton, buttonWidth, buttonHeight);
                    d0.q_2 wideButtonModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.a_2.j(modifier,
                            halfSpacing, 0.0F, 2), scale.wideButtonWidth, buttonHeight);
                    // With no items, all three buttons are disabled.
                    boolean hasItems = !collection.isEmpty();
                    ButtonStyle style = ButtonStyle.Primary;
                    composer.Q(1561201078);
                    boolean firstChanged = composer.h(viewModel);
                    Object firstAction = composer.G();
                    // Each action is rebuilt when composer.h(viewModel) is true. Each button gets
                    // its own OrderActionLambda index, 0, 1 or 2, and that index must stay matched
                    // to its button.
                    if (firstChanged || firstAction == empty) {
                        firstAction = new OrderActionLambda(viewModel, 0);
                        composer.a0(firstAction);
                    }
                    Function0 onFirst = (Function0) firstAction;
                    composer.p(false);
                    SessionUi.ActionButton(onFirst, buttonModifier, hasItems, style, null, null, null, ComposableLambdas.primaryButtonContent, composer, 12585984, 112);
                    // The second button is also disabled while submittingHold is set.
                    boolean holdEnabled = !collection.isEmpty() && !cartState.submittingHold;
                    composer.Q(1561211223);
                    boolean secondChanged = composer.h(viewModel);
                    Object secondAction = composer.G();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new OrderActionLambda(viewModel, 1);
                        composer.a0(secondAction);
                    }
                    Function0 onSecond = (Function0) secondAction;
                    composer.p(false);
                    SessionUi.LabeledActionButton(onSecond, buttonModifier, holdEnabled, style, Z.h_2.b(127697851, new AppButtonLabel(cartState, 0), composer), composer, 27648);
                    // The third button is also disabled while submitting is set. This flag is
                    // separate from submittingHold.
                    boolean submitEnabled = !collection.isEmpty() && !cartState.submitting;
                    composer.Q(1561228344);
                    boolean thirdChanged = composer.h(viewModel);
                    Object thirdAction = composer.G();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new OrderActionLambda(viewModel, 2);
                        composer.a0(thirdAction);
                    }
                    Function0 onThird = (Function0) thirdAction;
                    composer.p(false);
                    SessionUi.WideActionButton(onThird, wideButtonModifier, submitEnabled, style, null, null, null, Z.h_2.b(215647751, new AppButtonLabel(cartState, 1), composer), composer,
                            12585984, 112);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
