/*
 * Loads the lottery prize for the UI. getLotteryPrize launches a coroutine that forwards every
 * State from the repository's flow into a private shared flow, and observers collect the read-only
 * lotteryPrize view of it.
 */
package ir.taldalia.zibazi.ui.lottery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.taldalia.zibazi.data.repository.DashboardRepository
import ir.taldalia.zibazi.model.lottery.LotteryResult
import ir.taldalia.zibazi.util.State

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll

@HiltViewModel
class LotteryViewModel @Inject constructor(private val dashboardRepository: DashboardRepository) :
    ViewModel() {


    /**
     * Built with no replay and no buffer, so emit suspends until subscribers take each value,
     * values are dropped while nobody collects, and a late collector misses earlier states.
     */
    private val _lotteryPrize: MutableSharedFlow<State<LotteryResult>> = MutableSharedFlow()
    val lotteryPrize: SharedFlow<State<LotteryResult>> = _lotteryPrize.asSharedFlow()

    /**
     * Each call starts a new coroutine that is cancelled when the ViewModel is cleared.
     * Overlapping calls run side by side and can interleave their states on the same flow.
     */
    fun getLotteryPrize(): Job = viewModelScope.launch {
        _lotteryPrize.emitAll(dashboardRepository.getLotteryPrize())
    }

}
