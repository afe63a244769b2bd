/*
 * Suspend read/write interface for session tokens, phone number, avatar check code and a
 * first-time dashboard flag.
 */
package ir.taldalia.zibazi.data.local

interface DataStoreManager {
    suspend fun getAccessToken(): String?
    suspend fun setAccessToken(token: String?)
    suspend fun getRefreshToken(): String?
    suspend fun setRefreshToken(token: String?)
    suspend fun getPhoneNumber(): String?
    suspend fun setPhoneNumber(phoneNumber: String?)
    suspend fun getCheckAvatarCode(): String?
    suspend fun setCheckAvatarCode(checkAvatarCode: String?)
    suspend fun setFirstTimeDashboard(firstTimeDashboard: Boolean?)
    /**
     * Unlike the other getters, this returns a non-null Boolean, even though its setter accepts
     * null.
     */
    suspend fun getFirstTimeDashboard(): Boolean
}
