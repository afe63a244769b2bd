/*
 * Room data-access interface for the accounts table: reads, insert, update and delete, plus a
 * transactional invalidation that combines them.
 */
package ir.taldalia.zibazi.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ir.taldalia.zibazi.model.Account
import ir.taldalia.zibazi.model.AccountInvalidateResult

@Dao
interface AccountDao {
    @Query("SELECT * FROM accounts")
    fun getAccounts(): List<Account>

    /**
     * With no ORDER BY, this yields whichever row the query returns first, or null when the table
     * is empty.
     */
    @Query("SELECT * FROM accounts limit 1")
    fun getAlternativeAccount(): Account?

    @Query("SELECT name FROM accounts where phoneNumber = :phoneNumber")
    fun getAccountNameByPhoneNumber(phoneNumber: String?): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccount(account: Account)

    @Update
    fun updateAccount(account: Account)

    @Query("DELETE FROM accounts where phoneNumber = :phoneNumber")
    fun deleteAccount(phoneNumber: String?)

    /**
     * The name is read before the delete and the alternative after it, so the alternative never
     * has the removed phone number; a null phoneNumber matches no row under SQL's = NULL, giving a
     * null name and no deletion.
     */
    @Transaction
    fun invalidateAccount(phoneNumber: String?): AccountInvalidateResult {
        val name = getAccountNameByPhoneNumber(phoneNumber)
        deleteAccount(phoneNumber)
        val alternative = getAlternativeAccount()
        return AccountInvalidateResult(name, alternative)
    }
}
