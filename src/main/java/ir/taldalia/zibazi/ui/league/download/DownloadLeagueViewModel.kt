/*
 * Downloads the files a league needs and then starts the league, reporting both stages through one
 * shared flow of State values. Download states other than Success are passed straight on. A
 * Success instead launches startLeague, whose states are passed on except Progress.
 */
package ir.taldalia.zibazi.ui.league.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ir.taldalia.zibazi.data.repository.DownloadRepository
import ir.taldalia.zibazi.data.repository.LeagueRepository
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.State

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DownloadLeagueViewModel @Inject constructor(
    private val leagueRepository: LeagueRepository,
    private val downloadRepository: DownloadRepository
) : ViewModel() {

    /**
     * With no replay or buffer, states emitted while nothing is collecting are dropped, so only
     * states emitted while the screen collects reach it.
     */
    private val _uiState = MutableSharedFlow<State<*>>()
    val uiState: SharedFlow<State<*>> = _uiState.asSharedFlow()

    fun downloadLeagueFiles(list: List<DownloadableFile>): Job =
        viewModelScope.launch {
            downloadRepository.getFiles(list).collect {
                if (it is State.Success) startLeague()
                else _uiState.emit(it)
            }
        }

    private fun startLeague(): Job =
        viewModelScope.launch {
            leagueRepository.startLeague().collect {
                if (it !is State.Progress)
                    _uiState.emit(it)
            }
        }
}
