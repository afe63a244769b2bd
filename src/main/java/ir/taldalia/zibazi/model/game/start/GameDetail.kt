/*
 * Wraps a GameJsonBody in a Result that kotlinx.serialization can encode and @Parcelize can
 * parcel, so GameJsonBody must support both.
 */
package ir.taldalia.zibazi.model.game.start

import android.os.Parcelable
import ir.taldalia.zibazi.model.Result
import ir.taldalia.zibazi.model.game_json.GameJsonBody
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GameDetail(
    val body: GameJsonBody
) : Result(), Parcelable
