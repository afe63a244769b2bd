/*
 * Declares the suspend network calls the data layer uses. Each returns a Retrofit Response, so a
 * non-2xx status arrives as a value with its code and error body instead of being thrown. The
 * calls cover phone and OTP login, dashboard and user stats, game, league and test flows, web
 * games, avatars, prizes, the app version check and file downloads. Payloads are sent either as
 * typed model objects or as an okhttp3 RequestBody that the caller builds and encodes itself.
 */
package ir.taldalia.zibazi.data.remote

import ir.taldalia.zibazi.model.PhoneNumber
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
import ir.taldalia.zibazi.model.otp.OtpData
import ir.taldalia.zibazi.model.otp.OtpResult
import ir.taldalia.zibazi.model.phone.CheckPhoneNumberResult
import ir.taldalia.zibazi.model.ranking.RankingResult
import ir.taldalia.zibazi.model.stat.StatResult
import ir.taldalia.zibazi.model.update.ForceUpdateResult
import ir.taldalia.zibazi.model.user_stats.UserStatsDataResult
import ir.taldalia.zibazi.model.web_game.WebGameJson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

interface RemoteDataSource {
    suspend fun checkPhoneNumber(phoneNumber: PhoneNumber): Response<CheckPhoneNumberResult>
    suspend fun checkOtp(otpData: OtpData): Response<OtpResult>
    suspend fun getDashboardData(): Response<DashboardDataResult>

    suspend fun getUserStats(userId: Int): Response<UserStatsDataResult>
    suspend fun checkLive(): Response<LiveDataResult>
    /**
     * The caller supplies the whole RequestBody, including its content type, and nothing is
     * serialised here.
     */
    suspend fun sendEndGameData(requestBody: RequestBody): Response<EndGameDataResult>
    suspend fun getGameInfo(gameId: Int): Response<Result>
    suspend fun getGameDetail(gameId: Int): Response<GameDetail>
    suspend fun getRanking(subject:String): Response<RankingResult>

    suspend fun startLeague(): Response<Result>
    suspend fun getLeagueDetail(): Response<LeagueResult>
    suspend fun getStat(): Response<StatResult>
    /**
     * number is nullable, so callers may call this without a value.
     */
    suspend fun getLeagueRanking(number:Int?): Response<LeagueRankingResult>
    /**
     * Like sendEndGameData, this posts a RequestBody that the caller has already built.
     */
    suspend fun endLeague(requestBody: RequestBody): Response<Result>
    suspend fun startTest(testName: String): Response<Result>
    /**
     * testName names the test that requestBody reports on, the same kind of name that startTest
     * takes.
     */
    suspend fun sendTestResult(testName: String, requestBody: RequestBody): Response<Result>
    suspend fun startWebGame(gameId: Int): Response<Result>
    suspend fun getWebGameDetail(gameId: Int): Response<WebGameJson>
    suspend fun replaceDigitalGame(): Response<Result>
    suspend fun getAvatarEquipment(): Response<AvatarEquipmentResult>
    suspend fun selectAvatar(avatarData: AvatarData): Response<Result>
    suspend fun showAvatar(): Response<ShowAvatarResult>
    suspend fun zilibizion(): Response<Result>
    suspend fun levelUp(): Response<LevelUpResult>
    suspend fun collectBatteryPrize(): Response<BatteryPrizeResult>
    suspend fun getLotteryPrize(): Response<LotteryResult>
    suspend fun checkAppVersion(): Response<ForceUpdateResult>
    /**
     * Returns the raw ResponseBody, which the caller must read and close to release the
     * connection.
     */
    suspend fun download(url:String): Response<ResponseBody>
    /**
     * Unlike the other download calls, this one takes no URL argument.
     */
    suspend fun downloadNewVersion(): Response<ResponseBody>
    suspend fun downloadAvatar(url: String): Response<ResponseBody>
    suspend fun downloadLoadingBackground(url: String): Response<ResponseBody>
    suspend fun downloadStoryVideo(url: String): Response<ResponseBody>
    suspend fun downloadBlogVideo(url: String): Response<ResponseBody>
}
