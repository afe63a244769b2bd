/*
 * Holds the state of one game-detail screen as flows fed by the two repositories. Building it
 * through the assisted factory starts downloading the given file as the video. Game info and
 * button images load only when their methods are called. Each of these launches a viewModelScope
 * coroutine that forwards every State the repository emits to a flow the UI collects.
 */
package ir.taldalia.zibazi.ui.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ir.taldalia.zibazi.data.repository.DownloadRepository
import ir.taldalia.zibazi.data.repository.GameInfoRepository
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.util.State
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class DownloadGameDetailViewModel @AssistedInject constructor(
    @Assisted private val downloadableFile: DownloadableFile,
    private val gameInfoRepository: GameInfoRepository,
    private val downloadRepository: DownloadRepository,
) : ViewModel() {

    /**
     * This flow has no replay, so states emitted before the UI starts collecting, such as those
     * from the download begun in init, are not kept.
     */
    private val _downloadVideoState = MutableSharedFlow<State<File>>()
    val downloadVideoState: SharedFlow<State<File>> = _downloadVideoState.asSharedFlow()

    /**
     * Starts at Progress so a collector sees loading before getGameJson runs, and always holds the
     * latest state.
     */
    private val _getGameJsonState = MutableStateFlow<State<Result>>(State.Progress())
    val getGameJsonState: StateFlow<State<Result>> = _getGameJsonState.asStateFlow()

    private val _downloadButtonImagesState = MutableSharedFlow<State<*>>()
    val downloadButtonImagesState = _downloadButtonImagesState.asSharedFlow()

    init {
        downloadGameVideo(downloadableFile)
    }

    /**
     * Repeated calls are not cancelled, so their states may interleave in the one flow.
     */
    fun downloadGameVideo(downloadableFile: DownloadableFile) = viewModelScope.launch {
        _downloadVideoState.emitAll(downloadRepository.getFile(downloadableFile))
    }

    fun getGameJson(gameId: Int) = viewModelScope.launch {
        _getGameJsonState.emitAll(gameInfoRepository.getGameInfo(gameId))
    }

    fun downloadButtonImages(downloadableFiles: List<DownloadableFile>) =
        viewModelScope.launch {
            _downloadButtonImagesState.emitAll(downloadRepository.getFiles(downloadableFiles))
        }

    @AssistedFactory
    interface Factory {
        fun create(downloadableFile: DownloadableFile): DownloadGameDetailViewModel
    }

    companion object {
        /**
         * Lets ViewModelProvider build this view model with a file known only at runtime;
         * modelClass is ignored, so the cast holds only when this class is requested.
         */
        fun provideFactory(
            assistedFactory: Factory,
            downloadableFile: DownloadableFile
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(downloadableFile) as T
                }
            }
        }
    }
}
