/*
 * Starts a test by name and relays every state the repository's flow emits to the screen through a
 * shared flow.
 */
package ir.taldalia.zibazi.ui.test.base.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibazi.data.repository.GameInfoRepository
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class StartTestViewModel @Inject constructor(
    private val gameInfoRepository: GameInfoRepository
) : ViewModel() {

    /**
     * It has no replay, so states emitted while nothing collects are lost, and a new collector
     * sees only later states.
     */
    private val _uiState = MutableSharedFlow<State<Result>>()
    val uiState: SharedFlow<State<Result>> = _uiState.asSharedFlow()

    /**
     * Each call starts a separate coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared; callers can cancel the returned Job sooner.
     */
    fun startTest(testName: String): Job {

        return viewModelScope.launch {
            _uiState.emitAll(gameInfoRepository.startTest(testName))
        }
    }
}
