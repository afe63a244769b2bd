/*
 * Callback contract for reacting when a dialog is shown or dismissed.
 */
package ir.taldalia.zibazi.util

interface OnDismissListener {
    fun onDismissDialog()
    fun onShowDialog()
}
