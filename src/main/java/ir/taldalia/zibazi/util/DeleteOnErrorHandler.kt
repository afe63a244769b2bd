package ir.taldalia.zibazi.util

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

class DeleteOnErrorHandler(
    private val dir: File,
    private val name: String
) {
    // Removes the partially written file and reports the failure
    suspend operator fun invoke(
        collector: FlowCollector<State<File>>,
        e: Throwable
    ) {
        // The delete result is ignored, so a missing file still lets the error be emitted.
        File(dir, name).delete()
        collector.emit(State.Error(e))
    }

}
