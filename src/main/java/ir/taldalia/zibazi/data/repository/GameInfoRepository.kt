/*
 * Declares the game lifecycle requests: fetching info and details, starting tests and regular or
 * web games, sending end-game data and checking live status. All but one return a Flow of State.
 * The phone-number lookup is a single suspend call instead.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.end_game.EndGameDataResult
import ir.taldalia.zibazi.model.game.start.GameDetail
import ir.taldalia.zibazi.model.live.LiveDataResult
import ir.taldalia.zibazi.model.web_game.WebGameJson
import ir.taldalia.zibazi.util.State
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface GameInfoRepository {
    /**
     * The result is nullable, so callers must handle a missing number.
     */
    suspend fun getCurrentUserPhoneNumber(): String?

    fun getGameInfo(gameId: Int): Flow<State<Result>>

    fun startTest(testName: String): Flow<State<Result>>

    fun getGameDetail(gameId: Int): Flow<State<GameDetail>>

    fun replaceDigitalGame(): Flow<State<Result>>

    /**
     * The caller builds the OkHttp RequestBody.
     */
    fun sendEndGameData(requestBody: RequestBody): Flow<State<EndGameDataResult>>

    fun startWebGame(gameId: Int): Flow<State<Result>>

    fun getWebGameDetail(gameId: Int): Flow<State<WebGameJson>>

    fun checkLive(): Flow<State<LiveDataResult>>
}
