package app.catering.ui;

import app.payment.display.DisplayLambda;
import java.util.List;

// On-screen letter keyboard shown inside a dialog.
public abstract class Keyboard {
   public static final float keyHeight = 58;
   public static final long keyColor;
   public static final long keyPressedColor;
   public static final long keyTextColor;
   public static final K0.J_2 keyTextStyle;

   static {
      // keyColor and keyTextStyle share this color value, so changing it changes both.
      long color = k0.M.d(4279310375L);
      keyColor = color;
      keyPressedColor = k0.M.d(4294047225L);
      keyTextColor = k0.M.d(4293060848L);
      keyTextStyle = new K0.J_2(color, W3.l_2.V(22), P0.k_2.j, 0L, 0, 0L, 16777208);
   }

   public static final void DrawKeyboard(s3.a_2 onDismiss, s3.c_2 onChar, s3.a_2 onBackspace, R.p_2 composer, int changed) {
      composer.S(76910424);
      int dirty = changed;
      // The callback slots in changed use masks 6, 48 and 384. An empty slot is filled from
      // composer.h: the higher bit (4, 32, 256) when it returns true, the lower bit (2, 16, 128)
      // otherwise.
      if ((changed & 6) == 0) {
         if (composer.h(onDismiss)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((dirty & 48) == 0) {
         if (composer.h(onChar)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((dirty & 384) == 0) {
         if (composer.h(onBackspace)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // Skip when no input changed and the composer allows skipping.
      if ((dirty & 147) == 146 && composer.x()) {
         // 147 is 1+2+16+128 and 146 is 2+16+128, so skipping needs bit 1 clear and every slot on
         // its lower bit.
         composer.L();
      } else {
         composer.Q(-1225646025);
         Object remembered = composer.G();
         // Built once at Boolean.FALSE and stored with a0, so later passes reuse the same state.
         if (remembered == R.l_2.a) {
            remembered = R.d_2.M(Boolean.FALSE, R.S_2.k);
            composer.a0(remembered);
         }

         R.Y_2 toggleState = (R.Y_2)remembered;
         composer.p(false);
         List rows = g3.m_2.Z(new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm"});
         E.d_2 keyShape = E.e_2.a(12);
         Z0.e_2.i(onDismiss, null, Z.h_2.b(1408738849, new ResultScreenContent(rows, onDismiss, keyShape, onBackspace, toggleState, onChar, 1), composer), composer, 384 | dirty & 14, 2);
      }

      // Restarts this composable with the same inputs.
      R.n0_2 scope = composer.r();
      if (scope != null) {
         // Keeps the caller's changed, not dirty.
         DisplayLambda restart = new DisplayLambda(onDismiss, onChar, onBackspace, changed, 2);
         scope.d = restart;
      }

   }
}
