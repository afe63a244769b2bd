/*
 * Declares the Retrofit endpoints of the game backend that RemoteDataSourceImp calls: avatar,
 * tests, games, dashboard prizes, rankings and leagues. Each suspend method maps to one HTTP
 * request and returns the raw Response for the caller to inspect. Several paths are shared between
 * methods. These differ only in their query parameters or in the type the JSON body is read into.
 */
package ir.taldalia.zibazi.data.remote

import android.os.Build

import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.avatar.AvatarData
import ir.taldalia.zibazi.model.avatar.equipment.AvatarEquipmentResult
import ir.taldalia.zibazi.model.avatar.show.ShowAvatarResult
import ir.taldalia.zibazi.model.battery.prize.BatteryPrizeResult
import ir.taldalia.zibazi.model.end_game.EndGameDataResult
import ir.taldalia.zibazi.model.game.start.GameDetail
import ir.taldalia.zibazi.model.game_data.DashboardDataResult
import ir.taldalia.zibazi.model.league.LeagueResult
import ir.taldalia.zibazi.model.league.ranking.LeagueRankingResult
import ir.taldalia.zibazi.model.level.up.LevelUpResult
import ir.taldalia.zibazi.model.live.LiveDataResult
import ir.taldalia.zibazi.model.lottery.LotteryResult
import ir.taldalia.zibazi.model.ranking.RankingResult
import ir.taldalia.zibazi.model.stat.StatResult
import ir.taldalia.zibazi.model.user_stats.UserStatsDataResult
import ir.taldalia.zibazi.model.web_game.WebGameJson

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ZibaziApiService {

    @GET("api/zibazi/student/avatar/")
    suspend fun showAvatar(): Response<ShowAvatarResult>

    /**
     * A GET on a test path starts the test, and a POST on the same path with a body submits the
     * result. Retrofit inserts testName into the path segment and URL-encodes it.
     */
    @GET("api/zibazi/student/tests/{testName}/")
    suspend fun startTest(@Path("testName") testName: String): Response<Result>

    @POST("api/zibazi/student/tests/{testName}/")
    suspend fun sendTestResult(
        @Path("testName") testName: String,
        @Body requestBody: RequestBody
    ): Response<Result>

    @POST("api/zibazi/student/avatar/")
    suspend fun selectAvatar(@Body avatarData: AvatarData): Response<Result>

    @POST("api/zibazi/student/game/end/")
    suspend fun sendEndGameData(@Body requestBody: RequestBody): Response<EndGameDataResult>

    @GET("api/zibazi/student/home/")
    suspend fun getDashboardData(): Response<DashboardDataResult>

    /**
     * The default Build.MODEL is evaluated at each call, so every request reports the current
     * device model unless a caller passes its own value.
     */
    @GET("api/zibazi/student/game/start/")
    suspend fun getGameInfo(
        @Query("game_id") gameId: Int,
        @Query("model") model: String = Build.MODEL
    ): Response<Result>

    /**
     * This uses the same path as getGameInfo but declares no model query, so only game_id is sent.
     */
    @GET("api/zibazi/student/game/start/")
    suspend fun startWebGame(
        @Query("game_id") gameId: Int
    ): Response<Result>

    @GET("api/zibazi/student/reports/statue/")
    suspend fun getUserStats(
        @Query("user_id") userId: Int
    ): Response<UserStatsDataResult>

    @GET("api/zibazi/student/ranking/")
    suspend fun getUserRanking(
        @Query("subject") subject: String
    ): Response<RankingResult>

    @GET("api/zibazi/student/dashboard/battery-prize/")
    suspend fun collectBatteryPrize(): Response<BatteryPrizeResult>

    @GET("api/zibazi/student/live/")
    suspend fun checkLive(): Response<LiveDataResult>

    @GET("api/zibazi/student/dashboard/level-up/")
    suspend fun levelUp(): Response<LevelUpResult>

    @GET("api/zibazi/student/avatar/detail/")
    suspend fun getAvatarEquipment(): Response<AvatarEquipmentResult>

    @GET("api/zibazi/student/zilibizion/")
    suspend fun zilibizion(): Response<Result>

    @GET("api/zibazi/student/game/change/digital")
    suspend fun replaceDigitalGame(): Response<Result>

    @GET("api/zibazi/student/lottery-prize")
    suspend fun getLotteryPrize(): Response<LotteryResult>

    /**
     * This sends the same request as getWebGameDetail. The body is parsed into GameDetail here and
     * into WebGameJson there.
     */
    @GET("api/zibazi/student/game/detail/")
    suspend fun getGameDetail(
        @Query("game_id") gameId: Int
    ): Response<GameDetail>

    @GET("api/zibazi/student/game/detail/")
    suspend fun getWebGameDetail(
        @Query("game_id") gameId: Int
    ): Response<WebGameJson>

    /**
     * From here on, paths start with a slash. Retrofit therefore resolves them from the host root
     * and drops any path segment of the base URL, unlike the relative paths above.
     */
    @GET("/api/zibazi/student/stat/")
    suspend fun getStat(): Response<StatResult>

    @GET("/api/zibazi/student/league/detail/")
    suspend fun getLeagueDetail(): Response<LeagueResult>

    /**
     * startLeague posts without a body, while endLeague sends the caller's prepared RequestBody
     * as-is, with no converter involved.
     */
    @POST("/api/zibazi/student/league/start/")
    suspend fun startLeague(): Response<Result>

    @POST("/api/zibazi/student/league/end/")
    suspend fun endLeague(@Body requestBody: RequestBody): Response<Result>

    /**
     * The number parameter is nullable. When it is null, Retrofit omits it and the request goes
     * out with no number query.
     */
    @GET("/api/zibazi/student/league/ranking/")
    suspend fun getLeagueRanking(@Query("number") number: Int?): Response<LeagueRankingResult>
}
