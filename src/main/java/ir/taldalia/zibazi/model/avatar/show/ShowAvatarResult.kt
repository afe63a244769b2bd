package ir.taldalia.zibazi.model.avatar.show

import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.ImageSize
import kotlinx.serialization.Serializable

@Serializable
data class ShowAvatarResult(
    val body: ShowAvatarBody
) : Result() {
    /**
     * Student images are built in a fixed order: main avatars, then items, then every avatar
     * paired with every item, with each pass run once at 120 and once at 300. With 2 avatars and 3
     * item ids, that gives 4 + 6 + 12 = 22 student files before the teacher and default entries.
     */
    fun toDownloadableList(fileManager: FileManager): List<DownloadableFile> {
        val images = mutableListOf<DownloadableFile>()
        .apply {
            addAll(body.studentAvatars.avatars.map {
                createDownloadableFileForAvatar(it, fileManager, ImageSize.IMAGE_SIZE_120)
            })
            addAll(body.studentAvatars.avatars.map {
                createDownloadableFileForAvatar(it, fileManager, ImageSize.IMAGE_SIZE_300)
            })

            // The inner item lists are merged into one list, so a repeated id stays repeated and
            // yields duplicate entries.
            val itemIds = body.studentAvatars.items.flatten()

            addAll(itemIds.map { itemId ->
                createDownloadableFileForItems(itemId, fileManager, ImageSize.IMAGE_SIZE_120)
            })

            addAll(itemIds.map { itemId ->
                createDownloadableFileForItems(itemId, fileManager, ImageSize.IMAGE_SIZE_300)
            })

            addAll(body.studentAvatars.avatars.map { avatarId ->
                createDownloadableFileForAvatarItems(body.studentAvatars.items.flatten(), avatarId, fileManager, ImageSize.IMAGE_SIZE_120)
            }.flatten())

            addAll(body.studentAvatars.avatars.map { avatarId ->
                createDownloadableFileForAvatarItems(body.studentAvatars.items.flatten(), avatarId, fileManager, ImageSize.IMAGE_SIZE_300)
            }.flatten())
        }

        val teacherImages = body.teacherAvatars.map {
            DownloadableFile(
                fileManager.teacherAvatarDir,
                it.id.toString(),
                it.url,
            )
        }

        val defaultSchoolImage = DownloadableFile(
            fileManager.avatarsDir,
            "default-school-avatar",
            body.default.school,
        )

        val defaultClassImage = DownloadableFile(
            fileManager.avatarsDir,
            "default-class-avatar",
            body.default.classroom,
        )

        val defaultStimage = DownloadableFile(
            fileManager.avatarsDir,
            "default-student-avatar",
            body.default.student,
        )

        val defaultTimage = DownloadableFile(
            fileManager.avatarsDir,
            "default-teacher-avatar",
            body.default.teacher,
        )

        // The defaults come last, in the order teacher, school, classroom, student; each teacher
        // image is named by its server id.
        return images + teacherImages + defaultTimage + defaultSchoolImage + defaultClassImage + defaultStimage
    }

    private fun createDownloadableFileForAvatarItems(
        itemIds: List<Int>,
        avatarId: Int,
        fileManager: FileManager,
        imageSize: ImageSize
    ): List<DownloadableFile> {
        // Each file lands in that avatar's own directory with a name like itemId-size.png, so the
        // 120 and 300 copies sit side by side.
        return itemIds.map { itemId ->
            DownloadableFile(
                fileManager.getAvatarDir(avatarId),
                "$itemId-${imageSize.size}.png",
                "${body.studentAvatars.baseUrl}$avatarId/$itemId-${imageSize.size}.png"
            )
        }
    }

    private fun createDownloadableFileForItems(
        itemId: Int,
        fileManager: FileManager,
        imageSize: ImageSize
    ): DownloadableFile {
        return DownloadableFile(
            fileManager.itemsDir,
            "$itemId-${imageSize.size}.png",
            "${body.studentAvatars.baseUrl}items/$itemId-${imageSize.size}.png"
        )
    }

    private fun createDownloadableFileForAvatar(
        avatarId: Int,
        fileManager: FileManager,
        imageSize: ImageSize
    ): DownloadableFile {
        return DownloadableFile(
            fileManager.getAvatarDir(avatarId),
            "main-${imageSize.size}.png",
            getMainAvatarUrl(body.studentAvatars.baseUrl, avatarId, imageSize.size)
        )
    }

    companion object {
        const val MAIN_AVATAR_IMAGE_FILE_NAME = "main.png"

        fun getMainAvatarUrl(baseUrl: String, avatarId: Int, size: String): String {
            // No separator is added after baseUrl, so it needs its trailing slash; avatar 5 gives
            // baseUrl + "5/main-<size>.png".
            return "$baseUrl$avatarId/main-$size.png"
        }
    }

}
