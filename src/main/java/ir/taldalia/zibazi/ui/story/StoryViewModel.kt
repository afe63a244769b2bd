/*
 * Downloads the file named by an injected DownloadableFile and exposes the download's progress and
 * result to the UI as a read-only StateFlow. Construction launches two coroutines in
 * viewModelScope: one copies each State from DownloadRepository.getFile into the flow, and the
 * other sets the first-time dashboard flag through LoginRepository on the IO dispatcher. The
 * DownloadableFile is supplied at creation through Dagger assisted injection, so callers get the
 * ViewModel through provideFactory with a StoryViewModelFactory.
 */
package ir.taldalia.zibazi.ui.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ir.taldalia.zibazi.data.repository.DownloadRepository
import ir.taldalia.zibazi.data.repository.LoginRepository
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.State

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class StoryViewModel @AssistedInject constructor(
    @Assisted private val downloadableFile: DownloadableFile,
    private val loginRepository: LoginRepository,
    private val downloadRepository: DownloadRepository
) : ViewModel() {

    /**
     * Starts as Progress, so observers see a loading state before the repository emits anything.
     */
    private val _downloadVideoState =
        MutableStateFlow<State<File>>(State.Progress())
    val downloadVideoState: StateFlow<State<File>> = _downloadVideoState.asStateFlow()

    init {

        downloadVideo(downloadableFile)
        setFirstTimeDashboard()

    }

    /**
     * Each call launches a new collector that forwards every State from the repository flow. It
     * runs until that flow completes or viewModelScope is cancelled.
     */
    fun downloadVideo(downloadableFile: DownloadableFile): Job = viewModelScope.launch {
        _downloadVideoState.emitAll(downloadRepository.getFile(downloadableFile))
    }

    private fun setFirstTimeDashboard(): Job = viewModelScope.launch(Dispatchers.IO) {
        loginRepository.setFirstTimeDashboard(true)
    }

    @AssistedFactory
    interface StoryViewModelFactory {
        fun create(
            downloadableFile: DownloadableFile
        ): StoryViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: StoryViewModelFactory,
            downloadableFile: DownloadableFile
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is not checked against modelClass; the factory always builds a
            // StoryViewModel from the captured downloadableFile.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(downloadableFile) as T
            }
        }
    }

}
