/*
 * Streams a user's statistics from the dashboard repository to the screen as State values, and
 * wraps the login repository's account list, account switch and access-token lookup. Stats pass
 * through a private shared flow that only this class writes to. The two account reads block the
 * calling thread until they finish, while the switch runs in the background.
 */
package ir.taldalia.zibazi.ui.user.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibazi.data.repository.DashboardRepository
import ir.taldalia.zibazi.data.repository.LoginRepository
import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.user_stats.UserStatsDataResult
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class UserStatsViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * It has no replay, so a State emitted while no screen is collecting is lost, and a late
     * subscriber sees only later emissions.
     */
    private val _userStats = MutableSharedFlow<State<UserStatsDataResult>>()
    val userStats = _userStats.asSharedFlow()

    /**
     * Each call starts its own collection, so two calls for different users both feed the same
     * flow in whatever order the results arrive.
     */
    fun getUserStats(userId: Int): Job = viewModelScope.launch {
        dashboardRepository.getUserStats(userId).collect {
            _userStats.emit(it)
        }
    }



    fun getListAccount(): List<Account> {
        // runBlocking keeps the caller waiting until the repository answers on the IO dispatcher.
        return runBlocking(Dispatchers.IO){
            loginRepository.getAccounts()
        }
    }

    /**
     * The returned Job lets a caller wait for the switch before reading the new account.
     */
    fun switchAccount(account: Account): Job =
        viewModelScope.launch(Dispatchers.IO) {
            loginRepository.switchAccount(account)
        }

    fun getCurrentUserAccessToken(): String? {
        return runBlocking(Dispatchers.IO){
            loginRepository.getCurrentUserAccessToken()
        }
    }

}
