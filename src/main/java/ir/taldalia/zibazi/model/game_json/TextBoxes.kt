/*
 * Pairs a text with an integer point; its JSON keys are the property names.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TextBoxes(
    val point: Int,
    val text: String
) : Parcelable
