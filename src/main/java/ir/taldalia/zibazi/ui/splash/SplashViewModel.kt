/*
 * Runs the splash screen's remote and stored-account calls and relays each repository's State flow
 * into a shared flow the screen observes. Each action method launches a coroutine in
 * viewModelScope that forwards every State the repository emits, so results arrive as a stream and
 * stop when the ViewModel is cleared. These shared flows keep no replay, so a State emitted while
 * nothing collects is lost, and the screen must subscribe before calling the matching method. The
 * two token and account methods instead block their caller until the repository answers.
 */
package ir.taldalia.zibazi.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import ir.taldalia.zibazi.data.repository.DownloadRepository
import ir.taldalia.zibazi.data.repository.GameInfoRepository
import ir.taldalia.zibazi.data.repository.LeagueRepository
import ir.taldalia.zibazi.data.repository.LoginRepository
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.end_game.EndGameDataResult
import ir.taldalia.zibazi.model.game_data.DashboardDataResult
import ir.taldalia.zibazi.model.update.ForceUpdateResult
import ir.taldalia.zibazi.util.State

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll

import okhttp3.RequestBody

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val downloadRepository: DownloadRepository,
    private val gameInfoRepository: GameInfoRepository,
    private val leagueRepository: LeagueRepository
) : ViewModel() {

    /**
     * Without replay or buffer, emit suspends until current collectors take each value, pacing the
     * repository flow to the screen.
     */
    private val _sendEndGameData = MutableSharedFlow<State<EndGameDataResult>>()
    val sendEndGameData: SharedFlow<State<EndGameDataResult>> = _sendEndGameData.asSharedFlow()

    /**
     * Typed State<*> so any download payload fits; it is exposed as staticFilesState.
     */
    private val _downloadAppFilesState = MutableSharedFlow<State<*>>()
    val staticFilesState = _downloadAppFilesState.asSharedFlow()

    private var _dashboardDataState = MutableSharedFlow<State<DashboardDataResult>>()
    var dashboardDataState = _dashboardDataState.asSharedFlow()

    private val _avatarsData = MutableSharedFlow<State<Any?>>()
    val avatarsState = _avatarsData.asSharedFlow()

    private val _endLeagueState = MutableSharedFlow<State<*>>()
    val endLeagueState = _endLeagueState.asSharedFlow()

    private val _checkAppVersion = MutableSharedFlow<State<ForceUpdateResult>>()
    val checkVersion = _checkAppVersion.asSharedFlow()

    private val _sendTestsResultState = MutableSharedFlow<State<*>>()
    val sendTestsResultState = _sendTestsResultState.asSharedFlow()

    /**
     * emitAll forwards every State in order, the same as collecting and emitting one by one.
     */
    fun endLeague(requestBody: RequestBody) = viewModelScope.launch {
        _endLeagueState.emitAll(leagueRepository.endLeague(requestBody))
    }

    fun sendTestsResult() = viewModelScope.launch {
        _sendTestsResultState.emitAll(loginRepository.sendTestsResult())
    }

    fun checkAppVersion() = viewModelScope.launch {
        loginRepository.checkAppVersion()
            .collect { _checkAppVersion.emit(it) }
    }

    fun getAvatarsData() = viewModelScope.launch {
        loginRepository.showAvatar()
            .collect { _avatarsData.emit(it) }
    }

    fun getDashboardData() = viewModelScope.launch {
        loginRepository.getDashboardData()
            .collect { _dashboardDataState.emit(it) }
    }

    /**
     * Each call starts its own coroutine, so calling twice runs two downloads whose States
     * interleave on one flow.
     */
    fun downloadAppFiles(downloadableFiles: List<DownloadableFile>) =
        viewModelScope.launch {
            downloadRepository.getFiles(downloadableFiles)
                .collect { _downloadAppFilesState.emit(it) }
        }

    /**
     * runBlocking without a dispatcher runs the suspend call on the calling thread and holds it
     * until the token is returned.
     */
    fun getCurrentUserAccessToken() = runBlocking {
        loginRepository.getCurrentUserAccessToken()
    }

    fun sendEndGameData(requestBody: RequestBody) = viewModelScope.launch {
        _sendEndGameData.emitAll(gameInfoRepository.sendEndGameData(requestBody))
    }

    /**
     * The work moves to the IO dispatcher, yet the caller still waits for it to finish.
     */
    fun invalidateAccount() = runBlocking(Dispatchers.IO) {
        loginRepository.invalidateAccount()
    }
}
