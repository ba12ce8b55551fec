/*
 * Static pass-throughs to platform APIs: reading and setting a Cursor's notification URIs, a
 * Context's op package name, and building Insets.
 */
package sqlite;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Insets;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CursorCompat {
    public static final List getNotificationUris(final Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        List notificationUris = cursor.getNotificationUris();

        // Fails fast if the cursor reports no URI list, so the returned list is non-null.
        Intrinsics.checkNotNull(notificationUris);
        return notificationUris;
    }

    public static String getOpPackage(Context context) {
        return context.getOpPackageName();
    }

    public static Insets createInsets(int a, int b, int c, int d) {
        // Arguments go to Insets.of as left, top, right, bottom in that order.
        return Insets.of(a, b, c, d);
    }

    public static final void setNotificationUris(final Cursor cursor, final ContentResolver contentResolver,
            final List list) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(contentResolver, "cr");
        Intrinsics.checkNotNullParameter(list, "uris");
        cursor.setNotificationUris(contentResolver, list);
    }
}
