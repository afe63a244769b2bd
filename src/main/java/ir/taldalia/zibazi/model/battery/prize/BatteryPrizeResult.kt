/*
 * Serializable Result subtype that carries a BatteryPrizeBody in its body field.
 */
package ir.taldalia.zibazi.model.battery.prize

import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class BatteryPrizeResult(
    val body: BatteryPrizeBody
) : Result()
