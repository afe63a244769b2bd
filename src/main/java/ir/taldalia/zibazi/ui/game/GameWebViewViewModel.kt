/*
 * Runs the repository's start-game and replace-digital-game flows in viewModelScope and relays
 * each State<Result> into shared flows that the screen collects. Both flows are created without
 * replay, so emissions reach only collectors already subscribed. hasPausedGame is plain state that
 * outlives configuration changes with this ViewModel.
 */
package ir.taldalia.zibazi.ui.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibazi.data.repository.GameInfoRepository
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class GameWebViewViewModel @Inject constructor(private val gameInfoRepository: GameInfoRepository) :
    ViewModel() {

    private val _replaceDigitalGameState = MutableSharedFlow<State<Result>>()
    val replaceDigitalGameState = _replaceDigitalGameState.asSharedFlow()
    private val _startGameState = MutableSharedFlow<State<Result>>()
    val startGameState = _startGameState
    var hasPausedGame: Boolean = false

    /**
     * Each call launches a separate coroutine, so repeated calls run concurrently and interleave
     * their states on one flow.
     */
    fun startGame(gameId: Int) = viewModelScope.launch {
        _startGameState.emitAll(gameInfoRepository.startWebGame(gameId))
    }

    fun replaceDigitalGame() = viewModelScope.launch {
        gameInfoRepository.replaceDigitalGame().collect { _replaceDigitalGameState.emit(it) }
    }
}
