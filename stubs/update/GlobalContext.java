/*
 * Stand-in for a third-party app-update library that is not available here (no registry serves it),
 * written from its callers only (app/catering/ui/ActionHandler.java).
 * Stands in for the library's global application context (f4.h_2): b is the context, and
 * b(value, key) stores a boolean under key in the shared preferences named after the package,
 * where the caller reads whether the screen was shown for a version.
 */
package update;

import android.content.Context;

public final class GlobalContext {
    public static Context b;

    private GlobalContext() {
    }

    public static void b(Object value, String key) {
        Context context = b;
        if (context == null) {
            return;
        }
        context.getSharedPreferences(context.getPackageName(), 0).edit().putBoolean(key, (Boolean) value).apply();
    }
}
