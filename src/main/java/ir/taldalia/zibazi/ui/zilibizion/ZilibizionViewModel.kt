/*
 * Keeps the latest zilibizion State from the dashboard repository and hands screens a read-only
 * stream of it. Each value the repository emits overwrites the one held in the replay cache.
 */
package ir.taldalia.zibazi.ui.zilibizion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibazi.data.repository.DashboardRepository
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ZilibizionViewModel @Inject constructor(
    dashboardRepository: DashboardRepository
) : ViewModel() {

    /**
     * A replay of one holds only the newest State, so a subscriber never sees earlier ones.
     */
    private val _zilibizionState = MutableSharedFlow<State<Result>>(replay = 1)
    private val zilibizionState = _zilibizionState.asSharedFlow()

    /**
     * Collection starts once, at construction. The latest state is replayed to a screen that
     * subscribes later.
     */
    init {
        viewModelScope.launch {
            dashboardRepository.zilibizion().collect {
                _zilibizionState.emit(it)
            }
        }
    }

    /**
     * It returns the read-only view, so callers cannot emit into the stream.
     */
    fun getZilibizionState(): SharedFlow<State<Result>> {
        return zilibizionState
    }

}
