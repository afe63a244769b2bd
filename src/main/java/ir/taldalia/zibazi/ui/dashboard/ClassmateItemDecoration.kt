package ir.taldalia.zibazi.ui.dashboard

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

/**
 * Spaces the classmates of the horizontal class list: a small gap between rows, a wider inset at
 * both ends of the list.
 */
class ClassmateItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val lastItemPosition = parent.adapter?.itemCount?.minus(1)
    val itemPosition = parent.getChildAdapterPosition(view)

    val edgeOffset: Int = view.context.resources.getDimensionPixelSize(R.dimen._8sdp)
    val gapOffset: Int = view.context.resources.getDimensionPixelSize(R.dimen._4sdp)

    when (itemPosition) {
      0 -> outRect.set(edgeOffset, 0, gapOffset, 0)
      lastItemPosition -> outRect.set(gapOffset, 0, edgeOffset, 0)
      else -> outRect.set(gapOffset, 0, gapOffset, 0)
    }
  }
}
