/*
 * Wraps another collector and passes each State<File> through to it unchanged, with no filtering
 * or mapping.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.util.State
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class DownloadNewVersionCollector(
    private val collector: FlowCollector<State<File>>
) : FlowCollector<State<File>> {
    override suspend fun emit(value: State<File>) {
        collector.emit(value)
    }
}
