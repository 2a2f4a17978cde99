package com.lansatec.intenligenceportal.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing for an N-column grid: space px between columns and between rows, none at the
 * outer edges; spanCount must match the GridLayoutManager's.
 */
class NormalGridDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Left and right share space so every cell loses the same width, e.g. space 12, span 3:
        // column 0 gets 0 and 8, column 1 gets 4 and 4, column 2 gets 8 and 0.
        outRect.left = space * column / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        // Rows after the first get the gap on top, so none shows above the grid.
        outRect.top = if (position >= spanCount) space else 0
    }
}
