/*
 * Describes one text box's title by image name and text, read from hyphenated JSON keys and
 * passable as a Parcelable.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TextBoxesView(
    @SerialName("title-image-name") val titleImageName: String,
    @SerialName("title-text") val titleText: String
) : Parcelable
