/*
 * Labels each trial as one that calls for a response or one that calls for holding back.
 */
package ir.taldalia.zibazi.ui.test.go.nogo

enum class GoNoGoLevel{
    GO,
    NO_GO
}
