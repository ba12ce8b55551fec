package app.catering.tasks

import android.content.Context
import com.jalvavex.catering.data.localizedString

/** The app-locale string, called with the context as its first argument as the tasks do. */
internal fun localizedString(context: Context, resId: Int, vararg formatArgs: Any): String =
    context.localizedString(resId, *formatArgs)
