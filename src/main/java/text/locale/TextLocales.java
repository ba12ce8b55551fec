/*
 * Holds no state; both methods repeat the same conversion loop, so any change to how a Compose
 * locale maps to a platform one has to be made in both.
 */
package text.locale;

import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.platform.AndroidTextPaint;
import kotlin.collections.CollectionsKt;

/**
 * Converts a Compose LocaleList into a platform LocaleList, keeping list order, for use as a span or
 * on a paint.
 */
public final class TextLocales {
    /**
     * Shared instance; with no fields, calls through it don't affect each other.
     */
    public static final TextLocales INSTANCE = new TextLocales();

    public final Object createLocaleSpan(final LocaleList languages) {
        // Presized to the list's size, or 10 if it isn't a Collection; an empty list yields an
        // empty platform LocaleList.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));
        Iterator it = languages.iterator();
        while (it.hasNext())
            arrayList.add(((androidx.compose.ui.text.intl.Locale) it.next()).getPlatformLocale());
        Locale[] locales = (Locale[]) arrayList.toArray(new Locale[0]);

        // copyOf makes a same-length array that becomes the varargs of the platform LocaleList.
        Locale[] localeArr = Arrays.copyOf(locales, locales.length);
        return new LocaleSpan(new android.os.LocaleList(localeArr));
    }

    public final void applyTextLocales(final AndroidTextPaint paint, final LocaleList languages) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));
        Iterator it = languages.iterator();
        while (it.hasNext())
            arrayList.add(((androidx.compose.ui.text.intl.Locale) it.next()).getPlatformLocale());
        Locale[] locales = (Locale[]) arrayList.toArray(new Locale[0]);

        Locale[] localeArr = Arrays.copyOf(locales, locales.length);
        // Replaces any locales already set on the paint.
        paint.setTextLocales(new android.os.LocaleList(localeArr));
    }
}
