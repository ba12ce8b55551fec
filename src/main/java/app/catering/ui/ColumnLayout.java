/*
 * Lays out a card body as two nested column nodes followed by a button group. invoke opens an
 * outer column whose modifier comes from the size and padding fields, and emits header into it. It
 * then opens an inner body column whose modifier depends on showSpacer, emits footer there and
 * closes that node. Finally it emits either a button column or a button row inside the outer
 * column and closes it. The two startReusableNode calls and the two endNode calls must stay paired
 * in this nesting, or later content attaches to the wrong node.
 */
package app.catering.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.internal.ComposableLambda;
import adapters.ComposeLayout;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import widgets.Widgets;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;

public final class ColumnLayout implements Function2 {
   public final float topPadding;
   public final float bottomPadding;
   public final ScaleDimens config;
   public final ComposableLambda header;
   public final boolean showSpacer;
   public final float spacing;
   public final boolean showIcon;
   public final String text;
   public final Function0 onClick;
   public final String subtitle;
   public final Function0 onAction;
   public final boolean isActive;
   public final boolean isLast;
   public final ComposableLambda footer;

   public ColumnLayout(float topPadding, float bottomPadding, ScaleDimens config, ComposableLambda header, boolean showSpacer, float spacing, boolean showIcon, String text, Function0 onClick, String subtitle, Function0 onAction, boolean isActive, boolean isLast, ComposableLambda footer) {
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
      Composer composer = (Composer)composerObj;
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier.Companion companion = Modifier.Companion;
         // topPadding and bottomPadding both go to ComposeLayout.size, and config.contentPadding
         // is added after it, so the padding modifier follows the size modifier in the chain.
         Modifier outerModifier = ComposeLayout.size(Modifier.Companion, this.topPadding, this.bottomPadding);
         outerModifier = ComposeLayout.padding(outerModifier, this.config.contentPadding);
         Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
         // Outer column node holding the header and the body column.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
         // U opens the node. Then l creates a new node when composer.getInserting() is set, and d0 reuses the
         // existing one otherwise.
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         // The modifier is materialized against the composer before the node starts, and this
         // result is what the node receives further down.
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
         // The same node constructor is reused when the body column is created below.
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // These ComposeUiNode setters are fetched once and reused for the body node. Both nodes
         // therefore receive their measure policy, locals, key hash and modifier in the same
         // order.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeRuntime.set(composer, measurePolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeRuntime.set(composer, locals, setLocals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only while inserting or when the remembered value differs from
         // keyHash. A recomposition with an unchanged hash skips the call.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CateringUtils.bindStatement(keyHash, composer, keyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeRuntime.set(composer, materialized, setModifier);
         // header is called with changed 0 after the outer node is configured, so whatever it
         // emits becomes the first child of the outer column.
         this.header.invoke(composer, 0);
         // The replace group brackets the branch because only one side calls rememberScrollState.
         // Flipping showSpacer then swaps the group's contents instead of reading a slot laid out
         // by the other branch.
         composer.startReplaceGroup(-1773311540);
         Modifier bodyModifier;
         if (this.showSpacer) {
            Modifier base = SizeKt.fillMaxWidth(companion, 1.0F);
            base = ComposeLayout.padding(base, 0.0F, this.config.sectionSpacing, 0.0F, 0.0F);
            // Only the spacer branch adds the spacing height and the vertical scroll. Both
            // branches fill the width and take sectionSpacing.
            base = ComposeLayout.heightIn(base, Float.NaN, this.spacing);
            // The scroll state starts at position 0 and is remembered at this spot, so the scroll
            // position survives recomposition while showSpacer stays true. Scrolling is enabled,
            // with no custom fling behaviour and no reversed direction.
            bodyModifier = ScrollKt.verticalScroll(base, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
         } else {
            Modifier base = SizeKt.fillMaxWidth(companion, 1.0F);
            bodyModifier = ComposeLayout.padding(base, 0.0F, this.config.sectionSpacing, 0.0F, 0.0F);
         }

         composer.endReplaceGroup();
         // Body column node holding the footer content.
         measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
         keyHash = composer.getCompoundKeyHash();
         locals = composer.getCurrentCompositionLocalMap();
         materialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeRuntime.set(composer, measurePolicy, setMeasurePolicy);
         ComposeRuntime.set(composer, locals, setLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CateringUtils.bindStatement(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeRuntime.set(composer, materialized, setModifier);
         // footer is the only content of the body column. endNode then closes the body node, and
         // later emits go back into the outer column.
         this.footer.invoke(composer, 0);
         composer.endNode();
         // The buttons come after the body inside the outer column. Each branch has its own
         // replace group key, so switching showIcon replaces the buttons instead of reusing the
         // other branch's slots.
         if (this.showIcon) {
            composer.startReplaceGroup(862473281);
            // The column form gets a null modifier and false in place of isLast, so isLast only
            // affects the row form.
            Widgets.DialogButtonColumn(this.text, this.onClick, this.subtitle, this.onAction, null, this.isActive, false, composer, 0, 80);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(862835888);
            Widgets.DialogButtonRow(this.text, this.onClick, this.subtitle, this.onAction, null, this.isActive, this.isLast, composer, 0, 16);
            composer.endReplaceGroup();
         }

         // Closes the outer column, which the first startReusableNode opened.
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
