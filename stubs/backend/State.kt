package stubs.backend

import java.io.File
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.JsonObject

// The backend stand-in's world: one school day of one class. Read from state.json (snake_case keys) or
// built in code by a test; the stand-in changes it as the app sends results.

@Serializable
data class State(
    var minVersion: String = "1.0.0",
    /** The next authenticated call answers 409 (the server was reset), once. */
    var serverReset: Boolean = false,
    val school: School = School(),
    val teacher: Teacher = Teacher(),
    val students: MutableList<Student> = mutableListOf(),
    val avatars: List<AvatarDef> = listOf(AvatarDef(1, "Fox")),
    /** Item groups: one worn item per group. */
    val items: List<List<ItemDef>> = listOf(),
    /** Today's games; spare games replace a web game that fails. */
    val games: MutableList<GameDef> = mutableListOf(),
    val spareGames: MutableList<GameDef> = mutableListOf(),
    var live: Live? = null,
    /** The cognitive test of the day (one of the app's test names), or null. */
    var test: TestDef? = null,
    val league: LeagueDef = LeagueDef(),
    /** Lottery prizes handed out in turn: LotteryBody fields (coin, diamond, text, level_up, avatar_item). */
    val lottery: List<JsonObject> = listOf(),
    /** The zilibizion post's video. */
    var zilibizion: String = "https://media.example/zilibizion/post-1.mp4",
) {
    companion object {
        @OptIn(ExperimentalSerializationApi::class)
        val json = Json { namingStrategy = JsonNamingStrategy.SnakeCase; ignoreUnknownKeys = true; encodeDefaults = true }

        fun load(file: File = File(System.getProperty("backend.state") ?: "stubs/backend/state.json")): State = json.decodeFromString(serializer(), file.readText())
    }
}

@Serializable
data class School(
    val name: String = "School",
    val city: String = "City",
    val className: String = "Class",
    val dailyMinimumNeuron: Int = 20,
    /** Other classes and schools of the rankings, with their battery percentages. */
    val otherClasses: List<Rival> = listOf(),
    val otherSchools: List<Rival> = listOf(),
)

@Serializable
data class Rival(val name: String, val dailyBattery: Int, val weeklyBattery: Int)

@Serializable
data class Teacher(val id: Int = 1, val name: String = "Teacher")

@Serializable
data class Student(
    val id: Int,
    val phone: String,
    val name: String,
    var coin: Int = 0,
    var diamond: Int = 0,
    var neuron: Int = 0,
    var level: Int = 1,
    /** Batteries of today (0-4), of this week and in all. */
    var battery: Int = 0,
    var weeklyBattery: Int = 0,
    var totalBattery: Int = 0,
    var dailyNeuron: Int = 0,
    var weeklyNeuron: Int = 0,
    var avatar: Int = 1,
    /** Per avatar id: the items bought and worn. */
    val wardrobe: MutableMap<Int, Wardrobe> = mutableMapOf(),
    var storySeen: Boolean = true,
    /** Which story video the student gets (1 or 2). */
    var story: Int = 1,
    var subscription: Boolean = true,
    val testsDone: MutableList<String> = mutableListOf(),
    /** Games played, today's and earlier ones. */
    val results: MutableList<GameResult> = mutableListOf(),
    var batteryPrizeTaken: Boolean = false,
    /** Coins the teacher gives, and a prize of the live show, handed out with the next dashboard. */
    var sayExcellent: Int = 0,
    var prize: PrizeDef? = null,
    var lotteryPrize: JsonObject? = null,
    var lotteryPlays: Int = 0,
    var leagueStarted: Boolean = false,
    var leaguePoint: Int? = null,
    var leagueCorrect: Int = 0,
    var zilibizionSeen: Boolean = false,
)

@Serializable
data class PrizeDef(val coin: Int = 0, val diamond: Int = 0, val battery: Int = 0, val neuron: Int = 0, val description: String = "")

@Serializable
data class Wardrobe(val bought: MutableSet<Int> = mutableSetOf(), val selected: MutableSet<Int> = mutableSetOf())

@Serializable
data class GameResult(val gameId: Int, val skill: String, val percent: Int, val today: Boolean = false, val battery: Int = 0)

@Serializable
data class AvatarDef(val id: Int, val name: String)

@Serializable
data class ItemDef(val id: Int, val price: Int)

/**
 * A video game's packs (times in seconds of files/game.mp4, 24 s) or, when digital, a web game.
 * skill: a stat key of StatResult (hoosh skills or dars subjects).
 */
@Serializable
data class GameDef(
    val id: Int,
    val title: String,
    val slug: String,
    val skill: String,
    val digital: Boolean = false,
    /** A web game's points; a video game's are the sum of its levels' max points. */
    val point: Int = 0,
    val packs: List<PackDef> = listOf(),
    /** Sizes of the video (560, and 640 the app's alternative) served as bytes no player reads. */
    val brokenVideos: List<Int> = listOf(),
)

/** buttons: the image buttons' texts; none means typed answers. */
@Serializable
data class PackDef(val start: Int, val end: Int, val buttons: List<String> = listOf(), val levels: List<LevelDef>)

/** answer: the buttons to press (in order when sorted), or text: the answer to type. */
@Serializable
data class LevelDef(
    val start: Int,
    val end: Int,
    val pointTime: Int,
    val maxPoint: Int = 10,
    val answer: List<Int> = listOf(),
    val sorted: Boolean = true,
    val text: String? = null,
)

@Serializable
data class Live(val url: String, val image: String)

@Serializable
data class TestDef(val name: String, val title: String)

/**
 * Today's league is number `number`; history holds the earlier ones (title and correct answers by phone).
 * levels: a question image with `options` option images each.
 */
@Serializable
data class LeagueDef(
    val number: Int = 1,
    val title: String = "League",
    val description: String = "",
    val tomorrow: String? = null,
    val levels: List<LeagueLevelDef> = listOf(),
    val history: List<PastLeague> = listOf(),
)

@Serializable
data class LeagueLevelDef(val options: Int, val correct: Int, val point: Int = 10, val time: Int = 15)

@Serializable
data class PastLeague(val title: String, val results: Map<String, Int>)
