package ir.taldalia.zibazi.ui.league.ranking

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

class LeagueRankItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val itemPosition = parent.getChildAdapterPosition(view)

    val horizontalOffset: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._4sdp)

    val verticalOffsetGap: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._2sdp)

    val topOffset: Int =
      view.context.resources.getDimensionPixelSize(R.dimen._4sdp)
    // The first row keeps a larger top inset from the card's edge; the others get the small gap.
    outRect.set(
      horizontalOffset,
      if (itemPosition == 0) topOffset else verticalOffsetGap,
      horizontalOffset,
      verticalOffsetGap
    )
  }
}
