/*
 * Shows a list of picture entries either as one static rounded image or as a swiping carousel, and
 * sends a tap to the entry's routing target. The corner radius comes from the layout attributes
 * through init, or defaults to 8dp. Each call to setNewData or addData changes the list and then
 * rebuilds all child views in onDataChanged. With a carousel, binding is done by an anonymous
 * HomeBannerAdapter that loads each picture with the same crop and corner transformation.
 */
package com.lansatec.intenligenceportal.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BannerView : FrameLayout {

    /**
     * Holds the list given to setNewData itself, not a copy, so addData also appends to the
     * caller's list.
     */
    private var bannerData = mutableListOf<BannerData>()
    /**
     * Radius in pixels; for example, 8dp becomes 24px at density 3.
     */
    private var corner = ConvertUtils.dp2px(8f).toFloat()
    /**
     * Stays null until a change builds the carousel, and it keeps the last carousel after the list
     * falls back to one item.
     */
    var banner: Banner<BannerData, HomeBannerAdapter>? = null
        private set


    data class BannerData(val pic: String?, val gotoTarget: String?, val eventName: String? = null, val gotoType: String? = null)

    /**
     * This constructor skips init, so the corner stays at the 8dp default.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(attrs)
    }


    fun init(attrs: AttributeSet?) {

        // Reads index 0 of the BannerView styleable, which is its first declared attribute, and
        // falls back to 8dp when it is not set.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView)
        corner = typedArray.getDimension(0, ConvertUtils.dp2px(8f).toFloat())
        // The TypedArray must be recycled after reading.
        typedArray.recycle()
    }

    /**
     * Replaces the list and rebuilds at once, so the caller does not need any further call.
     */
    fun setNewData(data: MutableList<BannerData>) {
        bannerData = data
        onDataChanged()
    }


    fun addData(data: BannerData) {
        bannerData.add(data)
        onDataChanged()
    }

    /**
     * Called after every change to the list, so the children always match the current data.
     */
    private fun onDataChanged() {

        // Clears the previous image or carousel so that only one child is ever shown.
        removeAllViews()

        // One item gets a plain image with no carousel; zero items and two or more items both take
        // the carousel path.
        if (bannerData.size == 1) {
            val view = ImageView(context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            bannerData.firstOrNull()?.apply {
                // Crops first and then rounds all four corners with the stored radius, so the
                // rounded edge follows the cropped bounds.
                ImageLoad.loadImage(pic, view, RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(corner.toInt(), 0, RoundedCornersTransformation.CornerType.ALL))))
                view.setOnClickListener { AppRouteUtil.route(gotoTarget, context, eventName, gotoType) }
            }
            addView(view)
        } else {

            // A new Banner is built on each change; banner holds only the latest one.
            banner = Banner<BannerData, HomeBannerAdapter>(context)

            banner?.apply {
                setAdapter(object : HomeBannerAdapter(bannerData, corner) {
                    override fun onBindView(holder: BannerImageHolder, data: BannerData, position: Int, size: Int) {

                        ImageLoad.loadImage(data.pic, holder.imageView, RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(corner.toInt(), 0, RoundedCornersTransformation.CornerType.ALL))))
                        // Uses the BannerView's context explicitly for routing, with the tapped
                        // entry's target, event name and type.
                        holder.imageView.setOnClickListener { AppRouteUtil.route(data.gotoTarget, this@BannerView.context, data.eventName, data.gotoType) }

                    }

                })
            }
            addView(banner)
        }

    }

}
