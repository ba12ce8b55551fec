package text.locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import collections.CollectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import localeinfo.TextLocale;
import localeinfo.TextLocaleList;

import paint.StyledTextPaint;

/**
 * Converts a TextLocaleList into a platform LocaleList, keeping list order, for use as a span or
 * on a paint.
 */
public final class TextLocales {
    public static final TextLocales INSTANCE = new TextLocales();

    /**
     * An empty list gives an empty LocaleList. Duplicate locales make the LocaleList constructor
     * throw IllegalArgumentException.
     */
    public final Object createLocaleSpan(final TextLocaleList languages) {
        Collection arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(languages, 10));
        Iterator it = languages.iterator();
        while (it.hasNext())
            arrayList.add(((TextLocale) it.next()).platformLocale);
        Locale[] locales = (Locale[]) arrayList.toArray(new Locale[0]);

        Locale[] localeArr = Arrays.copyOf(locales, locales.length);
        return new LocaleSpan(new LocaleList(localeArr));
    }

    /**
     * Does the same conversion as createLocaleSpan, but sets the result directly on the paint.
     */
    public final void applyTextLocales(final StyledTextPaint paint, final TextLocaleList languages) {
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(languages, 10));
        Iterator it = languages.iterator();
        while (it.hasNext())
            arrayList.add(((TextLocale) it.next()).platformLocale);
        Locale[] locales = (Locale[]) arrayList.toArray(new Locale[0]);

        Locale[] localeArr = Arrays.copyOf(locales, locales.length);
        paint.setTextLocales(new LocaleList(localeArr));
    }
}
