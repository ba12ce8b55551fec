package app.catering.ui;

import app.catering.components.AppButtons;
import app.catering.lambdas.ViewModelActionLambda;
import app.catering.resources.StringResources;
import app.catering.tasks.BillsViewModel;
import app.catering.ui2.CachedLambdas;
import app.catering.ui2.PlainButtonSpecs;
import app.catering.ui2.PrintScreens;
import app.scale.ComponentSize;
import app.scale.ComponentSizeProvider;
import app.scale.StyleDefaults;
import app.scale.WindowSize;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.print.PrintFieldFlags;

// Composable lambda whose content is chosen by mode.
public final class ScreenContentLambda3 implements s3.e_2 {
   /**
    * The field types depend on mode. Mode 0 takes a ComponentSize and content, 1 a Long and a
    * Boolean state, 2 the note text and a CateringTable, and 3 a BillsViewModel and a second
    * action. Mode 4 takes an R.c0_2 and a PrintFieldFlags state, 5 an action and a modifier, and
    * any other mode a WindowSize and content. A mismatch fails as ClassCastException.
    */
   public final Object onSelect;
   public final int mode;
   public final Object selectedZoneId;

   public ScreenContentLambda3(final Object selectedZoneId, final int mode, final Object onSelect) {
      this.mode = mode;
      this.selectedZoneId = selectedZoneId;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      switch (mode) {
         case 0: {
            R.p_2 composer = (R.p_2)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               // Content is wrapped in a ViewHostLambda with mode 0, so the view effect is
               // registered inside the provided component size.
               Z.c_2 content = Z.h_2.b(-1330385475, new ViewHostLambda((Z.c_2) this.onSelect, 0), composer);
               ComponentSizeProvider.provide((ComponentSize) this.selectedZoneId, content, composer, 48);
            }
            return f3.q_2.a;
         }

         case 1: {
            R.p_2 composer = (R.p_2)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else if ((Long) this.selectedZoneId == null) {
               O.P_2.a.a((Boolean) ((R.Y_2) this.onSelect).getValue(), null, composer, 0);
            }
            return f3.q_2.a;
         }

         case 2: {
            R.p_2 composer = (R.p_2)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               composer.Q(-2097475897);
               String text = (String) this.selectedZoneId;
               // note is "" when text is null or C3.f.n0(text) is true. Otherwise it is formatted
               // through resource 2131690049 with text as its only argument.
               String note = text != null && !C3.f.n0(text) ? StringResources.stringResource(2131690049, new Object[]{text}, composer) : "";
               composer.p(false);
               // The format arguments go in order: table name, seat capacity, then note.
               Object[] os = new Object[3];
               CateringTable table = (CateringTable) this.onSelect;
               os[0] = table.getName();
               os[1] = table.getSeat_capacity();
               os[2] = note;
               O.v1_2.b(StringResources.stringResource(2131690048, os, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return f3.q_2.a;
         }

         case 3: {
            R.p_2 composer = (R.p_2)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               composer.Q(-154654404);
               BillsViewModel viewModel = (BillsViewModel) this.selectedZoneId;
               boolean isChanged = ((R.p_2) composer).h(viewModel);
               Object object3 = ((R.p_2)composer).G();
               // The action is rebuilt when composer.h reports another view model or the slot
               // holds R.l_2.a, so it always targets the current viewModel.
               if (isChanged || object3 == R.l_2.a) {
                  object3 = new ViewModelActionLambda(2, viewModel);
                  composer.a0(object3);
               }
               s3.a_2 action = (s3.a_2)object3;
               ((R.p_2)composer).p(false);
               ReservationState style = ReservationState.Secondary;
               Z.c_2 firstContent = CachedLambdas.primaryLambda;
               AppButtons.appButton(action, null, false, style, null, null, null, firstContent, composer, 12585984, 118);
               Z.c_2 secondContent = CachedLambdas.secondaryLambda;
               AppButtons.appButton((s3.a_2) this.onSelect, null, false, ReservationState.Secondary, null, null, null, secondContent, composer, 12585984, 118);
            }
            return f3.q_2.a;
         }

         case 4: {
            R.p_2 composer = (R.p_2)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               final int count = ((R.c0_2) this.selectedZoneId).f();
               R.Y_2 state = (R.Y_2) this.onSelect;
               PrintFieldFlags value = (PrintFieldFlags) state.getValue();
               composer.Q(-1091298851);
               Object o = composer.G();
               // Created once and never rebuilt. If a different state object arrives later, the
               // callback keeps writing to the first one.
               if (o == R.l_2.a) {
                  o = new StateLambda(27, state);
                  composer.a0(o);
               }
               s3.c_2 callback = (s3.c_2)o;
               composer.p(false);
               PrintScreens.PrintFieldFlagsRow(count, value, callback, composer, 384);
            }
            return f3.q_2.a;
         }

         case 5: {
            R.p_2 composer = (R.p_2)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               ReservationState style = ReservationState.Secondary;
               Z.c_2 content = PlainButtonSpecs.plainButton;
               AppButtons.appButton((s3.a_2) this.selectedZoneId, (d0.q_2) this.onSelect, false, style, null, null, null, content, composer, 12585984, 116);
            }
            return f3.q_2.a;
         }

         default: {
            R.p_2 composer2 = (R.p_2)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer2.x()) {
               composer2.L();
            } else {
               StyleDefaults.applyBrandStyle((WindowSize) this.selectedZoneId, (Z.c_2) this.onSelect, composer2, 0);
            }
            return f3.q_2.a;
         }
      }
   }
}
