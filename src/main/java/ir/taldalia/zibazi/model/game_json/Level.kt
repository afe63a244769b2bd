/*
 * Models one level decoded from JSON, mapping hyphenated keys through SerialName onto camelCase
 * properties, and is Parcelable for Android.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The textBoxes property expects a JSON array of arrays of TextBoxes objects.
 */
@Serializable
@Parcelize
data class Level(
    val buttons: Buttons,
    @SerialName("end-time")
    val endTime: Int,
    @SerialName("max-point")
    val maxPoint: Int,
    @SerialName("point-time")
    val pointTime: Int,
    @SerialName("start-time")
    val startTime: Int,
    @SerialName("text-boxes")
    val textBoxes: List<List<TextBoxes>>
) : Parcelable
