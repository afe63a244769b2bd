package ir.taldalia.zibazi.ui.glory.saloon

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

class RankingCategoryItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val horizontalOffset: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._6sdp)
    // The categories run in one horizontal row, each with the same gap on either side.
    outRect.set(horizontalOffset, 0, horizontalOffset, 0)
  }
}
