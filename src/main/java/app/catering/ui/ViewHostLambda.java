package app.catering.ui;

import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.catering.lambdas.ViewEffectLambda;

// Composable lambda that shows its content; mode 0 also registers a DisposableEffect on the current view.
public final class ViewHostLambda implements s3.e_2 {
   public final Z.c_2 content;

   public final int mode; // 0 = with view effect, otherwise content only

   public ViewHostLambda(final Z.c_2 content, final int mode) {
      this.mode = mode;
      this.content = content;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      switch (mode) {
         case 0: {
            R.p_2 composer = (R.p_2)object;
            // When the low two bits of the argument equal 2 and composer.x() holds, only
            // composer.L() runs. Neither the effect nor the content is invoked then.
            if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               View view = (View)composer.k(AndroidCompositionLocals_androidKt.f);
               composer.Q(-1867032715);
               boolean isChanged = ((R.p_2) composer).h(view);
               Object object3 = ((R.p_2)composer).G();
               // The effect lambda is rebuilt only when composer.h reports a different view or the
               // slot holds R.l_2.a. Otherwise the stored instance is reused.
               if (isChanged || object3 == R.l_2.a) {
                  object3 = new ViewEffectLambda(1, view);
                  composer.a0(object3);
               }
               s3.c_2 effect = (s3.c_2)object3;
               ((R.p_2)composer).p(false);
               // The effect is registered before content is invoked.
               R.d_2.d(view, effect, composer);
               this.content.invoke(composer, 0);
            }
            return f3.q_2.a;
         }
         default: {
            R.p_2 composer = (R.p_2)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               this.content.invoke(composer, 0);
            }
            return f3.q_2.a;
         }
      }
   }
}
