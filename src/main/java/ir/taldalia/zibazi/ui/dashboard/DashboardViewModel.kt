/*
 * Backs the dashboard screen: each public method launches a coroutine in viewModelScope that calls
 * a repository and either returns its result or forwards its State values into a flow the UI
 * collects, so all of this work is cancelled when the ViewModel is cleared. Most results go to
 * SharedFlows with no replay, so a collector must already be subscribed or it misses them. Only
 * the battery prize is held in a StateFlow that keeps its latest value.
 */
package ir.taldalia.zibazi.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibazi.data.repository.DownloadRepository
import ir.taldalia.zibazi.data.repository.GameInfoRepository
import ir.taldalia.zibazi.data.repository.LoginRepository
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.model.battery.prize.BatteryPrizeResult
import ir.taldalia.zibazi.model.game.start.GameDetail
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.model.level.up.LevelUpResult
import ir.taldalia.zibazi.model.live.LiveDataResult
import ir.taldalia.zibazi.model.web_game.WebGameJson
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(private val loginRepository: LoginRepository, private val downloadRepository: DownloadRepository, private val gameInfoRepository: GameInfoRepository) : ViewModel() {

    private val _avatarSounds = MutableSharedFlow<State<*>>()
    val avatarSound: SharedFlow<State<*>> = _avatarSounds.asSharedFlow()


    /**
     * Starts at null, meaning no prize has been requested yet; a new collector receives the
     * current state at once.
     */
    private val _batteryPrize = MutableStateFlow<State<BatteryPrizeResult>?>(null)
    val batteryPrize: StateFlow<State<BatteryPrizeResult>?> = _batteryPrize.asStateFlow()

    private val _levelUpPrize = MutableSharedFlow<State<LevelUpResult>>()
    val levelUpPrize: SharedFlow<State<LevelUpResult>> = _levelUpPrize.asSharedFlow()

    /**
     * Each emission pairs a State with the Game passed to getGameDetail, so the collector knows
     * which game the result belongs to.
     */
    private val _gameDetail = MutableSharedFlow<Pair<State<GameDetail>,Game>>()
    val gameDetail = _gameDetail


    private val _getWebGameDetail = MutableSharedFlow<Pair<State<WebGameJson>,Game>>()
    val getWebGameDetail = _getWebGameDetail

    private val _liveGame = MutableSharedFlow<State<LiveDataResult>>()
    val liveGame: SharedFlow<State<LiveDataResult>> = _liveGame.asSharedFlow()

    /**
     * Collects the repository flow on the IO dispatcher; with no replay or buffer, each emit
     * suspends until the current collectors take the value.
     */
    fun getGameDetail(game: Game) = viewModelScope.launch(Dispatchers.IO) {
        gameInfoRepository.getGameDetail(game.id).collect{
            _gameDetail.emit(it to game)
        }
    }

    fun getWebGameDetail(game: Game) = viewModelScope.launch(Dispatchers.IO) {
        gameInfoRepository.getWebGameDetail(game.id).collect{
            _getWebGameDetail.emit(it to game)
        }
    }

    fun checkLive(): Job = viewModelScope.launch(Dispatchers.IO) {
        gameInfoRepository.checkLive().collect {
            _liveGame.emit(it)
        }
    }

    /**
     * emitAll forwards every State from the repository flow until that flow completes.
     */
    fun levelUp() = viewModelScope.launch {
        _levelUpPrize.emitAll(loginRepository.levelUp())
    }


    fun collectBatteryPrize() = viewModelScope.launch {
        _batteryPrize.emitAll(loginRepository.collectBatteryPrize())
    }

    fun downloadAvatarSounds(downloadableList: List<DownloadableFile>) = viewModelScope.launch {
        _avatarSounds.emitAll(downloadRepository.getFiles(downloadableList))
    }

    /**
     * Returns a Deferred, so the caller can await the stored flag without blocking.
     */
    fun getFirstTimeDashboard(): Deferred<Boolean> = viewModelScope.async(Dispatchers.IO) {
        loginRepository.getFirstTimeDashboard()
    }


    fun setFirstTimeDashboard(firstTimeDashboard:Boolean): Job = viewModelScope.launch(Dispatchers.IO) {
        loginRepository.setFirstTimeDashboard(firstTimeDashboard)
    }

    /**
     * The returned Job lets the caller wait for or cancel the update.
     */
    fun updateAccount(avatarId: Int, name: String): Job = viewModelScope.launch(Dispatchers.IO) {
        loginRepository.updateAccount(avatarId, name)

    }

}
