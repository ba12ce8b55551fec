package app.catering.ui;

import app.catering.components.AppButtons;

// Composable lambda that draws a two-colour box with the captured arguments.
public final class LayoutLambda implements s3.e_2 {
   public final int changedFlags;
   public final z.u_2 layout;
   public final d0.q_2 shape;
   public final long topColor;
   public final long bottomColor;

   /**
    * mode does not change the output: both cases make the same gradientBox call with the captured
    * layout, shape and colours.
    */
   public final int mode;

   public LayoutLambda(z.u_2 layout, d0.q_2 shape, long topColor, long bottomColor, int changedFlags, int mode) {
      this.mode = mode;
      this.layout = layout;
      this.shape = shape;
      this.topColor = topColor;
      this.bottomColor = bottomColor;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      switch (mode) {
         case 0: {
            R.p_2 composer = (R.p_2) object;
            ((Integer) object2).getClass();
            int flags = R.d_2.X(changedFlags | 1);
            long topColor = this.topColor;
            long bottomColor = this.bottomColor;
            AppButtons.gradientBox(layout, shape, topColor, bottomColor, composer, flags);
            return f3.q_2.a;
         }

         default: {
            R.p_2 composer = (R.p_2) object;
            ((Integer) object2).getClass();
            int flags = R.d_2.X(changedFlags | 1);
            long topColor = this.topColor;
            long bottomColor = this.bottomColor;
            AppButtons.gradientBox(layout, shape, topColor, bottomColor, composer, flags);
            return f3.q_2.a;
         }
      }
   }
}
