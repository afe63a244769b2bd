/*
 * Loads a ranking for the subject given at creation and exposes each state of that request as a
 * state flow for the screen. The subject reaches the constructor through the assisted factory, and
 * provideFactory wraps that factory so a ViewModelProvider can build this view model with it.
 */
package ir.taldalia.zibazi.ui.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ir.taldalia.zibazi.data.repository.LoginRepository
import ir.taldalia.zibazi.model.ranking.RankingResult
import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RankingViewModel @AssistedInject constructor(
    @Assisted private val rankingSubject: String,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Starts as null, so a collector can tell that no state has arrived yet.
     */
    private val _getRankingDataState: MutableStateFlow<State<RankingResult>?> =
        MutableStateFlow(null)
    val getRankingDataState: StateFlow<State<RankingResult>?> = _getRankingDataState.asStateFlow()

    /**
     * Runs on construction, so a ranking request starts as soon as the view model exists, with no
     * call from the screen. It stands after the state flow, which must exist before a state comes.
     */
    init {
        getUserRanking()
    }

    /**
     * Each call starts another collection in viewModelScope, which ends when the view model is
     * cleared; the returned Job lets a caller cancel it or wait for it.
     */
    fun getUserRanking(): Job {
        return viewModelScope.launch {
            loginRepository.getUserRanking(rankingSubject).collect {
                _getRankingDataState.emit(it)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(subject: String): RankingViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: RankingViewModel.Factory,
            subject: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and the cast is unchecked, so the provider must ask for
                // RankingViewModel.
                return assistedFactory.create(subject = subject) as T
            }
        }
    }
}
