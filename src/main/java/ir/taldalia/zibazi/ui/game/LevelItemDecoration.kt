/*
 * Pads each item of the attached RecyclerView horizontally by one size, resolved from the _2sdp
 * dimension for every item.
 */
package ir.taldalia.zibazi.ui.game

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

/** Spaces the level-state strip's items evenly. */
class LevelItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val horizontalOffset: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._2sdp)

    // Both sides get the same inset, so adjacent items end up two insets apart and the end items
    // sit one inset from the edges.
    outRect.set(horizontalOffset, 0, horizontalOffset, 0)
  }
}
