package app.auth.refresh;

import effects.DisposeHandler;

import semantics.SemanticsProps;
import semantics.SemanticsReceiver;

import composition.EffectScope;

import app.catering.ui.EmptyObserver;
import app.catering.ui.KeyExtractor;
import app.catering.ui.DispatchingLambda;
import app.catering.ui.ContentTypeProvider;

import app.session.ui.WindowProvider;
import app.session.ui.DialogLayout;

import android.view.View;
import android.view.Window;

import com.jalvavex.catering.data.ShopEvent;

import loaders.NetworkTask;

import app.catering.tasks.MenuViewModel;

import core.Unit;

import java.util.List;

import intrinsics.ComparisonUtils;

import lazylayout.ListScope;

import listitems.ItemContent;

import composables.ComposableLambda;

import functions.StringCallback;

/**
 * One callback class shared by several call sites. kind selects the behavior, and the type of
 * target depends on kind.
 */
public final class ActionHandler implements StringCallback {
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
                EventSink sink = (EventSink) target;
                // Keeps the highest id seen, so an older or repeated event never lowers it.
                sink.lastEventId = Math.max(sink.lastEventId, ev.getId());
                sink.events.emit(ev);
                return Unit.INSTANCE;
            case 1:
                EffectScope $this$DisposableEffect = (EffectScope) obj;
                ComparisonUtils.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                View view = (View) target;
                Window window = null;
                // A window is found only when the view's parent is a WindowProvider. Otherwise no
                // animation is set.
                WindowProvider provider = view.getParent() instanceof WindowProvider ? (WindowProvider) view.getParent() : null;
                if (provider != null) {
                    window = ((DialogLayout) provider).window;
                }
                if (window != null) {
                    window.setWindowAnimations(2131755180);
                }
                // The observer does nothing, so disposing leaves the window as it is.
                return new EmptyObserver();
            case 2:
                ListScope $this$LazyColumn = (ListScope) obj;
                ComparisonUtils.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List items = (List) target;
                // Adds one lazy item per list element. The key and content-type providers index
                // into the same list.
                $this$LazyColumn.items(items.size(), new DispatchingLambda(new KeyExtractor(8), 3, items), new ContentTypeProvider(2, items), new ComposableLambda(-632812321, new ItemContent(2, items), true));
                return Unit.INSTANCE;
            case 3:
                EffectScope $this$DisposableEffect2 = (EffectScope) obj;
                ComparisonUtils.checkNotNullParameter($this$DisposableEffect2, "$this$DisposableEffect");
                // When the effect is disposed, the handler acts on the captured MenuViewModel.
                return new DisposeHandler(9, (MenuViewModel) target);
            case 4:
                SemanticsReceiver $this$Text = (SemanticsReceiver) obj;
                // Sets the text's accessibility description to the target string, then a fixed
                // role.
                SemanticsProps.setDescription($this$Text, (String) target);
                SemanticsProps.setRole($this$Text, 5);
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 ignores obj and only flags the NetworkTask as failed.
            default:
                ((NetworkTask) target).failed = true;
                return Unit.INSTANCE;
        }
    }
}
