/*
 * Room entity for the accounts table with one row per phone number, its primary key; only the
 * access token and phone number are non-null.
 */
package ir.taldalia.zibazi.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "accounts")
data class Account(
    val accessToken: String,
    val refreshToken: String?,
    @PrimaryKey val phoneNumber: String,
    val avatarId: Int?,
    val name: String?,
    var lastModified: Long?
)
