/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package ir.taldalia.zibazi.ui.game

class GameFragmentExternalSyntheticBackport0
