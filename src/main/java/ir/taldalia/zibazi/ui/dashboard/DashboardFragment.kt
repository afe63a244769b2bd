/*
 * Drives the main dashboard screen. It picks one content block to show from the activity-scoped
 * dashboard data, fills in the user's avatar and counters, and then runs a chain of reward steps
 * once the view is ready. The chain runs in this order: currency from the arguments, a pending
 * prize, a battery prize fetched through the fragment's view model, a games-done dialog, the
 * teacher's coin reward, and finally repeated level-up checks. Each step starts the next from an
 * animation end, a dialog dismissal or a collected flow state. The counters in
 * sharedViewModel.dashboardData are raised as each animation starts, and failed requests are
 * retried after fixed delays.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.FragmentDashboardBinding
import ir.taldalia.zibazi.model.PrizeType
import ir.taldalia.zibazi.model.battery.prize.BatteryPrize
import ir.taldalia.zibazi.model.battery.prize.BatteryPrizeResult
import ir.taldalia.zibazi.model.game.start.GameDetail
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.model.game_data.OnlineGame
import ir.taldalia.zibazi.model.game_data.Prize
import ir.taldalia.zibazi.model.game_data.Test
import ir.taldalia.zibazi.model.level.up.LevelUpResult
import ir.taldalia.zibazi.model.live.LiveDataResult
import ir.taldalia.zibazi.model.school.Class
import ir.taldalia.zibazi.model.web_game.WebGameJson
import ir.taldalia.zibazi.ui.SharedViewModel
import ir.taldalia.zibazi.ui.user.stats.UserStatsDialog
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.ImageSize
import ir.taldalia.zibazi.util.OnDismissListener
import ir.taldalia.zibazi.util.PermissionRequestHandler
import ir.taldalia.zibazi.util.State
import ir.taldalia.zibazi.util.blurCompat
import ir.taldalia.zibazi.util.bottomCropScaling
import ir.taldalia.zibazi.util.collect
import ir.taldalia.zibazi.util.doActionWhenAllViewsReady
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadClassAvatar
import ir.taldalia.zibazi.util.loadImageFromFile
import ir.taldalia.zibazi.util.loadImageFromResources
import ir.taldalia.zibazi.util.loadSchoolAvatar
import ir.taldalia.zibazi.util.loadTeacherAvatar
import ir.taldalia.zibazi.util.navigateOnResume
import ir.taldalia.zibazi.util.playMainSound
import ir.taldalia.zibazi.util.safeNavigate
import ir.taldalia.zibazi.util.showErrorSnackBar
import ir.taldalia.zibazi.util.showIfNotAlreadyShown
import ir.taldalia.zibazi.util.startWithLifecycleBinding
import ir.taldalia.zibazi.util.visible
import ir.taldalia.zibazi.widget.PrizeAnimationView.OnPrizeAnimationDoneListener
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(),
    GamesDoneDialog.DismissListener, OnDismissListener {

    /**
     * Non-null access to the binding. It throws if read before onCreateView or after the view
     * lifecycle's onDestroy clears the backing field. The coroutines here run in
     * viewLifecycleOwner.lifecycleScope, which is cancelled when that lifecycle is destroyed.
     */
    internal val viewBinding
        get() = _viewBinding!!
    private var _viewBinding: FragmentDashboardBinding? = null

    @Inject
    lateinit var fileManager: FileManager
    /**
     * Activity-scoped, so dashboardData is shared with other screens. This fragment both reads it
     * and writes the updated neuron, coin, diamond, battery, level and prize values back into it.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Fragment-scoped, so it outlives view recreation. Its flows are collected again for each new
     * view in collectViewModelFlows.
     */
    private val dashboardViewModel by viewModels<DashboardViewModel>()
    /**
     * Lets onDismiss start the battery prize animation at most once per fragment instance. Several
     * dialogs report dismissal through that same callback.
     */
    private var batteryPrizeDismissHandled = false
    /**
     * The currency object inside these arguments is mutated. Its battery and neuron are set to
     * zero once applied, so later reads in this fragment instance do not add them again.
     */
    internal val navArgs by navArgs<DashboardFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks only when the handler reports the permission is needed. The rationale dialog comes
        // from showPermissionRationale.
        if (PermissionRequestHandler.isPermissionNeededForPostNotification()) {
            // Runs in the fragment's onCreate rather than once per view, so recreating only the
            // view does not ask again.
            requestPostNotificationPermission()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result is stored in the nullable field that the view-lifecycle observer clears.
        _viewBinding = FragmentDashboardBinding.inflate(layoutInflater)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // Ties setup and teardown to the view lifecycle, which gives one initFragment call per
        // view. A LifecycleRegistry delivers onCreate to an observer added late as it catches up
        // to the current state. onDestroy drops the binding so the destroyed view is not held.
        val viewLifecycleObserver = object : DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    /**
     * The order matters. Views and their data are bound before currencyAnimation and the flow
     * collectors touch them, and the reward chain that currencyAnimation starts animates from the
     * values assignUserDataToViews has already written.
     */
    private fun initFragment() {
        initBinding()
        playMainSound()
        checkFirstTime()
        updateAccountInfo()
        currencyAnimation()
        collectViewModelFlows()
        setShowingDialogListeners()
    }

    private fun initBinding() {
        arrangeView()
        loadAvatarAndName()
        assignUserDataToViews()
        setOnClickListenersOnViews()
        viewBinding.verticalMenu.setupWithNavController(findNavController())
    }

    /**
     * Picks exactly one content block by priority: a live session wins over a test, a test over
     * the no-game image, that over the games-done view, and only otherwise the game list. For
     * example, data with both a live entry and a test shows only the live view. hasGame false with
     * a null games list shows the no-game image, not games done.
     */
    private fun arrangeView() {
        val games = sharedViewModel.dashboardData.games
        when {
            games.live != null -> loadLiveInformation()
            sharedViewModel.dashboardData.test != null -> loadTest()
            games.hasGame.not() -> showNoGameImage()
            games.games == null -> showGamesDone()
            else -> loadGames(games)
        }
    }

    private fun loadLiveInformation() {
        viewBinding.liveView.root.visible()
        viewBinding.liveNameView.root.visible()
        viewBinding.liveStatusView.root.visible()

        val liveImageView = viewBinding.liveView.imageView
        liveImageView.loadImageFromFile(fileManager.liveImageFile)

        viewBinding.liveNameView.rankingHeaderTextView.text =
            getString(R.string.live_video)

        viewBinding.liveStatusView.headerTextView.text =
            getString(R.string.on_playing_video)
    }

    /**
     * Reached only when arrangeView saw a non-null test, which is what makes the !! reads here
     * hold.
     */
    private fun loadTest() {
        checkSubscriptionStatus()
        startTestViewOpeningAnimation()
        showTestView(sharedViewModel.dashboardData.test!!)
        loadTestImage(sharedViewModel.dashboardData.test!!)
    }

    /**
     * Without a subscription the test is locked and gets no click listener at all. With one, a tap
     * plays the closing animation and then opens the test graph.
     */
    private fun checkSubscriptionStatus() {
        if (!sharedViewModel.dashboardData.subscription) {
            lockTest()
        }else{
            viewBinding.test.root.setOnClickListener {
                startTestClosingAnimation(sharedViewModel.dashboardData.test!!)
            }
        }
    }

    private fun lockTest() {
        viewBinding.test.gameStateLayout.visible()
        viewBinding.subscriptionExpiredLayout.visible()
        viewBinding.subscriptionExpiredTextView.text = sharedViewModel.dashboardData.subscriptionText
    }

    private fun showTestView(test: Test) {
        viewBinding.test.root.visibility = View.VISIBLE
        viewBinding.testNameView.root.visibility = View.VISIBLE
        viewBinding.testNameView.rankingHeaderTextView.text = test.title
    }

    private fun loadTestImage(test: Test){
        // The image file is named after the test. For example, a test named quiz1 loads quiz1.webp
        // from testsDir.
        val testImage = File(fileManager.testsDir, test.name +".webp")
        viewBinding.test.imageView.loadImageFromFile(testImage)
    }

    /**
     * Squashes the game card with the pivot taken from its bottom coordinate: scaleY goes from 1
     * to 0 and then back up to 0.5 over the animator's default duration. All dashboard views
     * become unclickable when it starts, and navigation to the test graph happens only when it
     * ends.
     */
    private fun startTestClosingAnimation(test: Test) {
        viewBinding.test.gameImage.pivotY = viewBinding.test.gameImage.bottom.toFloat()
        val animator = ValueAnimator.ofFloat(1f, 0f,.5f)
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                activationOfAllViews(false)
            }
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = Unit
        })
        animator.addUpdateListener {
            viewBinding.test.gameImage.scaleY = it.animatedValue as Float
            viewBinding.test.imageView.bottomCropScaling((it.animatedValue as Float))
        }
        animator.doOnEnd {
            findNavController().safeNavigate(
                DashboardFragmentDirections.actionDashboardFragmentToTestGraph(test)
            )
        }
        animator.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
    }

    /**
     * Game files are deleted here and in showGamesDone, the two branches that show no game list.
     */
    private fun showNoGameImage() {
        deleteGameFiles()
        viewBinding.noGameImageView.visible()
        viewBinding.noGameImageView.loadImageFromResources(R.drawable.has_game_false)
    }

    private fun showGamesDone(){
        showGamesDoneState()
        startMyClassViewHeaderScrollAnimation()
        deleteGameFiles()
    }

    /**
     * Scrolls the class view to its right end after 500 ms. The delay runs in the view's lifecycle
     * scope, so it is cancelled if the view is destroyed first and never reads a cleared binding.
     */
    private fun startMyClassViewHeaderScrollAnimation() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            viewBinding.scrollView.fullScroll(View.FOCUS_RIGHT)
        }
    }

    private fun showGamesDoneState() {
        // Without a classroom, the end-of-games image is shown in place of the class view.
        if (sharedViewModel.dashboardData.classroom == null) {
            viewBinding.noGameImageView.visible()
            viewBinding.noGameImageView.loadImageFromResources(R.drawable.end_of_games)
        }else{
            showMyClassView(sharedViewModel.dashboardData.classroom!!)
        }
    }

    /**
     * Requests the battery prize only while the shared checkBatteryPrize flag is unset, and only
     * in the games-done situation: games list null, no live session and hasGame true. In every
     * other case, including a later visit after onBatteryPrizeSuccess set the flag, the chain goes
     * straight to the teacher reward and the level-up check.
     */
    private fun checkBatteryPrize() {
        if (
            sharedViewModel.dashboardData.checkBatteryPrize.not()&&
            sharedViewModel.dashboardData.games.games == null &&
            sharedViewModel.dashboardData.games.live == null &&
            sharedViewModel.dashboardData.games.hasGame
        ) {
            dashboardViewModel.collectBatteryPrize()
        }else {
            teacherExcellent()
        }
    }

    private fun showMyClassView(
        myClass: Class
    ) {
        viewBinding.myClassLayout.visible()
        viewBinding.myClassHeader.visible()
        initiateClassmatesRecyclerView(myClass)
        assignClassroomDataMyClassViewHeader(myClass)
    }

    private fun assignClassroomDataMyClassViewHeader(myClass: Class) {
        viewBinding.teacherAvatarImage.loadTeacherAvatar(fileManager, myClass.teacher.avatarId)
        viewBinding.teacherNameTextView.text = myClass.teacher.name

        viewBinding.classAvatarImageView.loadClassAvatar(fileManager)
        viewBinding.classNameTextView.text = myClass.classroom.name

        viewBinding.schoolAvatarImageView.loadSchoolAvatar(fileManager)
        viewBinding.schoolNameTextView.text = myClass.school.name

        // The bars use a 0 to 100 scale, so a dailyBattery of 73 fills 73 percent and reads "73
        // %".
        viewBinding.classWeaklyNeuronItemQuantityView.apply{
            maximumValue = 100
            progress = myClass.classroom.dailyBattery
            text = "${myClass.classroom.dailyBattery} %"
        }
        viewBinding.schoolWeeklyNeuronItemQuantityView.apply{
            maximumValue = 100
            progress = myClass.school.dailyBattery
            text = "${myClass.school.dailyBattery} %"
        }
    }

    /**
     * Each classmate row receives the daily neuron minimum and calls showClassmateStats with that
     * classmate's id when tapped.
     */
    private fun initiateClassmatesRecyclerView(
        myClass: Class
    ) {
        val dailyMinimumNeuron = myClass.dailyMinimumNeuron
        val classmates = myClass.classmates

        viewBinding.classmateRecyclerView.apply {
            adapter = ClassmateAdapter(
                dailyMinimumNeuron,
                fileManager,
                classmates,
                this@DashboardFragment::showClassmateStats
            )
            addItemDecoration(ClassmateItemDecoration())
        }
    }

    /**
     * Uses the same tag as the user's own stats dialog, so setShowingDialogListeners can re-attach
     * the dismiss listener to whichever of the two was restored.
     */
    internal fun showClassmateStats(id: Int) {
        val statDialog = UserStatsDialog(id)
        statDialog.onDismissListener = this@DashboardFragment
        statDialog.showIfNotAlreadyShown(childFragmentManager, "STAT_DIALOG")
    }

    /**
     * The game list is shown either way. The negated subscription flag is passed so the list can
     * render locked, and chooseGame handles taps.
     */
    private fun loadGames(games: OnlineGame){
        val subscriptionState = sharedViewModel.dashboardData.subscription
        viewBinding.dailyGamesView.showOnlineGames(games, subscriptionState.not(), ::chooseGame)
        if (subscriptionState.not()) {
            viewBinding.subscriptionExpiredLayout.visible()
            viewBinding.subscriptionExpiredTextView.text = sharedViewModel.dashboardData.subscriptionText
        }
    }

    private fun loadAvatarAndName() {
        val avatar = sharedViewModel.dashboardData.avatar
        viewBinding.avatarAndName.avatarNameTextView.text = avatar.name
        viewBinding.avatarAndName.avatarImageView.loadAvatarWithItems(
            avatar,
            fileManager,ImageSize.IMAGE_SIZE_300
        )
    }

    /**
     * Writes the stored totals into the counter views. coinAnimation and diamondAnimation later
     * parse these texts back as integers.
     */
    private fun assignUserDataToViews() {
        with(sharedViewModel.dashboardData) {
            setNeuronViewData(maxNeuron, neuron)
            viewBinding.coinView.text = coin.toString()
            viewBinding.diamondView.text = diamond.toString()
            viewBinding.avatarAndName.levelTextView.text = level.toString()
            viewBinding.verticalMenu.setNewZilibizionPostAvailable(zilibizion.enabled)
        }
    }

    /**
     * For example, 120 neurons at a level maximum of 200 shows "120 / 200", with the bar filled to
     * 120 of 200.
     */
    private fun setNeuronViewData(levelMaxNeuron: Int, userNeuron: Int) {
        viewBinding.neuronView.text = "$userNeuron / $levelMaxNeuron"
        viewBinding.neuronView.maximumValue = levelMaxNeuron
        viewBinding.neuronView.progress = userNeuron
    }

    private fun setOnClickListenersOnViews(){
        viewBinding.liveView.gameImage.setOnClickListener { liveViewClick() }
        viewBinding.avatarAndName.root.setOnClickListener { showUserStatDialog() }
        viewBinding.showDashboardHintButton.setOnClickListener { showDashboardHintDialog() }
    }

    /**
     * Runs once the neuron view is ready. Currency from the navigation arguments is added to the
     * stored totals right away: a battery of 40 plus 10 becomes 50, and the argument's battery is
     * set to zero. Neurons are added the same way, so 120 plus 30 gives 150. The view still shows
     * 120, so the neuron animation counts it up to 150 and then checkPrize continues the chain.
     * With no neuron gain, checkPrize runs at once.
     */
    private fun currencyAnimation() {
        doActionWhenAllViewsReady(viewBinding.root, arrayOf(viewBinding.neuronView)) {
            val newBattery = sharedViewModel.dashboardData.battery + (navArgs.currency?.battery ?: 0)
            sharedViewModel.dashboardData.battery = newBattery
            navArgs.currency?.battery = 0
            val newNeuron = sharedViewModel.dashboardData.neuron + (navArgs.currency?.neuron ?: 0)
            sharedViewModel.dashboardData.neuron = newNeuron

            // The argument's neuron count is set to zero only when the neuron animation starts, in
            // neuronAnimatorSet, so this check still sees the gain.
            if ((navArgs.currency?.neuron ?: 0) > 0) {
                neuronAnimatorSet(newNeuron)
                    .apply { startWithLifecycleBinding(viewLifecycleOwner.lifecycle) }
                    .apply { doOnEnd { checkPrize() } }
            } else {
                checkPrize()
            }
        }
    }

    /**
     * A pending prize first plays the prize view's live-prize animation, whose done callback moves
     * the prize into the counters. Without a prize, the chain goes straight to the battery prize
     * check.
     */
    internal fun checkPrize() {
        if (sharedViewModel.dashboardData.prize != null) {
            viewBinding.prizeAnimationView.onPrizeAnimationDoneListener = OnPrizeAnimationDoneListener {
                showPrizeAnimation(sharedViewModel.dashboardData.prize!!)
            }
            viewBinding.prizeAnimationView.showLivePrize(sharedViewModel.dashboardData.prize!!)
        }else{
            checkBatteryPrize()
        }
    }

    /**
     * Plays the counter animations one after another. The prize is cleared from the shared data as
     * soon as the set starts, so checkPrize on a recreated view finds nothing to show. The battery
     * prize check follows when the set ends.
     */
    private fun showPrizeAnimation(prize: Prize) {
        AnimatorSet()
            .apply { playSequentially(createPrizeAnimatorList(prize)) }
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        sharedViewModel.dashboardData.prize = null
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                })
            }
            .apply {
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        checkBatteryPrize()
                    }
                })
            }
            .apply { startWithLifecycleBinding(viewLifecycleOwner.lifecycle) }
    }

    /**
     * Adds one move-and-count animation per positive amount, in neuron, coin, diamond order, each
     * targeting the stored total plus the prize. For example, coin 5 and diamond 2 on 100 coins
     * and 3 diamonds gives two sets, ending at 105 and 5. All-zero amounts leave the list empty.
     */
    private fun createPrizeAnimatorList(prize: Prize): List<Animator> {
        val prizeAnimatorList = mutableListOf<Animator>()
        if(prize.neuron > 0) prizeAnimatorList.add(
            neuronAnimatorSet(sharedViewModel.dashboardData.neuron + prize.neuron)
        )
        if(prize.coin > 0) prizeAnimatorList.add(
            coinAnimatorSet(sharedViewModel.dashboardData.coin + prize.coin)
        )
        if(prize.diamond > 0) prizeAnimatorList.add(
            diamondAnimatorSet(sharedViewModel.dashboardData.diamond + prize.diamond)
        )

        return prizeAnimatorList
    }

    /**
     * The stored neuron total is raised only when this set starts, not when it is built. Playback
     * moves the icon to the neuron bar, then counts the bar up.
     */
    private fun neuronAnimatorSet(newNeuron: Int) = AnimatorSet().apply {
        doActionWhenAllViewsReady(
            viewBinding.root,
            arrayOf(viewBinding.prizeImageView, viewBinding.neuronView)
        ) {
            doOnStart {
                viewBinding.prizeImageView.setImageResource(R.drawable.final_neuron)
                sharedViewModel.dashboardData.neuron = newNeuron
                // The currency argument is spent once its neurons animate, so it is not added again.
                navArgs.currency?.neuron = 0
                navArgs.currency?.battery = 0
            }
            playSequentially(
                moveAnimation(viewBinding.neuronView),
                neuronAnimation(newNeuron)
            )
        }
    }

    private fun showGamesDoneDialog() {
        doOnResume {
            // The cast assumes the battery prize state is Success. This method is reached only
            // from the avatar sound download that onBatteryPrizeSuccess starts.
            val response = (dashboardViewModel.batteryPrize.value as State.Success).data
            val messages = response.body.reaction
            val dialog = GamesDoneDialog(
                avatar = sharedViewModel.dashboardData.avatar,
                battery = sharedViewModel.dashboardData.battery,
                messages
            )
            dialog.showIfNotAlreadyShown(childFragmentManager, GAMES_DONE_DIALOG_TAG)
            // The listener is set right after the show call. setShowingDialogListeners sets it
            // again on a restored instance.
            dialog.dismissListener = this@DashboardFragment
        }
    }

    private fun deleteGameFiles() {
        // Deletion runs on the IO dispatcher in the view's lifecycle scope, so it is cancelled if
        // the view goes away.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            fileManager.deleteGameFiles()
        }
    }

    private fun showUserStatDialog() {
        val userStatsDialog = UserStatsDialog(sharedViewModel.dashboardData.id)
        userStatsDialog.onDismissListener = this
        userStatsDialog.showIfNotAlreadyShown(childFragmentManager, "STAT_DIALOG")
    }

    private fun showDashboardHintDialog(){
        val dialog = DashboardHintDialog()
        dialog.onDismissListener = this
        dialog.showIfNotAlreadyShown(childFragmentManager, HINT_DIALOG_TAG)
        // Blurs the dashboard behind the hint with radius 25. onDismissDialog later clears the
        // blur with radius 0.
        viewBinding.root.blurCompat(25f, viewBinding.root, viewBinding.backgroundImageView)
    }

    /**
     * Shows the teacher's reward as a coin-only prize. The stored amount is reset to 0 before the
     * animation, so teacherExcellent will not show it twice. When the prize view finishes, the
     * level-up check runs.
     */
    private fun sayExcellent() {
        val prize = BatteryPrize(
            coin = sharedViewModel.dashboardData.sayExcellent,
            diamond = 0
        )
        sharedViewModel.dashboardData.sayExcellent = 0
        viewBinding.prizeAnimationView.showAnimation(prize, PrizeType.TeacherPrize)
        viewBinding.prizeAnimationView.onPrizeAnimationDoneListener = OnPrizeAnimationDoneListener {
            checkLevelUp()
        }
    }

    /**
     * Requests a level-up only when neurons reach the level maximum. onLevelUpSuccess calls back
     * here after its animations, so several levels can be gained in a row.
     */
    private fun checkLevelUp() {
        if (sharedViewModel.dashboardData.neuron >=
            sharedViewModel.dashboardData.maxNeuron
        ) {
            dashboardViewModel.levelUp()
        }
    }

    /**
     * Built like coinAnimatorSet: it swaps in the star icon and raises the stored diamond total
     * when the set starts.
     */
    private fun diamondAnimatorSet(newDiamond: Int) = AnimatorSet().apply {
        doActionWhenAllViewsReady(
            viewBinding.root,
            arrayOf(viewBinding.diamondView)
        ) {
            doOnStart {
                viewBinding.prizeImageView.setImageResource(R.drawable.purple_star)
                sharedViewModel.dashboardData.diamond = newDiamond
            }
            playSequentially(
                moveAnimation(viewBinding.diamondView),
                diamondAnimation(newDiamond)
            )
        }
    }

    /**
     * Counts from the number currently shown in the diamond view up to the new total. toInt throws
     * NumberFormatException if that text is not a plain integer.
     */
    private fun diamondAnimation(newDiamond: Int) = ValueAnimator.ofInt(
        viewBinding.diamondView.text.toString().toInt(), newDiamond
    ).apply {
        addUpdateListener {
            viewBinding.diamondView.text = it.animatedValue.toString()
        }
    }

    /**
     * Swaps in the coin icon and raises the stored coin total only when this set starts, then
     * moves the icon to the coin counter and counts it up.
     */
    private fun coinAnimatorSet(newCoin: Int) = AnimatorSet().apply {
        doActionWhenAllViewsReady(
            viewBinding.root,
            arrayOf(viewBinding.coinView, viewBinding.prizeImageView)
        ) {
            doOnStart {
                viewBinding.prizeImageView.setImageResource(R.drawable.smile_coin)
                sharedViewModel.dashboardData.coin = newCoin
            }
            playSequentially(
                moveAnimation(viewBinding.coinView),
                coinAnimation(newCoin)
            )
        }
    }

    /**
     * Starts from the coin view's current text, which assignUserDataToViews and earlier update
     * listeners keep as a plain integer.
     */
    private fun coinAnimation(newCoin: Int) = ValueAnimator.ofInt(
        viewBinding.coinView.text.toString().toInt(), newCoin
    ).apply {
        addUpdateListener {
            viewBinding.coinView.text = it.animatedValue.toString()
        }
    }

    /**
     * Starts the live check in the view model and plays the same squash animation as the test
     * card. Navigation waits for the liveGame state, not for this animation.
     */
    private fun liveViewClick() {
        dashboardViewModel.checkLive()
        viewBinding.liveView.gameImage.pivotY = viewBinding.liveView.gameImage.bottom.toFloat()
        val animator = ValueAnimator.ofFloat(1f, 0f,.5f)
        animator.addUpdateListener {
            viewBinding.liveView.gameImage.scaleY = it.animatedValue as Float
            viewBinding.liveView.imageView.bottomCropScaling((it.animatedValue as Float))
        }
        animator.interpolator = DecelerateInterpolator()
        animator.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
    }

    /**
     * Flies the prize icon from its own place to the target counter. Both translations take 1000
     * ms while the icon shrinks from full size to nothing over 1500 ms. For example, a target
     * whose right edge is at 900 and an icon whose right edge is at 600 gives a 300 px shift to
     * the right. The vertical shift lines up their tops.
     */
    private fun moveAnimation(target: View): AnimatorSet {
        viewBinding.prizeImageView.visibility = View.VISIBLE
        viewBinding.prizeAnimationView.run {
            translationX = 0f
            translationY = 0f
        }
        val scaleAnimation = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1_500
            interpolator = AccelerateInterpolator()
            addUpdateListener { value ->
                val progress = value.animatedValue as Float

                viewBinding.run {
                    prizeImageView.scaleY = progress
                    prizeImageView.scaleX = progress
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the image hides the icon once it has shrunk away.
                    viewBinding.prizeImageView.setImageResource(0)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }

        val xShift: Float =
            target.right.toFloat() - viewBinding.prizeImageView.right
        val yShift: Float =
            (target.top - viewBinding.prizeImageView.top).toFloat()
        val moveToX: Animator =
            ObjectAnimator.ofFloat(viewBinding.prizeImageView, View.TRANSLATION_X, xShift)
                .apply { duration = 1_000 }
        val moveToY =
            ObjectAnimator.ofFloat(viewBinding.prizeImageView, View.TRANSLATION_Y, yShift)
                .apply { duration = 1_000 }

        val scaleAndMoveTogether = AnimatorSet()
            .apply {
                playTogether(moveToX, moveToY, scaleAnimation)
                interpolator = DecelerateInterpolator()
            }

        scaleAndMoveTogether.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            // Translations return to zero so the next move in a sequence starts from the icon's
            // original place.
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.prizeImageView.run {
                    translationY = 0f
                    translationX = 0f
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })

        return scaleAndMoveTogether
    }

    /**
     * Grows the test card from 0 to full height over 700 ms, pivoting on its bottom coordinate,
     * once the test image view is ready.
     */
    private fun startTestViewOpeningAnimation() {
        doActionWhenAllViewsReady(
            viewBinding.root,
            arrayOf(viewBinding.test.imageView)
        ) {
            viewBinding.test.gameImage.pivotY = viewBinding.test.gameImage.bottom.toFloat()
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 700
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                viewBinding.test.gameImage.scaleY = value
                viewBinding.test.imageView.bottomCropScaling(value)
            }
            animator.startWithLifecycleBinding(viewLifecycleOwner.lifecycle)
        }

    }

    /**
     * Counts from the bar's current progress, not from the stored total, which has already been
     * raised. The text keeps the bar's current maximum. For example, 120 to 150 under 200 steps
     * from "120 / 200" to "150 / 200" over 500 ms.
     */
    private fun neuronAnimation(newNeuron: Int): ValueAnimator {
        val neuronAnimation = ValueAnimator.ofInt(viewBinding.neuronView.progress, newNeuron)
        neuronAnimation.duration = 500
        neuronAnimation.interpolator = DecelerateInterpolator()
        neuronAnimation.addUpdateListener {
            viewBinding.neuronView.apply {
                text = "${it.animatedValue} / ${maximumValue}"
                progress = it.animatedValue as Int
            }
        }
        return neuronAnimation
    }

    /**
     * A null digitalGame counts as a native game. The result comes back in handleWebGameDetail or
     * handleGameDetail.
     */
    internal fun chooseGame(game: Game) {
        if (game.digitalGame == true){
            dashboardViewModel.getWebGameDetail(game)
        }else {
            dashboardViewModel.getGameDetail(game)
        }
    }

    /**
     * Switches click handling for the main interactive views together. It is turned off when the
     * test closing animation starts, and back on in onDismiss and onLevelUpSuccess.
     */
    private fun activationOfAllViews(state: Boolean) {
        viewBinding.test.root.isClickable = state
        viewBinding.neuronView.isClickable = state
        viewBinding.verticalMenu.isEnabled = state
        viewBinding.verticalMenu.isClickable = state
        viewBinding.avatarAndName.root.isClickable = state
        viewBinding.liveView.gameImage.isClickable = state
        viewBinding.showDashboardHintButton.isClickable = state
    }

    /**
     * Each flow is collected against the view's lifecycle owner, so every new view starts fresh
     * collectors while the view model keeps its state.
     */
    private fun collectViewModelFlows() {
        viewLifecycleOwner.collect(dashboardViewModel.liveGame, ::handleLiveGame)
        viewLifecycleOwner.collect(dashboardViewModel.gameDetail, ::handleGameDetail)
        viewLifecycleOwner.collect(dashboardViewModel.avatarSound, ::handleAvatarSound)
        viewLifecycleOwner.collect(dashboardViewModel.levelUpPrize, ::handleLevelUpPrize)
        viewLifecycleOwner.collect(dashboardViewModel.batteryPrize, ::handleBatteryPrize)
        viewLifecycleOwner.collect(dashboardViewModel.getWebGameDetail, ::handleWebGameDetail)
    }

    /**
     * Every dialog dismissal re-enables the views. The battery prize is handled once, and only
     * after its request succeeded. A null prize goes straight to the teacher reward. Otherwise the
     * prize view plays, then coin and diamond count up in turn, and teacherExcellent continues the
     * chain. For example, a coin prize of 10 on 50 coins counts up to 60.
     */
    override fun onDismiss() {
        activationOfAllViews(true)
        val state = dashboardViewModel.batteryPrize.value
        if (state !is State.Success || batteryPrizeDismissHandled) return
        batteryPrizeDismissHandled = true
        val response = state.data
        val prize = response.body.prize

        if (prize == null) {
            teacherExcellent()
            return
        }

        with(viewBinding.prizeAnimationView) {
            showAnimation(prize, PrizeType.BatteryPrize)
            onPrizeAnimationDoneListener = OnPrizeAnimationDoneListener {
                val newCoin = sharedViewModel.dashboardData.coin + prize.coin
                val newDiamond = sharedViewModel.dashboardData.diamond + prize.diamond
                val prizeAnimationList: MutableList<Animator> = mutableListOf()
                if(prize.coin > 0) prizeAnimationList.add(coinAnimatorSet(newCoin))
                if(prize.diamond > 0)prizeAnimationList.add(diamondAnimatorSet(newDiamond))
                AnimatorSet().apply {
                    playSequentially(prizeAnimationList)
                    doOnEnd { teacherExcellent() }
                }
                    .apply { startWithLifecycleBinding(viewLifecycleOwner.lifecycle) }
            }
        }
    }

    /**
     * Success opens the returned live URL through the custom-tab destination. Errors hide the
     * loader and show a snackbar.
     */
    internal fun handleLiveGame(state: State<LiveDataResult>) {
        when (state) {
            is State.Success -> navigateToChromeViewTab(state.data.body.liveUrl)
            is State.Progress -> viewBinding.loadingAnimationView.visible()
            is State.Error -> onLoadGameError()
        }
    }

    private fun navigateToChromeViewTab(url: String) {
        val direction = DashboardFragmentDirections
            .actionDashboardFragmentToChromeCustomTabFragment(url)
        navigateOnResume(direction)
    }

    private fun onLoadGameError() {
        viewBinding.loadingAnimationView.gone()
        showErrorSnackBar(getString(R.string.Communication_error))
    }

    /**
     * The game travels alongside the state, so the detail screen gets both the chosen game and the
     * response.
     */
    internal fun handleGameDetail(pair: Pair<State<GameDetail>, Game>) {
        when (val state = pair.first) {
            is State.Success -> navigateToGameDetail(state.data, pair.second)
            is State.Progress -> viewBinding.loadingAnimationView.visible()
            is State.Error -> onLoadGameError()
        }
    }

    private fun navigateToGameDetail(data: GameDetail, game: Game) {
        val response = data.body
        val directions = DashboardFragmentDirections
            .actionDashboardFragmentToGameDetailFragment(game, response, null)
        doOnResume {
            findNavController().safeNavigate(directions)
        }
    }

    /**
     * Progress is ignored here. The loader shown during the battery prize request stays until
     * onDownloadAvatarSoundsSuccess hides it.
     */
    internal fun handleAvatarSound(state: State<*>) {
        when (state) {
            is State.Success -> onDownloadAvatarSoundsSuccess()
            is State.Progress -> Unit
            is State.Error -> onDownloadAvatarSoundsError()
        }
    }

    /**
     * If the prize view is still visible, the games-done dialog is opened from its done callback.
     * Otherwise it opens now.
     */
    private fun onDownloadAvatarSoundsSuccess() {
        viewBinding.loadingAnimationView.gone()
        if (viewBinding.prizeAnimationView.visibility == View.VISIBLE) {
            viewBinding.prizeAnimationView.onPrizeAnimationDoneListener =
                OnPrizeAnimationDoneListener { showGamesDoneDialog() }
        }else{
            showGamesDoneDialog()
        }
    }

    /**
     * Retries the download after 2 seconds, using files taken from the current battery prize
     * response. If that state is no longer Success, the list is empty.
     */
    private fun onDownloadAvatarSoundsError() {
        val batteryState = (dashboardViewModel.batteryPrize.value as? State.Success)
        val responseBody = batteryState?.data?.body
        val downloadableFiles = responseBody?.toDownloadableFiles(fileManager) ?: emptyList()

        viewLifecycleOwner.lifecycleScope.launch {
            delay(2_000)
            dashboardViewModel.downloadAvatarSounds(downloadableFiles)
        }
    }

    internal fun handleLevelUpPrize(state: State<LevelUpResult>) {
        when (state) {
            is State.Success -> onLevelUpSuccess(state.data)
            is State.Progress -> viewBinding.loadingAnimationView.visible()
            is State.Error -> onLevelUpError()
        }
    }

    /**
     * Neurons carry over into the new level: 150 at a maximum of 100 leaves 50, and the maximum
     * becomes the response's value, say 200. The user's row in the classmate list is refreshed.
     * The coin and diamond prize animates after the prize view finishes, then checkLevelUp runs
     * again in case neurons still reach the new maximum.
     */
    private fun onLevelUpSuccess(data: LevelUpResult) {
        viewBinding.loadingAnimationView.visibility = View.INVISIBLE
        viewBinding.avatarAndName.levelTextView.text = data.body.level.toString()
        viewBinding.neuronView.maximumValue = data.body.maxLevelNeuron

        activationOfAllViews(true)
        sharedViewModel.dashboardData.apply {
            neuron -= maxNeuron
            maxNeuron = data.body.maxLevelNeuron
            level = data.body.level
        }

        setNeuronViewData(sharedViewModel.dashboardData.maxNeuron, sharedViewModel.dashboardData.neuron)
        val newCoin = sharedViewModel.dashboardData.coin + data.body.prize.coin
        val newDiamond = sharedViewModel.dashboardData.diamond + data.body.prize.diamond

        (viewBinding.classmateRecyclerView.adapter as? ClassmateAdapter)
            ?.levelUp(sharedViewModel.dashboardData.id)
        viewBinding.classmateRecyclerView.adapter?.notifyDataSetChanged()

        viewBinding.prizeAnimationView.onPrizeAnimationDoneListener = OnPrizeAnimationDoneListener {
            val prizeAnimationList: MutableList<Animator> = mutableListOf()
            if(data.body.prize.coin > 0) prizeAnimationList.add(coinAnimatorSet(newCoin))
            if(data.body.prize.diamond > 0)prizeAnimationList.add(diamondAnimatorSet(newDiamond))
            AnimatorSet().apply {
                playSequentially(prizeAnimationList)
                doOnEnd { checkLevelUp() }
            }
                .apply { startWithLifecycleBinding(viewLifecycleOwner.lifecycle) }
        }
        viewBinding.prizeAnimationView.showAnimation(
            prize = data.body.prize, PrizeType.LevelUpPrize(level = data.body.level)
        )
    }

    /**
     * Retries the level-up check after 2 seconds, within the view's scope.
     */
    private fun onLevelUpError() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2_000)
            checkLevelUp()
        }
    }

    /**
     * A null state is ignored.
     */
    internal fun handleBatteryPrize(state: State<BatteryPrizeResult>?) {
        when (state) {
            null -> Unit
            is State.Success -> onBatteryPrizeSuccess(state.data)
            is State.Progress -> viewBinding.loadingAnimationView.visible()
            is State.Error -> onBatteryPrizeError()
        }
    }

    /**
     * The shared checkBatteryPrize flag lets this run once per dashboard data, even when a new
     * view collects the same Success state again. It then downloads the files the response yields,
     * and the result arrives in handleAvatarSound.
     */
    private fun onBatteryPrizeSuccess(data: BatteryPrizeResult) {
        if(sharedViewModel.dashboardData.checkBatteryPrize.not()) {
            sharedViewModel.dashboardData.checkBatteryPrize = true
            val downloadableFiles = data.body.toDownloadableFiles(fileManager)
            dashboardViewModel.downloadAvatarSounds(downloadableFiles)
        }
    }

    /**
     * Retries the battery prize request 3 seconds after each failure, within the view's scope.
     */
    private fun onBatteryPrizeError() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3_000)
            dashboardViewModel.collectBatteryPrize()
        }
    }

    internal fun handleWebGameDetail(pair: Pair<State<WebGameJson>, Game>) {
        val state = pair.first
        when (state) {
            is State.Success -> navigateToWebGameDetail(state.data, pair.second)
            is State.Progress -> viewBinding.loadingAnimationView.visible()
            is State.Error -> onLoadGameError()
        }
    }

    /**
     * The web game screen gets the URL from the response, plus the game's point and id.
     */
    private fun navigateToWebGameDetail(webGameJson: WebGameJson, game: Game) {
        val gameId = game.id
        val gamePoint = game.point
        val gameUrl = webGameJson.body.url

        val directions = DashboardFragmentDirections
            .actionDashboardFragmentToGameWebViewFragment(gameUrl, gamePoint, gameId)

        doOnResume {
            findNavController().safeNavigate(directions)
        }
    }

    /**
     * Writing false is awaited before the hint shows, so the hint appears only on the first visit.
     * A null flag counts as not first time.
     */
    private fun checkFirstTime(){
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (dashboardViewModel.getFirstTimeDashboard().await()==true){
                dashboardViewModel.setFirstTimeDashboard(false).join()
                showDashboardHintDialog()
            }
        }
    }
    /**
     * Sends the avatar id and name from the shared data to the view model for every new view.
     */
    private fun updateAccountInfo() = with(sharedViewModel.dashboardData) {
        dashboardViewModel.updateAccount(avatar.id, name)
    }

    /**
     * A non-zero teacher reward is shown first and then leads to checkLevelUp. Otherwise the
     * level-up check runs directly.
     */
    internal fun teacherExcellent() {
        if (sharedViewModel.dashboardData.sayExcellent != 0){
            sayExcellent()
        } else{
            checkLevelUp()
        }
    }

    /**
     * The handler is subclassed only to supply the rationale dialog. The request itself is for
     * POST_NOTIFICATIONS.
     */
    private fun requestPostNotificationPermission() {
        val permissionRequestHandler = object : PermissionRequestHandler(this@DashboardFragment) {
            override fun showPermissionRationale() {
                showPermissionRationaleDialog()
            }
        }
        permissionRequestHandler.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
    }

    internal fun showPermissionRationaleDialog() {
        val dialog = NotificationPermissionPromptDialog()
        dialog.showIfNotAlreadyShown(childFragmentManager, PERMISSION_RATIONAL_DIALOG_TAG)
    }

    /**
     * Dialogs that the child fragment manager restores after recreation are found by their tags
     * and pointed back at this fragment, since these listeners are only ever set in code.
     */
    private fun setShowingDialogListeners() {
        val statDialog = childFragmentManager.findFragmentByTag("STAT_DIALOG") as? UserStatsDialog
        statDialog?.onDismissListener = this@DashboardFragment
        val hintDialog = childFragmentManager.findFragmentByTag(HINT_DIALOG_TAG) as? DashboardHintDialog
        hintDialog?.onDismissListener = this@DashboardFragment
        val gamesDoneDialog = childFragmentManager.findFragmentByTag(GAMES_DONE_DIALOG_TAG) as? GamesDoneDialog
        gamesDoneDialog?.dismissListener = this@DashboardFragment
    }

    /**
     * Clears the background blur with radius 0 when a dialog closes.
     */
    override fun onDismissDialog() {
        val blurRadius = 0f
        viewBinding.root.blurCompat(blurRadius, viewBinding.root, viewBinding.backgroundImageView)
    }

    /**
     * Blurs the background with radius 25, the same radius the hint dialog uses.
     */
    override fun onShowDialog() {
        val blurRadius = 25f
        viewBinding.root.blurCompat(blurRadius, viewBinding.root, viewBinding.backgroundImageView)
    }

    /**
     * Tags used to find dialogs in the child fragment manager. STAT_DIALOG is written inline at
     * each of its uses.
     */
    companion object {
        private const val HINT_DIALOG_TAG = "HINT_DIALOG"
        private const val GAMES_DONE_DIALOG_TAG = "GAMES_DONE"
        private const val PERMISSION_RATIONAL_DIALOG_TAG = "PERMISSION_RATIONAL_DIALOG"
    }
}
