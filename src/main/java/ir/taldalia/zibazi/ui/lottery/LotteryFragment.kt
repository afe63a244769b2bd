/*
 * Runs a lottery screen where the user pays diamonds to lift a shutter, picks one of several
 * balloons, and receives a prize from LotteryViewModel. Setup runs from a view-lifecycle observer.
 * It binds the menu, avatar and diamond counter, then either re-shows the prize already stored in
 * the shared dashboard data and locks the lottery, or arms the shutter. Lifting the shutter makes
 * the fragment the click listener of every balloon, and a click requests a prize and remembers
 * that balloon. On success the other balloons fly away, the chosen one moves to the centre and
 * grows, and the price is deducted. The prize pops after three seconds or on a tap, and is then
 * stored in the shared data and shown.
 */
package ir.taldalia.zibazi.ui.lottery

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentLotteryBinding
import ir.taldalia.zibazi.model.PrizeType
import ir.taldalia.zibazi.model.battery.prize.BatteryPrize
import ir.taldalia.zibazi.model.lottery.AvatarItem
import ir.taldalia.zibazi.model.lottery.LevelUp
import ir.taldalia.zibazi.model.lottery.LotteryBody
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.ui.user.stats.UserStatsDialog
import ir.taldalia.zibazi.util.ImageSize
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.OnDismissListener
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.blurCompat
import ir.taldalia.zibazi.util.createMediaPlayerWithLifecycleBounding
import ir.taldalia.zibazi.util.doActionWhenAllViewsReady
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadImageFromFileAsync
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.util.playMainSound
import ir.taldalia.zibazi.util.showErrorSnackBar
import ir.taldalia.zibazi.util.showMessageSnackBar
import ir.taldalia.zibazi.util.startWithLifecycleBinding
import ir.taldalia.zibazi.util.visible
import ir.taldalia.zibazi.widget.PrizeAnimationView

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as click listener for the balloons, as dismiss listener of the stats dialog (to toggle the
 * background blur) and as the prize animation callback that hides the prize image.
 */
@AndroidEntryPoint
class LotteryFragment : Hilt_LotteryFragment(), View.OnClickListener, OnDismissListener,
    PrizeAnimationView.OnPrizeAnimationDoneListener {

    /**
     * Activity-scoped, so changes made here to dashboardData (diamonds, coins, level,
     * lotteryPrize) outlive this fragment's view and are seen by other fragments of the same
     * activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Fragment-scoped; its lotteryPrize flow emits State values that collectLotteryPrize turns
     * into UI changes.
     */
    private val lotteryViewModel: LotteryViewModel by viewModels()

    /**
     * Non-null view of _viewBinding; throws if read after the view lifecycle's onDestroy has
     * cleared it.
     */
    private val viewBinding: FragmentLotteryBinding
        get() = _viewBinding!!

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Assigned in onCreateView and set back to null when the view lifecycle is destroyed.
     */
    private var _viewBinding: FragmentLotteryBinding? = null
    /**
     * Holds only the endless balloon shake animators, so that onSuccess can cancel them; the other
     * animators in this class are not kept here.
     */
    private val animators = mutableListOf<Animator>()
    /**
     * Timer that pops the prize automatically; showPrizes cancels it so a tap and the timer cannot
     * both start the prize.
     */
    private var balloonPopJob: Job? = null
    /**
     * The balloon the user tapped. It is set in onClick and read when the prize arrives, to tell
     * the chosen balloon from the rest.
     */
    private var selectedImageView: ImageView? = null


    /**
     * Inflates with the fragment's own layoutInflater and does not attach to container; the
     * binding is kept so later code can reach the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentLotteryBinding.inflate(layoutInflater).also {
        _viewBinding = it
    }.root

    /**
     * All setup is deferred to the view-lifecycle observer, so it runs once for each view
     * instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // A newly added observer still receives onCreate once the view lifecycle reaches CREATED,
        // so initFragment runs even though it is added during onViewCreated.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    initFragment()
                }

                // Empties the shake animator list and drops the binding. Any later viewBinding
                // access, for example from a late callback, would throw.
                override fun onDestroy(owner: LifecycleOwner) {
                    animators.clear()
                    _viewBinding = null
                }
            }
        )
    }

    /**
     * The binding must be set up before collecting starts, because the collector writes to
     * viewBinding views on its first emission.
     */
    private fun initFragment() {
        playMainSound()
        initBinding()
        collectLotteryPrize()
    }

    /**
     * Tries to open the support chat through an ACTION_VIEW intent. If no installed app handles
     * the URI, startActivity throws ActivityNotFoundException and the support id is copied
     * instead.
     */
    private fun goToZibaziSupportShadChat() {
        try {
            val uri = MESSAGE_SUPPORT_URI
            startActivity(createIntentWithActionAndData(uri))
        } catch (e: ActivityNotFoundException) {
            copySupportChatIdToClipboard()
        }
    }

    /**
     * Puts the support id on the clipboard as plain text under CLIP_DATA_LABEL and tells the user
     * through a message snackbar.
     */
    private fun copySupportChatIdToClipboard() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(CLIP_DATA_LABEL, ZIBAZI_SUPPORT_ID)
        clipboard.setPrimaryClip(clip)
        showMessageSnackBar("ایدی example_support@ کپی شد. لطفا برای دریافت جایزه به همین ایدی در شاد پیام دهید.")
    }

    /**
     * Builds a bare ACTION_VIEW intent with no package or category, so the system picks any app
     * that handles the URI scheme.
     */
    private fun createIntentWithActionAndData(uri: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        return intent
    }

    private fun initBinding() = with(viewBinding) {
        verticalMenu.setupWithNavController(findNavController())

        winTextButton.setOnClickListener {
            goToZibaziSupportShadChat()
        }

        verticalMenu.setNewZilibizionPostAvailable(
            sharedViewModel.dashboardData.zilibizion.enabled
        )

        diamondView.text = sharedViewModel.dashboardData.diamond.toString()

        setAvatarImageAndName()

        // A null lotteryPrize means no prize is recorded yet, so the shutter is armed and the
        // lottery is open. Otherwise the stored prize is shown again and the lottery stays
        // disabled.
        if (sharedViewModel.dashboardData.lotteryPrize == null) {
            shutterImageView.setOnClickListener {
                removeShutter()
            }

            lotteryViewBackgroundImageView
                .loadImageFromResources(R.drawable.lotteryviewbackground)
            // The locked shutter image is only wanted after a prize has been won.
            lockedShutterImageView
                .gone()
        } else {
            val prize = sharedViewModel.dashboardData.lotteryPrize!!

            lockedShutterImageView
                .loadImageFromResourcesAsync(R.drawable.shutter_locked)

            // Only the first non-null field is shown, checked in the order coin, diamond, text,
            // levelUp, avatarItem. A prize with both coin and text shows only the coin. A prize
            // with none of them throws IllegalStateException.
            when {
                prize.coin != null -> {
                    showWinCoinPrize(prize.coin!!)
                }
                prize.diamond != null -> {
                    showWinDiamondPrize(prize.diamond!!)
                }
                prize.text != null -> {
                    showWinTextPrize(prize.text!!)
                }
                prize.levelUp != null -> {
                    showWinLevelUp(prize.levelUp!!)
                }
                prize.avatarItem != null -> {
                    showWinAvatarItem(prize.avatarItem!!)
                }
                else -> error("Lottery prize is empty: $prize")
            }

            // Disabling lotteryView marks the lottery as already played for this screen.
            lotteryView.isEnabled = false
        }

        // startBalloonShakeAnimators reads each balloon's measured height for its pivot, so it is
        // passed to doActionWhenAllViewsReady with the root and balloons instead of running at
        // once.
        doActionWhenAllViewsReady(root, balloonImageViews.toList().toTypedArray()) {
            startBalloonShakeAnimators()
        }

        prizeAnimationView.onPrizeAnimationDoneListener = this@LotteryFragment

        // Tapping either prize overlay hides that overlay together with the prize image.
        avatarItemPrizeLayout.setOnClickListener {
            viewBinding.avatarItemPrizeLayout.gone()
            viewBinding.prizeImageView.gone()
        }

        prizeLayout.setOnClickListener {
            viewBinding.prizeLayout.gone()
            viewBinding.prizeImageView.gone()
        }

        // An empty listener still makes the view clickable, so taps on the locked shutter are
        // consumed and do not reach views beneath it.
        lockedShutterImageView.setOnClickListener {
        }
    }

    /**
     * Summary for a coin prize: a coin picture and the amount in the prize box.
     */
    private fun showWinCoinPrize(coin: Int) = with(viewBinding) {
        prizeConstraintLayout.visible()
        prizePictureImageView
            .loadImageFromResourcesAsync(R.drawable.smile_coin)
        prizeCountTextView.text = coin.toString()
    }

    /**
     * Same layout as the coin summary, with a different picture for diamonds.
     */
    private fun showWinDiamondPrize(diamond: Int) = with(viewBinding) {
        prizeConstraintLayout.visible()
        prizePictureImageView
            .loadImageFromResourcesAsync(R.drawable.purple_star)
        prizeCountTextView.text = diamond.toString()
    }

    /**
     * Shows the text prize and the button that leads to the support chat.
     */
    private fun showWinTextPrize(text: String) = with(viewBinding) {
        winTextView.text = text
        winTextButton.visible()
        winTextView.visible()
    }

    /**
     * Shows the level badge with the prize's level number.
     */
    private fun showWinLevelUp(levelUp: LevelUp) = with(viewBinding) {
        winLevelUpImageView.visible()
        winLevelUpTextView.visible()
        winLevelUpTextView.text = levelUp.level.toString()
    }

    /**
     * Loads the avatar and item images from files that FileManager resolves from the prize's
     * avatar and item.
     */
    private fun showWinAvatarItem(avatarItem: AvatarItem) = with(viewBinding) {

        val avatarFile = fileManager.getAvatarMainImageFile(avatarItem.avatar)
        winAvatarImageView.loadImageFromFileAsync(avatarFile)
        winAvatarImageView.visible()

        val itemFile = fileManager.getItemImageFile(avatarItem.item)
        winItemImageView.loadImageFromFileAsync(itemFile)
        winItemImageView.visible()
    }

    /**
     * Runs only while the view exists, in the view lifecycle scope. The loading animation is
     * visible only while the state is Progress and is hidden on Error or Success.
     */
    private fun collectLotteryPrize() = viewLifecycleOwner.lifecycleScope.launch {
        lotteryViewModel.lotteryPrize
            .collect { state ->
                viewBinding.loadingAnimationView.visibility =
                    if (state is State.Progress) View.VISIBLE else View.GONE
                when (state) {
                    is State.Progress -> Unit
                    is State.Error -> onError()
                    is State.Success -> onSuccess(state.data.body)
                }
            }
    }

    /**
     * Makes the menu and balloons usable again so the user can pick a balloon once more. No
     * diamonds are deducted on this path.
     */
    private fun onError() {
        viewBinding.verticalMenu.isEnabled = true
        showErrorSnackBar(getString(R.string.Communication_error))
        balloonImageViews.forEach { it.isEnabled = true }
    }

    /**
     * Needs selectedImageView from onClick. The shake animators are cancelled first so they do not
     * fight the new scale animations. The chosen balloon keeps the fragment as listener until
     * startPrizeAnimatorSet replaces it.
     */
    private fun onSuccess(prize: LotteryBody) {
        viewBinding.verticalMenu.isEnabled = true
        animators.forEach { it.cancel() }
        balloonImageViews.forEach { balloonImageView ->
            balloonImageView.isEnabled = true
            if (balloonImageView.id != selectedImageView!!.id) {
                balloonImageView.setOnClickListener(null)
                startBalloonFlightAnimation(balloonImageView = balloonImageView)
            } else {
                startSelectedBalloonAnimator(balloonImageView)
            }
        }

        // The price is deducted only here, after the server has returned a prize.
        startStarSpendingAnimation()

        startPrizeAnimatorSet(prize = prize)
    }

    /**
     * Fills the avatar-item overlay images; startPrizeAnimatorSet decides whether that overlay is
     * visible.
     */
    private fun showAvatarItem(avatarItem: AvatarItem) = with(viewBinding) {

        val avatarFile = fileManager.getAvatarMainImageFile(avatarItem.avatar)
        avatarPrizeImageView.loadImageFromFileAsync(avatarFile)

        val itemFile = fileManager.getItemImageFile(avatarItem.item)
        itemPrizeImageView.loadImageFromFileAsync(itemFile)
    }

    /**
     * Raises the level by one in both the badge and the shared data; for example level 4 becomes
     * 5. The prize's diamonds and coins are added to the totals as well, and the diamond counter
     * is refreshed.
     */
    private fun showLevelUp(batteryPrize: BatteryPrize) = with(viewBinding) {
        val newLevel = sharedViewModel.dashboardData.level + 1

        avatarAndName.levelTextView.text = newLevel.toString()
        prizeAnimationView.showAnimation(
            batteryPrize, PrizeType.LevelUpPrize(newLevel)
        )
        with(sharedViewModel.dashboardData) {
            level += 1
            diamond += batteryPrize.diamond
            coin += batteryPrize.coin
        }

        viewBinding.diamondView.text = sharedViewModel.dashboardData.diamond.toString()
    }

    /**
     * Scales the text overlay in and sets its text.
     */
    private fun showTextPrize(prizeText: String) {
        startPrizeTextAnimator()
        viewBinding.prizeTextView.text = prizeText
    }

    /**
     * Plays the reward animation with the diamonds as the first BatteryPrize argument. Then it
     * adds them to the shared total, for example 12 + 5 shows 17.
     */
    private fun showDiamondPrize(diamond: Int) {
        viewBinding.prizeAnimationView.showAnimation(
            BatteryPrize(diamond, 0), null
        )

        sharedViewModel.dashboardData.diamond += diamond
        viewBinding.diamondView.text = sharedViewModel.dashboardData.diamond.toString()
    }

    /**
     * Coins go in the second BatteryPrize argument. Only the shared coin total changes here.
     */
    private fun showCoinPrize(coin: Int) {
        viewBinding.prizeAnimationView.showAnimation(
            BatteryPrize(0, coin), null
        )

        sharedViewModel.dashboardData.coin += coin
    }

    /**
     * Builds the prize image scale-in without starting it. The prize appears when the three-second
     * timer fires, the chosen balloon is tapped, or lotteryView is tapped, and all three go
     * through showPrizes.
     */
    private fun startPrizeAnimatorSet(prize: LotteryBody) {
        val prizeImageViewAnimator = getPrizeImageAnimator()

        prizeImageViewAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = with(viewBinding) {
                // Overlays are shown only for prize kinds that have one: text and avatar item.
                prizeTextView.visibility = if (prize.text != null) View.VISIBLE else View.GONE
                avatarItemPrizeLayout.visibility =
                    if (prize.avatarItem != null) View.VISIBLE else View.GONE

                lockedShutterImageView.visible()
                lockedShutterImageView
                .loadImageFromResourcesAsync(R.drawable.shutter_locked)

                // Storing the prize makes initBinding take the locked branch the next time this
                // screen's view is built. Two whens with the same order follow: the first shows
                // the lasting summary, the second plays the reward and updates shared totals.
                sharedViewModel.dashboardData.lotteryPrize = prize
                when {
                    prize.coin != null -> {
                        showWinCoinPrize(prize.coin!!)
                    }
                    prize.diamond != null -> {
                        showWinDiamondPrize(prize.diamond!!)
                    }
                    prize.text != null -> {
                        showWinTextPrize(prize.text!!)
                    }
                    prize.levelUp != null -> {
                        showWinLevelUp(prize.levelUp!!)
                    }
                    prize.avatarItem != null -> {
                        showWinAvatarItem(prize.avatarItem!!)
                    }
                    else -> error("Lottery prize is empty: $prize")
                }

                when {
                    prize.coin != null -> {
                        showCoinPrize(prize.coin!!)
                    }
                    prize.diamond != null -> {
                        showDiamondPrize(prize.diamond!!)
                    }
                    prize.text != null -> {
                        showTextPrize(prize.text!!)
                    }
                    prize.levelUp != null -> {
                        showLevelUp(prize.levelUp!!.prize)
                    }
                    prize.avatarItem != null -> {
                        showAvatarItem(prize.avatarItem!!)
                    }
                    else -> error("Lottery prize is empty: $prize")
                }

                // Leaves the screen in the same disabled state as a re-opened locked lottery.
                lotteryView.isEnabled = false
            }
        })

        balloonPopJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(3.seconds.inWholeMilliseconds)
            showPrizes(prizeAnimatorSet = prizeImageViewAnimator)
        }

        // Replaces the fragment listener set when the shutter lifted, so tapping the chosen
        // balloon now pops the prize instead of requesting another one.
        selectedImageView?.let { selectedBalloon ->
            selectedBalloon.setOnClickListener {
                showPrizes(prizeAnimatorSet = prizeImageViewAnimator)
            }
        }

        viewBinding.lotteryView.setOnClickListener {
            showPrizes(prizeAnimatorSet = prizeImageViewAnimator)
        }
    }

    /**
     * Cancels the timer and removes both tap triggers before anything else, so the prize animator
     * is started only once. It then plays the pop sound and starts the animator 100 ms later.
     */
    private fun showPrizes(prizeAnimatorSet: Animator) {
        balloonPopJob?.cancel()

        viewLifecycleOwner.lifecycleScope.launch {
            selectedImageView?.setOnClickListener(null)
            viewBinding.lotteryView.setOnClickListener(null)

            createMediaPlayerWithLifecycleBounding(R.raw.pop)

            delay(100)

            prizeAnimatorSet
                .startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
        }
    }

    /**
     * Scales prizeLayout from 0 to 1 with the ValueAnimator default duration, making it visible
     * when the animation starts. The animator is started before it is returned.
     */
    private fun startPrizeTextAnimator(): Animator {
        val prizeTextAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        prizeTextAnimator.apply {

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    viewBinding.prizeLayout.visible()
                }

                override fun onAnimationEnd(p0: Animator) = Unit
                override fun onAnimationCancel(p0: Animator) = Unit
                override fun onAnimationRepeat(p0: Animator) = Unit
            })
            addUpdateListener { valueAnimator ->
                viewBinding.prizeLayout
                    .setScale(valueAnimator.animatedValue as Float)
            }
        }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
        return prizeTextAnimator
    }

    /**
     * Not started here: showPrizes starts it. It scales prizeImageView from 0 to 1 over 150 ms,
     * and its end listener shows the prize.
     */
    private fun getPrizeImageAnimator(): Animator {
        val prizeImageAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        prizeImageAnimator.apply {
            duration = 150
            addUpdateListener { valueAnimator ->
                viewBinding.prizeImageView
                    .setScale(valueAnimator.animatedValue as Float)
            }
        }
        return prizeImageAnimator
    }

    // Deducts the lottery price and animates the diamond counter down to the new balance.
    private fun startStarSpendingAnimation() {
        // Example: 45 diamonds with a price of 30 stores 15 right away, and the counter text
        // counts down from 45 to 15.
        val startDiamond = sharedViewModel.dashboardData.diamond
        sharedViewModel.dashboardData.diamond -= LOTTERY_PRICE
        val starSpendingAnimator = ValueAnimator.ofInt(
            startDiamond,
            sharedViewModel.dashboardData.diamond
        )
        starSpendingAnimator.apply {
            addUpdateListener {
                viewBinding.diamondView.text = animatedValue.toString()
            }
        }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
    }

    /**
     * Fills the avatar header from shared data. A stats dialog restored by tag after recreation
     * gets this fragment as dismiss listener again, so the blur callbacks still reach it.
     */
    private fun setAvatarImageAndName() = with(viewBinding) {
        val dashboardData = sharedViewModel.dashboardData
        val avatar = sharedViewModel.dashboardData.avatar

        avatarAndName.avatarImageView
            .loadAvatarWithItems(avatar, fileManager, ImageSize.IMAGE_SIZE_300)

        avatarAndName.avatarNameTextView.text = avatar.name
        avatarAndName.levelTextView.text = dashboardData.level.toString()
        (childFragmentManager.findFragmentByTag(USER_STAT_DIALOG_TAG) as? UserStatsDialog)
            ?.onDismissListener = this@LotteryFragment

        avatarAndName.root.setOnClickListener {
            showStatDialog()
        }
    }

    private fun showStatDialog() {
        // The tag check stops a second stats dialog from opening while one is shown.
        if (childFragmentManager.findFragmentByTag(USER_STAT_DIALOG_TAG) != null) return
        val dialog = UserStatsDialog(sharedViewModel.dashboardData.id)
        dialog.show(childFragmentManager, USER_STAT_DIALOG_TAG)
        dialog.onDismissListener = this
    }

    /**
     * Slides the shutter up by its own height if the user can pay. Otherwise it refuses with a
     * small bounce.
     */
    private fun removeShutter() {
        if (hasEnoughStars()) {
            startShutterAnimator(-viewBinding.shutterImageView.height.toFloat())
        } else {
            informUserNotEnoughStars()
        }
    }

    /**
     * Moves the shutter up by a tenth of its height and back over 800 ms; for example a 400 px
     * shutter rises to -40 and returns. It cannot be clicked while moving.
     */
    private fun informUserNotEnoughStars() {
        showErrorSnackBar(getString(R.string.not_enough_stars))
        ValueAnimator
            .ofFloat(0f, -(viewBinding.shutterImageView.height * 0.1f), 0f).apply {

                duration = 800
                addUpdateListener {
                    viewBinding.shutterImageView.translationY = animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        viewBinding.shutterImageView.isClickable = false
                    }

                    override fun onAnimationEnd(p0: Animator) = Unit
                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit

                })
                // A second listener turns clicking back on only when the bounce ends.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) = Unit


                    override fun onAnimationEnd(p0: Animator) {
                        viewBinding.shutterImageView.isClickable = true
                    }

                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit

                })
            }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
    }

    /**
     * Slides the shutter by the given offset over 800 ms. Balloon clicks are enabled only when the
     * slide ends, so a balloon can't be picked before the shutter is up.
     */
    private fun startShutterAnimator(
        translation: Float
    ) {
        ValueAnimator
            .ofFloat(0f, translation).apply {
                duration = 800
                addUpdateListener {
                    viewBinding.shutterImageView.translationY = animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        viewBinding.shutterImageView.isClickable = false
                    }

                    override fun onAnimationEnd(p0: Animator) = Unit
                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit

                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) = Unit


                    override fun onAnimationEnd(p0: Animator) {
                        balloonImageViews.forEach {
                            it.setOnClickListener(this@LotteryFragment)
                        }
                        viewBinding.shutterImageView.isClickable = true
                    }

                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit

                })
            }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
    }

    /**
     * The cast relies on only the balloon ImageViews having this listener. All balloons stay
     * disabled until the request succeeds or fails.
     */
    override fun onClick(view: View) {
        lotteryViewModel.getLotteryPrize()
        selectedImageView = view as ImageView
        balloonImageViews.forEach {
            it.isEnabled = false
        }
    }

    /**
     * Three 800 ms animations run in parallel. The first shifts the balloon so its centre meets
     * lotteryView's centre: width 1000 with left 100 and right 300 gives 500 - 200 = 300 px. The
     * second lowers it by its own height, and the third grows it to 1.75x.
     */
    private fun startSelectedBalloonAnimator(balloonImageView: ImageView) {
        ValueAnimator.ofFloat(
            0f,
            viewBinding.lotteryView.width / 2f - (balloonImageView.left + balloonImageView.right) / 2f
        )
            .apply {
                duration = 800

                addUpdateListener {
                    balloonImageView.translationX = it.animatedValue as Float
                }
            }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)

        ValueAnimator.ofFloat(0f, balloonImageView.height.toFloat()).apply {
            duration = 800

            addUpdateListener {
                balloonImageView.translationY = it.animatedValue as Float
            }
        }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)

        ValueAnimator.ofFloat(1f, 1.75f).apply {
            duration = 800

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // Starts only after growth ends, so the endless bob between 1.75 and 1.85
                    // begins where the growth stopped. Its period is random, from 3 to 5 seconds.
                    ValueAnimator.ofFloat(1.75f, 1.85f, 1.75f).apply {
                        repeatCount = ValueAnimator.INFINITE
                        duration = (3000L..5000L).random()

                        addUpdateListener {
                            balloonImageView
                                .setScale(animatedValue as Float)
                        }
                    }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
                }
            })

            addUpdateListener {
                balloonImageView
                    .setScale(animatedValue as Float)
            }
        }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
    }

    /**
     * Exactly LOTTERY_PRICE diamonds is enough: 30 passes, 29 does not.
     */
    private fun hasEnoughStars(): Boolean {
        return sharedViewModel.dashboardData.diamond >= LOTTERY_PRICE
    }

    /**
     * Recomputed on each access as a lazy sequence of the direct ImageView children of
     * balloonsLayout, so every traversal reads the current children.
     */
    private val balloonImageViews: Sequence<ImageView>
        get() {
            return viewBinding.balloonsLayout.children.filterIsInstance<ImageView>()
        }

    /**
     * Moves a balloon up by the full screen height in pixels over one second.
     */
    private fun startBalloonFlightAnimation(balloonImageView: ImageView) {
        ValueAnimator.ofFloat(
            0f, -resources.displayMetrics.heightPixels.toFloat()
        ).apply {
            duration = 1000

            addUpdateListener {
                balloonImageView.translationY = it.animatedValue as Float
            }
        }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
    }

    /**
     * Pivot at the bottom edge, so the shake scales each balloon toward its base.
     */
    private fun startBalloonShakeAnimators() {
        balloonImageViews.forEach { balloonImageView ->
            balloonImageView.pivotY = balloonImageView.height.toFloat()
            startBalloonsScaleAnimator(balloonImageView)
        }
    }

    /**
     * Each balloon gets its own random 2–5 second period so they shake out of step. The animator
     * is kept in animators so onSuccess can cancel it.
     */
    private fun startBalloonsScaleAnimator(balloonImageView: ImageView) {
        ValueAnimator.ofFloat(1f, 0.95f, 1f).apply {
            duration = (2000L..5000L).random()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                balloonImageView.setScale(animatedValue as Float)
            }
            animators.add(this)
        }.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
    }

    /**
     * Applies one scale to both axes around the view's current pivot.
     */
    internal fun View.setScale(scaleValue: Float) {
        scaleY = scaleValue
        scaleX = scaleValue
    }

    /**
     * Radius 0 removes the blur that onShowDialog applied to the background.
     */
    override fun onDismissDialog() {
        with(viewBinding) {
            root.blurCompat(0f, root, backgroundImageView)
        }
    }

    override fun onShowDialog() {
        with(viewBinding) {
            root.blurCompat(25f, root, backgroundImageView)
        }
    }

    /**
     * Called when PrizeAnimationView finishes; hides the scaled-in prize image.
     */
    override fun onAnimationsDone() {
        viewBinding.prizeImageView
            .gone()
    }

    companion object {

        private const val CLIP_DATA_LABEL = "Zibazi2"
        /**
         * Cost in diamonds of one draw; hasEnoughStars checks it and startStarSpendingAnimation
         * deducts it.
         */
        private const val LOTTERY_PRICE = 30
        /**
         * The same tag is used to find, guard and show the stats dialog.
         */
        private const val USER_STAT_DIALOG_TAG = "STAT"
        private const val ZIBAZI_SUPPORT_ID = "@example_support"
        private const val MESSAGE_SUPPORT_URI = "shad://l.shad.ir/example_support"
        private const val MESSAGE_SUPPORT_URL = "https://shad.ir/example_support"

    }
}
