/*
 * Loads league detail for the UI as a stream of State values. Each call to getLeagueDetail starts
 * a coroutine in the view model scope that forwards every value from the repository's flow into a
 * shared flow that the screen collects.
 */
package ir.taldalia.zibazi.ui.league.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibazi.data.repository.LeagueRepository
import ir.taldalia.zibazi.model.league.LeagueResult
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class LeagueMainViewModel @Inject constructor(
    private val leagueRepository: LeagueRepository
) : ViewModel() {

    /**
     * With no replay and no buffer, any value emitted while nobody is collecting is lost, so the
     * screen must start collecting before it calls getLeagueDetail.
     */
    private val _getLeagueDetailState = MutableSharedFlow<State<LeagueResult>>()
    val getLeagueDetailState: SharedFlow<State<LeagueResult>> = _getLeagueDetailState.asSharedFlow()

    /**
     * The returned Job lets the caller cancel the load, and clearing the view model cancels it
     * too; calling again while a load is running starts a second collection that emits into the
     * same flow.
     */
    fun getLeagueDetail(): Job =
        viewModelScope.launch {
            // The coroutine stays active until the repository flow completes, and it suspends on
            // each emit until every collector has received the value.
            _getLeagueDetailState.emitAll(leagueRepository.getLeagueDetail())
        }
}
