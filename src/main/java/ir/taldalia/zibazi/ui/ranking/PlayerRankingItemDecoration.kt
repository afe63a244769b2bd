/*
 * Sets spacing around ranking rows. Every row gets the same horizontal inset and a small gap to
 * its neighbours, while the first row gets a larger top inset and the last row a larger bottom
 * inset.
 */
package ir.taldalia.zibazi.ui.ranking

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

class PlayerRankingItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Null when the RecyclerView has no adapter, and then the last-item branch never matches.
    val lastItemPosition = parent.adapter?.itemCount?.minus(1)
    val itemPosition = parent.getChildAdapterPosition(view)

    val horizontalOffset: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._8sdp)

    val verticalOffsetGap: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._4sdp)

    val topOffset: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._8sdp)

    val bottomOffsetAfterGlory: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._8sdp)
    // Position 0 is matched first, so a single-item list gives its row the top inset and only a
    // gap below. A view without an adapter position, which is -1, falls to the else branch.
    when (itemPosition) {
      0 -> {
        outRect.set(horizontalOffset, topOffset, horizontalOffset, verticalOffsetGap)
      }

      lastItemPosition -> {
        outRect.set(
          horizontalOffset,
          verticalOffsetGap,
          horizontalOffset,
          bottomOffsetAfterGlory
        )
      }

      else -> {
        outRect.set(horizontalOffset, verticalOffsetGap, horizontalOffset, verticalOffsetGap)
      }
    }
  }
}
