/*
 * Relays login repository results to the screen as hot streams. Each check call launches an IO
 * coroutine in the view-model scope that collects the repository flow and re-emits every State
 * into a shared flow the UI observes. These shared flows keep no replay, so a screen that
 * subscribes late misses earlier states. The returned Jobs let callers cancel or await the work.
 */
package ir.taldalia.zibazi.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibazi.data.repository.LoginRepository
import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.PhoneNumber
import ir.taldalia.zibazi.model.otp.OtpData
import ir.taldalia.zibazi.model.otp.OtpResult
import ir.taldalia.zibazi.util.State
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) :
    ViewModel() {
    /**
     * With no replay or buffer, emit waits for each current subscriber and drops the value when
     * there are none, so collect before calling checkPhoneNumber.
     */
    private val _checkPhoneNumberState =
        MutableSharedFlow<State<out File?>>()
    val checkPhoneNumber: SharedFlow<State<out File?>> = _checkPhoneNumberState.asSharedFlow()

    private val _checkOtpCode = MutableSharedFlow<State<OtpResult>>()
    val checkOtpCode: SharedFlow<State<OtpResult>> = _checkOtpCode.asSharedFlow()

    /**
     * Each call starts its own collector, so two quick calls run in parallel and their states
     * interleave on one flow.
     */
    fun checkPhoneNumber(phoneNumber: PhoneNumber): Job = viewModelScope.launch(Dispatchers.IO) {
        loginRepository.checkPhoneNumber(phoneNumber).collect {
            _checkPhoneNumberState.emit(it)
        }
    }

    fun checkOtpCode(otpData: OtpData): Job = viewModelScope.launch(Dispatchers.IO) {
        loginRepository.checkOtpCode(otpData).collect {
            _checkOtpCode.emit(it)
        }
    }

    /**
     * No state is emitted here; only the returned Job shows when the insert has finished.
     */
    fun saveAccount(account: Account): Job = viewModelScope.launch(Dispatchers.IO) {
        loginRepository.insertAccount(account)
    }

}
