/*
 * Shows home components as a four-column tab grid above a four-column grid of the selected
 * component's resources. setData filters the components and fills both adapters. It then wires tab
 * taps to swap the content list and content taps to route to a resource's target. The tab adapter
 * and the content adapter share state only through the component objects and this view's
 * listeners.
 */
package com.lansatec.intenligenceportal.view.homegridview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.util.AppRouteUtil

class HomeGridView : LinearLayout {

    private var titleRecyclerView: RecyclerView? = null
    private var contentRecyclerView: RecyclerView? = null
    private val titleAdapter by lazy { HomeGridTitleAdapter() }
    private val contentAdapter by lazy { HomeGridContentAdapter() }


    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        // The inflated layout must contain rvTitle and rvContent, and both are found right after
        // inflating.
        inflate(context, R.layout.layout_home_grid_view, this)

        titleRecyclerView = findViewById<RecyclerView>(R.id.rvTitle).also {
            it.layoutManager = GridLayoutManager(context, 4)
            it.adapter = titleAdapter
        }

        contentRecyclerView = findViewById<RecyclerView>(R.id.rvContent).also {
            it.layoutManager = GridLayoutManager(context, 4)
            it.adapter = contentAdapter
        }

    }

    /**
     * Every call replaces both lists and both listeners, and the listeners capture this call's
     * filtered list.
     */
    fun setData(item: HomeDataBean) {
        val datas = mutableListOf<HomeDataBean.Component>()

        for (bean in item.components) {

            // Components with displayType 3 are left out of this grid.
            if (bean.displayType != 3) datas.add(bean)
        }

        // The whole view hides when no component is left, and the adapters and listeners keep
        // their old state.
        if (datas.isEmpty()) {
            visibility = GONE
            return
        } else visibility = VISIBLE

        titleAdapter.setNewInstance(datas.toMutableList())
        val checkIndex = datas.indexOfFirst { it.isCheck }
        // Shows the first checked component's resources, or index 0 when none is checked; for
        // example, flags false,true,false select index 1.
        contentAdapter.setNewInstance(datas[if (checkIndex < 0) 0 else checkIndex].resources.toMutableList())


        titleAdapter.setOnMyClickListener(object : HomeGridTitleAdapter.OnMyClickListener {
            override fun onClick(position: Int) {
                // Tab positions match indexes in datas, because the title adapter got a copy with
                // the same order.
                contentAdapter.setNewInstance(datas[position].resources.toMutableList())

            }
        })

        contentAdapter.setOnItemClickListener { _, _, position ->
            val gotoTarget = contentAdapter.data[position].gotoTarget
            // Routes with only the target, with no event name or type.
            AppRouteUtil.route(gotoTarget, context)

        }


    }
}
