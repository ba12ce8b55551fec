/*
 * Dispatches one of several unrelated callbacks from a single Function1, chosen by kind, with
 * target holding the one captured object that case casts and works on. Kind 0 records a ShopEvent
 * on a RealtimeHub, 1 and 3 are DisposableEffect bodies, 2 fills a LazyColumn from a list, and 4
 * sets text semantics. Every other kind marks a NetworkTask as failed. The creator must pair each
 * kind with a target of the matching type, or invoke throws ClassCastException.
 */
package app.auth.refresh;

import effects.DisposeHandler;

import adapters.ComposeUi;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.DisposableEffectScope;

import app.catering.ui.EmptyObserver;
import app.catering.ui.KeyExtractor;
import app.catering.ui.DispatchingLambda;
import app.catering.ui.ContentTypeLambda;

import androidx.compose.ui.window.DialogWindowProvider;

import android.view.View;
import android.view.Window;

import com.jalvavex.catering.data.ShopEvent;

import loaders.NetworkTask;

import app.catering.tasks.MenuViewModel;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;

import listitems.ItemContent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import com.jalvavex.catering.R;

/**
 * Both fields are fixed at construction, so one instance always runs the same branch on the same
 * target.
 */
public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ShopEvent ev = (ShopEvent) obj;
                realtime.RealtimeHub sink = (realtime.RealtimeHub) target;
                // lastEventId keeps the highest id seen, so an event arriving out of order cannot
                // move it back; with lastEventId 12 and an event id of 9 it stays 12.
                sink.lastEventId = Math.max(sink.lastEventId, ev.getId());
                // tryEmit returns without suspending, which lets this non-suspending callback push
                // into the hub's events; its result is not used.
                sink.events.tryEmit(ev);
                return Unit.INSTANCE;
            case 1:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                View view = (View) target;
                // Stays null unless a DialogWindowProvider parent supplies one, and the null check
                // below then skips the animation.
                Window window = null;
                // A window is found only when the view's parent is a DialogWindowProvider. Otherwise no
                // animation is set.
                DialogWindowProvider provider = view.getParent() instanceof DialogWindowProvider ? (DialogWindowProvider) view.getParent() : null;
                if (provider != null) {
                    window = provider.getWindow();
                }
                if (window != null) {
                    window.setWindowAnimations(R.style.DialogFadeAnimation);
                }
                // DisposableEffect requires a disposal result, and this object is what it gets
                // back.
                return new EmptyObserver();
            case 2:
                LazyListScope $this$LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List items = (List) target;
                // One item is registered per list element, using the list's size at this call; the
                // key, content-type and item-content lambdas each capture the same list.
                $this$LazyColumn.items(items.size(), new DispatchingLambda(new KeyExtractor(8), 3, items), new ContentTypeLambda(2, items), (Function4) new ComposableLambdaImpl(-632812321, true, new ItemContent(2, items)));
                return Unit.INSTANCE;
            case 3:
                DisposableEffectScope $this$DisposableEffect2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter($this$DisposableEffect2, "$this$DisposableEffect");
                // DisposableEffect runs the returned handler, built from kind 9 and the view
                // model, when the effect leaves composition.
                return new DisposeHandler(9, (MenuViewModel) target);
            case 4:
                SemanticsPropertyReceiver $this$Text = (SemanticsPropertyReceiver) obj;
                // The content description is the captured string itself.
                SemanticsPropertiesKt.setContentDescription($this$Text, (String) target);
                ComposeUi.setRole($this$Text, 5);
                return Unit.INSTANCE;
            default:
                ((NetworkTask) target).failed = true;
                return Unit.INSTANCE;
        }
    }
}
