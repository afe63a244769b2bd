/*
 * Implements RemoteDataSource by passing each call unchanged to one of two injected Retrofit
 * service interfaces, with no caching, retries or error mapping of its own. Phone and OTP login
 * checks, the app-version check and every file download go through uploadsApiService. Game, test,
 * avatar, dashboard and league calls go through zibaziApiService. Each method returns the raw
 * retrofit2 Response, so callers must check the status code and handle a body that may be null.
 * Every method is suspend and must be called from a coroutine.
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

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class RemoteDataSourceImp @Inject constructor(
    private val zibaziApiService: ZibaziApiService,
    private val uploadsApiService: UploadsApiService
) : RemoteDataSource {
    /**
     * Only the id is passed here, so ZibaziApiService fills the model query with its default, the
     * running device's Build.MODEL.
     */
    override suspend fun getGameInfo(gameId: Int): Response<Result> =
        zibaziApiService.getGameInfo(gameId)

    override suspend fun getRanking(subject: String): Response<RankingResult> =
        zibaziApiService.getUserRanking(subject)

    override suspend fun showAvatar(): Response<ShowAvatarResult> = zibaziApiService.showAvatar()

    override suspend fun startTest(testName: String): Response<Result> =
        zibaziApiService.startTest(testName)

    override suspend fun sendTestResult(
        testName: String,
        requestBody: RequestBody
    ): Response<Result> = zibaziApiService.sendTestResult(testName, requestBody)

    /**
     * The login steps, phone check and then OTP check, go through uploadsApiService rather than
     * zibaziApiService.
     */
    override suspend fun checkPhoneNumber(phoneNumber: PhoneNumber): Response<CheckPhoneNumberResult> =
        uploadsApiService.checkPhoneNumber(phoneNumber)

    override suspend fun checkOtp(otpData: OtpData): Response<OtpResult> =
        uploadsApiService.checkOtp(otpData)

    override suspend fun selectAvatar(avatarData: AvatarData): Response<Result> =
        zibaziApiService.selectAvatar(avatarData)

    override suspend fun sendEndGameData(requestBody: RequestBody): Response<EndGameDataResult> =
        zibaziApiService.sendEndGameData(requestBody)

    override suspend fun getDashboardData(): Response<DashboardDataResult> =
        zibaziApiService.getDashboardData()

    /**
     * downloadAvatar, downloadLoadingBackground, downloadBlogVideo, downloadStoryVideo and
     * download all make the same streaming GET on the given URL. Only the method name differs, so
     * the caller decides what the bytes are for and where they are stored.
     */
    override suspend fun downloadAvatar(url: String): Response<ResponseBody> =
        uploadsApiService.download(url)

    override suspend fun downloadLoadingBackground(url: String): Response<ResponseBody> =
        uploadsApiService.download(url)

    override suspend fun downloadBlogVideo(url: String): Response<ResponseBody> =
        uploadsApiService.download(url)

    override suspend fun getUserStats(userId: Int): Response<UserStatsDataResult> =
        zibaziApiService.getUserStats(userId)

    /**
     * This calls the same game/start endpoint as getGameInfo but sends no model parameter, so the
     * server receives only game_id.
     */
    override suspend fun startWebGame(gameId: Int): Response<Result> =
        zibaziApiService.startWebGame(gameId)

    override suspend fun collectBatteryPrize(): Response<BatteryPrizeResult> =
        zibaziApiService.collectBatteryPrize()


    override suspend fun checkLive(): Response<LiveDataResult> = zibaziApiService.checkLive()

    /**
     * No version argument is passed, so this request always carries the default version declared
     * on UploadsApiService.checkAppVersion.
     */
    override suspend fun checkAppVersion(): Response<ForceUpdateResult> =
        uploadsApiService.checkAppVersion()

    override suspend fun downloadNewVersion(): Response<ResponseBody> =
        uploadsApiService.download("https://uploads.example/app/download/client.apk")

    override suspend fun downloadStoryVideo(url: String): Response<ResponseBody> =
        uploadsApiService.download(url)

    override suspend fun levelUp(): Response<LevelUpResult> =
        zibaziApiService.levelUp()

    override suspend fun getAvatarEquipment(): Response<AvatarEquipmentResult> =
        zibaziApiService.getAvatarEquipment()

    override suspend fun download(url: String): Response<ResponseBody> =
        uploadsApiService.download(url)

    override suspend fun zilibizion(): Response<Result> =
        zibaziApiService.zilibizion()

    override suspend fun replaceDigitalGame(): Response<Result> =
        zibaziApiService.replaceDigitalGame()

    override suspend fun getLotteryPrize(): Response<LotteryResult> =
        zibaziApiService.getLotteryPrize()

    /**
     * getGameDetail and getWebGameDetail send the same request with the same game_id. They differ
     * only in the type the JSON body is parsed into.
     */
    override suspend fun getGameDetail(gameId: Int): Response<GameDetail> =
        zibaziApiService.getGameDetail(gameId)

    override suspend fun getWebGameDetail(gameId: Int): Response<WebGameJson> =
        zibaziApiService.getWebGameDetail(gameId)

    override suspend fun getStat(): Response<StatResult> =
        zibaziApiService.getStat()

    override suspend fun getLeagueDetail(): Response<LeagueResult> =
        zibaziApiService.getLeagueDetail()

    override suspend fun startLeague(): Response<Result> = zibaziApiService.startLeague()
    override suspend fun endLeague(requestBody: RequestBody): Response<Result> =
        zibaziApiService.endLeague(requestBody)

    override suspend fun getLeagueRanking(number: Int?): Response<LeagueRankingResult> =
        zibaziApiService.getLeagueRanking(number)
}
