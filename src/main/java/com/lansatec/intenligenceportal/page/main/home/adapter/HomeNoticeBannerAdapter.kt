/*
 * Feeds the resources of a notice component to a youth banner as pages of text, each of which
 * opens its target when tapped. Holders are inflated in onCreateHolder and rebound in onBindView
 * for each page the banner shows.
 */
package com.lansatec.intenligenceportal.page.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.main.home.bean.HomeDataBean
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.youth.banner.adapter.BannerAdapter

class HomeNoticeBannerAdapter(data: MutableList<HomeDataBean.Component.Resource>,private val context:Context) : BannerAdapter<HomeDataBean.Component.Resource, HomeNoticeBannerAdapter.NoticeViewHolder>(data){

    /**
     * Inflates against parent without attaching, since the banner's RecyclerView attaches the view
     * itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notice_banner,parent,false)
        return NoticeViewHolder(view)
    }

    override fun onBindView(holder: NoticeViewHolder, data: HomeDataBean.Component.Resource, position: Int, size: Int) {
        holder.noticeContent?.text = data.content
        // The listener is replaced on every bind, so it routes to the resource currently shown. It
        // uses the constructor's context and passes the fixed tag clickHome together with the
        // resource's gotoType.
        holder.itemView.setOnClickListener {
            //点击事件
            AppRouteUtil.route(data.gotoTarget, context, "clickHome", data.gotoType)
        }
    }

    inner class NoticeViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Assigned in init from tvNoticeContent, so it is set before any bind.
         */
        lateinit var noticeContent: TextView
        init {
            noticeContent = view.findViewById<TextView>(R.id.tvNoticeContent)
        }
    }

}
