package ir.taldalia.zibazi.ui.reset

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentServerResetDialogBinding

/**
 * Shown by MainActivity when the server answers 409 (it was reset): the app's data is stale, so
 * retry starts the app over from the splash screen, which syncs everything again.
 */
class ServerResetDialogFragment : DialogFragment() {

    private var _viewBinding: FragmentServerResetDialogBinding? = null
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        _viewBinding = FragmentServerResetDialogBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflated without a parent, the root's size is dropped: the window takes it instead.
        dialog?.window?.setLayout(
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._300sdp),
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
        )
        viewBinding.retryButton.setOnClickListener {
            dismiss()
            Navigation.findNavController(requireActivity(), R.id.fragmentContainerView)
                .navigate(R.id.action_global_splashFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }
}
