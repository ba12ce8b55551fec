package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.jalvavex.catering.data.AppReleaseItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A row of the release list: the release at the index, marked current when its version code is
 * the installed one (the installed version name is kept beside it); a tap puts it in the
 * picked-release state, which asks before installing it.
 */
public final class TableItemContent implements Function4 {
    public final List $releases;
    public final String $installedName;
    public final int $installedCode;
    public final MutableState $picked;

    public TableItemContent(List releases, String installedName, int installedCode, MutableState picked) {
        this.$releases = releases;
        this.$installedName = installedName;
        this.$installedCode = installedCode;
        this.$picked = picked;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        AppReleaseItem release = (AppReleaseItem) this.$releases.get(((Number) index).intValue());
        boolean isCurrent = release.getVersion_code() == this.$installedCode;
        composer.startReplaceGroup(-1187441290);
        boolean invalid = composer.changed(release);
        Object onClick = composer.rememberedValue();
        if (invalid || onClick == Composer.Companion.getEmpty()) {
            onClick = (Function0) () -> {
                this.$picked.setValue(release);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        composer.endReplaceGroup();
        ReleaseItemKt.ReleaseItem(release, isCurrent, (Function0) onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
