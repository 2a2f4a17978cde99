/*
 * Binds each news record to one row of the item_students_guide layout. The title, detail publish
 * time and author go into three text views, and the cover image URL is handed to ImageLoad for the
 * img view.
 */
package com.lansatec.intenligenceportal.page.main.news.students.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.page.areaguide.NewsContentDataBean
import com.lansatec.lib.basekit.utils.ImageLoad

class StudentsGuideAdapter : BaseQuickAdapter<NewsContentDataBean.NewsPage.Record, BaseViewHolder>(R.layout.item_students_guide){
    override fun convert(holder: BaseViewHolder, item: NewsContentDataBean.NewsPage.Record) {
        holder.setText(R.id.title,item.newsTitle)
        holder.setText(R.id.time,item.publishDisplayTimeDetails)
        holder.setText(R.id.tvNewsAuthor,item.newsAuthor)
                ImageLoad.loadImage(item.coverImageUrl, holder.getView(R.id.img))
    }
}
