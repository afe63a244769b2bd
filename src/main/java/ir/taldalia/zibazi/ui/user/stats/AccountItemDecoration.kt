package ir.taldalia.zibazi.ui.user.stats

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

/**
 * Spaces the rows of the vertical account list, the trailing "add account" row included: a small
 * gap between rows, a wider inset above the first and below the last.
 */
class AccountItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val lastItemPosition = parent.adapter?.itemCount?.minus(1)
    val itemPosition = parent.getChildAdapterPosition(view)

    val horizontalOffset: Int = view.context.resources.getDimensionPixelSize(R.dimen._8sdp)
    val edgeOffset: Int = view.context.resources.getDimensionPixelSize(R.dimen._8sdp)
    val gapOffset: Int = view.context.resources.getDimensionPixelSize(R.dimen._4sdp)

    when (itemPosition) {
      0 -> outRect.set(horizontalOffset, edgeOffset, horizontalOffset, gapOffset)
      lastItemPosition -> outRect.set(horizontalOffset, gapOffset, horizontalOffset, edgeOffset)
      else -> outRect.set(horizontalOffset, gapOffset, horizontalOffset, gapOffset)
    }
  }
}
