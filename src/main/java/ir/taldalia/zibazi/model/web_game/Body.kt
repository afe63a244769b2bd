/*
 * Parcelable, serializable payload holding one url string, used as WebGameJson's body.
 */
package ir.taldalia.zibazi.model.web_game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Body(
    val url: String
) : Parcelable
