/*
 * Fetches league rankings from the repository and forwards each State it yields into one shared
 * flow for the screen. currentRankingNumber is the ranking being browsed: the previous and next
 * methods need it set and change it only on Success.
 */
package ir.taldalia.zibazi.ui.league.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibazi.data.repository.LeagueRepository
import ir.taldalia.zibazi.model.league.ranking.LeagueRankingResult
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class LeagueRankingViewModel @Inject constructor(
    private val leagueRepository: LeagueRepository
) : ViewModel() {

    /**
     * Created with no replay, so states emitted while nothing collects uiState are dropped.
     */
    private val _uiState = MutableSharedFlow<State<LeagueRankingResult>>()
    val uiState = _uiState.asSharedFlow()

    var currentRankingNumber: Int? = null

    fun getLeagueRanking() = viewModelScope.launch {
        _uiState.emitAll(leagueRepository.getLeagueRanking(currentRankingNumber))
    }

    fun getPreviousRanking() = viewModelScope.launch {
        // With 5 this asks for 4, and the number becomes 4 only on Success; a failure is still
        // emitted but leaves it at 5, and a null number throws here.
        leagueRepository.getLeagueRanking(currentRankingNumber!! - 1).collect {
            if (it is State.Success) {
                currentRankingNumber = currentRankingNumber!! - 1
            }
            _uiState.emit(it)
        }
    }

    fun getNextRanking() = viewModelScope.launch {
        // Same as the previous step but one higher: 5 asks for 6.
        leagueRepository.getLeagueRanking(currentRankingNumber!! + 1).collect {
            if (it is State.Success) {
                currentRankingNumber = currentRankingNumber!! + 1
            }
            _uiState.emit(it)
        }
    }
}
