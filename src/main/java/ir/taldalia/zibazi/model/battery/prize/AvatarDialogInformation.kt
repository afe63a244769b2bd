/*
 * Holds one avatar reaction entry; its integer name, as a string, becomes the downloaded sound's
 * file name.
 */
package ir.taldalia.zibazi.model.battery.prize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AvatarDialogInformation(
    val name: Int,
    val text: String,
    val url: String
) : Parcelable
