/*
 * Shows a top-anchored, non-cancelable dialog with one user's stats and avatar. For the signed-in
 * user it also offers avatar editing, a stats screen and account switching. onCreateView inflates
 * the binding and sets up the window. onViewCreated then restores userId and registers a
 * view-lifecycle observer whose onCreate runs initiateView, which adjusts controls, requests the
 * stats, wires the buttons and starts collecting the view model's state. userId is set by the
 * secondary constructor and kept across recreation through the saved-state bundle.
 */
package ir.taldalia.zibazi.ui.user.stats

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.UserStatsDialogBinding
import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.user_stats.UserStatsDataBody
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.ImageSize
import ir.taldalia.zibazi.util.OnDismissListener
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.hideSystemUI
import ir.taldalia.zibazi.util.invisible
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.visible
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserStatsDialog() : Hilt_UserStatsDialog() {
    /**
     * Fragments recreated by the system go through the no-arg constructor, so after recreation
     * userId comes only from the saved bundle.
     */
    constructor(userId: Int) : this() {
        this.userId = userId
    }
    private var _viewBinding: UserStatsDialogBinding? = null

    // Inject is not supported for private properties
    @Inject
    lateinit var fileManager: FileManager
    /**
     * Told when the dialog shows and when it is dismissed; handlers that navigate away clear it
     * first so onDismissDialog is not fired for them.
     */
    var onDismissListener: OnDismissListener? = null
    private val viewModel: UserStatsViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private var userId = 0

    /**
     * Throws if read before onCreateView or after the view lifecycle's onDestroy nulls the backing
     * field.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = UserStatsDialogBinding.inflate(layoutInflater)
        initiateDialog()
        return viewBinding.root
    }

    private fun initiateDialog() {
        // The dialog already exists here because DialogFragment builds it before inflating the
        // view, so requireDialog does not throw.
        requireDialog().window!!.setGravity(Gravity.TOP)
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requireDialog().window!!.hideSystemUI()
        // Back press and outside touches cannot close the dialog; only cancelBtn or a navigating
        // handler calls dismiss.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        restoreSavedInstanceState(savedInstanceState)
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        val lifecycleObserver = object : DefaultLifecycleObserver {
            // The view lifecycle is already CREATED when the observer is added, so this catch-up
            // event runs initiateView during addObserver.
            override fun onCreate(owner: LifecycleOwner) {
                this@UserStatsDialog.initiateView()
            }

            // Runs on every resume, so the size is recomputed from current display metrics after
            // rotation or returning to the app.
            override fun onResume(owner: LifecycleOwner) {
                setDialogLayout()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun setDialogLayout() {
        val displayWidth = resources.displayMetrics.widthPixels
        val displayHeight = resources.displayMetrics.heightPixels

        // Both sides use the shorter display edge, e.g. 1080x2340 gives a 1080 by 1026 window.
        val dialogWindowWidth = minOf(displayWidth, displayHeight)
        val dialogWindowHeight = (minOf(displayWidth, displayHeight) * 0.95).toInt()
        dialog?.window?.setLayout(dialogWindowWidth, dialogWindowHeight)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(USER_ID, userId)
        // userId is written before super so it lands in the bundle that restoreSavedInstanceState
        // later reads.
        super.onSaveInstanceState(outState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is called before super.onDismiss, while the fragment is still attached.
        onDismissListener?.onDismissDialog()
        super.onDismiss(dialog)
    }

    private fun initiateView() {
        onDismissListener?.onShowDialog()
        // Own-user controls are hidden and the avatar made unclickable when viewing anyone other
        // than the dashboard's user.
        if (userId != sharedViewModel.dashboardData.id) {
            viewBinding.avatarBtn.visibility = View.GONE
            viewBinding.editBtProfileBtn.visibility = View.GONE
            viewBinding.avatarCV.isEnabled = false
            viewBinding.statButton.visibility = View.GONE
        }

        viewModel.getUserStats(userId)
        onButtonsClick()
        collectUserStatus()
    }

    /**
     * Runs in the view lifecycle scope, so collection stops when the view is destroyed; Progress
     * states are ignored and leave the loading indicator as it is.
     */
    private fun collectUserStatus() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.userStats.collect { stat ->
            when (stat) {
                is State.Success -> success(stat.data.body)
                is State.Progress -> return@collect
                is State.Error -> onError()
            }
        }
    }

    private fun onButtonsClick() {

        // Re-requests the stats and swaps the retry button back to the loading indicator; the
        // running collector picks up the new result.
        viewBinding.retryButton.setOnClickListener {
            viewModel.getUserStats(userId)
            viewBinding.retryButton.gone()
            viewBinding.loading.visible()
        }

        // Hides the stats panel and shows the account list in its place.
        viewBinding.editBtProfileBtn.setOnClickListener {
            viewBinding.infoCL.invisible()
            startRecycler()
        }

        viewBinding.avatarBtn.setOnClickListener {
            findNavController().navigate(R.id.action_global_avatarFragment)
            // Clearing the listener before dismiss suppresses onDismissDialog when leaving through
            // navigation.
            onDismissListener = null
            dismiss()
        }
        viewBinding.statButton.setOnClickListener {
            findNavController().navigate(R.id.action_global_statFragment)
            onDismissListener = null
            dismiss()
        }
        viewBinding.avatarCV.setOnClickListener {
            findNavController().navigate(R.id.action_global_avatarFragment)
            onDismissListener = null
            dismiss()
        }

        viewBinding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The current access token is force-unwrapped, so this throws if the view model has none.
     */
    private fun startRecycler() {
        val adapter =
            AccountAdapter(
                clickOnAvatar = this::switchAccount,
                addAccount = this::addAccount,
                currentToken = viewModel.getCurrentUserAccessToken()!!,
                fileManager = fileManager
            )
        viewBinding.accountRecycler.setAdapter(adapter)
        viewBinding.accountRecycler.addItemDecoration(AccountItemDecoration())
        adapter.submitList(viewModel.getListAccount())
        viewBinding.accountRecycler.visible()
    }

    fun addAccount() {
        findNavController().navigate(R.id.action_global_loginFragment)
        onDismissListener = null
        dismiss()
    }

    /**
     * Navigation to the splash screen waits until the switch job completes; the dialog itself is
     * not dismissed here.
     */
    fun switchAccount(account: Account) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.switchAccount(account).join()
            findNavController().navigate(R.id.action_global_splashFragment)
        }
    }

    /**
     * Replaces the loading indicator with the retry button.
     */
    fun onError() {
        viewBinding.loading.invisible()
        viewBinding.retryButton.visible()
    }

    fun success(data: UserStatsDataBody) {
        viewBinding.name.text = data.fullName
        // A null className or city is shown as the dash string instead.
        val className = data.className ?: getString(R.string.dashText)
        val city = data.city ?: getString(R.string.dashText)
        viewBinding.schoolName.text = className
        viewBinding.state.text = city
        viewBinding.diamond.text = data.diamond.toString()
        viewBinding.coin.text = data.coin.toString()
        viewBinding.totalBattery.text = data.totalBattery.toString()
        viewBinding.weeklyNeuron.text = data.weeklyNeuron.toString()
        viewBinding.weeklyBattery.text = data.weeklyBattery.toString()
        viewBinding.levelTextView.text = data.level.toString()
        viewBinding.loading.gone()
        viewBinding.infoCL.visible()
        viewBinding.avatarCV.loadAvatarWithItems(
            data.avatar,
            fileManager,
            ImageSize.IMAGE_SIZE_300
        )
    }

    /**
     * Without a bundle, the value given to the constructor is kept.
     */
    private fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            userId = savedInstanceState.getInt(USER_ID)
        }
    }

    companion object {
        private const val USER_ID = "USER_ID"
        const val STAT_DIALOG_TAG = "STAT_DIALOG"
    }

}
