/*
 * Decodes a user's stats from JSON, with @SerialName mapping the snake_case keys to the camelCase
 * properties.
 */
package ir.taldalia.zibazi.model.user_stats

import ir.taldalia.zibazi.model.game_data.UserAvatar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only avatar, city and className accept JSON null; a null for fullName or any Int field makes
 * decoding throw.
 */
@Serializable
data class UserStatsDataBody(
  val avatar: UserAvatar?,
  val city: String?,
  @SerialName("class_name") val className: String?,
  val coin: Int,
  val diamond: Int,
  @SerialName("full_name") val fullName: String,
  val level: Int,
  @SerialName("total_battery") val totalBattery: Int,
  @SerialName("weekly_battery") val weeklyBattery: Int,
  @SerialName("weekly_neuron") val weeklyNeuron: Int,
)
