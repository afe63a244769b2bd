package ir.taldalia.zibazi.model

/**
 * Only lastModified is mutable; it may change after construction.
 */
data class Account(
    val accessToken: String,
    val refreshToken: String?,
    val phoneNumber: String,
    val avatarId: Int?,
    val name: String?,
    var lastModified: Long?
)
