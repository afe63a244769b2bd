/*
 * Pairs a list of button numbers with a point value; point is a var, so it can be changed after
 * decoding.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Point(
    @SerialName("button-number")
    val buttonNumber: List<Int>,
    var point: Int
) : Parcelable
