package app.call

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * Exit button of the exit dialog: finishes the activity the dialog was shown over.
 */
class TextClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        var context = view.context
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        (context as? Activity)?.finish()
    }
}
