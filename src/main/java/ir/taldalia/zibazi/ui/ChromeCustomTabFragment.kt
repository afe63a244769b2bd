/*
 * Opens the URL from this fragment's navigation arguments in a Custom Tab once the view is
 * created, and shows an error snackbar if launching fails. A back-press callback registered in
 * onCreate passes the global splash action to navigateOnResume, so back leads to the splash
 * destination rather than the default back behavior.
 */
package ir.taldalia.zibazi.ui

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.util.navigateOnResume
import ir.taldalia.zibazi.util.showErrorSnackBar

@AndroidEntryPoint
class ChromeCustomTabFragment : Hilt_ChromeCustomTabFragment(R.layout.fragment_chrome_custom_tab) {

    private val navArgs: ChromeCustomTabFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        // With the fragment as lifecycle owner, the callback only intercepts back while this
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                customBackHandler()
            }
        })
    }

    private fun customBackHandler() {
        navigateOnResume(R.id.action_global_splashFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val customTabsIntent = CustomTabsIntent.Builder().build()

        // Any exception from parsing or launching, such as no app able to open the URL, is caught
        // and shown as a snackbar.
        try {
            customTabsIntent.launchUrl(requireActivity(), Uri.parse(navArgs.url))
        } catch (e: Exception) {
            val errorMessage = getString(R.string.browserNotFoundMessage)
            showErrorSnackBar(errorMessage)
        }
    }

}
