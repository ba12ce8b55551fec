package app.scale

import androidx.annotation.StringRes
import com.jalvavex.catering.R

/** The display scale the user picked: how much larger or smaller than standard the UI is drawn. */
enum class ComponentSize(@StringRes val label: Int, val densityScale: Float, val fontScale: Float) {
    Small(R.string.display_scale_small, 0.9f, 0.9f),
    Medium(R.string.display_scale_medium, 1f, 1f),
    Large(R.string.display_scale_large, 1.15f, 1.15f);

    companion object {
        /** The entry with exactly this name; Medium for null or an unknown name. */
        fun fromName(name: String?): ComponentSize = entries.firstOrNull { it.name == name } ?: Medium
    }
}
