/*
 * Loads the player's statistics for the stat screen. Construction starts getStat at once, and
 * getStat forwards every State emitted by the repository's stat flow to uiState. All collection
 * runs in viewModelScope and stops when the ViewModel is cleared.
 */
package ir.taldalia.zibazi.ui.stat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibazi.data.repository.DashboardRepository
import ir.taldalia.zibazi.model.stat.StatResult
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class StatViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository
) : ViewModel() {

    /**
     * With no replay, a State emitted before the screen subscribes, such as one from the init
     * load, is not delivered to that later collector.
     */
    private val _uiState: MutableSharedFlow<State<StatResult>> = MutableSharedFlow()
    val uiState: SharedFlow<State<StatResult>> = _uiState.asSharedFlow()

    /*
    * Load stat page on screen created
    * */
    init {
        getStat()
    }

    /*
    * Get StatResult from repository and emit it to [uiState] flow
    * */
    fun getStat(): Job = viewModelScope.launch {
        // Suspends until the repository flow completes. Each call starts its own collection, so a
        // repeated call runs alongside any earlier one that has not finished.
        _uiState.emitAll(dashboardRepository.getStat())
    }
}
