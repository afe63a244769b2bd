/*
 * Holds the avatar screen's state and turns repository calls into streams the UI collects. Plain
 * fields and LiveData keep the item lists, avatars and current selection. Each action launches a
 * coroutine in viewModelScope, which is cancelled when the ViewModel is cleared, and relays the
 * repository's Progress, Success and Error states into that action's own SharedFlow.
 */
package ir.taldalia.zibazi.ui.avatar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibazi.data.repository.LoginRepository
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.avatar.AvatarData
import ir.taldalia.zibazi.model.avatar.equipment.Avatar
import ir.taldalia.zibazi.model.avatar.equipment.AvatarEquipmentResult
import ir.taldalia.zibazi.model.avatar.equipment.Item
import ir.taldalia.zibazi.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class AvatarViewModel @Inject constructor(
    private val loginRepository: LoginRepository
)  : ViewModel() {
    /**
     * Nested item lists that stay null until code outside this class assigns them.
     */
    var items: List<List<Item>>? = null
    val mainAvatarId by lazy { MutableLiveData<Int>() }
    var avatars = listOf<Avatar>()
    val selectedItem by lazy { MutableLiveData<Item>() }
    /**
     * This flow has no replay or buffer, so emit waits for current subscribers and a state emitted
     * while nobody is collecting is lost. Screens must start collecting before they trigger the
     * action.
     */
    private val _updateAvatarState = MutableSharedFlow<State<Avatar>>()
    val updateAvatarState = _updateAvatarState.asSharedFlow()
    private val _buyItemState = MutableSharedFlow<State<Result>>()
    val buyEquipmentResult = _buyItemState.asSharedFlow()
    private val _avatarEquipmentList = MutableSharedFlow<State<AvatarEquipmentResult>>()
    var avatarEquipmentList: SharedFlow<State<AvatarEquipmentResult>> = _avatarEquipmentList.asSharedFlow()
    private val _activateItemState = MutableSharedFlow<State<Result>>()
    val activateItemState = _activateItemState.asSharedFlow()
    private val _deactivateItemState = MutableSharedFlow<State<Result>>()
    val deactivateItemState = _deactivateItemState.asSharedFlow()

    /**
     * Only the avatar's id is sent. On success the passed avatar itself is emitted, so collectors
     * learn which avatar was applied, and Progress and Error are rewrapped as State<Avatar>.
     */
    fun updateAvatar(avatar: Avatar): Job = viewModelScope.launch {
        loginRepository.updateAvatar(AvatarData(avatar.id)).collect { state ->
            when (state) {
                is State.Success -> _updateAvatarState.emit(State.Success(avatar))
                is State.Progress -> _updateAvatarState.emit(State.Progress())
                is State.Error -> _updateAvatarState.emit(State.Error(error = state.error))
            }
        }
    }

    fun buyItem(avatarData: AvatarData): Job = viewModelScope.launch {
        // Buying, activating and deactivating all use the same repository call; the separate flows
        // only let the UI tell which action a result belongs to.
        _buyItemState.emitAll(loginRepository.updateAvatar(avatarData))
    }

    fun activateItem(avatarData: AvatarData): Job = viewModelScope.launch {
        _activateItemState.emitAll(loginRepository.updateAvatar(avatarData))
    }

    fun deactivateItem(avatarData: AvatarData): Job = viewModelScope.launch {
        _deactivateItemState.emitAll(loginRepository.updateAvatar(avatarData))
    }

    fun getAvatarEquipmentList(): Job = viewModelScope.launch {
        // Each equipment state is forwarded unchanged.
        loginRepository.getAvatarEquipment().collect { state ->
            _avatarEquipmentList.emit(state)
        }
    }
}
