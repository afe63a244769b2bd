/*
 * Passes each file download state to the wrapped collector unchanged, with no filtering or
 * conversion.
 */
package ir.taldalia.zibazi.util

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(
    private val collector: FlowCollector<State<File>>
) : FlowCollector<State<File>> {
    override suspend fun emit(value: State<File>) {
        collector.emit(value)
    }

}
