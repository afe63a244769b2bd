package stubs.backend

import kotlin.random.Random
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

// The endpoints of the app's ZibaziApiService and UploadsApiService (backend.example), answered with the
// JSON names of the app's model classes, from the state and what the app sends.

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { it.first to el(it.second) })

private fun el(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is Boolean -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is String -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray(v.map(::el))
    else -> error("not JSON: $v")
}

private class Answer(val code: Int, val body: JsonObject) : Exception()

private fun fail(code: Int, detail: String): Nothing = throw Answer(code, obj("detail" to detail))

private fun JsonObject.int(key: String) = get(key)?.jsonPrimitive?.intOrNull ?: fail(422, "$key missing")

private const val UPLOADS = "https://uploads.example/"
private val HOOSH = listOf(
    "auditory_attention", "auditory_memory", "coordination", "flexibility", "general_knowledge", "inhibition",
    "language", "phonological_memory", "reasoning", "response_time", "spatial_perception", "visual_attention", "visual_memory"
)
private val DARS = listOf("literature", "math", "mixed", "science")

internal class Api(private val state: State, private val backend: Backend) {
    /** Access and refresh tokens: token to phone number. */
    private val access = mutableMapOf<String, String>()
    private val refresh = mutableMapOf<String, String>()
    private val codes = mutableMapOf<String, String>()
    private val codeRequests = mutableMapOf<String, Int>()
    private var serial = 0

    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.trim('/')
        val body = request.body.readUtf8()
        backend.received += "${request.method} /$path${url.encodedQuery?.let { "?$it" } ?: ""} $body".trim()
        val json by lazy { State.json.parseToJsonElement(body).jsonObject }
        val (code, result) = try {
            200 to when (path) {
                "api/user/token/refresh" -> obj("access" to newAccess(refresh[json["refresh"]?.jsonPrimitive?.content.orEmpty()] ?: fail(401, "bad refresh token")))
                "api/zibazi/student/number" -> checkNumber(json["phonenumber"]!!.jsonPrimitive.content)
                "api/zibazi/student/otp/check" -> checkCode(json)
                "api/zibazi/student/version" -> obj("must_update" to older(url.queryParameter("version") ?: "0", state.minVersion))
                else -> student(request).let { s -> studentCall(s, request.method.orEmpty(), path.removePrefix("api/zibazi/student/"), { url.queryParameter(it) }, { json }) }
            }
        } catch (a: Answer) {
            a.code to a.body
        }
        return MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(result.toString())
    }

    /** Mints tokens for a student, as a sign-in does. */
    private fun signIn(phone: String): Pair<String, String> = newAccess(phone) to "r${++serial}.$phone".also { refresh[it] = phone }

    private fun newAccess(phone: String) = "a${++serial}.$phone".also { access[it] = phone }

    private fun student(request: RecordedRequest): Student {
        val phone = access[request.getHeader("Authorization")?.removePrefix("Bearer ").orEmpty()] ?: fail(401, "token expired")
        if (state.serverReset) {
            state.serverReset = false
            fail(409, "the server was reset")
        }
        return state.students.find { it.phone == phone } ?: fail(403, "number unknown to the school")
    }

    private fun checkNumber(phone: String): JsonObject {
        val tries = (codeRequests[phone] ?: 0) + 1
        if (tries > 3) fail(422, "A code may be asked for 3 times; try again later.")
        codeRequests[phone] = tries
        val code = (1000 + Random(phone.hashCode() + serial++).nextInt(9000)).toString()
        codes[phone] = code
        backend.sendSms(phone, "Your Zibazi code: $code")
        val known = state.students.any { it.phone == phone }
        return obj("body" to obj("loading_image" to if (known) "${UPLOADS}schools/loading.png" else null))
    }

    /** OtpData: the phone number and the code, found by their key names. */
    private fun checkCode(json: JsonObject): JsonObject {
        val phone = json.entries.first { "phone" in it.key.lowercase() }.value.jsonPrimitive.content
        val code = json.entries.first { "phone" !in it.key.lowercase() }.value.jsonPrimitive.content
        if (codes[phone] != code) fail(422, "wrong code")
        codes -= phone
        codeRequests -= phone
        if (state.students.none { it.phone == phone })
            return obj("action" to "SignUp", "body" to obj("access" to "", "refresh" to ""))
        val (a, r) = signIn(phone)
        return obj("action" to "SignIn", "body" to obj("access" to a, "refresh" to r))
    }

    private fun studentCall(s: Student, method: String, path: String, query: (String) -> String?, body: () -> JsonObject): JsonObject =
        when (path) {
            "avatar" -> if (method == "POST") chooseAvatar(s, body().int("id")) else showAvatar()
            "avatar/detail" -> avatarDetail(s)
            "home" -> obj("body" to dashboard(s, deliver = true))
            "game/end" -> obj("body" to endGame(s, body()))
            "game/start" -> obj().also { todaysGame(s, query("game_id")) }
            "game/detail" -> gameDetail(query("game_id"))
            "game/change/digital" -> changeDigitalGame()
            "reports/statue" -> userStats(state.students.find { it.id.toString() == query("user_id") } ?: fail(422, "no such user"))
            "ranking" -> ranking(s, query("subject").orEmpty())
            "dashboard/battery-prize" -> batteryPrize(s)
            "dashboard/level-up" -> levelUp(s)
            "live" -> obj("body" to obj("live_url" to (state.live?.url ?: fail(422, "no live show"))))
            "zilibizion" -> obj().also { s.zilibizionSeen = true }
            "lottery-prize" -> lottery(s)
            "stat" -> stat(s)
            "league/detail" -> leagueDetail()
            "league/start" -> leagueStart(s)
            "league/end" -> leagueEnd(s, body())
            "league/ranking" -> leagueRanking(query("number")?.toInt() ?: state.league.number)
            else -> if (path.startsWith("tests/")) test(s, path.removePrefix("tests/"), method == "POST") else fail(404, "no such path")
        }

    private fun older(version: String, min: String): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = min.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }

    // Avatars: ids of avatars and items are distinct, so one POST {id} chooses an avatar or buys, wears or takes off an item.

    private fun wardrobe(s: Student, avatar: Int = s.avatar) = s.wardrobe.getOrPut(avatar) { Wardrobe() }

    private fun userAvatar(s: Student) =
        obj("id" to s.avatar, "selected" to wardrobe(s).selected, "name" to state.avatars.find { it.id == s.avatar }?.name.orEmpty())

    private fun showAvatar(): JsonObject {
        val students = obj(
            "base_url" to "${UPLOADS}avatars/student/",
            "avatars" to state.avatars.map { it.id },
            "items" to state.items.map { group -> group.map { it.id } },
        )
        val teachers = listOf(obj("id" to state.teacher.id, "name" to state.teacher.name, "url" to "${UPLOADS}avatars/teacher/${state.teacher.id}.png"))
        val defaults = listOf("classroom", "school", "student", "teacher").map { it to "${UPLOADS}avatars/default/$it.png" }
        // The check code changes with the catalogue, so the app downloads the images again only then.
        val check = "${students}$teachers".hashCode().toUInt().toString(16)
        return obj("body" to obj("avatar_check_code" to check, "students" to students, "teacher_avatars" to teachers, "default" to obj(*defaults.toTypedArray())))
    }

    /** Opening the avatar screen, which follows the story video, marks the story as seen. */
    private fun avatarDetail(s: Student): JsonObject {
        s.storySeen = true
        val main = state.avatars.map { obj("id" to it.id, "bought" to wardrobe(s, it.id).bought, "selected" to wardrobe(s, it.id).selected, "name" to it.name) }
        return obj("body" to obj("items" to state.items.map { g -> g.map { obj("id" to it.id, "price" to it.price) } }, "main" to main, "my_avatar" to s.avatar))
    }

    private fun chooseAvatar(s: Student, id: Int): JsonObject {
        if (state.avatars.any { it.id == id }) {
            s.avatar = id
            return obj()
        }
        val group = state.items.find { g -> g.any { it.id == id } } ?: fail(422, "no such avatar or item")
        val w = wardrobe(s)
        when (id) {
            in w.selected -> w.selected -= id
            in w.bought -> wear(w, group, id)
            else -> {
                val price = group.first { it.id == id }.price
                if (s.coin < price) fail(422, "not enough coins")
                s.coin -= price
                w.bought += id
                wear(w, group, id)
            }
        }
        return obj()
    }

    private fun wear(w: Wardrobe, group: List<ItemDef>, id: Int) {
        w.selected.removeAll(group.map { it.id }.toSet())
        w.selected += id
    }

    // Dashboard: today's games, test, league, class and rewards.

    private fun played(s: Student) = s.results.filter { it.today }

    private fun gamesDone(s: Student) = state.games.isNotEmpty() && state.games.all { g -> played(s).any { it.gameId == g.id } }

    private fun points(g: GameDef) = if (g.digital) g.point else g.packs.sumOf { p -> p.levels.sumOf { it.maxPoint } }

    private fun maxNeuron(level: Int) = 100 * level

    private fun percent(sum: Int, of: Int) = if (of == 0) 0 else sum * 100 / of

    private fun classDaily() = percent(state.students.sumOf { it.battery }, 4 * state.students.size)

    private fun classWeekly() = percent(state.students.sumOf { it.weeklyBattery }, 28 * state.students.size)

    private fun schoolBattery(daily: Boolean): Int {
        val classes = state.school.otherClasses.map { if (daily) it.dailyBattery else it.weeklyBattery } + (if (daily) classDaily() else classWeekly())
        return classes.sum() / classes.size
    }

    private fun dashboard(s: Student, deliver: Boolean): JsonObject {
        if (!s.storySeen) fail(422, "story ${s.story}")
        val league = state.league
        val test = state.test?.takeIf { it.name !in s.testsDone }
        val games = state.games.map { g ->
            val result = played(s).find { it.gameId == g.id }
            obj(
                "digital_game" to g.digital, "id" to g.id, "show_title" to g.title, "slug" to g.slug,
                "url" to "${UPLOADS}games/${g.slug}/", "played" to (result != null), "point" to points(g), "got_battery" to ((result?.battery ?: 0) > 0),
            )
        }
        val classmates = state.students.map {
            obj(
                "avatar" to userAvatar(it), "daily_battery" to (it.battery > 0), "full_name" to it.name, "id" to it.id,
                "level" to it.level, "weekly_neuron" to it.weeklyNeuron, "daily_neuron" to it.dailyNeuron,
            )
        }
        val body = obj(
            "name" to s.name, "id" to s.id, "level" to s.level, "loading-image" to "${UPLOADS}schools/loading.png",
            "league" to obj(
                "game_detail" to league.description, "game_image" to "${UPLOADS}league/${league.number}/image.png",
                "game_point" to (s.leaguePoint ?: 0), "name" to league.title, "started" to s.leagueStarted, "Tomorrow_game_name" to league.tomorrow,
            ),
            "zilibizion" to obj("post" to state.zilibizion, "enabled" to !s.zilibizionSeen),
            "check_battery_prize" to s.batteryPrizeTaken,
            "avatar_code" to userAvatar(s),
            "classroom" to obj(
                "classmates" to classmates,
                "classroom" to obj("daily_battery" to classDaily(), "name" to state.school.className, "weekly_battery" to classWeekly()),
                "school" to obj("daily_battery" to schoolBattery(true), "name" to state.school.name, "weekly_battery" to schoolBattery(false)),
                "teacher" to obj("name" to state.teacher.name, "id" to state.teacher.id),
                "daily_minimum_neuron" to state.school.dailyMinimumNeuron,
            ),
            // The teacher's coins count already (the app only shows them); the live prize's not (the app adds them).
            "battery" to s.battery, "coin" to s.coin + s.sayExcellent, "diamond" to s.diamond, "max_neuron" to maxNeuron(s.level), "neuron" to s.neuron,
            "test" to test?.let { obj("name" to it.name, "title" to it.title, "base_url" to "https://files.example/tests/${it.name}/") },
            // No game list while the day's games are all played: the app then shows the class and the battery prize.
            "online_game" to obj(
                "games" to if (gamesDone(s)) null else games,
                "live" to state.live?.let { obj("imageUrl" to it.image, "isLive" to true) },
                "has_game" to state.games.isNotEmpty(),
            ),
            "say_excellent" to s.sayExcellent, "subscription" to s.subscription,
            "subscription_text" to if (s.subscription) null else "Your subscription has ended. Ask your school to renew it.",
            "lottery_prize" to s.lotteryPrize,
            // The in-class LoginRepositoryImp.downloadZilibizion reads an asset base (zilibi/zibibizion images and zip) no model names yet.
            "asset_level_pack" to obj("asset_base_url" to "${UPLOADS}zilibizion/"),
            "prize" to s.prize?.let { obj("coin" to it.coin, "diamond" to it.diamond, "battery" to it.battery, "neuron" to it.neuron, "description" to it.description, "got_prize" to false) },
        )
        // The teacher's coins and the live show's prize are handed out once, with this answer.
        if (deliver) {
            s.coin += s.sayExcellent
            s.sayExcellent = 0
            s.prize?.let { s.coin += it.coin; s.diamond += it.diamond; s.neuron += it.neuron; s.battery = minOf(4, s.battery + it.battery) }
            s.prize = null
        }
        return body
    }

    private fun todaysGame(s: Student, id: String?): GameDef {
        val game = state.games.find { it.id.toString() == id } ?: fail(422, "not one of today's games")
        if (played(s).any { it.gameId == game.id }) fail(422, "game already played")
        return game
    }

    /** EndGameData: the neurons and reaction points go to the student, the battery to today's. */
    private fun endGame(s: Student, data: JsonObject): JsonObject {
        val game = todaysGame(s, data.int("game_id").toString())
        val neuron = data.int("neuron") + data.int("reaction_point")
        val battery = data.int("battery").coerceIn(0, maxOf(0, 4 - s.battery))
        s.results += GameResult(game.id, game.skill, percent(data.int("neuron"), points(game)).coerceAtMost(100), today = true, battery = battery)
        s.neuron += neuron
        s.dailyNeuron += neuron
        s.weeklyNeuron += neuron
        s.battery += battery
        s.weeklyBattery += battery
        s.totalBattery += battery
        return dashboard(s, deliver = false)
    }

    private fun gameDetail(id: String?): JsonObject {
        val g = (state.games + state.spareGames).find { it.id.toString() == id } ?: fail(422, "no such game")
        if (g.digital) return obj("body" to obj("url" to "https://files.example/web-games/${g.slug}/index.html"))
        val packs = g.packs.mapIndexed { i, p ->
            val typed = p.buttons.isEmpty()
            obj(
                "button-packs" to obj("buttons" to p.buttons.mapIndexed { b, text -> obj("button-text" to text, "image-name" to "${g.slug}-$i-$b.png") }, "buttons-number" to p.buttons.size),
                "end-time" to p.end, "start-time" to p.start,
                "levels" to p.levels.map { l ->
                    val perButton = if (l.answer.isEmpty()) 0 else l.maxPoint / l.answer.size
                    obj(
                        "buttons" to obj(
                            "can-play-to-the-end" to false, "number-of-selection" to maxOf(1, l.answer.size), "sorted" to l.sorted,
                            "points" to l.answer.map { obj("button-number" to listOf(it), "point" to perButton) },
                        ),
                        "end-time" to l.end, "max-point" to l.maxPoint, "point-time" to l.pointTime, "start-time" to l.start,
                        "text-boxes" to listOfNotNull(l.text?.let { listOf(obj("point" to l.maxPoint, "text" to it)) }),
                    )
                },
                "text-box-packs" to obj(
                    "text-boxes" to if (typed) listOf(obj("title-image-name" to "", "title-text" to "Type the answer")) else listOf(),
                    "text-boxes-number" to if (typed) 1 else 0,
                ),
            )
        }
        return obj("body" to obj("packs" to packs, "packs-number" to packs.size, "skip_time" to 0))
    }

    /** A web game that fails to load is swapped for the next spare game. */
    private fun changeDigitalGame(): JsonObject {
        val index = state.games.indexOfFirst { it.digital }
        if (index < 0 || state.spareGames.isEmpty()) fail(422, "no game to change")
        state.games[index] = state.spareGames.removeAt(0)
        return obj()
    }

    private fun test(s: Student, name: String, sendResult: Boolean): JsonObject {
        if (state.test?.name != name || name in s.testsDone) fail(422, "not today's test")
        if (sendResult) s.testsDone += name
        return obj()
    }

    // Rewards.

    private fun batteryPrize(s: Student): JsonObject {
        if (!gamesDone(s)) fail(422, "today's games are not done")
        val prize = if (s.batteryPrizeTaken || s.battery == 0) null else obj("diamond" to s.battery, "coin" to 10 * s.battery)
        if (prize != null) {
            s.diamond += s.battery
            s.coin += 10 * s.battery
        }
        s.batteryPrizeTaken = true
        val texts = listOf(
            "You played all of today's games!",
            "You filled ${s.battery} of 4 batteries today.",
            if (s.battery == 4) "Full batteries! See you tomorrow." else "Fill all four tomorrow!",
        )
        val reaction = texts.mapIndexed { i, text -> obj("name" to s.avatar * 10 + i + 1, "text" to text, "url" to "${UPLOADS}avatars/sounds/${s.avatar}/${i + 1}.mp3") }
        return obj("body" to obj("prize" to prize, "reaction" to reaction))
    }

    private fun levelUpPrize(s: Student): JsonObject {
        s.level++
        s.coin += 20 * s.level
        s.diamond += 1
        return obj("prize" to obj("diamond" to 1, "coin" to 20 * s.level), "max_level_neuron" to maxNeuron(s.level), "level" to s.level)
    }

    private fun levelUp(s: Student): JsonObject {
        if (s.neuron < maxNeuron(s.level)) fail(422, "not enough neurons")
        s.neuron -= maxNeuron(s.level)
        return obj("body" to levelUpPrize(s))
    }

    /** Costs 30 diamonds, once a day; the prizes of the state's list come in turn. */
    private fun lottery(s: Student): JsonObject {
        if (s.diamond < 30 || s.lotteryPrize != null || state.lottery.isEmpty()) fail(422, "no lottery now")
        val prize = state.lottery[s.lotteryPlays++ % state.lottery.size]
        s.diamond -= 30
        prize["coin"]?.let { s.coin += it.jsonPrimitive.int }
        prize["diamond"]?.let { s.diamond += it.jsonPrimitive.int }
        val item = if ("avatar_item" !in prize) null else {
            val w = wardrobe(s)
            val id = state.items.flatten().map { it.id }.firstOrNull { it !in w.bought } ?: fail(422, "every item is owned")
            w.bought += id
            obj("avatar" to s.avatar, "item" to id)
        }
        val body = obj(
            "coin" to prize["coin"], "diamond" to prize["diamond"], "text" to prize["text"],
            "level_up" to if ("level_up" in prize) levelUpPrize(s) else null, "avatar_item" to item,
        )
        s.lotteryPrize = body
        return obj("body" to body)
    }

    // Reports.

    private fun userStats(u: Student) = obj(
        "body" to obj(
            "avatar" to userAvatar(u), "city" to state.school.city, "class_name" to state.school.className, "coin" to u.coin,
            "diamond" to u.diamond, "full_name" to u.name, "level" to u.level, "total_battery" to u.totalBattery,
            "weekly_battery" to u.weeklyBattery, "weekly_neuron" to u.weeklyNeuron,
        )
    )

    private class Row(val id: Int, val name: String, val avatar: JsonObject?, val amount: Int, val active: Boolean = true, val mine: Boolean = false)

    /** subject: one of the glory hall's categories, matched by its words (class/school/person, day/week, neuron/score/battery). */
    private fun ranking(s: Student, subject: String): JsonObject {
        val key = subject.lowercase().filter { it.isLetter() }
        val day = "day" in key
        fun rivals(list: List<Rival>) = list.mapIndexed { i, c -> Row(i + 2, c.name, null, if (day) c.dailyBattery else c.weeklyBattery) }
        val rows = when {
            "class" in key -> rivals(state.school.otherClasses) + Row(1, state.school.className, null, if (day) classDaily() else classWeekly(), mine = true)
            "school" in key -> rivals(state.school.otherSchools) + Row(1, state.school.name, null, schoolBattery(day), mine = true)
            "neuron" in key || "score" in key || "battery" in key -> state.students.map { u ->
                val amount = when {
                    "neuron" in key -> u.weeklyNeuron
                    "score" in key -> u.results.sumOf { it.percent }
                    else -> percent(u.results.sumOf { it.battery }, u.results.size)
                }
                Row(u.id, u.name, userAvatar(u), amount, u.weeklyNeuron > 0, u === s)
            }
            else -> fail(422, "no such ranking")
        }.sortedByDescending { it.amount }
        val amounts = rows.map { it.amount }.distinct()
        fun rank(r: Row) = obj(
            "rank" to amounts.indexOf(r.amount) + 1, "avatar" to r.avatar, "city" to state.school.city, "id" to r.id,
            "name" to r.name, "active" to r.active, "subject_amount" to r.amount,
        )
        return obj("body" to obj("my_rank" to rows.find { it.mine }?.let(::rank), "rank_list" to rows.map(::rank)))
    }

    /** Success per skill and subject, from the games the student played. */
    private fun stat(s: Student): JsonObject {
        fun group(keys: List<String>): JsonObject {
            val results = s.results.filter { it.skill in keys }
            val unplayed = state.games.count { g -> g.skill in keys && results.none { it.gameId == g.id && it.today } }
            val stats = keys.map { k ->
                val r = results.filter { it.skill == k }
                k to obj("succeeded_percent" to if (r.isEmpty()) 0 else r.sumOf { it.percent } / r.size, "total_played" to r.size)
            }
            return obj(*stats.toTypedArray(), "total_games" to results.size + unplayed, "total_played" to results.size)
        }
        return obj("body" to obj("dars" to group(DARS), "hoosh" to group(HOOSH)), "status" to 200)
    }

    // League: today's questions, start (one diamond), end, and the rankings of today's and earlier leagues.

    private fun leagueDetail(): JsonObject {
        val base = "${UPLOADS}league/${state.league.number}"
        return obj("body" to state.league.levels.mapIndexed { i, l ->
            obj(
                "buttons" to (0 until l.options).map { "$base/$i/$it.png" }, "correct_button_index" to l.correct,
                "point" to l.point, "question" to "$base/$i/question.jpg", "time" to l.time,
            )
        })
    }

    private fun leagueStart(s: Student): JsonObject {
        if (s.leagueStarted || s.diamond < 1) fail(422, "league already started or no diamond")
        s.diamond--
        s.leagueStarted = true
        return obj()
    }

    /** LeagueEndData: point, point_list, reaction_point, reaction_list. */
    private fun leagueEnd(s: Student, data: JsonObject): JsonObject {
        if (!s.leagueStarted || s.leaguePoint != null) fail(422, "league not started or already ended")
        s.leaguePoint = data.int("point")
        s.leagueCorrect = data["point_list"]?.jsonArray?.count { (it.jsonPrimitive.intOrNull ?: 0) > 0 } ?: 0
        return obj()
    }

    private fun leagueRanking(number: Int): JsonObject {
        val league = state.league
        if (number !in 1..league.number) fail(422, "no such league")
        val correct = if (number == league.number)
            state.students.filter { it.leaguePoint != null }.associate { it.phone to it.leagueCorrect }
        else league.history.getOrNull(number - 1)?.results ?: emptyMap()
        val rows = state.students.filter { it.phone in correct }.sortedByDescending { correct[it.phone] }
        if (rows.isEmpty()) fail(422, "nobody has played this league yet")
        val amounts = rows.map { correct[it.phone]!! }.distinct().sortedDescending()
        val ranks = rows.map { u ->
            val rank = amounts.indexOf(correct[u.phone]) + 1
            obj(
                "correct_answers" to correct[u.phone], "diamond" to maxOf(0, 4 - rank), "id" to u.id, "name" to u.name, "rank" to rank,
                "city" to state.school.city, "avatar" to userAvatar(u), "subject_amount" to correct[u.phone],
            )
        }
        val title = if (number == league.number) league.title else league.history.getOrNull(number - 1)?.title ?: ""
        return obj("body" to obj("number" to league.number, "rank" to ranks, "league_name" to title))
    }
}
