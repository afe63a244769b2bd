/*
 * Wraps a GameJsonBody in a Result subtype that is both serializable and Parcelable.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcelable
import ir.taldalia.zibazi.model.Result
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GameJsonResult(
    val body: GameJsonBody
) : Result(), Parcelable
