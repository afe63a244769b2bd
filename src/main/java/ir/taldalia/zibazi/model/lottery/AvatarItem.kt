/*
 * Holds two integers, avatar and item, that kotlinx.serialization can encode and Android can
 * parcel.
 */
package ir.taldalia.zibazi.model.lottery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AvatarItem(val avatar : Int, val item : Int) : Parcelable
