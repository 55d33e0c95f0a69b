package app.call

import android.app.Dialog
import android.view.View

/**
 * Closes dialog; the exit dialog's stay button uses it with kind 2.
 */
class DialogClickListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
