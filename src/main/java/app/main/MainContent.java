package app.main;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalvavex.catering.MainActivity;
import com.jalvavex.catering.data.AuthState;
import com.jalvavex.catering.data.ShopBrief;

import java.util.Arrays;

import app.scale.ScaledThemeKt;

import app.catering.ui2.AppHelpers;
import app.catering.ui2.CateringUiUtils;

// Kind 0 renders the splash screen; any other kind renders the whole app content.
public final class MainContent implements s3.e_2 {
    public final int kind;
    public final MainActivity activity;

    public MainContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * In both kinds, p1 is the composer and p2 is an int flag.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        final f3.q_2 unit = f3.q_2.a;
        switch (kind) {
            case 0: {
                R.p_2 composer = (R.p_2) p1;
                int i = ((Number) p2).intValue();
                // The body runs unless the low two bits of the flag equal 2 and composer.x() is
                // true. In that case only composer.L() runs. For example, flags 2 and 6 with x()
                // true skip, while 3 renders.
                if ((i & 3) != 2 || !composer.x()) {
                    composer.Q(-1931271627);
                    boolean changed = composer.h(this.activity);
                    Object cached = composer.G();
                    if (changed || cached == R.l_2.a) {
                        // The splash's finish callback is ActivityActions kind 1, reused while the
                        // activity is unchanged.
                        cached = new ActivityActions(this.activity, 1);
                        composer.a0(cached);
                    }
                    s3.a_2 onFinished = (s3.a_2) cached;
                    composer.p(false);
                    CateringUiUtils.showSplashScreen(0, composer, null, onFinished);
                } else {
                    composer.L();
                }
                return unit;
            }
            default: {
                R.p_2 composer = (R.p_2) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) != 2 || !composer.x()) {
                    // While skipSplash is false, only the splash and its launch task are composed.
                    // The controller, the auth effects and ScreenContent exist only in the other
                    // branch.
                    R.Q0_2 skipSplash = R.d_2.w(this.activity.skipSplash, composer);
                    R.Y_2 authState = R.d_2.w(new H3.F_2(this.activity.authState), composer);
                    if (!(Boolean) skipSplash.getValue()) {
                        composer.Q(-338581312);
                        // Kind 0 of this class supplies the splash body, so the default kind wraps
                        // kind 0.
                        AppHelpers.ThemeWrapper(Z.h_2.b(-1643802159, new MainContent(this.activity, 0), composer), composer, 6);
                        composer.Q(-149456149);
                        boolean changed2 = composer.h(this.activity);
                        Object cached2 = composer.G();
                        if (changed2 || cached2 == R.l_2.a) {
                            cached2 = new SplashLaunchTask(this.activity, null);
                            composer.a0(cached2);
                        }
                        s3.e_2 splashEffect = (s3.e_2) cached2;
                        composer.p(false);
                        // The key is the constant unit, so it never differs between passes.
                        R.d_2.e(composer, unit, splashEffect);
                        composer.p(false);
                    } else {
                        composer.Q(-337756681);
                        // Zero inputs are copied, so the controller call gets an empty key array.
                        O1.M[] inputs = new O1.M[0];
                        Context localContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                        Object[] keys = Arrays.copyOf(inputs, 0);
                        P1.q_2 resolver = P1.q_2.g;
                        A.K operator = new A.K(19, localContext);
                        H.v_2 dispatcher = a0.m_2.a;
                        H.v_2 saver = new H.v_2(resolver, 24, operator);
                        boolean changedLocal = composer.h(localContext);
                        Object localLocal = composer.G();
                        if (changedLocal || localLocal == R.l_2.a) {
                            localLocal = new A0.c_2(27, localContext);
                            composer.a0(localLocal);
                        }
                        // The factory passed here is rebuilt only when localContext changes or
                        // nothing is stored.
                        O1.C_2 navController = (O1.C_2) Y0.a_2.K(keys, saver, (s3.a_2) localLocal, composer, 0, 4);
                        R.Y_2 localState = R.d_2.w(MainActivity.pendingCount, composer);
                        composer.Q(-149439153);
                        boolean changed = composer.h(this.activity);
                        Object cached4 = composer.G();
                        if (changed || cached4 == R.l_2.a) {
                            cached4 = new ObserveAuthState(this.activity, null);
                            composer.a0(cached4);
                        }
                        s3.e_2 observeEffect = (s3.e_2) cached4;
                        composer.p(false);
                        // Same constant key as the splash task. ObserveAuthState is rebuilt only
                        // when the activity changes.
                        R.d_2.e(composer, unit, observeEffect);
                        // Each effect below is keyed on the values it reads: login state; pending
                        // count; login state with shop name; login state with shop id and token.
                        Boolean readValue = ((AuthState) authState.getValue()).isLoggedIn();
                        composer.Q(-149433942);
                        boolean changed5state = composer.f(authState) | composer.h(navController);
                        Object cached6 = composer.G();
                        if (changed5state || cached6 == R.l_2.a) {
                            // Rebuilt when authState or navController changes, so it holds the
                            // controller that ScreenContent gets.
                            cached6 = new LoginCheckEffect(navController, authState, null);
                            composer.a0(cached6);
                        }
                        s3.e_2 loginEffect = (s3.e_2) cached6;
                        composer.p(false);
                        R.d_2.e(composer, readValue, loginEffect);
                        // Boxed and used as the key, so each increment gives a new key value.
                        Integer pendingRaw = ((Number) localState.getValue()).intValue();
                        composer.Q(-149420263);
                        boolean changed3 = composer.f(localState) | composer.h(navController);
                        Object cached8 = composer.G();
                        if (changed3 || cached8 == R.l_2.a) {
                            cached8 = new LoginNavigationEffect(navController, localState, null);
                            composer.a0(cached8);
                        }
                        s3.e_2 navigationEffect = (s3.e_2) cached8;
                        composer.p(false);
                        R.d_2.e(composer, pendingRaw, navigationEffect);
                        Boolean isLoggedIn = ((AuthState) authState.getValue()).isLoggedIn();
                        ShopBrief currentShop = ((AuthState) authState.getValue()).getCurrentShop();
                        // With no current shop, the name key is null.
                        String name = currentShop != null ? currentShop.getName() : null;
                        composer.Q(-149411071);
                        boolean changed2state = composer.f(authState) | composer.h(this.activity);
                        Object cached10 = composer.G();
                        if (changed2state || cached10 == R.l_2.a) {
                            cached10 = new ShopTitleEffect(this.activity, authState, null);
                            composer.a0(cached10);
                        }
                        s3.e_2 titleEffect = (s3.e_2) cached10;
                        composer.p(false);
                        R.d_2.g(isLoggedIn, name, titleEffect, composer);
                        Boolean isLoggedIn2 = ((AuthState) authState.getValue()).isLoggedIn();
                        Long shopId = ((AuthState) authState.getValue()).getShopId();
                        String token = ((AuthState) authState.getValue()).getToken();
                        composer.Q(-149398708);
                        boolean changed4state = composer.f(authState) | composer.h(this.activity);
                        Object cached12 = composer.G();
                        if (changed4state || cached12 == R.l_2.a) {
                            cached12 = new SyncJobEffect(this.activity, authState, null);
                            composer.a0(cached12);
                        }
                        s3.e_2 syncEffect = (s3.e_2) cached12;
                        composer.p(false);
                        // A new token alone, with the same login and shop, still gives a new key
                        // set.
                        R.d_2.f(isLoggedIn2, shopId, token, syncEffect, composer);
                        // ScreenContent gets the same navController that the login and navigation
                        // effects hold.
                        ScaledThemeKt.ScaledTheme(Z.h_2.b(-432320, new ScreenContent(0, navController), composer), composer, 6);
                        composer.p(false);
                    }
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
