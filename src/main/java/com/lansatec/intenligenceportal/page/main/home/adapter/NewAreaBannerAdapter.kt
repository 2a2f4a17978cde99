/*
 * Supplies a youth banner with image pages, one per resource, loading each resource's logoUrl into
 * a background image and routing to its gotoTarget on tap. The holder finds the image view once,
 * and onBindView reuses it for each page the banner brings into view.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad
import com.youth.banner.adapter.BannerAdapter

class NewAreaBannerAdapter (data: MutableList<HomeDataBean.Component.Resource>,private val context: Context) : BannerAdapter<HomeDataBean.Component.Resource,NewAreaBannerAdapter.NewAreaViewHolder>(data){
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NewAreaViewHolder {
        // Each page uses item_new_area_banner_bg, inflated without attaching so the banner's list
        // can attach it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_area_banner_bg,parent,false)
        return NewAreaViewHolder(view)
    }

    override fun onBindView(holder: NewAreaViewHolder, data: HomeDataBean.Component.Resource, position: Int, size: Int) {
        ImageLoad.loadImage(data.logoUrl, holder.bgView)
        //点击事件
        holder.itemView.setOnClickListener{
            // Unlike the notice banner, only the target and the constructor's context are passed,
            // so route's remaining parameters take their defaults.
            AppRouteUtil.route(data.gotoTarget, context)
        }
    }

    inner class NewAreaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bgView: ImageView
        init {
             bgView = view.findViewById<ImageView>(R.id.imgBannerBg)
        }
    }
}
