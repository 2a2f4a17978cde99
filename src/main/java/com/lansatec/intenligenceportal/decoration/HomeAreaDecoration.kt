package com.lansatec.intenligenceportal.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Hairline gaps for the two-column grid of the park services block: space px right of every cell
 * but the last column and below every cell but the last row, so the background shows through as
 * divider lines. [columns] is the span count when the layout manager gives none.
 */
open class HomeAreaDecoration(private val space: Int, private val columns: Int = 2) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Falls back to columns when the layout manager is not a grid.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: columns
        // With no adapter, itemCount 0 gives lastRowStart 0, so no cell gets a bottom gap.
        val itemCount = parent.adapter?.itemCount ?: 0
        val column = position % spanCount
        // Index of the first cell in the last row, e.g. 7 items, 2 columns: (7 - 1) / 2 * 2 = 6.
        val lastRowStart = (itemCount - 1) / spanCount * spanCount
        outRect.right = if (column < spanCount - 1) space else 0
        outRect.bottom = if (position < lastRowStart) space else 0
    }
}
