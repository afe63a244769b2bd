/*
 * Models a JSON pack of text-box views under hyphenated keys, which can also be passed between
 * Android components as a Parcelable.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TextBoxPacks(
    @SerialName("text-boxes") val textBoxes: List<TextBoxesView>,
    @SerialName("text-boxes-number") val textBoxesNumber: Int
) : Parcelable
