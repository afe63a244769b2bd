/*
 * Open serializable base with an action string that defaults to null when omitted.
 */
package ir.taldalia.zibazi.model

import kotlinx.serialization.Serializable

@Serializable
open class Result(
    val action:String?=null
)
