package ir.taldalia.zibazi.util

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

// Removes the partially written file and reports the failure
fun downloadErrorHandler(
    targetDirectory: File,
    fileName: String
): suspend FlowCollector<State<File>>.(Throwable) -> Unit = { e ->
    // The delete result is ignored, so a missing file still lets the error be emitted.
    File(targetDirectory, fileName).delete()
    emit(State.Error(e))
}
