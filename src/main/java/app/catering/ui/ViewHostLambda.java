package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// Composable lambda that shows its content; mode 0 also registers a DisposableEffect on the current view.
public final class ViewHostLambda implements Function2 {
   public final ComposableLambda content;

   public final int mode; // 0 = with view effect, otherwise content only

   public ViewHostLambda(final ComposableLambda content, final int mode) {
      this.mode = mode;
      this.content = content;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      switch (mode) {
         case 0: {
            Composer composer = (Composer)object;
            // When the low two bits of the argument equal 2 and composer.getSkipping() holds, only
            // composer.skipToGroupEnd() runs. Neither the effect nor the content is invoked then.
            if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
               composer.startReplaceGroup(-1867032715);
               boolean isChanged = ((Composer) composer).changedInstance(view);
               Object object3 = ((Composer)composer).rememberedValue();
               // The effect lambda is rebuilt only when composer.changedInstance reports a different view or the
               // slot holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
               if (isChanged || object3 == Composer.Companion.getEmpty()) {
                  object3 = new app.auth.refresh.ActionHandler(1, view);
                  composer.updateRememberedValue(object3);
               }
               Function1 effect = (Function1)object3;
               ((Composer)composer).endReplaceGroup();
               // The effect is registered before content is invoked.
               EffectsKt.DisposableEffect(view, effect, composer, 0);
               this.content.invoke(composer, 0);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               this.content.invoke(composer, 0);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
