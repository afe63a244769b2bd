package ir.taldalia.zibazi.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import ir.taldalia.zibazi.model.Account

/**
 * Room database with the single Account entity at schema version 1, exposing its DAO.
 */
@Database(entities = [Account::class], version = 1, exportSchema = false)
abstract class AccountDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao
}
