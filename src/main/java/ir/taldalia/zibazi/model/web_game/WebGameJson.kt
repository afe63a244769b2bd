/*
 * Serializable Result response wrapping a url-bearing Body, made Parcelable through Parcelize code
 * generation.
 */
package ir.taldalia.zibazi.model.web_game

import android.os.Parcelable
import ir.taldalia.zibazi.model.Result
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WebGameJson(
    val body: Body
) : Result(), Parcelable
