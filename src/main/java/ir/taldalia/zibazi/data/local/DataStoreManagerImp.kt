/*
 * Stores a phone number, access and refresh tokens, an avatar check code and a dashboard flag in
 * one Preferences DataStore file, with one DataStoreEntity per key. Each getter and setter hands
 * off to its entity. The entity reads the store on Dispatchers.IO and keeps the last value it saw
 * in memory. Writes go to disk first and then replace that cached value, so later reads on the
 * same instance skip the store.
 */
package ir.taldalia.zibazi.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DataStoreManagerImp(private val context: Context) : DataStoreManager {

    /**
     * This is a member extension delegate, so the DataStore is reachable only inside this class
     * and is created on first access.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        PREFERENCES_DATA_STORE_FILE_NAME
    )

    private val phoneNumber = DataStoreEntity(key = stringPreferencesKey(PHONE_NUMBER))
    private val accessToken = DataStoreEntity(key = stringPreferencesKey(ACCESS_TOKEN))
    private val refreshToken = DataStoreEntity(key = stringPreferencesKey(REFRESH_TOKEN))
    private val checkAvatarCode = DataStoreEntity(key = stringPreferencesKey(AVATAR_CHECK_CODE))
    private val firstTimeDashboard = DataStoreEntity(key = booleanPreferencesKey(FIRST_TIME_DASHBOARD))

    companion object {
        private const val PREFERENCES_DATA_STORE_FILE_NAME = "USER_DATA"
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val PHONE_NUMBER = "PHONE_NUMBER"
        private const val AVATAR_CHECK_CODE = "AVATAR_CHECK_CODE"
        private const val FIRST_TIME_DASHBOARD = "FIRST_TIME_DASHBOARD"
    }

    override suspend fun getAccessToken(): String? {
        return accessToken.get()
    }

    override suspend fun setAccessToken(token: String?) {
        accessToken.set(token)
    }

    override suspend fun getRefreshToken(): String? {
        return refreshToken.get()
    }

    override suspend fun setRefreshToken(token: String?) {
        refreshToken.set(token)
    }

    override suspend fun getPhoneNumber(): String? {
        return phoneNumber.get()
    }

    override suspend fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber.set(phoneNumber)
    }

    override suspend fun getCheckAvatarCode(): String? {
        return checkAvatarCode.get()
    }

    override suspend fun setCheckAvatarCode(checkAvatarCode: String?) {
        this.checkAvatarCode.set(checkAvatarCode)
    }

    override suspend fun getFirstTimeDashboard(): Boolean {
        // Unset until the story sets it, so the hint waits for that.
        return firstTimeDashboard.get() ?: false
    }

    override suspend fun setFirstTimeDashboard(firstTimeDashboard: Boolean?) {
        this.firstTimeDashboard.set(firstTimeDashboard)
    }

    inner class DataStoreEntity<T> constructor(val key: Preferences.Key<T>) {
        /**
         * This is a per-instance cache. A missing key leaves it null, so that case goes back to
         * the store on every get.
         */
        private var value: T? = null

        // Reads from the store only while no value is cached
        suspend fun get(): T? {
            // Only the first emission is taken, which gives a one-time snapshot of the file rather
            // than a live subscription.
            if (value == null) {
                value = context.dataStore.data
                    .map {
                        it[key]
                    }.flowOn(Dispatchers.IO)
                    .first()

            }
            return value
        }

        suspend fun set(input: T?) {
            context.dataStore.edit {
                // Null means clear: the key is removed, so a later read yields null and
                // getFirstTimeDashboard falls back to false.
                if (input == null) {
                    it.remove(key)
                } else {
                    it[key] = input
                }
            }
            // The value is cached only after edit returns, so if the write throws, the old cached
            // value stays.
            this.value = input
        }
    }
}
