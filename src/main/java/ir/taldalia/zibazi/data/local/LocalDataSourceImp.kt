/*
 * Implements LocalDataSource over an account DAO, which stores every saved account, and a
 * DataStoreManager, which holds the active session's phone number, access token and refresh token.
 * Methods that change the active account write that account's three values into DataStoreManager,
 * so later token and phone reads follow it. updateAccount goes the other way and rebuilds the
 * active account from those stored values.
 */
package ir.taldalia.zibazi.data.local

import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.AccountInvalidateResult
import javax.inject.Inject

class LocalDataSourceImp @Inject constructor(
    accountDatabase: AccountDatabase,
    private val dataStoreManager: DataStoreManager
) : LocalDataSource {

    private val accountDao = accountDatabase.accountDao()

    override fun getAccounts() = accountDao.getAccounts()
    override suspend fun invalidateAccount(): AccountInvalidateResult {
        val phoneNumber = dataStoreManager.getPhoneNumber()
        // The DAO picks the account that replaces the one matching the current phone number. If it
        // returns no alternative, all three session values are set to null, which leaves no active
        // account.
        val result = accountDao.invalidateAccount(phoneNumber)
        dataStoreManager.setPhoneNumber(result.alternativeAccount?.phoneNumber)
        dataStoreManager.setAccessToken(result.alternativeAccount?.accessToken)
        dataStoreManager.setRefreshToken(result.alternativeAccount?.refreshToken)
        return result
    }

    override suspend fun switchAccount(account: Account) {
        dataStoreManager.setAccessToken(account.accessToken)
        dataStoreManager.setRefreshToken(account.refreshToken)
        dataStoreManager.setPhoneNumber(account.phoneNumber)
    }

    override suspend fun insertAccount(account: Account) {
        // The account is stored first and then made the active session.
        accountDao.insertAccount(account)
        dataStoreManager.setAccessToken(account.accessToken)
        dataStoreManager.setRefreshToken(account.refreshToken)
        dataStoreManager.setPhoneNumber(account.phoneNumber)
    }

    override suspend fun updateAccount(avatarId: Int, name: String) {
        // If any of the three session values is missing, nothing is active and the update is
        // skipped without error. The rebuilt account is stamped with the current time.
        val accessToken = dataStoreManager.getAccessToken() ?: return
        val phoneNumber = dataStoreManager.getPhoneNumber() ?: return
        val refreshToken = dataStoreManager.getRefreshToken() ?: return
        val account = Account(
            accessToken,
            refreshToken,
            phoneNumber,
            avatarId,
            name,
            System.currentTimeMillis()
        )
        try {
            accountDao.updateAccount(account)
        } catch (e: Exception) {
            // Update failures are ignored
        }
    }

    override suspend fun getPhoneNumber() = dataStoreManager.getPhoneNumber()
    override suspend fun getFirstTimeDashboard() = dataStoreManager.getFirstTimeDashboard()
    override suspend fun setFirstTimeDashboard(firstTimeDashboard: Boolean) {
        dataStoreManager.setFirstTimeDashboard(firstTimeDashboard)
    }

    override suspend fun getCheckAvatarCode() = dataStoreManager.getCheckAvatarCode()
    override suspend fun getAccessToken() = dataStoreManager.getAccessToken()
    override suspend fun getRefreshToken() = dataStoreManager.getRefreshToken()
    override suspend fun setAccessToken(accessToken: String?) {
        dataStoreManager.setAccessToken(accessToken)
    }

    override suspend fun setCheckAvatarCode(checkAvatarCode: String?) {
        dataStoreManager.setCheckAvatarCode(checkAvatarCode)
    }
}
