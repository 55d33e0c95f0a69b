/*
 * Turns a dialog button click into a yes/no answer. Each click passes a Boolean to callBack and
 * then dismisses the dialog, and caseIndex decides which value is sent.
 */
package app.call

import android.app.Dialog
import android.view.View

/**
 * caseIndex is fixed at construction, so a given instance reports the same Boolean on every click.
 */
internal class DialogButtonListener(
    private val callBack: (Boolean) -> Unit,
    private val dialog: Dialog,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Even indexes 0 through 6 report false. Odd indexes and every other value, including
        // negatives and 8, report true. For example, caseIndex 4 gives false and 9 gives true.
        when (caseIndex) {
            0 -> {
                callBack(false)
                dialog.dismiss()
            }
            1 -> {
                callBack(true)
                dialog.dismiss()
            }
            2 -> {
                callBack(false)
                dialog.dismiss()
            }
            3 -> {
                callBack(true)
                dialog.dismiss()
            }
            4 -> {
                callBack(false)
                dialog.dismiss()
            }
            5 -> {
                callBack(true)
                dialog.dismiss()
            }
            6 -> {
                callBack(false)
                dialog.dismiss()
            }
            7 -> {
                callBack(true)
                dialog.dismiss()
            }
            else -> {
                callBack(true)
                dialog.dismiss()
            }
        }
    }
}
