/*
 * Downloads a test's resource files and then its tutorial, start and end videos, one after
 * another, and folds each stage's progress into one `uiState` flow for the UI. Each stage launches
 * the next from its `State.Success` branch as a new coroutine in `viewModelScope`. A `State.Error`
 * at any stage emits `DownloadState.Error`, and no later stage is launched. `Factory` and
 * `provideFactory` supply the `Test` and target directory through assisted injection.
 */
package ir.taldalia.zibazi.ui.test.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ir.taldalia.zibazi.data.repository.DownloadRepository
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.model.game_data.Test
import ir.taldalia.zibazi.util.State
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DownloadTestViewModel @AssistedInject constructor(
    private val downloadRepository: DownloadRepository,
    @Assisted private val test: Test,
    @Assisted private val testDir: File
) : ViewModel() {
    /**
     * Starts at `Progress(0)` so the UI has a value before any download reports.
     */
    private val _uiState = MutableStateFlow<DownloadState>(
        DownloadState.Progress(0)
    )
    val uiState: StateFlow<DownloadState> = _uiState.asStateFlow()

    // Downloads run in a chain (resources, tutorial, start, end), each mapped onto its own slice of the overall progress.
    fun downloadTestResources(downloadables: List<DownloadableFile>): Job = viewModelScope.launch {
        // `collect` suspends this coroutine until the repository's flow completes.
        val flow = downloadRepository.getFiles(downloadables)
        flow.collect {
            // Integer division sets this stage's slice: a reported progress of 50 becomes 50 / 3 =
            // 16.
            when (it) {
                is State.Success -> downloadTutorialVideo()
                is State.Progress -> _uiState.emit(DownloadState.Progress(it.progress / 3))
                is State.Error -> _uiState.emit(DownloadState.Error)
            }
        }
    }

    /**
     * Each video URL is `test.baseUrl` with the file name appended directly, so no separator is
     * inserted between them.
     */
    private fun downloadTutorialVideo() = viewModelScope.launch {
        val downloadable = DownloadableFile(
            savingDirectory = testDir,
            fileName = "tutorial.mp4",
            url = "${test.baseUrl}tutorial.mp4"
        )

        val flow = downloadRepository.getFile(downloadable)
        // Maps this stage onto 30 plus a fifth of its progress: 100 becomes 30 + 20 = 50.
        flow.collect {
            when (it) {
                is State.Success -> downloadStartVideo()
                is State.Progress -> _uiState.emit(DownloadState.Progress(30 + (it.progress / 5)))
                is State.Error -> _uiState.emit(DownloadState.Error)
            }
        }
    }

    private fun downloadStartVideo() = viewModelScope.launch {
        val downloadable = DownloadableFile(
            savingDirectory = testDir,
            fileName = "start.mp4",
            url = "${test.baseUrl}start.mp4"
        )

        val flow = downloadRepository.getFile(downloadable)
        // Same mapping as the tutorial stage, offset by 50: a reported 50 becomes 50 + 10 = 60.
        flow.collect {
            when (it) {
                is State.Success -> downloadEndVideo()
                is State.Progress -> _uiState.emit(DownloadState.Progress(50 + (it.progress / 5)))
                is State.Error -> _uiState.emit(DownloadState.Error)
            }
        }
    }

    private fun downloadEndVideo() = viewModelScope.launch {
        val downloadable = DownloadableFile(
            savingDirectory = testDir,
            fileName = "end.mp4",
            url = "${test.baseUrl}end.mp4"
        )

        val flow = downloadRepository.getFile(downloadable)
        // Only this last stage emits `DownloadState.Success`, so the UI sees success once all four
        // stages have succeeded.
        flow.collect {
            when (it) {
                is State.Success -> _uiState.emit(DownloadState.Success)
                is State.Progress -> _uiState.emit(DownloadState.Progress(70 + (it.progress / 5)))
                is State.Error -> _uiState.emit(DownloadState.Error)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(test: Test, testResourcesDirectory: File): DownloadTestViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            test: Test,
            testResourcesDirectory: File
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Ignores `modelClass` and always builds a `DownloadTestViewModel`, cast to
                    // the requested type `T`.
                    return assistedFactory.create(test, testResourcesDirectory) as T
                }
            }
        }
    }
}
