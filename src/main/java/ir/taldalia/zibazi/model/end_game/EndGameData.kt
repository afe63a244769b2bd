/*
 * Bundles per-game values with device model, brand, manufacture and API level, serializable to
 * JSON (four fields renamed to snake_case) and parcelable for Android.
 */
package ir.taldalia.zibazi.model.end_game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Generated equals and hashCode compare the IntArray fields by reference, not contents.
 */
@Parcelize
@Serializable
data class EndGameData(
    val battery: Int,
    @SerialName("game_id")
    val gameId: Int,
    val level: IntArray,
    val neuron: Int,
    @SerialName("reaction_point")
    val reactionPoint: Int,
    @SerialName("reaction_level")
    val reactionLevel: IntArray,
    val model: String,
    val brand: String,
    val manufacture: String,
    @SerialName("api_level")
    val apiLevel: Int
) : Parcelable
