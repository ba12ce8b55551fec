/*
 * Builds the activity's Compose content. The default kind collects skipSplash and authState from
 * the activity: while skipSplash is false it shows the splash inside ThemeWrapper and launches
 * splashLaunchTask once; after that it creates a NavHostController, starts effects keyed on login
 * state, shop and the pending counter, and renders ScreenContent inside ScaledTheme. The kind 0
 * body, used as that splash content, hands showSplashScreen a remembered ActivityActions whose
 * kind 1 sets busy and posts dismissSplash. State is shared through the activity's flows and the
 * static pendingCount.
 */
package app.main;

import com.jalvavex.catering.MainActivity;
import com.jalvavex.catering.data.AuthState;
import com.jalvavex.catering.data.ShopBrief;

import app.scale.ScaledThemeKt;

import app.catering.ui2.AppHelpers;
import app.catering.ui2.CateringUiUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

// Kind 0 renders the splash screen; any other kind renders the whole app content.
public final class MainContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = ((Number) p2).intValue();
                // The body runs unless the low two bits of the flag equal 2 and composer.getSkipping()
                // is true. In that case only composer.skipToGroupEnd() runs. For example, flags 2 and 6
                // with getSkipping() true skip, while 3 renders.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1931271627);
                    // changedInstance compares the activity by identity, so a new MainActivity
                    // object forces a new ActivityActions; otherwise the remembered one is reused
                    // and showSplashScreen keeps a stable callback.
                    boolean changed = composer.changedInstance(this.activity);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        // Kind 1 is the ActivityActions branch that sets busy to true and posts
                        // dismissSplash, not the counter increment of kind 0.
                        cached = new ActivityActions(this.activity, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onFinished = (Function0) cached;
                    composer.endReplaceGroup();
                    CateringUiUtils.showSplashScreen(onFinished, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // Reading skipSplash as State makes this body recompose when the flow emits,
                    // which swaps between the splash branch and the app branch below.
                    State skipSplash = SnapshotStateKt.collectAsState(this.activity.skipSplash, null, composer, 0, 1);
                    // authState is exposed read-only before collection; its value feeds the keys
                    // of the login, title and sync effects below.
                    State authState = SnapshotStateKt.collectAsState(FlowKt.asStateFlow(this.activity.authState), null, composer, 0, 1);
                    if (!(Boolean) skipSplash.getValue()) {
                        // Each branch opens its own replace group with a distinct key, so values
                        // remembered in the splash branch are not handed to the app branch when
                        // skipSplash flips.
                        composer.startReplaceGroup(-338581312);
                        // The themed content is a nested MainContent of kind 0, remembered as a
                        // composable lambda so it is not rebuilt on every pass.
                        AppHelpers.ThemeWrapper((Function2) ComposableLambdaKt.rememberComposableLambda(-1643802159, true, new MainContent(this.activity, 0), composer, 54), composer, 6);
                        composer.startReplaceGroup(-149456149);
                        boolean changed2 = composer.changedInstance(this.activity);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == Composer.Companion.getEmpty()) {
                            cached2 = (Function2<Object, Object, Object>) (s, c) -> SplashLaunchTaskKt.splashLaunchTask(this.activity, (Continuation) c);
                            composer.updateRememberedValue(cached2);
                        }
                        Function2 splashEffect = (Function2) cached2;
                        composer.endReplaceGroup();
                        // Keyed on Unit, so splashLaunchTask starts once when this branch enters
                        // composition and is cancelled if the branch leaves; recompositions do not
                        // restart it.
                        EffectsKt.LaunchedEffect(unit, splashEffect, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-337756681);
                        // Zero navigators are passed, so the controller call gets an empty array.
                        NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
                        // pendingCount is static on MainActivity and is raised by
                        // CounterIncrementTask; collecting it here lets each increment reach the
                        // navigation effect.
                        State localState = SnapshotStateKt.collectAsState(MainActivity.pendingCount, null, composer, 0, 1);
                        composer.startReplaceGroup(-149439153);
                        boolean changed = composer.changedInstance(this.activity);
                        Object cached4 = composer.rememberedValue();
                        if (changed || cached4 == Composer.Companion.getEmpty()) {
                            cached4 = (Function2<Object, Object, Object>) (s, c) -> ObserveAuthStateKt.observeAuthState(this.activity, (Continuation) c);
                            composer.updateRememberedValue(cached4);
                        }
                        Function2 observeEffect = (Function2) cached4;
                        composer.endReplaceGroup();
                        EffectsKt.LaunchedEffect(unit, observeEffect, composer, 0);
                        Boolean readValue = ((AuthState) authState.getValue()).isLoggedIn();
                        composer.startReplaceGroup(-149433942);
                        // changed(authState) tests the State holder, not its value, so the effect
                        // object is rebuilt only for a new holder or a new navController; value
                        // changes restart it through the key instead.
                        boolean changed5state = composer.changed(authState) | composer.changedInstance(navController);
                        Object cached6 = composer.rememberedValue();
                        if (changed5state || cached6 == Composer.Companion.getEmpty()) {
                            cached6 = new LoginCheckEffect(navController, authState, null);
                            composer.updateRememberedValue(cached6);
                        }
                        Function2 loginEffect = (Function2) cached6;
                        composer.endReplaceGroup();
                        // Restarts LoginCheckEffect whenever isLoggedIn changes; a move from false
                        // to true cancels the running one and launches the remembered object
                        // afresh.
                        EffectsKt.LaunchedEffect(readValue, loginEffect, composer, 0);
                        // Boxed counter value used as the effect key: going from 0 to 1 restarts
                        // LoginNavigationEffect, while a recomposition with the count still at 1
                        // leaves it running.
                        Integer pendingRaw = ((Number) localState.getValue()).intValue();
                        composer.startReplaceGroup(-149420263);
                        boolean changed3 = composer.changed(localState) | composer.changedInstance(navController);
                        Object cached8 = composer.rememberedValue();
                        if (changed3 || cached8 == Composer.Companion.getEmpty()) {
                            cached8 = new LoginNavigationEffect(navController, localState, null);
                            composer.updateRememberedValue(cached8);
                        }
                        Function2 navigationEffect = (Function2) cached8;
                        composer.endReplaceGroup();
                        EffectsKt.LaunchedEffect(pendingRaw, navigationEffect, composer, 0);
                        Boolean isLoggedIn = ((AuthState) authState.getValue()).isLoggedIn();
                        ShopBrief currentShop = ((AuthState) authState.getValue()).getCurrentShop();
                        // With no current shop the name key is null, which is still a valid key,
                        // so gaining or losing a shop restarts the title effect.
                        String name = currentShop != null ? currentShop.getName() : null;
                        composer.startReplaceGroup(-149411071);
                        boolean changed2state = composer.changed(authState) | composer.changedInstance(this.activity);
                        Object cached10 = composer.rememberedValue();
                        if (changed2state || cached10 == Composer.Companion.getEmpty()) {
                            cached10 = new ShopTitleEffect(this.activity, authState, null);
                            composer.updateRememberedValue(cached10);
                        }
                        Function2 titleEffect = (Function2) cached10;
                        composer.endReplaceGroup();
                        // Restarts when the login flag or the shop name changes; a different shop
                        // whose name is equal does not restart it.
                        EffectsKt.LaunchedEffect(isLoggedIn, name, titleEffect, composer, 0);
                        Boolean isLoggedIn2 = ((AuthState) authState.getValue()).isLoggedIn();
                        Long shopId = ((AuthState) authState.getValue()).getShopId();
                        String token = ((AuthState) authState.getValue()).getToken();
                        composer.startReplaceGroup(-149398708);
                        boolean changed4state = composer.changed(authState) | composer.changedInstance(this.activity);
                        Object cached12 = composer.rememberedValue();
                        if (changed4state || cached12 == Composer.Companion.getEmpty()) {
                            cached12 = new SyncJobEffect(this.activity, authState, null);
                            composer.updateRememberedValue(cached12);
                        }
                        Function2 syncEffect = (Function2) cached12;
                        composer.endReplaceGroup();
                        // Three keys: any change in login flag, shop id or token restarts
                        // SyncJobEffect, so a refreshed token alone is enough to restart the sync.
                        EffectsKt.LaunchedEffect(isLoggedIn2, shopId, token, syncEffect, composer, 0);
                        // ScreenContent gets the same navController that the login and navigation
                        // effects receive, so the screens it renders share that controller with
                        // them.
                        ScaledThemeKt.ScaledTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-432320, true, new ScreenContent(0, navController), composer, 54), composer, 6);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
