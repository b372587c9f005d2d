/*
 * Binds each filter material row with a rounded preview, a name, a selection mark and a download
 * state. The download state comes from three inputs: the item's localPath, selectedPosition and
 * the downloadingBeans map. Callers fill that map through markDownloading and clear it through
 * unmarkDownloading, by material id, before refreshing the row. Row 0 never shows download
 * controls unless its id is marked.
 */
package com.solvalin.videoextract.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.sdk.util.StringUtil
import com.huawei.hms.videoeditor.ui.actions.DensityUtil
import com.huawei.hms.videoeditor.ui.actions.FilterRequestListener
import com.huawei.hms.videoeditor.ui.actions.getBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.databinding.AdapterAddFilterItemBinding

/**
 * 滤镜素材Adapter
 */
class FilterItemAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<CloudMaterialBean>(R.layout.adapter_add_filter_item) {

    /**
     * 选中项下标
     */
    var selectedPosition = -1

    /**
     * 正在下载滤镜标识列表
     */
    val downloadingBeans = LinkedHashMap<String, CloudMaterialBean>()

    /**
     * Stores the bean under its id, so marking the same id twice keeps one entry holding the
     * latest bean.
     */
    fun markDownloading(item: CloudMaterialBean) {
        downloadingBeans[item.id] = item
    }

    /**
     * Removing an id that is absent, or null, leaves the map unchanged.
     */
    fun unmarkDownloading(effectId: String?) {
        downloadingBeans.remove(effectId)
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: CloudMaterialBean?
    ) {
        val binding = holder.itemView.getBinding<AdapterAddFilterItemBinding>()
        // Both views are set to GONE on every bind and nothing here shows them, so a recycled row
        // never keeps them visible.
        binding.clearicom.visibility = View.GONE
        binding.flItemEditView.visibility = View.GONE
        //加载预览图
        Glide.with(mContext).load(item!!.previewUrl).placeholder(R.drawable.ic_effect_placehodler)
            .apply(
                RequestOptions().transform(
                    MultiTransformation(CenterCrop(), RoundedCorners(DensityUtil.dp2px(mContext, 4f)))
                )
            )
            .addListener(FilterRequestListener()).into(binding.itemImageView)
        //设置名称
        binding.itemName.text = item?.name
        //设置标签查看状态
        binding.itemSelectView.visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE
        //设置下载组件状态
        if (StringUtil.isEmpty(item?.localPath) && position != 0) {
            // Without a local file, the selected row shows progress instead of the download icon;
            // for example, with selectedPosition 3, row 3 shows progress and row 4 shows the icon.
            binding.itemDownloadView.visibility =
                if (selectedPosition == position) View.INVISIBLE else View.VISIBLE
            binding.itemProgress.visibility =
                if (selectedPosition == position) View.VISIBLE else View.INVISIBLE
        } else {
            binding.itemDownloadView.visibility = View.GONE
            binding.itemProgress.visibility = View.GONE
        }
        //设置下载组件状态
        if (downloadingBeans.containsKey(item?.id)) {
            // This check runs last, so a marked id overrides the localPath result and always shows
            // progress.
            binding.itemDownloadView.visibility = View.GONE
            binding.itemProgress.visibility = View.VISIBLE
        }
    }
}
