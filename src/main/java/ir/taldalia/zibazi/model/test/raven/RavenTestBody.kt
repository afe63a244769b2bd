/*
 * Holds a Raven test payload of integer answers and a time limit, serialized by
 * kotlinx.serialization (the time under the key "time") and parcelled by hand. The companion
 * object lists every image file the test needs. For each of 36 questions it pairs six option
 * images and one question image with their remote URLs. Each file goes into a subdirectory of the
 * test directory named after the question number.
 */
package ir.taldalia.zibazi.model.test.raven

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.DownloadableFile
import java.io.File
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RavenTestBody(
    val corrects: List<Int>,
    @SerialName("time")
    val timeInMinutes: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list length is written before its elements so the reader knows where the list ends and
     * timeInMinutes begins. createFromParcel reads in this exact order, so both must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(corrects.size)
        corrects.forEach { dest.writeInt(it) }
        dest.writeInt(timeInMinutes)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RavenTestBody> = object : Parcelable.Creator<RavenTestBody> {
            override fun createFromParcel(source: Parcel): RavenTestBody {
                // Example: corrects [3, 1] with timeInMinutes 20 is parcelled as 2, 3, 1, 20, so
                // size is 2.
                val size = source.readInt()
                return RavenTestBody(
                    corrects = List(size) { source.readInt() },
                    timeInMinutes = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<RavenTestBody?> {
                return arrayOfNulls(size)
            }
        }

        private const val BASE_URL = "https://uploads.example/tests/raven/"
        internal const val QUESTION_IMAGE_FILE_NAME = "question.png"

        /**
         * The result has 36 × 7 = 252 entries, ordered question by question, with options 1 to 6
         * before that question's image. For example, question 5 yields ravenTestDir/5/1.png
         * through 6.png, then question.png.
         */
        public fun createDownloadableFileList(ravenTestDir: File): List<DownloadableFile> {
            return (1..36)
                .map {
                    val eachQuestionDir: File = getQuestionDir(it, ravenTestDir)

                    return@map getOptionDownloadableFileList(it, eachQuestionDir) +
                            getQuestionDownloadable(it, eachQuestionDir)
                }
                .flatten()
        }

        /**
         * The subdirectory name is the decimal question number, so question 12 maps to
         * ravenTestDir/12.
         */
        public fun getQuestionDir(questionNumber: Int, ravenTestDir: File): File =
            File(
                ravenTestDir,
                questionNumber.toString()
            )

        private fun getQuestionDownloadable(
            questionNumber: Int,
            dir: File
        ): DownloadableFile =
            DownloadableFile(
                dir,
                QUESTION_IMAGE_FILE_NAME,
                createQuestionImageUrl(questionNumber)
            )

        private fun getOptionDownloadableFileList(
            questionNumber: Int,
            dir: File
        ): List<DownloadableFile> = (1..6)
            .map {
                getOptionDownloadableFile(questionNumber, it, dir)
            }

        private fun getOptionDownloadableFile(
            questionNumber: Int,
            optionNumber: Int,
            dir: File
        ): DownloadableFile =
            DownloadableFile(
                dir,
                createOptionImageFileName(optionNumber),
                createOptionImageUrl(questionNumber, optionNumber)
            )

        private fun createOptionImageFileName(optionNumber: Int): String {
            return "$optionNumber.png"
        }

        private fun createOptionImageUrl(questionNumber: Int, optionNumber: Int): String {
            // Example: question 3, option 4 gives BASE_URL + "test-datas/3/4.png". The last path
            // segment matches the local file name from createOptionImageFileName.
            return BASE_URL + "test-datas/" + questionNumber + '/' + optionNumber + ".png"
        }

        private fun createQuestionImageUrl(questionNumber: Int): String {
            return BASE_URL + "test-datas/" + questionNumber + '/' + QUESTION_IMAGE_FILE_NAME
        }
    }
}
