/*
 * Shows short Material snackbars styled as either errors or plain messages, using app fonts and a
 * close action. The snackbar is built and given its fonts once, at construction. showError or
 * showMessage then applies the matching text and background colours and displays it. Extension
 * functions let a fragment or activity show one from just a message, anchored to the fragment's
 * root view or the window's decor view.
 */
package ir.taldalia.zibazi.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

class SnackBarWrapper(
    private val view: View,
    message: String,
) {
    /**
     * The fonts are applied before setAction. The empty action handler still closes the bar,
     * because Snackbar dismisses itself after any action click.
     */
    private val snackBar =
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            .apply { setActionTypeface(this) }
            .apply { setMessageTypeface(this) }
            .setActionTextColor(Color.BLACK)
            .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            .setAction("\u00d7") { }

    private fun setActionTypeface(snackbar: Snackbar): Snackbar {
        // The !! throws if the Material snackbar layout has no view with this id.
        val textView: TextView = snackbar.view.findViewById<TextView>(R.id.snackbar_action)!!
        textView.apply {
            typeface = ResourcesCompat.getFont(snackbar.context, ir.taldalia.zibazi.R.font.pelak_fa_black)
            // Doubling both scales enlarges the close glyph without changing the action's layout
            // size.
            textScaleX = 2f
            scaleY = 2f
        }
        return snackbar
    }

    private fun setMessageTypeface(snackbar: Snackbar): Snackbar {
        val textView: TextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!

        textView.apply {
            typeface = ResourcesCompat.getFont(snackbar.context, ir.taldalia.zibazi.R.font.pelak_fa_medium)
        }
        return snackbar
    }

    private fun setErrorStyle() {
        setErrorStyleBackgroundColor()
        setErrorStyleTextColor()
    }

    private fun setErrorStyleTextColor() {
        val errorSnackBarTextColor = getColorById(ir.taldalia.zibazi.R.color.error_snack_bar_text)
        snackBar.setTextColor(errorSnackBarTextColor)
    }

    private fun setErrorStyleBackgroundColor() {
        val errorSnackBarBackgroundColor = getColorById(ir.taldalia.zibazi.R.color.error_snack_bar_background)
        snackBar.setBackgroundTint(errorSnackBarBackgroundColor)
    }

    private fun setMessageStyle() {
        setMessageStyleTextColor()
        setMessageStyleBackgroundColor()
    }

    private fun setMessageStyleTextColor() {
        val messageSnackBarTextColor = getColorById(ir.taldalia.zibazi.R.color.message_snack_bar_text)
        snackBar.setTextColor(messageSnackBarTextColor)
    }

    private fun setMessageStyleBackgroundColor() {
        val messageSnackBarBackgroundColor = getColorById(ir.taldalia.zibazi.R.color.message_snack_bar_background)
        snackBar.setBackgroundTint(messageSnackBarBackgroundColor)
    }

    /**
     * Colours are resolved against the anchor view's context, so resource qualifiers for that
     * context, such as night mode, apply.
     */
    private fun getColorById(colorId: Int) = ContextCompat.getColor(view.context, colorId)

    /**
     * The error colours are reapplied on every call, so one wrapper can be shown repeatedly.
     */
    fun showError() {
        setErrorStyle()
        snackBar.show()
    }

    fun showMessage() {
        setMessageStyle()
        snackBar.show()
    }
}

fun Fragment.showErrorSnackBar(message: String)
{
    // requireView throws if the fragment has no view, for example before onCreateView or after
    // onDestroyView.
    val view = requireView()

    val snackbar = SnackBarWrapper(view, message)

    snackbar.showError()
}

fun Fragment.showMessageSnackBar(message: String)
{
    val view = requireView()

    val snackbar = SnackBarWrapper(view, message)

    snackbar.showMessage()
}

fun Activity.showErrorSnackBar(message: String)
{
    // Anchoring to the decor view lets an activity show a snackbar without any fragment.
    val view = window.decorView

    val snackbar = SnackBarWrapper(view, message)

    snackbar.showError()
}

fun Activity.showMessageSnackBar(message: String)
{
    val view = window.decorView

    val snackbar = SnackBarWrapper(view, message)

    snackbar.showMessage()
}
