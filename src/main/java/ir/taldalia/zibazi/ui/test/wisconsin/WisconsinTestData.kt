/*
 * Lists the image files for every shape, color and number combination, 4×4×4 = 64 files. Each file
 * is placed in testDir, and its URL is BASE_URL plus the file name.
 */
package ir.taldalia.zibazi.ui.test.wisconsin

import ir.taldalia.zibazi.model.DownloadableFile
import java.io.File

data class WisconsinTestData(val moz: Int) {

    companion object {
        private const val BASE_URL = "https://files.example/tests/wisconsin/test-datas/"

        fun createDownloadableFileList(testDir: File): List<DownloadableFile> {
            val shapes = listOf("triangle", "plus", "circle", "star")
            val colors = listOf("red", "green", "blue", "yellow")
            val numbers = 1..4
            // Shape varies slowest, so the list starts at triangle-red-1.jpg and ends at
            // star-yellow-4.jpg. The names match Option.imageFileName, including the four cards
            // that Level never draws.
            return shapes.flatMap { shape ->
                colors.flatMap { color ->
                    numbers.map { number ->
                        "$shape-$color-$number.jpg"
                    }
                }
            }.map { fileName ->
                DownloadableFile(testDir, fileName, BASE_URL + fileName)
            }
        }
    }
}
