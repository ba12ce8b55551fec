package app.catering.ui;

import app.catering.resources.StringResources;
import com.jalvavex.catering.data.MemberSnapshot;

// Composable lambda that calls one of several composables, chosen by mode.
public final class ComposableCallLambda implements s3.e_2 {
   public final int changedFlags;
   public final boolean enabled;
   public final Object value;

   /**
    * mode must pair with the type of value: 0 a String title, 1 an s3.a_2, 2 a MemberSnapshot,
    * anything else an s3.c_2. A wrong pairing throws ClassCastException.
    */
   public final int mode; // selects the composable to call

   // Constructor taking the value to render.
   public ComposableCallLambda(final Object value, final boolean enabled, final int changedFlags, final int mode) {
      this.mode = mode;
      this.value = value;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   // Constructor taking a function value.
   public ComposableCallLambda(boolean enabled, f3.c_2 value, int changedFlags, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.value = value;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      int mode = this.mode;
      R.p_2 composer = (R.p_2)object;
      Integer n = (Integer)object2;
      switch (mode) {
         case 0: {
            // The boxed argument is only dereferenced, so null throws NullPointerException. Its
            // value plays no part in the flags.
            n.intValue();
            // The flags come from changedFlags with bit 0 set, so 4 becomes 5.
            int flags = R.d_2.X(changedFlags | 1);
            String text = (String) this.value;
            StringResources.sectionTitle(text, enabled, composer, flags);
            return f3.q_2.a;
         }
         case 1: {
            n.getClass();
            int flags = R.d_2.X(changedFlags | 1);
            s3.a_2 list = (s3.a_2) this.value;
            RegionalSettingsDialog.ShowRegionalSettings(enabled, list, composer, flags);
            return f3.q_2.a;
         }
         case 2: {
            n.getClass();
            int flags = R.d_2.X(changedFlags | 1);
            MemberSnapshot memberSnapshot = (MemberSnapshot) this.value;
            MemberCard.renderMember(memberSnapshot, enabled, composer, flags);
            return f3.q_2.a;
         }
         default: {
            n.intValue();
            int flags2 = R.d_2.X(changedFlags | 1);
            s3.c_2 stringCallback = (s3.c_2) this.value;
            t0.c_2.f(enabled, stringCallback, composer, flags2);
            return f3.q_2.a;
         }
      }
   }
}
