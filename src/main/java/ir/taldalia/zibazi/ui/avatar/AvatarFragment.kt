/*
 * Shows an avatar and item shop: it loads avatars and grouped items, lets the user switch the main
 * avatar, preview items, buy them with coins and equip or unequip owned ones. onViewCreated
 * registers a view-lifecycle observer whose onCreate runs initFragment, which requests the catalog
 * and starts one collector per view-model state stream plus an observer of selectedItem. The four
 * action collectors show the loading animation on Progress, run a success handler, or show a
 * snackbar on Error. Success handlers change the selected Avatar's ownedItemIds and
 * selectedItemIds and copy the result into the activity-scoped dashboard data. Every avatar lookup
 * goes through getSelectedAvatar, so avatars and mainAvatarId must be set before item or avatar
 * handlers run.
 */
package ir.taldalia.zibazi.ui.avatar

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentAvatarBinding
import ir.taldalia.zibazi.model.avatar.AvatarData
import ir.taldalia.zibazi.model.avatar.equipment.Avatar
import ir.taldalia.zibazi.model.avatar.equipment.Avatars
import ir.taldalia.zibazi.model.avatar.equipment.Item
import ir.taldalia.zibazi.model.game_data.UserAvatar
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.ImageSize
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.createMediaPlayerWithLifecycleBounding
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.invisible
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadBackgroundResource
import ir.taldalia.zibazi.util.playMainSound
import ir.taldalia.zibazi.util.showErrorSnackBar
import ir.taldalia.zibazi.util.showMessageSnackBar
import ir.taldalia.zibazi.util.startWithLifecycleBinding
import ir.taldalia.zibazi.util.visible
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AvatarFragment : Hilt_AvatarFragment() {

    /**
     * Set in onCreateView and cleared when the view lifecycle is destroyed; reading viewBinding
     * outside that window throws a NullPointerException from the !! operator.
     */
    private var _viewBinding: FragmentAvatarBinding? = null
    private val viewBinding get() = _viewBinding!!
    @Inject lateinit var fileManager: FileManager
    /**
     * Scoped to the activity, so the coin count and avatar written here are the same objects other
     * screens read; it is reached both through the nullable _dashboardData and through
     * dashboardData.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val viewModel: AvatarViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the framework attaches the returned root to the container.
        _viewBinding = FragmentAvatarBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // Setup waits until the view lifecycle reaches CREATED, so every collector and observer is
        // scoped to this view instance; onDestroy drops the binding so the destroyed view is not
        // kept reachable.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        })
    }

    private fun initFragment() {
        initBinding()
        // The request is sent before the collectors start; its result is handled only through
        // collectAvatarEquipmentList, which calls onSuccess.
        viewModel.getAvatarEquipmentList()
        collectAvatarEquipmentList()
        collectUpdateAvatarState()
        collectBuyItemState()
        collectActivateItemState()
        collectDeactivateItemState()
        observeSelectedItem()
    }

    /**
     * Activation and deactivation both finish in activateOwnedItem, which picks the direction from
     * whether the item is currently in selectedItemIds rather than from which request succeeded.
     */
    private fun collectDeactivateItemState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deactivateItemState.collect {
                when (it) {
                    is State.Success -> activateOwnedItem()
                    is State.Progress -> viewBinding.loadingAnimationView.visible()
                    is State.Error -> onActivateDeactivateItemError()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun onActivateDeactivateItemError() {
        viewBinding.loadingAnimationView.gone()
        val message = getString(R.string.faile_choose_avatar)
        showErrorSnackBar(
            message
        )
    }

    private fun collectActivateItemState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activateItemState.collect {
                when (it) {
                    is State.Success -> activateOwnedItem()
                    is State.Progress -> viewBinding.loadingAnimationView.visible()
                    is State.Error -> onActivateDeactivateItemError()
                }
            }
        }
    }

    private fun observeSelectedItem() {
        // Any new selectedItem value, including the null set when catalogs are switched,
        // re-highlights the item catalog against the real avatar state rather than a preview.
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            viewBinding.avatarItemCatalogView.updateItemHighlightings(getSelectedAvatar())
        }
    }

    /**
     * Syncs both catalogs and the large avatar image with the given avatar, which may be a preview
     * copy that was never stored.
     */
    private fun updateAvatarHighlightings(avatar: Avatar) {
        viewBinding.avatarCatalogView.updateAvatarHighlightings(avatar)
        viewBinding.avatarItemCatalogView.updateItemHighlightings(avatar)
        refreshMainAvatarImageAndName(avatar)
    }

    private fun refreshMainAvatarImageAndName(avatar: Avatar) {
        viewBinding.avatarNameTextView.text = avatar.name
        viewBinding.mainAvatarPic.loadAvatarWithItems(
            avatar,
            fileManager,
            imageSize = ImageSize.IMAGE_SIZE_300,
        )
    }

    private fun initBinding() {
        with(viewBinding) {
            setUserInformation()
            setLoadingViewClickListeners()
            setSelectAvatarButtonsClickListeners()
            setSwitchCatalogButtonsClickListeners()
        }
    }

    private fun setSwitchCatalogButtonsClickListeners() {
        viewBinding.showItemsButton.setOnClickListener {
            switchBetweenAvatarAndAvatarItemCatalogs()
        }
        viewBinding.showAvatarsButton.setOnClickListener {
            switchBetweenAvatarAndAvatarItemCatalogs()
            viewBinding.activateItemButton.invisible()
            viewBinding.buyItemButton.invisible()
            viewBinding.avatarNameTextView.visible()
            refreshMainAvatarImageAndName(getSelectedAvatar())
            updateAvatarHighlightings(getSelectedAvatar())
        }
    }

    /**
     * Each call flips both buttons and both catalogs, so exactly one of each pair must be visible
     * beforehand for the pairs to stay opposite. Clearing selectedItem first means the next item
     * tap always counts as a new selection in onItemClicked.
     */
    private fun switchBetweenAvatarAndAvatarItemCatalogs() = with(viewBinding) {
        viewModel.selectedItem.value = null
        showItemsButton.visibility =
            if (showItemsButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        showAvatarsButton.visibility =
            if (showAvatarsButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        avatarCatalogView.visibility =
            if (avatarCatalogView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        avatarItemCatalogView.visibility =
            if (avatarItemCatalogView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        startSound(R.raw.book_sound)
    }

    private fun setUserInformation() {
        val dashboardData = sharedViewModel._dashboardData
        viewBinding.coinView.text = dashboardData?.coin.toString()
    }

    private fun setSelectAvatarButtonsClickListeners() {
        viewBinding.confirmButton.setOnClickListener {
            findNavController().popBackStack()
        }
        viewBinding.buyItemButton.setOnClickListener {
            buyItem()
        }
        // Toggles: an item already in the selected avatar's selectedItemIds is sent for
        // deactivation, any other for activation. Both paths need selectedItem to be non-null.
        viewBinding.activateItemButton.setOnClickListener {
            if (isItemSelected())
                viewModel.deactivateItem(
                    AvatarData(
                        id = viewModel.selectedItem.value!!.id
                    )
                )
            else
                viewModel.activateItem(
                    AvatarData(
                        id = viewModel.selectedItem.value!!.id
                    )
                )
        }
    }

    private fun setLoadingViewClickListeners() {
        viewBinding.loadingView.run {
            // Retry sends the catalog request again; the result comes back through the collector
            // already running.
            setOnRetryButtonClickListener {
                viewModel.getAvatarEquipmentList()
            }
            exitFromApp {
                requireActivity().finish()
            }
        }
    }

    private fun collectBuyItemState() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.buyEquipmentResult.collect {
            when (it) {
                is State.Success -> onBuyItemSuccess()
                is State.Progress -> viewBinding.loadingAnimationView.visible()
                is State.Error -> onBuyItemError()
            }
        }
    }

    @VisibleForTesting
    internal fun onBuyItemSuccess() {
        showSpendCoinAnimation()
        viewBinding.buyItemButton.invisible()
        viewBinding.loadingAnimationView.gone()
        viewBinding.activateItemButton.visible()
        val message = getString(R.string.successful_choose_avatar)
        showMessageSnackBar(
            message
        )
        // Inside this run block, the unqualified ownedItemIds and selectedItemIds belong to the
        // selected avatar.
        getSelectedAvatar().run {
            ownedItemIds.add(viewModel.selectedItem.value!!.id)
            viewBinding.avatarCatalogView.updateAvatarItems(this)
            viewBinding.activateItemButton.loadBackgroundResource(R.drawable.use_equipment)
            // Each inner list of viewModel.items is one group of mutually exclusive items; only
            // the first group containing the bought id is processed.
            viewModel.items!!.map { items ->
                items.map { it.id }
            }.forEach { sameGroupItems ->
                if (sameGroupItems.contains(viewModel.selectedItem.value!!.id)) {
                    selectedItemIds.removeAll(sameGroupItems.toSet())
                    getSelectedAvatar().let {
                        it.ownedItemIds.add(viewModel.selectedItem.value!!.id)
                        it.selectedItemIds.add(viewModel.selectedItem.value!!.id)
                    }
                    // The local selectedItemIds shadows the receiver's property; it is copied into
                    // a new LinkedHashSet so the preview avatar does not share the avatar's own
                    // set.
                    val selectedItemIds = getSelectedAvatar().selectedItemIds
                    val newAvatar = getSelectedAvatar().copy(selectedItemIds = LinkedHashSet<Int>().apply {
                        addAll(selectedItemIds)
                    })
                    updateAvatarHighlightings(newAvatar)
                    refreshMainAvatarImageAndName(newAvatar)
                    getSelectedAvatar().run {
                        sharedViewModel.dashboardData.avatar = UserAvatar(this.id, selectedItemIds.toList(), this.name)
                    }
                    // A non-local return out of forEach and run ends onBuyItemSuccess once the
                    // matching group is handled.
                    return
                }
            }
            // Reached only when no group contains the bought item id.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    /**
     * Counts the coin display down from the current balance to the balance minus the price. For
     * coin 100 and price 30 the view counts 100 down to 70 with easing at both ends.
     */
    private fun showSpendCoinAnimation() {
        val currentCoin = sharedViewModel.dashboardData.coin
        val newCoin = currentCoin - getSelectedItemPrice()
        ValueAnimator.ofInt(currentCoin, newCoin).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The stored balance is reduced once, when the animation starts, so later code
                    // such as buyItem's coin check sees the new value while the counter is still
                    // running.
                    sharedViewModel.dashboardData.coin -= getSelectedItemPrice()
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            addUpdateListener {
                // Each frame writes the animated integer to coinView; the listener reads
                // viewBinding, so the animation must not outlive the view.
                viewBinding.coinView.text = animatedValue.toString()
            }
            startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
        }
    }

    @VisibleForTesting
    internal fun onBuyItemError() {
        viewBinding.loadingAnimationView.gone()
        val message = getString(R.string.faile_choose_avatar)
        showErrorSnackBar(
            message
        )
    }

    /**
     * Progress needs no action here; Error hands control to loadingView, whose retry button calls
     * getAvatarEquipmentList again.
     */
    private fun collectAvatarEquipmentList() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.avatarEquipmentList.collect {
            when (it) {
                is State.Success -> onSuccess(it.data.body)
                is State.Error -> viewBinding.loadingView.onError()
                is State.Progress -> Unit
            }
        }
    }

    @VisibleForTesting
    internal fun onSuccess(body: Avatars) {
        viewBinding.run {
            avatarCatalogView.showAvatars(body.avatars, ::onAvatarClicked)
            avatarItemCatalogView.showAllItems(body.items.flatten(), ::onItemClicked)
        }
        viewModel.avatars = body.avatars
        viewModel.items = body.items
        viewBinding.loadingView.completeLoading {
            playMainSound()
            viewBinding.loadingView.isVisible = false
            // Without dashboard data, item shopping and the coin view are hidden and mainAvatarId
            // is not set here.
            if (sharedViewModel._dashboardData != null) {
                // Looking up the server's selectedAvatar in the list throws NoSuchElementException
                // if no avatar has that id.
                viewModel.mainAvatarId.value = body.avatars.first { it.id == body.selectedAvatar }.id
                updateAvatarHighlightings(getSelectedAvatar())
                viewBinding.confirmButton.visible()
            } else {
                viewBinding.showItemsButton.gone()
                viewBinding.coinView.gone()
            }
        }
    }

    @VisibleForTesting
    internal fun onAvatarClicked(avatar: Avatar) {
        startSound(R.raw.highlighter)
        if (viewModel.avatars.firstOrNull {
                viewModel.mainAvatarId.value == it.id
            }?.id != avatar.id)
            viewModel.updateAvatar(avatar)
    }

    private fun collectUpdateAvatarState() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.updateAvatarState.collect {
            when (it) {
                is State.Success -> onUpdateAvatarSuccess(it.data)
                is State.Error -> onUpdateAvatarError()
                is State.Progress -> viewBinding.loadingAnimationView.visible()
            }
        }
    }

    @VisibleForTesting
    internal fun onUpdateAvatarSuccess(avatar: Avatar) {
        viewModel.mainAvatarId.value = avatar.id
        if (sharedViewModel._dashboardData != null) {
            sharedViewModel._dashboardData?.avatar?.name = getSelectedAvatar().name
            sharedViewModel._dashboardData?.avatar = UserAvatar(
                id = getSelectedAvatar().id,
                selectedItemIds = getSelectedAvatar().selectedItemIds.toList(),
                name = getSelectedAvatar().name
            )
        }
        viewBinding.loadingAnimationView.gone()
        viewBinding.confirmButton.visible()
        val message = getString(R.string.successful_choose_avatar)
        showMessageSnackBar(
            message
        )
        refreshMainAvatarImageAndName(getSelectedAvatar())
        updateAvatarHighlightings(getSelectedAvatar())
    }

    @VisibleForTesting
    internal fun onUpdateAvatarError() {
        viewBinding.loadingAnimationView.gone()
        val message = getString(R.string.faile_choose_avatar)
        showErrorSnackBar(
            message
        )
    }

    @VisibleForTesting
    internal fun activateOwnedItem() {
        viewBinding.loadingAnimationView.gone()
        if (isItemSelected()) {
            deactivateItem()
        } else {
            activateItem()
        }
        viewBinding.avatarCatalogView.updateAvatarItems(getSelectedAvatar())
        viewBinding.avatarItemCatalogView.updateItemHighlightings(getSelectedAvatar())
        refreshMainAvatarImageAndName(getSelectedAvatar())
    }

    /**
     * Compares against the selected item id only, with no group check; it throws if selectedItem
     * is null.
     */
    private fun isItemSelected(): Boolean {
        return getSelectedAvatar().selectedItemIds.contains(
            viewModel.selectedItem.value!!.id
        )
    }

    /**
     * The cancel_equipment background pairs with a non-equipped item, the same pairing
     * showActivatingOptions uses.
     */
    private fun deactivateItem() {
        viewBinding.activateItemButton.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.cancel_equipment)
        getSelectedAvatar().selectedItemIds.remove(viewModel.selectedItem.value!!.id)
        // Copies the changed avatar into the shared dashboard data as a new UserAvatar with a list
        // copy of the ids.
        sharedViewModel.dashboardData.avatar = UserAvatar(
            id = getSelectedAvatar().id,
            selectedItemIds = getSelectedAvatar().selectedItemIds.toList(),
            name = getSelectedAvatar().name
        )
    }

    private fun activateItem() {
        viewBinding.activateItemButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.use_equipment)
        getSelectedAvatar().selectedItemIds.add(viewModel.selectedItem.value!!.id)
        sharedViewModel.dashboardData.avatar = UserAvatar(
            id = getSelectedAvatar().id,
            selectedItemIds = getSelectedAvatar().selectedItemIds.toList(),
            name = getSelectedAvatar().name
        )
    }

    @VisibleForTesting
    internal fun onItemClicked(item: Item) {
        startSound(R.raw.highlighter)
        viewBinding.avatarNameTextView.gone()
        if (item.id != viewModel.selectedItem.value?.id) {
            viewModel.selectedItem.value = item
            if (isItemOwned(viewModel.selectedItem.value?.id))
                showActivatingOptions(item.id)
            else
                showBuyingOptions(item.id)
        }
    }

    private fun isItemOwned(id: Int?): Boolean {
        return getSelectedAvatar().ownedItemIds.contains(id)
    }

    /**
     * The preview swaps the tapped item into its group without touching the stored avatar.
     * Example: selectedItemIds {1,3}, groups [[1,2],[3]], tap 2; group [1,2] is filtered out
     * leaving {3}, then 2 is added, giving {3,2}. first throws if no group holds the id.
     */
    private fun showActivatingOptions(itemId: Int) {
        viewBinding.buyItemButton.gone()
        viewBinding.activateItemButton.visible()
        if (getSelectedAvatar().selectedItemIds.contains(itemId))
            viewBinding.activateItemButton.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.use_equipment)
        else
            viewBinding.activateItemButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.cancel_equipment)
        viewModel.items!!.map { items ->
            items.map { it.id }
        }.first { sameGroupItems ->
            sameGroupItems.contains(itemId)
        }.let { sameGroupItems ->
            val newAvatar = getSelectedAvatar().copy(
                selectedItemIds = LinkedHashSet<Int>()
                    .apply {
                        addAll(
                            getSelectedAvatar().selectedItemIds.filterNot { currentItem ->
                                currentItem in sameGroupItems
                            })
                        add(itemId)
                    }
            )
            updateAvatarHighlightings(newAvatar)
            refreshMainAvatarImageAndName(newAvatar)
        }
    }

    /**
     * Builds the same group-swapped preview as showActivatingOptions, but the dashboard avatar is
     * rebuilt from the stored selectedItemIds, so the previewed item is not written there.
     */
    private fun showBuyingOptions(itemId: Int) {
        viewBinding.buyItemButton.visible()
        viewBinding.activateItemButton.gone()
        viewBinding.neuronRequiredNumber.text = getSelectedItemPrice().toString()
        viewModel.items!!.map { items ->
            items.map { it.id }
        }.first { sameGroupItems ->
            itemId in sameGroupItems
        }.let { sameGroupItems ->
            val newAvatar = getSelectedAvatar().copy(
                selectedItemIds = LinkedHashSet<Int>().apply {
                    addAll(
                        getSelectedAvatar().selectedItemIds.filterNot { currentItem ->
                            currentItem in sameGroupItems
                        })
                    add(itemId)
                }
            )
            updateAvatarHighlightings(newAvatar)
            refreshMainAvatarImageAndName(newAvatar)
            sharedViewModel.dashboardData.avatar = UserAvatar(
                id = getSelectedAvatar().id,
                selectedItemIds = getSelectedAvatar().selectedItemIds.toList(),
                name = getSelectedAvatar().name
            )
        }
    }

    /**
     * Throws NoSuchElementException when avatars is empty or no avatar id equals mainAvatarId,
     * including when mainAvatarId is null.
     */
    private fun getSelectedAvatar(): Avatar {
        return viewModel.avatars.first { it.id == viewModel.mainAvatarId.value }
    }

    /**
     * Checks the balance locally before sending the request; an equal balance is enough, e.g. 30
     * coins buys a 30-coin item.
     */
    private fun buyItem() {
        if (sharedViewModel.dashboardData.coin >= getSelectedItemPrice()) {
            viewModel.buyItem(
                AvatarData(
                    id = viewModel.selectedItem.value!!.id
                )
            )
        } else {
            val message = getString(R.string.not_enough_coin)
            showErrorSnackBar(
                message
            )
        }
    }

    private fun getSelectedItemPrice(): Int {
        return viewModel.selectedItem.value!!.price
    }

    /**
     * The argument is a raw resource id; the player is created with the view lifecycle.
     */
    private fun startSound(soundFileName: Int) {
        val context = requireContext()
        val lifecycle = viewLifecycleOwner.lifecycle
        createMediaPlayerWithLifecycleBounding(context, lifecycle, soundFileName)
    }
}
