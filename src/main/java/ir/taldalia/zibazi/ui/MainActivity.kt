/*
 * Hosts the app's navigation graph and drives screen-wide behavior from a lifecycle observer:
 * setup and a VPN poll on create, a session-timeout check and event subscription on start, and
 * sound resumption on resume. Two looping media players share the field currentSound, which
 * records which one should be playing so it can be restarted after a resume or a recreation. The
 * time the activity was last stopped decides whether returning sends the user back to the splash
 * destination, with a longer allowance on game screens. Any event posted to the default EventBus
 * while started opens the server reset dialog.
 */
package ir.taldalia.zibazi.ui

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.ActivityMainBinding
import ir.taldalia.zibazi.ui.reset.ServerResetDialogFragment
import ir.taldalia.zibazi.util.createMediaPlayerWithLifecycleBounding
import ir.taldalia.zibazi.util.doOnResume
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.hideSystemUI
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.util.showIfNotAlreadyShown
import ir.taldalia.zibazi.util.visible
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.PlayingSound
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var viewBinding: ActivityMainBinding

    @Inject
    lateinit var fileManager: FileManager

    private var backgroundMediaPlayer: MediaPlayer? = null
    private var loadingMediaPlayer: MediaPlayer? = null
    /**
     * Records which player should be playing; it is saved across recreation and replayed by
     * resumeSounds.
     */
    private var currentSound: PlayingSound = PlayingSound.UNKNOWN

    /**
     * Starts at construction time, so a fresh launch never times out; onStop and restored state
     * overwrite it.
     */
    private var leavingTimeInMilliSeconds: Long = System.currentTimeMillis()

    /**
     * All setup runs through these callbacks. initActivity creates viewBinding on create, which
     * the VPN prompt needs.
     */
    private fun getLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                initActivity()
                checkVpn()
            }

            override fun onStart(owner: LifecycleOwner) {
                // Checked on every start, so a long absence resets navigation; for example, 6
                // minutes away from a non-game screen exceeds the 5-minute limit.
                if (isSessionTimedOut()) {
                    findNavController().navigate(R.id.action_global_splashFragment)
                }
                // Registered only between start and stop, so events posted while stopped are not
                // delivered to onMessageEvent.
                EventBus.getDefault().register(this@MainActivity)
            }

            override fun onResume(owner: LifecycleOwner) {
                resumeSounds()
            }

            override fun onStop(owner: LifecycleOwner) {
                leavingTimeInMilliSeconds = System.currentTimeMillis()
                EventBus.getDefault().unregister(this@MainActivity)
            }
        }
    }

    private fun checkVpn() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the loop when the activity drops below RESUMED and
            // relaunches it on the next resume, so polling happens only in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    if (isVPNConnected()) {
                        // Visibility is compared first so the image is loaded only when the prompt
                        // first appears, not on every 2-second tick.
                        if (viewBinding.vpnPromptLayout.root.visibility != View.VISIBLE) {
                            viewBinding.vpnPromptLayout.root.visible()
                            viewBinding.vpnPromptLayout.doctorImageView
                                .loadImageFromResourcesAsync(R.drawable.doctor_vpn)
                        }
                    }else {
                        if (viewBinding.vpnPromptLayout.root.visibility == View.VISIBLE) {
                            // Clearing the drawable before hiding drops the image while the prompt
                            // is not shown.
                            viewBinding.vpnPromptLayout.doctorImageView.setImageDrawable(null)
                            viewBinding.vpnPromptLayout.root.gone()
                        }
                    }
                    delay(2000)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    internal fun isVPNConnected() : Boolean {
        val manager = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        val network: Network? = manager.activeNetwork
        val capabilities = manager.getNetworkCapabilities(network)
        // Null capabilities, as when there is no active network, count as not connected.
        if (capabilities != null) return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        return false
    }

    private fun getSessionTimeoutInMinutes(): Int {
        // A null destination id falls to the default timeout.
        return when (getCurrentBackStackEntryId()) {
            R.id.gameFragment -> GAME_FRAGMENTS_TIMEOUT_IN_MINUTES
            R.id.gameWebViewFragment -> GAME_FRAGMENTS_TIMEOUT_IN_MINUTES
            else -> DEFAULT_TIMEOUT_IN_MINUTES
        }
    }

    private fun getCurrentBackStackEntryId(): Int? {
        return findNavController().currentBackStackEntry?.destination?.id
    }

    private fun isSessionTimedOut(): Boolean {
        // The default of 5 minutes gives 5 * 60 * 1000 = 300000 ms, and the game screens' 30
        // minutes give 1800000 ms; the comparison is >=, so reaching the limit exactly counts as
        // timed out.
        val sessionTimeoutInMilliSeconds =
            getSessionTimeoutInMinutes() * SECONDS_IN_ONE_MINUTE * MILLIS_IN_ONE_SECOND
        val differential = (System.currentTimeMillis() - leavingTimeInMilliSeconds)
        return differential >= sessionTimeoutInMilliSeconds
    }

    private fun findNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        return navHostFragment.navController
    }

    private fun resumeSounds() {
        // UNKNOWN, which pauseMediaPlayers sets, leaves both players silent.
        when (currentSound) {
            PlayingSound.LOADING_SOUND -> playLoadingSound()
            PlayingSound.MAIN_SOUND -> playMainSound()
            else -> {}
        }
    }

    fun playLoadingSound() {
        // The player is created once and reused; later calls only switch which player is running.
        if (loadingMediaPlayer == null) {
            loadingMediaPlayer = createMediaPlayerWithLifecycleBounding(
                Uri.fromFile(fileManager.loadingMusicFile), false
            )
            loadingMediaPlayer?.apply {
                isLooping = true
                setVolume(0.1f, 0.1f)
            }
        }
        doOnResume {
            // The other player is paused first so the two tracks never overlap.
            backgroundMediaPlayer?.apply {
                pause()
            }
            loadingMediaPlayer?.start()
        }
        // Recorded right away, even though the start itself is wrapped in doOnResume, so
        // resumeSounds and the saved state see the intended sound.
        currentSound = PlayingSound.LOADING_SOUND
    }

    fun pauseMediaPlayers() {
        doOnResume {
            backgroundMediaPlayer?.apply {
                pause()
            }
            loadingMediaPlayer?.pause()
        }
        // Clearing the record stops resumeSounds from restarting either player on the next resume.
        currentSound = PlayingSound.UNKNOWN
    }

    fun playMainSound() {
        if (backgroundMediaPlayer == null) {
            backgroundMediaPlayer = createMediaPlayerWithLifecycleBounding(
                Uri.fromFile(fileManager.mainMusicFile), false
            )
            backgroundMediaPlayer?.apply {
                isLooping = true
                setVolume(0.1f, 0.1f)
            }
        }
        doOnResume {
            loadingMediaPlayer?.apply {
                pause()
            }
            backgroundMediaPlayer?.start()
        }
        currentSound = PlayingSound.MAIN_SOUND
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored here so the first onStart checks it. A missing value (0) makes that start
        // time out.
        if (savedInstanceState != null) {
            leavingTimeInMilliSeconds =
                savedInstanceState.getLong(LEAVING_TIME_IN_MILLI_SECONDS_KEY, 0L)
        }
        lifecycle.addObserver(getLifecycleObserver())
    }

    private fun initActivity() {
        addWindowFlags()
        installSplashScreen()
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        window.hideSystemUI()
    }

    private fun addWindowFlags() {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_SOUND_ID_KEY, currentSound.id)
        // The save time, not the last stop time, becomes the leaving time, so a recreated activity
        // measures its timeout from the moment its state was saved.
        outState.putLong(LEAVING_TIME_IN_MILLI_SECONDS_KEY, System.currentTimeMillis())
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs after onStart and before onResume, so the restored sound is in place when resumeSounds
     * runs.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val soundId =
            savedInstanceState.getInt(CURRENT_SOUND_ID_KEY, PlayingSound.UNKNOWN.id)
        currentSound = PlayingSound.fromId(soundId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        doOnResume {
            val serverResetDialogFragment: DialogFragment = ServerResetDialogFragment()
            val fragmentManager = supportFragmentManager
            serverResetDialogFragment.showIfNotAlreadyShown(fragmentManager, SERVER_RESET_DIALOG_TAG)
        }
    }

    companion object {
        /**
         * Minutes of absence allowed before returning restarts at the splash destination;
         * gameFragment and gameWebViewFragment use GAME_FRAGMENTS_TIMEOUT_IN_MINUTES instead.
         */
        private const val DEFAULT_TIMEOUT_IN_MINUTES = 5
        private const val GAME_FRAGMENTS_TIMEOUT_IN_MINUTES = 30
        private const val SECONDS_IN_ONE_MINUTE = 60
        private const val MILLIS_IN_ONE_SECOND = 1000
        private const val CURRENT_SOUND_ID_KEY = "CURRENT_SOUND"
        private const val LEAVING_TIME_IN_MILLI_SECONDS_KEY = "LEAVING_TIME_IN_MILLI_SECONDS"
        private const val SERVER_RESET_DIALOG_TAG = "SERVER_RESET"
    }
}
