/*
 * Binds a multi-section home item by reading its components at fixed positions. Index 0 is a video
 * cover, and index 1 is a paged banner whose text panel follows the selected page. Index 2 is a
 * BannerView, indexes 3 and 4 are picture rows, and index 5 is a two-column menu. A missing
 * component leaves its section as the recycled view last had it, except the menu, whose container
 * is hidden. The picture and menu adapters are fields shared by every bind of this provider, so
 * each bind replaces their data.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.HomeAreaMenuAdapter
import com.lansatec.intenligenceportal.page.main.home.HomeAreaPicAdapter
import com.lansatec.intenligenceportal.page.main.home.adapter.NewAreaBannerAdapter
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.page.main.home.bean.HomeItemDataType
import com.lansatec.intenligenceportal.page.main.home.bean.toBannerData
import com.lansatec.intenligenceportal.page.video.VideoActivity
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.view.banner.BannerView
import com.lansatec.lib.basekit.utils.ImageLoad
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MainHomeAreaStyleProvider : BaseItemProvider<HomeDataBean>() {
    override val layoutId: Int = R.layout.item_home_area_style
    override val itemViewType: Int = HomeItemDataType.MIEN_SERVICE.type
    private val picAdapter = HomeAreaPicAdapter()
    private val menuAdapter = HomeAreaMenuAdapter()
    override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
        helper.setText(R.id.tvFengcaiTitle, item.title)

        val videoComponent = item.components.getOrNull(0)
        val calendarComponent = item.components.getOrNull(1)
        val bannerComponent = item.components.getOrNull(2)

        videoComponent?.let {
            // Only the first resource is used. Its topUrl is the cover image, drawn with 8 dp
            // rounded corners, and its logoUrl is what a tap passes to VideoActivity.launch.
            it.resources?.getOrNull(0)?.let { resource ->
                val imgVideo = helper.getView<ImageView>(R.id.imgFengcaiVideo)
                ImageLoad.loadImage(
                    resource.topUrl, imgVideo, option = RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(
                            ConvertUtils.dp2px(8f),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                imgVideo.setOnClickListener {
                    VideoActivity.launch(resource.logoUrl, context)
                }

            }
        }
        // Each bind builds a new NewAreaBannerAdapter from a copy of this component's resources.
        calendarComponent?.let {
            it.resources?.let { resources ->
                val banner = helper.getView<Banner<HomeDataBean.Component.Resource, NewAreaBannerAdapter>>(R.id.newAreaLookCalendarBanner)
                val bannerAdapter = NewAreaBannerAdapter(resources.toMutableList(), context)
                val layoutContent = helper.getView<ViewGroup>(R.id.newAreaLookCalendarContent)
                val tvTitle = layoutContent.findViewById<TextView>(R.id.tvBannerTitle)
                val tvSubTitle = layoutContent.findViewById<TextView>(R.id.tvBannerSubTitle)
                val tvContent = layoutContent.findViewById<TextView>(R.id.tvBannerContent)
                val icon = layoutContent.findViewById<ImageView>(R.id.imgBannerIcon)
                // The panel is filled from the first resource here, so it matches the banner's
                // opening page before any page change is reported.
                resources.getOrNull(0)
                    ?.let { setCalenderContentText(tvTitle, tvSubTitle, tvContent, icon, it) }
                banner.setAdapter(bannerAdapter)
                banner.setOrientation(Banner.HORIZONTAL)
                // The banner keeps one page listener, so each bind replaces the earlier one.
                banner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // The panel is refilled from the resource at the reported position in the same
                    // list the adapter was built from.
                    override fun onPageSelected(position: Int) {
                        val resource = resources[position]
                        setCalenderContentText(tvTitle, tvSubTitle, tvContent, icon, resource)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
            }
        }
        bannerComponent?.let {
            it.resources?.let { resources ->
                val banner = helper.getView<BannerView>(R.id.bannerFengcaiJianjie)
                banner.setNewData(resources.toBannerData())
            }
        }

        val rvPic = helper.getView<RecyclerView>(R.id.rvAreaStylePic)
        val rvMenu = helper.getView<RecyclerView>(R.id.rvHomeAreaMenu)
        // Components 3 and 4 each join the picture list unless their displayType is 3, so the list
        // holds zero to two entries, in that order.
        val pics = mutableListOf<HomeDataBean.Component>()
        item.components.getOrNull(3)?.let {
            if (it.displayType != 3) {
                pics.add(it)
            }
        }
        item.components.getOrNull(4)?.let {
            if (it.displayType != 3) {
                pics.add(it)
            }
        }
        rvPic.layoutManager = LinearLayoutManager(context)
        rvPic.adapter = picAdapter
        picAdapter.setNewInstance(pics.toMutableList())
        val ctAreaList = helper.getView<ConstraintLayout>(R.id.ctAreaList)
        val menuComponent = item.components.getOrNull(5)
        // The menu needs a sixth component whose displayType is not 3; otherwise the whole
        // ctAreaList container is hidden.
        if (menuComponent != null && menuComponent.displayType != 3) {
            ctAreaList.visibility = View.VISIBLE
            rvMenu.layoutManager = GridLayoutManager(context, 2)
            rvMenu.adapter = menuAdapter
            // The listener is set again on the shared adapter at each bind. It reads the adapter's
            // current data, so a tap routes the resource at that position with the same clickHome
            // tag the hot-service grid uses.
            menuAdapter.setOnItemClickListener { _, _, position ->
                val itemData = menuAdapter.data[position] as HomeDataBean.Component.Resource
                AppRouteUtil.route(
                    itemData.gotoTarget,
                    context,
                    "clickHome",
                    itemData.gotoType
                )
            }
            menuAdapter.setNewInstance(menuComponent.resources.toMutableList())
        } else {
            ctAreaList.visibility = View.GONE
        }
    }

    /**
     * Fills the calendar text panel from one resource. Title, resSubTitle and content go to the
     * three text views, and topUrl is loaded into the icon. It is called once for the first page
     * and again on every page selection.
     */
    fun setCalenderContentText(
        tvTitle: TextView,
        subTitle: TextView,
        tvContent: TextView,
        icon: ImageView,
        resource: HomeDataBean.Component.Resource
    ) {
        tvTitle.text = resource.title
        subTitle.text = resource.resSubTitle
        tvContent.text = resource.content
        ImageLoad.loadImage(resource.topUrl, icon)
    }

}
