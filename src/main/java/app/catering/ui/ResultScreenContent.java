package app.catering.ui;

import app.catering.tasks.ScanPayDialogState;
import app.scale.ColorPalette;
import app.scale.PayBrandStyle;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import java.util.List;

/**
 * Shared composable body whose layout is picked by kind. Kind 0 draws a letter keyboard, kind 1
 * wraps kind 0 in a rounded white surface, and kind 2 draws a scan-pay dialog body. The Object
 * fields hold different types per kind, so each branch's casts must match the constructor that
 * built the instance.
 */
public final class ResultScreenContent implements s3.e_2 {
    public final int kind;

    public final Object data;
    public final Object footer;
    public final Object shape;
    public final Object flag;
    public final Object state;
    public final s3.a_2 onClick;

    /**
     * Builds a kind 2 instance. data holds the dimensions, footer the dialog state, shape the
     * brand style, flag the title argument and state the subtitle. The callback serves the phase 0
     * button and both phase 4 button slots.
     */
    public ResultScreenContent(ScaleDimens scaleDimens, ScanPayDialogState scanPayDialogState, PayBrandStyle payBrandStyle, String str, String str2, s3.a_2 callback) {
        this.kind = 2;
        this.data = scaleDimens;
        this.footer = scanPayDialogState;
        this.shape = payBrandStyle;
        this.flag = str;
        this.state = str2;
        this.onClick = callback;
    }

    /**
     * Builds a kind 0 or 1 instance. data holds the rows and onClick the confirm action. footer
     * holds the trailing key action on row index 2, flag the upper-case state and state the
     * per-key string callback.
     */
    public ResultScreenContent(List list, s3.a_2 callback, E.d_2 keyShape, s3.a_2 callback2, R.Y_2 mutableStateHolder, s3.c_2 stringCallback, int i) {
        this.kind = i;
        this.data = list;
        this.onClick = callback;
        this.shape = keyShape;
        this.footer = callback2;
        this.flag = mutableStateHolder;
        this.state = stringCallback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        f3.q_2 kotlin_Unit = f3.q_2.a;
        // Aliases are read once here so that each branch can cast them to the type its constructor
        // stored.
        Object s3_StringCallback = this.state;
        Object mutableStateHolder = this.flag;
        Object payBrandStyle = this.shape;
        Object data = this.footer;
        Object obj = this.data;
        switch (this.kind) {
            case 0:
                R.p_2 composer = (R.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d0.n_2 companion = d0.n_2.a;
                    d0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 16);
                    y.t_2 columnPolicy = y.s_2.a(y.j.g(8), d0.b_2.r, composer, 6);
                    int keyHash = composer.P;
                    R.j0_2 localMap = composer.m();
                    d0.q_2 materializedModifier = d0.a_2.d(composer, paddedModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    // Starts the column node. O means the node is being inserted, so a new node is
                    // made from the factory; otherwise the existing node is reused. The node is
                    // closed by p(true) after the footer text.
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, columnPolicy, B0.j.f);
                    R.d_2.T(composer, localMap, B0.j.e);
                    B0.h_2 setKeyHash = B0.j.g;
                    // The key hash is written only on insert or when the stored value differs,
                    // which avoids a redundant write on every recomposition.
                    if (composer.O || !t3.k_2.a(composer.G(), keyHash)) {
                        CateringUtils.bindStatement(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.T(composer, materializedModifier, B0.j.d);
                    String title = Q2.a_2.O(2131689687, composer);
                    K0.J_2 titleStyle = CheckoutState.titleStyle;
                    O.v1_2.b(title, androidx.compose.foundation.layout.a_2.k(companion, 0.0f, 0.0f, 0.0f, 4, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 1572864, 65532);
                    // Opens the group around the row loop. It must be closed by the p(false) after
                    // the loop, or the composer's group stack goes out of balance.
                    composer.Q(-2126402939);
                    int i = 0;
                    // Each string is one row, and each character in it becomes one key. An empty
                    // list leaves only the title, the confirm button and the footer. An empty
                    // string gives a row with no letter keys, except that row index 2 still gets
                    // its two extra keys.
                    for (Object next : (List) obj) {
                        int i2 = i + 1;
                        // i turns negative only after the index overflows. The call that follows
                        // is not expected to return, and the throw after it makes sure this branch
                        // ends with an exception either way.
                        if (i < 0) {
                            g3.m_2.c0();
                            throw null;
                        }
                        String str = (String) next;
                        d0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
                        y.X_2 rowPolicy = y.W_2.b(y.j.g(6), d0.b_2.o, composer, 6);
                        int rowKeyHash = composer.P;
                        R.j0_2 rowLocalMap = composer.m();
                        d0.q_2 rowMaterializedModifier = d0.a_2.d(composer, rowModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 rowNodeFactory = B0.j.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(rowNodeFactory);
                        } else {
                            composer.d0();
                        }
                        R.d_2.T(composer, rowPolicy, B0.j.f);
                        R.d_2.T(composer, rowLocalMap, B0.j.e);
                        B0.h_2 rowSetKeyHash = B0.j.g;
                        if (composer.O || !t3.k_2.a(composer.G(), rowKeyHash)) {
                            CateringUtils.bindStatement(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        R.d_2.T(composer, rowMaterializedModifier, B0.j.d);
                        y.Z_2 rowScope = y.Z_2.a;
                        // This group is opened and later closed whether or not the toggle key is
                        // drawn, so the group keys stay balanced for every row.
                        composer.Q(-2102098176);
                        R.S_2 emptyMarker = R.l_2.a;
                        E.d_2 keyShape = (E.d_2) payBrandStyle;
                        R.Y_2 upperCaseState = (R.Y_2) mutableStateHolder;
                        // The third row starts with an extra key that toggles upper case
                        if (i == 2) {
                            // The extra keys on this row have weight 1.2 against 1.0 for letters.
                            // With 7 letters the total is 9.4, so each letter takes about 10.6% of
                            // the row width and each wide key about 12.8%.
                            d0.q_2 keyModifier = androidx.compose.foundation.layout.c_2.h(rowScope.a(1.2f, true), CheckoutState.keyMinHeight, 0.0f, 2);
                            t.u_2 border = Z2.k_2.f(1, CheckoutState.keyBorderColor);
                            y.S_2 contentPadding = O.d_2.a;
                            O.c_2 colors = O.d_2.c(CheckoutState.keyContainerColor, CheckoutState.keyContentColor, composer);
                            composer.Q(-2102095766);
                            Object cachedToggle = composer.G();
                            // The toggle is built only on first composition and then reused. It
                            // keeps the state holder it captured at that point.
                            if (cachedToggle == emptyMarker) {
                                cachedToggle = new FormStateSetter(0, upperCaseState);
                                composer.a0(cachedToggle);
                            }
                            s3.a_2 toggle = (s3.a_2) cachedToggle;
                            composer.p(false);
                            O.Q0_2.d(toggle, keyModifier, false, keyShape, colors, null, border, null, null, Z.h_2.b(1350001075, new ButtonContent(0, upperCaseState), composer), composer, 806879238, 420);
                        }
                        composer.p(false);
                        composer.Q(-2102067078);
                        for (int i3 = 0; i3 < str.length(); i3++) {
                            char character = str.charAt(i3);
                            // Reading the state value here ties the letter labels to it. Flipping
                            // the toggle recomposes the rows, and Character.toUpperCase changes
                            // each label, for example "q" to "Q".
                            if ((Boolean) upperCaseState.getValue()) {
                                character = Character.toUpperCase(character);
                            }
                            String key = String.valueOf(character);
                            d0.q_2 keyModifier = androidx.compose.foundation.layout.c_2.h(rowScope.a(1.0f, true), CheckoutState.keyMinHeight, 0.0f, 2);
                            t.u_2 border = Z2.k_2.f(1, CheckoutState.keyBorderColor);
                            y.S_2 contentPadding = O.d_2.a;
                            O.c_2 colors = O.d_2.c(CheckoutState.keyContainerColor, CheckoutState.keyContentColor, composer);
                            composer.Q(-1338249024);
                            s3.c_2 onKey = (s3.c_2) s3_StringCallback;
                            // The key action is rebuilt when either the callback or the key text
                            // changes. Because the key text follows the case state, a press always
                            // sends the character exactly as it is shown.
                            boolean changed = composer.f(onKey) | composer.f(key);
                            Object cachedAction = composer.G();
                            if (changed || cachedAction == emptyMarker) {
                                cachedAction = new UiCallbackAction(onKey, 0, key);
                                composer.a0(cachedAction);
                            }
                            s3.a_2 action = (s3.a_2) cachedAction;
                            composer.p(false);
                            O.Q0_2.d(action, keyModifier, false, keyShape, colors, null, border, null, null, Z.h_2.b(1490213961, new TextButtonContent(key, 0), composer), composer, 806879232, 420);
                        }
                        composer.p(false);
                        composer.Q(-2102037125);
                        // The trailing key on row index 2 calls the action stored in footer, not
                        // the per-key string callback.
                        if (i == 2) {
                            d0.q_2 keyModifier = androidx.compose.foundation.layout.c_2.h(rowScope.a(1.2f, true), CheckoutState.keyMinHeight, 0.0f, 2);
                            t.u_2 border = Z2.k_2.f(1, CheckoutState.keyBorderColor);
                            y.S_2 contentPadding = O.d_2.a;
                            O.c_2 colors = O.d_2.c(CheckoutState.keyContainerColor, CheckoutState.keyContentColor, composer);
                            Z.c_2 trailingKeyContent = ButtonComposables.trailingKeyContent;
                            O.Q0_2.d((s3.a_2) data, keyModifier, false, keyShape, colors, null, border, null, null, trailingKeyContent, composer, 806879232, 420);
                        }
                        composer.p(false);
                        // Closes the row node opened by U() inside this iteration.
                        composer.p(true);
                        i = i2;
                    }
                    composer.p(false);
                    // The confirm button spans the full width and is 52 tall. It calls onClick,
                    // which is separate from both key callbacks.
                    d0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 52, 0.0f, 2);
                    ReservationState primary = ReservationState.Primary;
                    E.d_2 defaultShape = E.e_2.a;
                    // The same corner value is used on all four corners of the confirm button.
                    E.c_2 cornerSize = new E.c_2(50);
                    E.d_2 pillShape = new E.d_2(cornerSize, cornerSize, cornerSize, cornerSize);
                    y.S_2 contentPadding = O.d_2.a;
                    O.c_2 buttonColors = O.d_2.a(ColorPalette.link, ColorPalette.white, 0L, 0L, composer, 12);
                    Z.c_2 confirmContent = ButtonComposables.confirmContent;
                    W3.l_2.a(this.onClick, buttonModifier, false, primary, pillShape, buttonColors, null, confirmContent, composer, 12586032, 68);
                    String footerText = Q2.a_2.O(2131689686, composer);
                    long fontSize = W3.l_2.V(12);
                    long footerColor = ColorPalette.blue;
                    O.v1_2.b(footerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new K0.J_2(footerColor, fontSize, null, 0L, 0, 0L, 16777212), composer, 0, 0, 65534);
                    composer.p(true);
                }
                break;
            case 1:
                R.p_2 composer2 = (R.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    E.d_2 surfaceShape = E.e_2.a(20);
                    long surfaceColor = ColorPalette.white;
                    E.d_2 keyShape = (E.d_2) payBrandStyle;
                    List list = (List) obj;
                    R.Y_2 upperCaseState = (R.Y_2) mutableStateHolder;
                    s3.c_2 onKey = (s3.c_2) s3_StringCallback;
                    // Kind 1 reuses this class with kind 0 as the surface content and passes its
                    // own fields through unchanged. footer becomes the trailing key action and
                    // onClick stays the confirm action.
                    O.e1_2.a(null, surfaceShape, surfaceColor, 4, 0.0f, null, Z.h_2.b(-1422714522, new ResultScreenContent(list, this.onClick, keyShape, (s3.a_2) data, upperCaseState, onKey, 0), composer2), composer2, 12607872, 105);
                }
                break;
            default:
                R.p_2 composer3 = (R.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    d0.n_2 companion2 = d0.n_2.a;
                    d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(companion2, 1.0f);
                    ScaleDimens dimens = (ScaleDimens) obj;
                    d0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(fullWidth, dimens.contentPadding);
                    d0.g_2 horizontalAlignment = d0.b_2.s;
                    y.t_2 columnPolicy = y.s_2.a(y.j.c, horizontalAlignment, composer3, 48);
                    int keyHash = composer3.P;
                    R.j0_2 localMap = composer3.m();
                    d0.q_2 materializedModifier = d0.a_2.d(composer3, paddedModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    composer3.U();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.d0();
                    }
                    R.d_2.T(composer3, columnPolicy, B0.j.f);
                    R.d_2.T(composer3, localMap, B0.j.e);
                    B0.h_2 setKeyHash = B0.j.g;
                    if (composer3.O || !t3.k_2.a(composer3.G(), keyHash)) {
                        CateringUtils.bindStatement(keyHash, composer3, keyHash, setKeyHash);
                    }
                    R.d_2.T(composer3, materializedModifier, B0.j.d);
                    ScanPayDialogState dialogState = (ScanPayDialogState) data;
                    // The layout depends on the phase's enum position, not its name. Reordering or
                    // inserting constants in that enum changes which branch runs.
                    int ordinal = dialogState.phase.ordinal();
                    PayBrandStyle brandStyle = (PayBrandStyle) payBrandStyle;
                    String titleArgument = (String) mutableStateHolder;
                    String subtitle = (String) s3_StringCallback;
                    s3.a_2 callback = this.onClick;
                    if (ordinal == 0) {
                        // Each phase opens its own group key, so the composer treats the layouts
                        // of different phases as distinct content rather than matching one against
                        // another.
                        composer3.Q(2117908410);
                        q0.e_2 qrIcon = t0.c_2.d;
                        // The icon is built on first use and stored in a static field, and later
                        // compositions reuse the stored instance.
                        if (qrIcon == null) {
                            String str4 = "Filled.QrCodeScanner";
                            q0.d_2 iconBuilder = new q0.d_2(str4, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = q0.F_2.a;
                            k0.U_2 solidColorBrush = new k0.U_2(k0.t_2.b);
                            F2.f pathBuilder = new F2.f(4);
                            pathBuilder.p(9.5f, 6.5f);
                            pathBuilder.v(3.0f);
                            pathBuilder.m(-3.0f);
                            pathBuilder.v(-3.0f);
                            pathBuilder.l(9.5f);
                            pathBuilder.p(11.0f, 5.0f);
                            pathBuilder.l(5.0f);
                            pathBuilder.v(6.0f);
                            pathBuilder.m(6.0f);
                            pathBuilder.u(5.0f);
                            pathBuilder.n(11.0f, 5.0f);
                            pathBuilder.h();
                            pathBuilder.p(9.5f, 14.5f);
                            pathBuilder.v(3.0f);
                            pathBuilder.m(-3.0f);
                            pathBuilder.v(-3.0f);
                            pathBuilder.l(9.5f);
                            pathBuilder.p(11.0f, 13.0f);
                            pathBuilder.l(5.0f);
                            pathBuilder.v(6.0f);
                            pathBuilder.m(6.0f);
                            pathBuilder.u(13.0f);
                            pathBuilder.n(11.0f, 13.0f);
                            pathBuilder.h();
                            pathBuilder.p(17.5f, 6.5f);
                            pathBuilder.v(3.0f);
                            pathBuilder.m(-3.0f);
                            pathBuilder.v(-3.0f);
                            pathBuilder.l(17.5f);
                            pathBuilder.p(19.0f, 5.0f);
                            pathBuilder.m(-6.0f);
                            pathBuilder.v(6.0f);
                            pathBuilder.m(6.0f);
                            pathBuilder.u(5.0f);
                            pathBuilder.n(19.0f, 5.0f);
                            pathBuilder.h();
                            pathBuilder.p(13.0f, 13.0f);
                            pathBuilder.m(1.5f);
                            pathBuilder.v(1.5f);
                            pathBuilder.l(13.0f);
                            pathBuilder.u(13.0f);
                            pathBuilder.h();
                            pathBuilder.p(14.5f, 14.5f);
                            pathBuilder.l(16.0f);
                            pathBuilder.u(16.0f);
                            pathBuilder.m(-1.5f);
                            pathBuilder.u(14.5f);
                            pathBuilder.h();
                            pathBuilder.p(16.0f, 13.0f);
                            pathBuilder.m(1.5f);
                            pathBuilder.v(1.5f);
                            pathBuilder.l(16.0f);
                            pathBuilder.u(13.0f);
                            pathBuilder.h();
                            pathBuilder.p(13.0f, 16.0f);
                            pathBuilder.m(1.5f);
                            pathBuilder.v(1.5f);
                            pathBuilder.l(13.0f);
                            pathBuilder.u(16.0f);
                            pathBuilder.h();
                            pathBuilder.p(14.5f, 17.5f);
                            pathBuilder.l(16.0f);
                            pathBuilder.u(19.0f);
                            pathBuilder.m(-1.5f);
                            pathBuilder.u(17.5f);
                            pathBuilder.h();
                            pathBuilder.p(16.0f, 16.0f);
                            pathBuilder.m(1.5f);
                            pathBuilder.v(1.5f);
                            pathBuilder.l(16.0f);
                            pathBuilder.u(16.0f);
                            pathBuilder.h();
                            pathBuilder.p(17.5f, 14.5f);
                            pathBuilder.l(19.0f);
                            pathBuilder.u(16.0f);
                            pathBuilder.m(-1.5f);
                            pathBuilder.u(14.5f);
                            pathBuilder.h();
                            pathBuilder.p(17.5f, 17.5f);
                            pathBuilder.l(19.0f);
                            pathBuilder.u(19.0f);
                            pathBuilder.m(-1.5f);
                            pathBuilder.u(17.5f);
                            pathBuilder.h();
                            pathBuilder.p(22.0f, 7.0f);
                            pathBuilder.m(-2.0f);
                            pathBuilder.u(4.0f);
                            pathBuilder.m(-3.0f);
                            pathBuilder.u(2.0f);
                            pathBuilder.m(5.0f);
                            pathBuilder.u(7.0f);
                            pathBuilder.h();
                            pathBuilder.p(22.0f, 22.0f);
                            pathBuilder.v(-5.0f);
                            pathBuilder.m(-2.0f);
                            pathBuilder.v(3.0f);
                            pathBuilder.m(-3.0f);
                            pathBuilder.v(2.0f);
                            pathBuilder.l(22.0f);
                            pathBuilder.h();
                            pathBuilder.p(2.0f, 22.0f);
                            pathBuilder.m(5.0f);
                            pathBuilder.v(-2.0f);
                            pathBuilder.l(4.0f);
                            pathBuilder.v(-3.0f);
                            pathBuilder.l(2.0f);
                            pathBuilder.u(22.0f);
                            pathBuilder.h();
                            pathBuilder.p(2.0f, 2.0f);
                            pathBuilder.v(5.0f);
                            pathBuilder.m(2.0f);
                            pathBuilder.u(4.0f);
                            pathBuilder.m(3.0f);
                            pathBuilder.u(2.0f);
                            pathBuilder.l(2.0f);
                            pathBuilder.h();
                            q0.d_2.a(iconBuilder, pathBuilder.g, solidColorBrush);
                            qrIcon = t0.c_2.d = iconBuilder.b();
                        }
                        O.g0_2.a(qrIcon, null, androidx.compose.foundation.layout.c_2.l(companion2, 56), brandStyle.onContainer, composer3, 432, 0);
                        // The title is a formatted string that takes titleArgument as its only
                        // argument. Phases 0, 1 and 2 all use the same format.
                        String title = Q2.a_2.P(2131690037, new Object[]{titleArgument}, composer3);
                        R.R0_2 typographyLocal = O.B1_2.a;
                        K0.J_2 titleStyle = ((O.A1_2) composer3.k(typographyLocal)).g;
                        O.v1_2.b(title, androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65532);
                        K0.J_2 subtitleStyle = ((O.A1_2) composer3.k(typographyLocal)).e;
                        long subtitleColor = ColorPalette.black;
                        O.v1_2.b(subtitle, androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.subtitleSpacing, 0.0f, 0.0f, 13), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 384, 0, 65528);
                        K0.J_2 messageStyle = ((O.A1_2) composer3.k(typographyLocal)).j;
                        long messageColor = ColorPalette.secondaryText;
                        d0.q_2 messageModifier = androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.sectionSpacing, 0.0f, 0.0f, 13);
                        V0.i_2 textAlign = new V0.i_2(3);
                        O.v1_2.b(dialogState.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, messageStyle, composer3, 384, 0, 65016);
                        W3.l_2.m(Q2.a_2.O(2131690032, composer3), androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.noteSpacing, 0.0f, 0.0f, 13), composer3, 0, 0);
                        ReservationState secondary = ReservationState.Secondary;
                        // The phase 0 button spans the full width and calls the same callback that
                        // phase 4 uses.
                        W3.l_2.e(callback, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(companion2, 1.0f), 0.0f, dimens.sectionSpacing, 0.0f, 0.0f, 13), false, secondary, null, null, null, ResultScreenComposables.buttonContent, composer3, 12585984, 116);
                        composer3.p(false);
                    } else if (ordinal == 1 || ordinal == 2) {
                        composer3.Q(2122284618);
                        O.O0_2.a(androidx.compose.foundation.layout.c_2.l(companion2, 48), brandStyle.onContainer, 3, 0L, 0, composer3, 390, 24);
                        String title = Q2.a_2.P(2131690037, new Object[]{titleArgument}, composer3);
                        R.R0_2 typographyLocal = O.B1_2.a;
                        K0.J_2 titleStyle = ((O.A1_2) composer3.k(typographyLocal)).g;
                        O.v1_2.b(title, androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65532);
                        K0.J_2 subtitleStyle = ((O.A1_2) composer3.k(typographyLocal)).h;
                        long subtitleColor = ColorPalette.blue;
                        O.v1_2.b(subtitle, androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.subtitleSpacing, 0.0f, 0.0f, 13), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 384, 0, 65528);
                        K0.J_2 messageStyle = ((O.A1_2) composer3.k(typographyLocal)).j;
                        long messageColor = ColorPalette.secondaryText;
                        d0.q_2 messageModifier = androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.sectionSpacing, 0.0f, 0.0f, 13);
                        V0.i_2 textAlign = new V0.i_2(3);
                        O.v1_2.b(dialogState.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, messageStyle, composer3, 384, 0, 65016);
                        composer3.p(false);
                    } else if (ordinal == 3) {
                        composer3.Q(2119840423);
                        q0.e_2 statusIcon = W3.l_2.Q();
                        d0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(companion2, 56);
                        long j = ColorPalette.black;
                        O.g0_2.a(statusIcon, null, iconModifier, j, composer3, 3504, 0);
                        K0.J_2 messageStyle = ((O.A1_2) composer3.k(O.B1_2.a)).g;
                        d0.q_2 messageModifier = androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f, 13);
                        O.v1_2.b(dialogState.message, messageModifier, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer3, 384, 0, 65528);
                        O.O0_2.a(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.sectionSpacing, 0.0f, 0.0f, 13), 28), 0L, 2, 0L, 0, composer3, 384, 26);
                        composer3.p(false);
                    } else if (ordinal == 4) {
                        composer3.Q(2120790170);
                        q0.e_2 errorIcon = W3.d_2.e;
                        // The same lazy build-once rule as the phase 0 icon applies, with its own
                        // static slot.
                        if (errorIcon == null) {
                            String str5 = "Filled.Error";
                            q0.d_2 iconBuilder2 = new q0.d_2(str5, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = q0.F_2.a;
                            k0.U_2 solidColorBrush2 = new k0.U_2(k0.t_2.b);
                            F2.f pathBuilder2 = new F2.f(4);
                            pathBuilder2.p(12.0f, 2.0f);
                            pathBuilder2.i(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder2.r(4.48f, 10.0f, 10.0f, 10.0f);
                            pathBuilder2.r(10.0f, -4.48f, 10.0f, -10.0f);
                            pathBuilder2.q(17.52f, 2.0f, 12.0f, 2.0f);
                            pathBuilder2.h();
                            pathBuilder2.p(13.0f, 17.0f);
                            pathBuilder2.m(-2.0f);
                            pathBuilder2.v(-2.0f);
                            pathBuilder2.m(2.0f);
                            pathBuilder2.v(2.0f);
                            pathBuilder2.h();
                            pathBuilder2.p(13.0f, 13.0f);
                            pathBuilder2.m(-2.0f);
                            pathBuilder2.n(11.0f, 7.0f);
                            pathBuilder2.m(2.0f);
                            pathBuilder2.v(6.0f);
                            pathBuilder2.h();
                            q0.d_2.a(iconBuilder2, pathBuilder2.g, solidColorBrush2);
                            errorIcon = iconBuilder2.b();
                            W3.d_2.e = errorIcon;
                        }
                        d0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(companion2, 56);
                        long errorColor = ColorPalette.error;
                        O.g0_2.a(errorIcon, null, iconModifier, errorColor, composer3, 3504, 0);
                        String title = Q2.a_2.O(2131690028, composer3);
                        R.R0_2 typographyLocal = O.B1_2.a;
                        K0.J_2 titleStyle = ((O.A1_2) composer3.k(typographyLocal)).g;
                        // The title is drawn in the error color, the same color as the icon.
                        O.v1_2.b(title, androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f, 13), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 384, 0, 65528);
                        K0.J_2 messageStyle = ((O.A1_2) composer3.k(typographyLocal)).j;
                        long messageColor = ColorPalette.secondaryText;
                        d0.q_2 messageModifier = androidx.compose.foundation.layout.a_2.k(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f, 13);
                        V0.i_2 textAlign = new V0.i_2(3);
                        O.v1_2.b(dialogState.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, messageStyle, composer3, 384, 0, 65016);
                        // Both button labels come from the same string, and both slots call the
                        // same callback.
                        v3.a_2.b(Q2.a_2.O(2131689576, composer3), callback, Q2.a_2.O(2131689576, composer3), callback, androidx.compose.foundation.layout.c_2.e(companion2, 1.0f), false, false, composer3, 24576, 96);
                        composer3.p(false);
                    } else {
                        // The group is opened and closed before throwing, so the composer's group
                        // stack is left balanced. Any phase position above 4 ends up here.
                        composer3.Q(2146531139);
                        composer3.p(false);
                        throw new E3.q_2();
                    }
                    // Closes the column node opened before the phase switch. This runs after each
                    // of phases 0 to 4.
                    composer3.p(true);
                }
                break;
        }
        return kotlin_Unit;
    }
}
