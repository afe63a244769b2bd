/*
 * Lays out where the app keeps downloaded and generated files inside its private files directory.
 * Shared assets such as music, sounds, the hint video and avatars sit directly under the downloads
 * root. Leagues, tests, games and loading images sit under a per-account folder named by the phone
 * number. Each path is rebuilt as a new File on every access, and nothing is cached. The game,
 * live, zilibizion, loading-image and button folders are created whenever they are read; all other
 * paths are only named, so the folders must exist before anything is written there. Two cleanup
 * methods prune league data and wipe the games tree.
 */
package ir.taldalia.zibazi.util

import android.content.Context
import ir.taldalia.zibazi.model.DownloadableFile
import java.io.File

/**
 * phoneNumber is used directly as a folder name, so each account gets its own league, test and
 * game trees while sounds, videos and avatars are shared.
 */
class FileManager(val phoneNumber: String, val context: Context) {

    companion object {
        const val DOWNLOADS_DIR_NAME = "zibazi-downloads"
        const val SOUNDS_DIR_NAME = "sounds"
        const val VIDEOS_DIR_NAME = "videos"
        const val TESTS_DIR_NAME = "tests"
        const val LEAGUE_DIR_NAME = "league"
        const val LEAGUE_QUESTION_FILE_NAME = "question.jpg"
        const val STUDENT_DEFAULT_AVATAR_FILE_NAME = "default-student-avatar"
        const val GAME_IMAGE_FILE_NAME = "image"

        const val RESULTS_FILE_NAME = "results.json"

        /**
         * Each URL here is paired with its local filename below in staticContentDownloadableFiles,
         * and the local name need not match the remote one.
         */
        const val DASHBOARD_HINT_URL =
            "https://uploads.example/questions/videos/\u0631\u0627\u0647\u0646\u0645\u0627\u06cc-\u0627\u0648\u0644-\u062f\u0627\u0634\u0628\u0648\u0631\u062f.mp4"
        const val MAIN_MUSIC_URL =
            "https://uploads.example/site/assets/sound/dashboard/lobbyMusic.mp3"
        const val LOADING_MUSIC_URL =
            "https://uploads.example/site/assets/sound/dashboard/loadingMusic.mp3"
        const val ACHIEVE_SOUND_URL =
            "https://uploads.example/site/assets/sound/dashboard/achieve.mp3"

        const val DASHBOARD_HINT_FILENAME = "dashboard-hint.mp4"
        const val MAIN_MUSIC_FILENAME = "dashboard-sound.mp3"
        const val LOADING_MUSIC_FILENAME = "loading-sound.mp3"
        const val ACHIEVE_SOUND_FILENAME = "achieve.mp3"

        const val GAME_SNAPSHOT = "game_snapshot.json"
    }

    /**
     * context.filesDir is app-private internal storage, and it is the root of every path this
     * class builds.
     */
    private val downloadsDirectory
        get() = File(context.filesDir, DOWNLOADS_DIR_NAME)


    private val accountDirectory
        get() = File(downloadsDirectory, phoneNumber)

    private val soundsDir
        get() = File(downloadsDirectory, SOUNDS_DIR_NAME)

    private val videosDir
        get() = File(downloadsDirectory, VIDEOS_DIR_NAME)

    val dashboardHintFile
        get() = File(videosDir, DASHBOARD_HINT_FILENAME)

    val achieveSoundFile
        get() = File(soundsDir, ACHIEVE_SOUND_FILENAME)

    val loadingMusicFile
        get() = File(soundsDir, LOADING_MUSIC_FILENAME)

    val mainMusicFile
        get() = File(soundsDir, MAIN_MUSIC_FILENAME)


    private val leaguesDir
        get() = File(accountDirectory, LEAGUE_DIR_NAME)


    /**
     * The league title becomes the folder name, which is why deleteExpiredLeagueFiles compares
     * entry names against today's title.
     */
    private fun getLeagueDir(leagueTitle: String) = File(leaguesDir, leagueTitle)

    fun getLeagueImage(leagueTitle: String): File {
        return File(getLeagueDir(leagueTitle), "image.png")
    }

    /**
     * This file sits beside the league folders rather than inside one, so deleteExpiredLeagueFiles
     * deletes it unless today's title is exactly "result.json".
     */
    val leagueResult: File
        get() = File(leaguesDir, "result.json")


    /**
     * Example: level 2 of league "A" resolves to account/league/A/2/question.jpg, and option 3 of
     * that level to account/league/A/2/3.png.
     */
    private fun getLeagueLevelDir(levelIndex: Int, leagueTitle: String) =
        File(getLeagueDir(leagueTitle), levelIndex.toString())

    fun getLeagueQuestionImage(levelIndex: Int, leagueTitle: String): File {
        return File(
            getLeagueLevelDir(levelIndex, leagueTitle),
            LEAGUE_QUESTION_FILE_NAME
        )
    }

    fun getLeagueOptionImage(
        levelIndex: Int,
        optionIndex: Int,
        leagueTitle: String
    ): File {
        return File(
            getLeagueLevelDir(levelIndex, leagueTitle),
            "$optionIndex.png"
        )
    }

    /**
     * If leaguesDir is missing, listFiles returns null and nothing is deleted. Otherwise every
     * entry whose name differs from today's title is removed. Example: with entries A, B and
     * result.json and today's title B, the entries A and result.json are deleted.
     */
    fun deleteExpiredLeagueFiles(todayLeagueTitle: String) {
        val leaguesData = leaguesDir.listFiles() ?: emptyArray()
        for (leagueData in leaguesData) {
            if (todayLeagueTitle != leagueData.name)
                leagueData.deleteRecursively()
        }
        // This listing was taken before the deletions, so removed entries now return null and add
        // nothing. In practice only the level subfolders of today's league remain in the list.
        // Plain files in that league, such as image.png, survive.
        val levelDirsList = leaguesData.map { leagueDir ->
            leagueDir.listFiles()?.mapNotNull { levelDir ->
                if (levelDir.isDirectory) levelDir else null
            } ?: listOf()
        }.flatten()

        levelDirsList.forEach { levelDir ->
            levelDir.deleteRecursively()
        }
    }

    /**
     * The avatars folder hangs off the downloads root, not the account folder, so it is shared by
     * every phone number.
     */
    val avatarsDir
        get() = File(downloadsDirectory, "avatars")


    val defaultStudentAvatar
        get() = File(avatarsDir, STUDENT_DEFAULT_AVATAR_FILE_NAME)

    val teacherAvatarDir
        get() = File(avatarsDir, "teacher")

    private val studentAvatarDir
        get() = File(avatarsDir, "student")


    val avatarSoundsDir
        get() = File(avatarsDir, SOUNDS_DIR_NAME)


    fun getAvatarSoundsFile(avatarSoundFileName: String) =
        File(avatarSoundsDir, avatarSoundFileName)

    val itemsDir
        get() = File(studentAvatarDir, "items")

    /**
     * Example: item 7 maps to avatars/student/items/7-300.png.
     */
    fun getItemImageFile(itemId: Int): File {
        return File(itemsDir, "$itemId-300.png")
    }


    fun getAvatarDir(id: Int): File {
        return File(studentAvatarDir, id.toString())
    }

    fun getAvatarMainImageFile(id: Int): File {
        return File(getAvatarDir(id), "main-300.png")
    }


    val testsDir
        get() = File(accountDirectory, TESTS_DIR_NAME)

    fun getTestDir(testName: String): File {
        return File(testsDir, testName)
    }


    fun getTestResultFile(testName: String): File {
        return File(getTestDir(testName), RESULTS_FILE_NAME)
    }

    /**
     * mkdirs runs on every read, so any caller that touches this path recreates the folder, even
     * straight after deleteGameFiles.
     */
    val gamesDir
        get() = File(accountDirectory, "games").also { it.mkdirs() }

    /**
     * Creating the per-game folder here lets getGameImage and getGameVideo callers write straight
     * away. Example: game 12 resolves to account/games/12.
     */
    fun getGameDir(gameId: Int) = File(gamesDir, gameId.toString()).also { it.mkdirs() }

    fun getGameImage(gameId: Int): File {
        return File(getGameDir(gameId), GAME_IMAGE_FILE_NAME)
    }

    fun getGameVideo(gameId: Int): File {
        return File(getGameDir(gameId), "video.mp4")
    }

    private val liveDir
        get() = File(gamesDir, "live").also { it.mkdirs() }


    /**
     * The result file and the snapshot live at the games root, so deleteGameFiles removes them
     * too.
     */
    val gameResultFile: File
        get() = File(gamesDir, RESULTS_FILE_NAME)

    val gameSnapshotFile: File
        get() = File(gamesDir, GAME_SNAPSHOT)

    fun deleteGameFiles() {
        // Reading gamesDir creates the folder, so this check passes whenever mkdirs succeeds, and
        // the whole tree is then removed.
        if (gamesDir.exists())
            gamesDir.deleteRecursively()
    }

    val zilibizionDir
        get() = File(accountDirectory, "zilibizion").also { it.mkdirs() }

    val loadingImagesDir
        get() = File(accountDirectory, "loadingImages").also {
            it.mkdirs()
        }

    val loadingImageFile
        get() = File(loadingImagesDir, "loadingBackground")

    fun getLoadingFileName(url: String): String {
        return extractFileNameFromUrl(url)
    }

    /**
     * Example: game 5 with index 0 creates and returns account/games/5/buttons-0.
     */
    fun getGameButtonImagesDir(gameId: Int, index: Int) =
        File(getGameDir(gameId), "buttons-$index").also {
            it.mkdirs()
        }

    val liveImageFile: File
        get() = File(liveDir, "live.png")


    /**
     * The list is built fresh on each read. Each entry pairs a local destination with the remote
     * URL to fetch into it.
     */
    val staticContentDownloadableFiles: List<DownloadableFile>
        get() = listOf(
            DownloadableFile(mainMusicFile, MAIN_MUSIC_URL),
            DownloadableFile(loadingMusicFile, LOADING_MUSIC_URL),
            DownloadableFile(achieveSoundFile, ACHIEVE_SOUND_URL),
            DownloadableFile(dashboardHintFile, DASHBOARD_HINT_URL)
        )


}
