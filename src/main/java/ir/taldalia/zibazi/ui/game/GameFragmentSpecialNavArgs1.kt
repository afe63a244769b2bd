/*
 * Returns the fragment's arguments Bundle on each call and turns a missing Bundle into an
 * immediate failure instead of a null result.
 */
package ir.taldalia.zibazi.ui.game

import android.os.Bundle

import androidx.fragment.app.Fragment

/** Supplies the fragment's arguments, failing when they are null. */
class GameFragmentSpecialNavArgs1(private val fragment: Fragment) : Function0<Bundle> {
  public override fun invoke(): Bundle {
    val arguments: Bundle? = this.fragment.getArguments()
    val navArgsLazy : Bundle
    when {
      arguments == null -> {
        // The throw expression has type Nothing, so the assignment compiles; the message includes
        // the fragment's toString to show which fragment had no arguments.
        navArgsLazy = throw IllegalStateException("Fragment " + this.fragment +
            " has null arguments")
      }
      else -> navArgsLazy = arguments
    }
    return navArgsLazy
  }
}
