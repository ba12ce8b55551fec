package message

import android.widget.Toast
import com.jalvavex.catering.CateringApp

/** Short messages to the user as a toast. */
object Messages {
    fun show(text: String?) {
        Toast.makeText(CateringApp.instance, text.orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
