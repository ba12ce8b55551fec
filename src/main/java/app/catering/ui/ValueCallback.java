package app.catering.ui;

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
public final class ValueCallback implements s3.c_2 {
   /**
    * target and state change type with mode, and the casts in k must match what the constructor
    * received.
    */
   public final Object state;
   public final int mode; // selects the action performed by k
   public final Object target;

   public ValueCallback(final Object target, final int mode, final Object state) {
      this.target = target;
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object k(final Object o) {
      f3.q_2 instance = f3.q_2.a;
      switch (mode) {
         case 0: {
            boolean booleanValue = ((Boolean)o).booleanValue();
            // The flag is stored only while target is null; once an id exists, updates are
            // dropped.
            if ((Long) this.target == null) {
               ((R.Y_2)this.state).setValue(booleanValue);
            }
            return instance;
         }
         case 1: {
            t3.k_2.f((z0.p_2)o, "it");
            R.Y_2 state = (R.Y_2) this.state;
            // z() packs two 32-bit ints, and both halves must be positive. For example,
            // 0x0000006400000032 gives 100 and 50 and passes, while 0 in either half fails. State
            // turns true before target runs, so this fires at most once while it stays true.
            if (!(Boolean)state.getValue() && (int)(((z0.p_2)o).z() >> 32) > 0 && (int)(((z0.p_2)o).z() & 0xFFFFFFFFL) > 0) {
               state.setValue(Boolean.TRUE);
               ((s3.a_2) this.target).b();
            }
            return instance;
         }

         case 2: {
            k0.O_2 layer = (k0.O_2)o;
            t3.k_2.f(layer, "$this$graphicsLayer");
            s.G_2 animation = (s.G_2) this.target;
            // Both d and e take the target animation's value; a takes the state animation's.
            layer.d(((Number)animation.i.getValue()).floatValue());
            layer.e(((Number)animation.i.getValue()).floatValue());
            layer.a(((Number)((s.G_2)this.state).i.getValue()).floatValue());
            return instance;
         }

         case 3: {
            String s = (String)o;
            t3.k_2.f(s, "reason");
            OrderLine line = (OrderLine) this.target;
            // With no line, the reason is discarded and the callback is not called.
            if (line != null) {
               ((s3.e_2) this.state).invoke(line, s);
            }
            return instance;
         }

         case 4: {
            t3.k_2.f((A.j)o, "$this$LazyVerticalGrid");
            KeyExtractor keyExtractor = new KeyExtractor(15);
            List items = (List) this.target;
            int size = items.size();
            // One list instance feeds the count, keys and item content, so they stay in step. The
            // USB case below differs only in extractor and lambda indexes.
            final DispatchingLambda dispatching = new DispatchingLambda(keyExtractor, 11, items);
            IndexedListLambda itemLambda = new IndexedListLambda(8, items);
            PrinterListItemContent itemContent = new PrinterListItemContent(items, (R.Y_2) this.state, 0);
            ((A.j)o).J(size, dispatching, itemLambda, new Z.c_2(699646206, itemContent, true));
            return instance;
         }
         case 5: {
            t3.k_2.f((z.h_2)o, "$this$LazyColumn");
            List usbDevices = ((PrinterSettingsUiState) this.target).usbDevices;
            // KeyExtractor(16) for USB devices
            int size = usbDevices.size();
            final DispatchingLambda dispatching = new DispatchingLambda(new KeyExtractor(16), 12, usbDevices);
            IndexedListLambda itemLambda = new IndexedListLambda(9, usbDevices);
            PrinterListItemContent itemContent = new PrinterListItemContent(usbDevices, (R.Y_2) this.state, 1);
            ((z.h_2)o).K(size, dispatching, itemLambda, new Z.c_2(-632812321, itemContent, true));
            return instance;
         }
         case 6: {
            R.G_2 effectScope = (R.G_2)o;
            t3.k_2.f(effectScope, "$this$DisposableEffect");
            TableViewModel viewModel = (TableViewModel) this.target;
            E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null, new StartupSyncAction(viewModel, null), 3);
            // Cancel the previous load job before starting a new one.
            E3.l0_2 job;
            if ((job = viewModel.loadJob) != null) {
               job.a(null);
            }
            // The new job is kept in loadJob so the next run can cancel it. The sync and refresh
            // launches are not tracked.
            viewModel.loadJob = E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null, new InitCoroutine(viewModel, null), 3);
            MenuViewModel menuViewModel = (MenuViewModel) this.state;
            E3.A_2.t(androidx.lifecycle.K.i(menuViewModel), null, null, new RefreshConfigAction(menuViewModel, null),
                    3);
            return new B.z_2(10, viewModel);
         }

         default: {
            t3.k_2.f((ComponentSize)o, "selected");
            f3.q_2 unit2 = f3.q_2.a;
            // The coroutine runs in the scope held by target, not in a view-model scope.
            SetScaleModeLambda lambda = new SetScaleModeLambda((CateringApp) this.state, (ComponentSize)o, null);
            E3.A_2.t((J3.e_2)this.target, null, null, lambda, 3);
            return unit2;
         }
      }
   }
}
