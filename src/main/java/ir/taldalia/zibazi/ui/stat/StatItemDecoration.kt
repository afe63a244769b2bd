package ir.taldalia.zibazi.ui.stat

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

class StatItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val horizontalOffset: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._4sdp)

    val verticalOffsetGap: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._2sdp)
    // Every stat row gets the same small gap, so the rows of the vertical list stay apart.
    outRect.set(horizontalOffset, verticalOffsetGap, horizontalOffset, verticalOffsetGap)
  }
}
