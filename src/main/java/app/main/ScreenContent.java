/*
 * Renders one of twelve small pieces of UI from a single stored payload, chosen by kind, when
 * Compose invokes it with a Composer and change flags. Most cases turn the payload into a string,
 * through a string resource, a helper or a field, and draw it with ComposeMaterial3.Text, varying
 * the typography taken from the local theme. The others host the app navigation, the customer
 * display theme, or a copies picker. Every case shares the same skip test on the flags and calls
 * skipToGroupEnd instead of drawing when it passes, so payload is read only on passes that draw.
 */
package app.main;

import com.jalvavex.catering.data.AppReleaseItem;
import com.jalvavex.catering.data.CartItem;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CurrencyOption;
import com.jalvavex.catering.data.ShopBrief;
import com.jalvavex.catering.print.PrintFieldKey;
import com.jalvavex.catering.print.PrintTicketType;
import app.catering.tasks.DiscountPreset;
import app.catering.ui.RegionalSettingsDialog;
import app.catering.ui2.AppHelpers;
import app.catering.ui2.PrintScreens;
import app.payment.display.CustomerDisplayPresentation;
import app.payment.display.SceneToggleContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.navigation.NavHostController;
import com.jalvavex.catering.R;

public final class ScreenContent implements Function2 {
    /**
     * Cases 0 to 10 each have their own content. Every other value, negatives included, draws the
     * Pair text in the default case.
     */
    public final int kind;
    /**
     * Cast to a different type in each case, so it must match the kind. A mismatch throws
     * ClassCastException when that case draws, not at construction.
     */
    public final Object payload;

    public ScreenContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        Composer composer = (Composer) value;
        // Read as a Number, so any boxed numeric type works, but a null here fails before the
        // switch.
        int changed = ((Number) value1).intValue();
        // Each case draws its content unless nothing changed and the composer may skip
        switch (this.kind) {
            case 0:
                // Only the low two bits of changed decide the skip. For example, changed = 6 gives
                // 6 & 3 = 2, the only value that allows it, and even then composer.getSkipping() must also
                // return true. Every case repeats this test.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    NavHostController navController = (NavHostController) this.payload;
                    // Passes 0 as AppNavHost's change flags rather than forwarding changed.
                    AppNavHostKt.AppNavHost(navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The payload's displayState field is passed through collectAsState on every pass that draws.
                    State displayState = SnapshotStateKt.collectAsState(((CustomerDisplayPresentation) this.payload).displayState, null, composer, 0, 1);
                    // The toggle content is wrapped by rememberComposableLambda under a fixed key
                    // and drawn inside ThemeWrapper, so the same lambda instance is kept across
                    // passes while the display state it holds updates.
                    AppHelpers.ThemeWrapper((Function2) ComposableLambdaKt.rememberComposableLambda(-1437491852, true, new SceneToggleContent(0, (MutableState) displayState), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 2:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The version name is the only format argument for release_version_title.
                    Object[] formatArgs = {((AppReleaseItem) this.payload).getVersion_name()};
                    String text = StringResources_androidKt.stringResource(R.string.release_version_title, formatArgs, composer, 0);

                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 3:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The label comes entirely from RegionalSettingsDialog.currencyLabel. This
                    // case passes null where other cases pass a typography.
                    String text = RegionalSettingsDialog.currencyLabel((CurrencyOption) this.payload);

                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 4:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    CateringTable table = (CateringTable) this.payload;
                    // Name and seat capacity fill table_name_seats in that order, so the
                    // resource's placeholders must keep that order.
                    Object[] formatArgs = {table.getName(), table.getSeat_capacity()};
                    String text = StringResources_androidKt.stringResource(R.string.table_name_seats, formatArgs, composer, 0);

                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 5:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Reads the label field directly rather than through a getter.
                    String text = ((DiscountPreset) this.payload).label;

                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 6:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // A null payload is handled here. A CartItem produces the titled form that
                    // uses its cpname, and null falls back to item_remark_title with no arguments.
                    CartItem it = (CartItem) this.payload;
                    String t;
                    if (it != null) {
                        // The two branches open replace groups with different keys, so Compose
                        // keeps their slots apart when the payload switches between null and
                        // non-null.
                        composer.startReplaceGroup(1057101771);
                        t = StringResources_androidKt.stringResource(R.string.item_remark_title_for, new Object[]{it.getCpname()}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1057201622);
                        t = StringResources_androidKt.stringResource(R.string.item_remark_title, composer, 0);
                        composer.endReplaceGroup();
                    }
                    ComposeMaterial3.Text(t, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 7:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The resource id comes from the key itself, so each PrintFieldKey carries its
                    // own label; case 9 does the same for PrintTicketType.
                    int labelRes = ((PrintFieldKey) this.payload).getLabelRes();
                    String text = StringResources_androidKt.stringResource(labelRes, composer, 0);

                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 8:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    MutableIntState id = (MutableIntState) this.payload;
                    int current = id.getIntValue();
                    composer.startReplaceGroup(1140845371);
                    // The setter is created only when rememberedValue() returns the Composer.Empty marker,
                    // then handed to updateRememberedValue. Any other result is reused as the callback.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Writes the chosen count straight into the payload state, so the next
                        // drawing pass reads it back as current.
                        remembered = (Function1<Integer, Unit>) copies -> {
                            id.setIntValue(copies);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    // The current value is read from id.getIntValue() on every pass, while the callback
                    // object is reused.
                    PrintScreens.CopiesPicker(current, onChange, true, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 9:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    int labelRes = ((PrintTicketType) this.payload).getLabelRes();
                    String text = StringResources_androidKt.stringResource(labelRes, composer, 0);

                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 10:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The shop name is drawn in labelLarge, the same style the discount label and
                    // the default case use.
                    String text = ((ShopBrief) this.payload).getName();

                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Expects a Pair whose second element is an Integer or null. Any other type
                    // there fails the cast.
                    Pair pair = (Pair) this.payload;
                    Object first = pair.getFirst();
                    Object second = (Integer) pair.getSecond();
                    // A null second value becomes an empty string, so it never shows as the text
                    // null.
                    Object secondText = second == null ? "" : second;

                    // Trimming removes the space left when the second part is empty. The pair A
                    // and 3 gives A 3, and the pair A and null gives A alone. A null first value
                    // shows as the text null.
                    String text = StringsKt.trim((CharSequence) (first + " " + secondText)).toString();

                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

        }
    }
}
