/*
 * Draws the body of one print config's card inside a ColumnScope: a title from the config name, a
 * metadata line, a dish-target line when the config prints dish tickets, and a horizontal row of
 * buttons. The Row is built step by step through the composer. It gets a measure policy with
 * button spacing and a node that is created while inserting and reused otherwise. Its policy,
 * locals, key hash and modifier are set before the buttons are emitted as its children. Replace
 * groups around each conditional part keep the slot layout stable when a branch changes.
 */
package app.catering.ui2;

import app.catering.ui.ButtonVariant;
import widgets.Widgets;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.print.PrintConfig;
import com.jalvavex.catering.print.PrintTicketType;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.jalvavex.catering.R;

public final class PrintConfigCard implements Function3 {
    public final PrintConfig printConfig;
    /**
     * staffName and timeLabel fill the first and fourth arguments of the print_config_meta format.
     */
    public final String staffName;
    public final String timeLabel;
    /**
     * cardSpacing supplies the top padding of the meta text (textSpacing) and of the button row
     * (sectionSpacing), and also the gap between buttons (buttonSpacing).
     */
    public final ScaleDimens cardSpacing;
    /**
     * Each Function0 is the first argument of one button call. dishesContent, drinksContent and
     * extraContent go to AppButton, and footerContent goes to AppTextButton. extraContent is used
     * only for dish tickets.
     */
    public final Function0 dishesContent;
    public final Function0 drinksContent;
    /**
     * isEnabled is given to the drinks label content, and its negation is the third argument of
     * the drinks AppButton call.
     */
    public final boolean isEnabled;
    public final Function0 footerContent;
    public final Function0 extraContent;

    public PrintConfigCard(PrintConfig printConfig, String staffName, String timeLabel1, ScaleDimens cardSpacing1, Function0 dishesContent, Function0 drinksContent, boolean isEnabled, Function0 footerContent, Function0 extraContent1) {
        this.printConfig = printConfig;
        this.staffName = staffName;
        timeLabel = timeLabel1;
        cardSpacing = cardSpacing1;
        this.dishesContent = dishesContent;
        this.drinksContent = drinksContent;
        this.isEnabled = isEnabled;
        this.footerContent = footerContent;
        extraContent = extraContent1;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope AppCard = (ColumnScope) o;
        Composer $composer = (Composer) o1;
        int $dirty = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");
        // The body is skipped only when the 0x11 bits of $dirty are exactly 16 (0x10 set, 0x01
        // clear) and getSkipping() also returns true.
        if (($dirty & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // This group surrounds the name lookup because stringResource runs only when the name
            // is blank, so the number of composer calls inside the group varies.
            $composer.startReplaceGroup(927968060);
            PrintConfig printConfig = this.printConfig;
            String resolvedName = printConfig.getName();
            // A name made only of spaces also counts as blank, so it is shown as the print_unnamed
            // string.
            boolean nameBlank = StringsKt.isBlank(resolvedName);
            if (nameBlank) {
                resolvedName = StringResources_androidKt.stringResource(R.string.print_unnamed, $composer, 0);
            }
            $composer.endReplaceGroup();
            // The title style is read from the LocalTypography composition local, so it follows
            // the theme's titleLarge.
            ComposeMaterial3.Text(resolvedName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), $composer, 0, 0, 65534);
            // Copies and paper width come from the config and fill the second and third format
            // arguments. A config with 2 copies and a paper width of 80 gives the args {staffName,
            // 2, 80, timeLabel}.
            Object[] args = {this.staffName, printConfig.getCopies(), printConfig.getPaperWidthMm(), this.timeLabel};
            String metaText = StringResources_androidKt.stringResource(R.string.print_config_meta, args, $composer, 0);
            Widgets.BodyText(metaText, ComposeLayout.padding(Modifier.Companion, 0.0F, this.cardSpacing.textSpacing, 0.0F, 0.0F), $composer, 0, 0);
            $composer.startReplaceGroup(927979301);
            // Only configs whose print type equals the DISH code show the dish line. Other types
            // leave this group empty.
            int printTypeEnum = printConfig.getPrintType();
            if (printTypeEnum == PrintTicketType.DISH.getCode()) {
                int targetCount = printConfig.getDishProductIds().size();
                String dishText;
                // An empty list of dish ids shows print_dish_all. Otherwise the count is
                // formatted, so three ids give print_dish_count with 3.
                if (targetCount == 0) {
                    $composer.startReplaceGroup(-1297271410);
                    dishText = StringResources_androidKt.stringResource(R.string.print_dish_all, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    // This startReplaceGroup call is closed by the endReplaceGroup() below; both branches must leave the
                    // same nesting.
                    $composer.startReplaceGroup(-1297182874);
                    dishText = StringResources_androidKt.stringResource(R.string.print_dish_count, new Object[]{targetCount}, $composer, 0);
                    $composer.endReplaceGroup();
                }
                Widgets.BodyText(dishText, null, $composer, 0, 2);
            }
            $composer.endReplaceGroup();
            // Row holding the action buttons
            Modifier rowModifier = ComposeLayout.padding(Modifier.Companion, 0.0F, this.cardSpacing.sectionSpacing, 0.0F, 0.0F);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // spacedBy(buttonSpacing) puts that gap between neighbouring buttons, and the children
            // align to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(this.cardSpacing.buttonSpacing), Alignment.Companion.getTop(), $composer, 0);
            // The key hash and the current locals are read before the node starts, so they
            // describe this position in the composition.
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A layout node may be reused here. createNode runs only while new content is being
            // inserted, and useNode moves onto the existing node otherwise.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only while inserting or when the stored value differs from
            // compositeKeyHash.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                CateringUtils.bindStatement(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            // The modifier set here is the one materialized from rowModifier above, so its padding
            // applies to this node.
            ComposeRuntime.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The dishes button is always shown. It passes ButtonSpecs.chipVariant in the same
            // slot that the drinks button fills with its remembered label.
            Widgets.AppButton(this.dishesContent, null, false, ButtonVariant.Secondary, null, null, null, ButtonSpecs.chipVariant, $composer, 12585984, 118);
            // The drinks label is a remembered composable lambda whose block is
            // LabelledButtonContent with the current isEnabled.
            ComposableLambda drinksLabel = ComposableLambdaKt.rememberComposableLambda(883439143, true, new LabelledButtonContent(2, this.isEnabled), $composer, 54);
            Widgets.AppButton(this.drinksContent, null, !this.isEnabled, ButtonVariant.Secondary, null, null, null, drinksLabel, $composer, 12585984, 114);
            // The footer uses AppTextButton rather than AppButton, with dangerVariant as its
            // content.
            Widgets.AppTextButton(this.footerContent, null, false, null, null, null, ButtonSpecs.dangerVariant, $composer, 1572864, 62);
            // This group surrounds the conditional extra button, so adding or removing it when the
            // type changes stays inside one group.
            $composer.startReplaceGroup(1957174181);
            // The print type is tested again here against DISH, the same test as above, so dish
            // tickets get both the dish line and the extra button.
            if (printConfig.getPrintType() == PrintTicketType.DISH.getCode()) {
                Widgets.AppButton(this.extraContent, null, false, ButtonVariant.Secondary, null, null, null, ButtonSpecs.smallVariant, $composer, 12585984, 118);
            }
            $composer.endReplaceGroup();
            // endNode() closes the block opened by startReusableNode() above; it must come after the last button.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
