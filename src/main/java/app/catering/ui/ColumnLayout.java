package app.catering.ui;

import app.catering.dialog.DialogParts;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;

/**
 * Emits an outer column holding the header, then a body column holding the footer, then one button
 * group.
 */
public final class ColumnLayout implements s3.e_2 {
   public final float topPadding;
   public final float bottomPadding;
   public final ScaleDimens config;
   public final Z.c_2 header;
   public final boolean showSpacer;
   public final float spacing;
   public final boolean showIcon;
   public final String text;
   public final s3.a_2 onClick;
   public final String subtitle;
   public final s3.a_2 onAction;
   public final boolean isActive;
   public final boolean isLast;
   public final Z.c_2 footer;

   /**
    * CardContent fills this from its own fields. Its width and height become topPadding and
    * bottomPadding, leading and trailing become header and footer, selected becomes showSpacer,
    * and enabled becomes showIcon.
    */
   public ColumnLayout(float topPadding, float bottomPadding, ScaleDimens config, Z.c_2 header, boolean showSpacer, float spacing, boolean showIcon, String text, s3.a_2 onClick, String subtitle, s3.a_2 onAction, boolean isActive, boolean isLast, Z.c_2 footer) {
      this.topPadding = topPadding;
      this.bottomPadding = bottomPadding;
      this.config = config;
      this.header = header;
      this.showSpacer = showSpacer;
      this.spacing = spacing;
      this.showIcon = showIcon;
      this.text = text;
      this.onClick = onClick;
      this.subtitle = subtitle;
      this.onAction = onAction;
      this.isActive = isActive;
      this.isLast = isLast;
      this.footer = footer;
   }

   public final Object invoke(Object composerObj, Object changed) {
      R.p_2 composer = (R.p_2)composerObj;
      if ((((Number)changed).intValue() & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         d0.n_2 companion = d0.n_2.a;
         // The first two values go to c_2.p before the horizontal padding is added.
         d0.q_2 outerModifier = androidx.compose.foundation.layout.c_2.p(this.topPadding, this.bottomPadding);
         outerModifier = androidx.compose.foundation.layout.a_2.h(outerModifier, this.config.contentPadding);
         y.d_2 arrangement = y.j.c;
         // Outer column node holding the header and the body column.
         y.t_2 measurePolicy = y.s_2.a(arrangement, d0.b_2.r, composer, 0);
         // U opens the node. Then l creates a new node when composer.O is set, and d0 reuses the
         // existing one otherwise.
         int keyHash = composer.P;
         R.j0_2 locals = composer.m();
         d0.q_2 materialized = d0.a_2.d(composer, outerModifier);
         B0.i_2 nodeFactory = B0.j.b;
         composer.U();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.d0();
         }

         B0.h_2 setMeasurePolicy = B0.j.f;
         R.d_2.T(composer, measurePolicy, setMeasurePolicy);
         B0.h_2 setLocals = B0.j.e;
         R.d_2.T(composer, locals, setLocals);
         B0.h_2 setKeyHash = B0.j.g;
         // The key hash is written only when inserting or when the stored value differs.
         if (composer.O || !t3.k_2.a(composer.G(), keyHash)) {
            CateringUtils.bindStatement(keyHash, composer, keyHash, setKeyHash);
         }

         B0.h_2 setModifier = B0.j.d;
         R.d_2.T(composer, materialized, setModifier);
         this.header.invoke(composer, 0);
         // This group wraps only the choice of body modifier and closes before the body node
         // opens.
         composer.Q(-1773311540);
         d0.q_2 bodyModifier;
         if (this.showSpacer) {
            d0.q_2 base = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            base = androidx.compose.foundation.layout.a_2.k(base, 0.0F, this.config.sectionSpacing, 0.0F, 0.0F, 13);
            // Only the spacer branch adds the spacing height and the Z0.e_2.V modifier. Both
            // branches fill the width and take sectionSpacing.
            base = androidx.compose.foundation.layout.c_2.h(base, 0.0F, this.spacing, 1);
            bodyModifier = Z0.e_2.V(base, Z0.e_2.O(composer));
         } else {
            d0.q_2 base = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            bodyModifier = androidx.compose.foundation.layout.a_2.k(base, 0.0F, this.config.sectionSpacing, 0.0F, 0.0F, 13);
         }

         composer.p(false);
         // Body column node holding the footer content.
         measurePolicy = y.s_2.a(arrangement, d0.b_2.r, composer, 0);
         keyHash = composer.P;
         locals = composer.m();
         materialized = d0.a_2.d(composer, bodyModifier);
         composer.U();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.d0();
         }

         R.d_2.T(composer, measurePolicy, setMeasurePolicy);
         R.d_2.T(composer, locals, setLocals);
         if (composer.O || !t3.k_2.a(composer.G(), keyHash)) {
            CateringUtils.bindStatement(keyHash, composer, keyHash, setKeyHash);
         }

         R.d_2.T(composer, materialized, setModifier);
         this.footer.invoke(composer, 0);
         // Closes the body node, so the buttons below are emitted into the outer node after it.
         composer.p(true);
         if (this.showIcon) {
            // The two button forms use separate group keys, which keeps them apart when showIcon
            // flips.
            composer.Q(862473281);
            DialogParts.ActionButtonColumn(this.text, this.onClick, this.subtitle, this.onAction, null, this.isActive, false, composer, 0, 80);
            composer.p(false);
         } else {
            composer.Q(862835888);
            DialogParts.ActionButtonRow(this.text, this.onClick, this.subtitle, this.onAction, null, this.isActive, this.isLast, composer, 0, 16);
            composer.p(false);
         }

         // Closes the outer node.
         composer.p(true);
      }

      return f3.q_2.a;
   }
}
