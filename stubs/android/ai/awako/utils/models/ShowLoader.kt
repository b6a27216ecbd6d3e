// Replacement of the ai.awako.utils loader library for this app: only the members the app calls;
// not the library's code.
package ai.awako.utils.models

/** Whether a loading dialog should show (canshow), and the message it shows. */
class ShowLoader(show: Boolean, val message: String? = null) {
    val canshow: Boolean = show
}
