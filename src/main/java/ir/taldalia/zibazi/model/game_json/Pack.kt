/*
 * Describes a game pack decoded from JSON by kotlinx.serialization, holding its levels, button and
 * text-box packs, and a start and end time, and can be passed between Android components as a
 * Parcelable.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Pack(
    @SerialName("button-packs")
    val buttonPacks: ButtonPacks,
    @SerialName("end-time")
    val endTime: Int,
    val levels: List<Level>,
    @SerialName("start-time")
    val startTime: Int,
    @SerialName("text-box-packs")
    val textBoxPacks: TextBoxPacks
) : Parcelable
