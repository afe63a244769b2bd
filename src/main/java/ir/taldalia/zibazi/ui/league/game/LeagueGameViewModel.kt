/*
 * Holds a league game's progress and sends the end-of-league request to the repository. It
 * re-emits the repository's states through uiState.
 */
package ir.taldalia.zibazi.ui.league.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibazi.data.repository.LeagueRepository
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class LeagueGameViewModel @Inject constructor(
    private val leagueRepository: LeagueRepository
) : ViewModel() {

    /**
     * These progress fields are public and mutable, so callers update them directly.
     */
    var levelIndex = 0
    var points: MutableList<Int> = ArrayList()
    var reactionPoints: MutableList<Int> = ArrayList()

    /**
     * With no replay, states emitted before a collector subscribes are lost.
     */
    private val _uiState = MutableSharedFlow<State<*>>()
    val uiState: SharedFlow<State<*>> = _uiState.asSharedFlow()

    /**
     * The returned Job lets the caller cancel the collection.
     */
    fun endLeague(requestBody: RequestBody): Job = viewModelScope.launch {
        _uiState.emitAll(leagueRepository.endLeague(requestBody))
    }
}
