/*
 * Holds dashboard data shared between screens and mirrors every assignment into SavedStateHandle,
 * so init can restore it after the process is recreated.
 */
package ir.taldalia.zibazi.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibazi.model.game_data.DashboardDataBody
import javax.inject.Inject

@HiltViewModel
class SharedViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    var _dashboardData: DashboardDataBody? = null
        set(value) {
            savedStateHandle[DASHBOARD_DATA_KEY] = value
            field = value
        }

    /**
     * Throws if read before _dashboardData has been set or restored.
     */
    val dashboardData: DashboardDataBody
        get() = _dashboardData!!

    init {
        _dashboardData = savedStateHandle[DASHBOARD_DATA_KEY]
    }

    companion object {
        private const val DASHBOARD_DATA_KEY = "DASHBOARD_DATA"
    }
}
