/*
 * Pairs an optional account name with an optional alternative Account; either may be null.
 */
package ir.taldalia.zibazi.model

data class AccountInvalidateResult(
    val invalidatedAccountName: String?,
    val alternativeAccount: Account?
)
