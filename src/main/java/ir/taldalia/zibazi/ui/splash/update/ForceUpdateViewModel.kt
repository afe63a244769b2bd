/*
 * Passes the progress of downloading a new app version on to the screen. downloadNewVersion
 * collects the repository's State<File> stream inside viewModelScope and re-emits each value on
 * newVersion in the same order. The work is cancelled when the ViewModel is cleared.
 */
package ir.taldalia.zibazi.ui.splash.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibazi.data.repository.LoginRepository
import ir.taldalia.zibazi.util.State
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ForceUpdateViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Has no replay or buffer, so a value emitted while nothing collects is lost to later
     * collectors, and emit waits for current collectors to receive it.
     */
    private val _newVersion: MutableSharedFlow<State<File>> = MutableSharedFlow()
    val newVersion: SharedFlow<State<File>> = _newVersion.asSharedFlow()

    fun downloadNewVersion(directory: File, name: String): Job = viewModelScope.launch {
        loginRepository.downloadNewVersion(directory, name).collect {
            _newVersion.emit(it)
        }
    }
}
