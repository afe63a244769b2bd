/*
 * Declares the account, login and dashboard operations the app depends on. Most network-style
 * operations return Flow<State<...>>, so callers observe progress and errors as emitted values.
 * Stored values such as the access token, phone number and dashboard flag are suspend getters and
 * setters that return plain results.
 */
package ir.taldalia.zibazi.data.repository

import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.AccountInvalidateResult
import ir.taldalia.zibazi.model.PhoneNumber
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.avatar.AvatarData
import ir.taldalia.zibazi.model.avatar.equipment.AvatarEquipmentResult
import ir.taldalia.zibazi.model.battery.prize.BatteryPrizeResult
import ir.taldalia.zibazi.model.game_data.DashboardDataResult
import ir.taldalia.zibazi.model.level.up.LevelUpResult
import ir.taldalia.zibazi.model.otp.OtpData
import ir.taldalia.zibazi.model.otp.OtpResult
import ir.taldalia.zibazi.model.ranking.RankingResult
import ir.taldalia.zibazi.model.update.ForceUpdateResult
import ir.taldalia.zibazi.util.State
import java.io.File
import kotlinx.coroutines.flow.Flow

interface LoginRepository {

    fun getAccounts(): List<Account>

    fun checkAppVersion(): Flow<State<ForceUpdateResult>>

    fun downloadNewVersion(directory: File, fileName: String): Flow<State<File>>

    /**
     * The out projection with a nullable File lets an implementation emit a State whose payload is
     * null.
     */
    fun checkPhoneNumber(phoneNumber: PhoneNumber): Flow<State<out File?>>

    fun checkOtpCode(otpData: OtpData): Flow<State<OtpResult>>

    suspend fun insertAccount(account: Account)

    /**
     * Null when no account is signed in.
     */
    suspend fun getCurrentUserAccessToken(): String?

    suspend fun getCurrentUserPhoneNumber(): String?

    suspend fun switchAccount(account: Account)

    /**
     * Pairs with setFirstTimeDashboard, which writes the flag that this reads.
     */
    suspend fun getFirstTimeDashboard(): Boolean

    suspend fun setFirstTimeDashboard(firstTimeDashboard: Boolean)

    fun getDashboardData(): Flow<State<DashboardDataResult>>

    fun getAvatarEquipment(): Flow<State<AvatarEquipmentResult>>

    fun updateAvatar(avatarData: AvatarData): Flow<State<Result>>

    /**
     * This is both suspend and Flow-returning, so a caller must be in a coroutine just to obtain
     * the flow before collecting it.
     */
    suspend fun showAvatar(): Flow<State<Any?>>

    fun collectBatteryPrize(): Flow<State<BatteryPrizeResult>>

    fun levelUp(): Flow<State<LevelUpResult>>

    fun getUserRanking(subject: String): Flow<State<RankingResult>>

    /**
     * The star projection means collectors cannot rely on the payload type of a Success.
     */
    suspend fun sendTestsResult(): Flow<State<*>>

    suspend fun getCheckAvatarCode(): String?

    suspend fun setCheckAvatarCode(checkAvatarCode: String)

    suspend fun updateAccount(avatarId: Int, name: String)

    /**
     * The result comes back directly rather than wrapped in State, so there is no Progress or
     * Error value to observe.
     */
    suspend fun invalidateAccount(): AccountInvalidateResult
}
