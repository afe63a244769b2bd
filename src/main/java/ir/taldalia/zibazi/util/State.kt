/*
 * Represents a load as in progress with byte counts, succeeded with data, or failed with a
 * throwable.
 */
package ir.taldalia.zibazi.util

sealed class State<T>
{
    class Progress<T> (
        val totalBytes: Int,
        val downloadedBytes: Int
    ) : State<T>()
    {
        /**
         * Percent done, computed in Long so large byte counts cannot overflow: 50 of 200 bytes
         * gives 25, and a zero total gives 0.
         */
        val progress = if (totalBytes > 0) (downloadedBytes.toLong()*100/totalBytes).toInt() else 0

        constructor() : this(0,0)
    }

    class Success<T> (val data: T) : State<T>()

    class Error<T>(val error : Throwable) : State<T>()
}
