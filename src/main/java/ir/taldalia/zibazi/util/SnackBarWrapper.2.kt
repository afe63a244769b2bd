package ir.taldalia.zibazi.util

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

fun Fragment.showErrorSnackBar(message: String)
{
    // requireView throws IllegalStateException when the fragment has no view, so call this only
    // between onCreateView and onDestroyView.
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
