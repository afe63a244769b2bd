/*
 * Declares local storage for credentials, saved accounts and a dashboard flag, and every member
 * except getAccounts suspends. The token, phone, avatar-code and flag members share names with
 * DataStoreManagerImp's.
 */
package ir.taldalia.zibazi.data.local

import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.AccountInvalidateResult

interface LocalDataSource {
    suspend fun getPhoneNumber(): String?
    suspend fun getAccessToken(): String?
    suspend fun setAccessToken(accessToken: String?)
    suspend fun getRefreshToken(): String?
    fun getAccounts(): List<Account>
    suspend fun switchAccount(account: Account)
    suspend fun updateAccount(avatarId: Int, name: String)
    suspend fun invalidateAccount(): AccountInvalidateResult
    suspend fun insertAccount(account: Account)
    suspend fun getCheckAvatarCode(): String?
    suspend fun setCheckAvatarCode(checkAvatarCode: String?)
    /**
     * Non-null, like DataStoreManager's: nothing stored reads as false.
     */
    suspend fun getFirstTimeDashboard(): Boolean
    /**
     * This takes a non-null Boolean, unlike DataStoreManagerImp's nullable setter, so callers
     * cannot pass null to clear the flag.
     */
    suspend fun setFirstTimeDashboard(firstTimeDashboard: Boolean)
}
