/*
 * Single-argument callback whose action depends on mode and on the two captured values target and
 * state, whose types differ by mode. The actions set a Boolean state, fire an action once a
 * laid-out node has a nonzero size, and apply animation values to a graphics layer. Others forward
 * a reason with an order line, declare printer items in a lazy grid or list, start view-model jobs
 * inside a DisposableEffect, or launch a scale-mode change in a coroutine scope. Only mode 6
 * returns something other than Unit.
 */
package app.catering.ui;

import adapters.ComposeUi;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import app.catering.tasks.InitCoroutine;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.PrinterSettingsUiState;
import app.catering.tasks.RefreshConfigAction;
import app.catering.tasks.StartupSyncAction;
import app.catering.tasks.TableViewModel;
import app.catering.ui2.PrinterListItemContent;
import app.scale.ComponentSize;
import app.scale.SetScaleModeLambda;
import com.jalvavex.catering.CateringApp;
import com.jalvavex.catering.data.OrderLine;
import java.util.List;

// Single-argument lambda whose action is chosen by mode.
public final class ValueCallback implements Function1 {
   public final Object state;
   public final int mode; // selects the action performed by k
   public final Object target;

   public ValueCallback(final Object target, final int mode, final Object state) {
      this.target = target;
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(final Object o) {
      Unit instance = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            boolean booleanValue = ((Boolean)o).booleanValue();
            // The Boolean is written only while target holds no Long; once an id is present the
            // call does nothing.
            if ((Long) this.target == null) {
               ((MutableState)this.state).setValue(booleanValue);
            }
            return instance;
         }
         case 1: {
            // Each branch that calls Intrinsics.checkNotNullParameter throws NullPointerException
            // on a null argument before doing anything else.
            Intrinsics.checkNotNullParameter((LayoutCoordinates)o, "it");
            MutableState state = (MutableState) this.state;
            // The size packs two 32-bit ints, and both halves must be positive. For example,
            // 0x0000006400000032 gives 100 and 50 and passes, while 0 in either half fails. State
            // turns true before target runs, so this fires at most once while it stays true.
            if (!(Boolean)state.getValue() && (int)(ComposeUi.size((LayoutCoordinates)o) >> 32) > 0 && (int)(ComposeUi.size((LayoutCoordinates)o) & 0xFFFFFFFFL) > 0) {
               state.setValue(Boolean.TRUE);
               ((Function0) this.target).invoke();
            }
            return instance;
         }

         case 2: {
            GraphicsLayerScope layer = (GraphicsLayerScope)o;
            Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
            Animatable animation = (Animatable) this.target;
            // Both scales take the target animation's value; alpha takes the state animation's.
            layer.setScaleX(((Number)animation.getValue()).floatValue());
            layer.setScaleY(((Number)animation.getValue()).floatValue());
            layer.setAlpha(((Number)((Animatable)this.state).getValue()).floatValue());
            return instance;
         }

         case 3: {
            String s = (String)o;
            Intrinsics.checkNotNullParameter(s, "reason");
            // A null order line drops the reason without a call; otherwise state, a Function2,
            // receives the line and the reason in that order.
            OrderLine line = (OrderLine) this.target;
            if (line != null) {
               ((Function2) this.state).invoke(line, s);
            }
            return instance;
         }

         case 4: {
            Intrinsics.checkNotNullParameter((LazyGridScope)o, "$this$LazyVerticalGrid");
            // Items are keyed through a DispatchingLambda wrapping KeyExtractor(15), typed through
            // ContentTypeLambda(8) and drawn by PrinterListItemContent in mode 0, and all three
            // read the same items list.
            KeyExtractor keyExtractor = new KeyExtractor(15);
            List items = (List) this.target;
            // The count is taken once here and passed to items along with the per-index lambdas.
            int size = items.size();
            final DispatchingLambda dispatching = new DispatchingLambda(keyExtractor, 11, items);
            ContentTypeLambda itemLambda = new ContentTypeLambda(8, items);
            PrinterListItemContent itemContent = new PrinterListItemContent(items, (MutableState) this.state, 0);
            ((LazyGridScope)o).items(size, dispatching, null, itemLambda, (Function4) new ComposableLambdaImpl(699646206, true, itemContent));
            return instance;
         }
         case 5: {
            Intrinsics.checkNotNullParameter((LazyListScope)o, "$this$LazyColumn");
            // The USB device list from the UI state feeds this lazy column the same way mode 4
            // feeds the grid, with PrinterListItemContent in mode 1 sharing state with its item
            // content.
            List usbDevices = ((PrinterSettingsUiState) this.target).usbDevices;
            // KeyExtractor(16) for USB devices
            int size = usbDevices.size();
            final DispatchingLambda dispatching = new DispatchingLambda(new KeyExtractor(16), 12, usbDevices);
            ContentTypeLambda itemLambda = new ContentTypeLambda(9, usbDevices);
            PrinterListItemContent itemContent = new PrinterListItemContent(usbDevices, (MutableState) this.state, 1);
            ((LazyListScope)o).items(size, dispatching, itemLambda, (Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
            return instance;
         }
         case 6: {
            DisposableEffectScope effectScope = (DisposableEffectScope)o;
            Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
            TableViewModel viewModel = (TableViewModel) this.target;
            // Runs each time the effect starts, and this launch's Job is not kept, unlike pollJob
            // below.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSyncAction(viewModel, null));
            // Cancel the previous load job before starting a new one.
            Job job;
            if ((job = viewModel.pollJob) != null) {
               job.cancel(null);
            }
            // Storing the new Job in viewModel.pollJob lets the next effect run cancel it through
            // the check above.
            viewModel.pollJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(viewModel, null));
            MenuViewModel menuViewModel = (MenuViewModel) this.state;
            // The third launch targets the MenuViewModel held in state and runs in that view
            // model's own scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(menuViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshConfigAction(menuViewModel, null));
            // The PollStopper, built on the table view model, serves as the DisposableEffect's
            // dispose result.
            return new PollStopper(viewModel);
         }

         default: {
            Intrinsics.checkNotNullParameter((ComponentSize)o, "selected");
            Unit unit2 = Unit.INSTANCE;
            // state holds the CateringApp and the argument holds the chosen ComponentSize. The
            // lambda is launched in the CoroutineScope held by target and is not awaited.
            SetScaleModeLambda lambda = new SetScaleModeLambda((CateringApp) this.state, (ComponentSize)o, null);
            BuildersKt.launch((CoroutineScope)this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lambda);
            return unit2;
         }
      }
   }
}
