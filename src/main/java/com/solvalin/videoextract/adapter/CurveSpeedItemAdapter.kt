/*
 * Binds each curve-speed material row: it loads a rounded preview, shows the name, and sets the
 * selection mark, edit overlay, download icon and progress bar from selectedPosition, the item's
 * localPath and downloadingMaterials. Nothing here changes those fields, so the caller must update
 * selectedPosition or downloadingMaterials and then refresh the affected rows. The preview falls
 * back to the item's localDrawableId when previewUrl is empty. Row 0 is handled separately: it
 * never shows download controls unless its id is in downloadingMaterials, and it is the only row
 * whose edit overlay can appear.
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
import com.huawei.hms.videoeditor.ui.actions.CurveSpeedRequestListener
import com.huawei.hms.videoeditor.ui.actions.DensityUtil
import com.huawei.hms.videoeditor.ui.actions.getBinding
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.databinding.AdapterCurveSpeedItemBinding

/**
 * 曲线变速 素材Adapter
 */

class CurveSpeedItemAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<CloudMaterialBean>(R.layout.adapter_curve_speed_item) {

    val cachedMaterials = LinkedHashMap<String, CloudMaterialBean>()

    /**
     * 正在下载素材标识列表
     */
    val downloadingMaterials = LinkedHashMap<String, CloudMaterialBean>()

    /**
     * 选中项下标
     */
    var selectedPosition = -1

    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: CloudMaterialBean?
    ) {
        val binding = holder.itemView.getBinding<AdapterCurveSpeedItemBinding>()

        binding.rlItemEditViewCurveSpeed.visibility = View.GONE

        //加载预览图
        Glide.with(mContext)
            .load(if (!StringUtil.isEmpty(item!!.previewUrl)) item.previewUrl else item.localDrawableId)
            .placeholder(R.drawable.ic_effect_placehodler)
            .apply(
                RequestOptions().transform(
                    MultiTransformation(CenterCrop(), RoundedCorners(DensityUtil.dp2px(mContext, 4f)))
                )
            )
            .addListener(CurveSpeedRequestListener(this, item)).into(binding.itemImageViewCurveSpeed)
        binding.itemNameCurveSpeed.text = item?.name

        //设置标签查看状态
        binding.itemSelectViewCurveSpeed.visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE

        // The edit overlay shows only when row 0 is the selected row; for example, with
        // selectedPosition 0 it shows on row 0, and with selectedPosition 3 it is hidden on every
        // row.
        binding.rlItemEditViewCurveSpeed.visibility = if (selectedPosition == position && position == 0) View.VISIBLE else View.INVISIBLE

        //设置下载组件状态
        if (StringUtil.isEmpty(item?.localPath) && position != 0) {
            // A row other than row 0 that has no local file shows the download icon until it is
            // selected, and then swaps it for the progress bar; for example, with selectedPosition
            // 2, row 2 shows progress and row 4 shows the icon.
            binding.itemDownloadViewCurveSpeed.visibility = if (selectedPosition == position) View.INVISIBLE else View.VISIBLE
            binding.itemProgressCurveSpeed.visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE
        } else {
            binding.itemDownloadViewCurveSpeed.visibility = View.GONE
            binding.itemProgressCurveSpeed.visibility = View.GONE
        }

        //设置下载组件状态
        if (downloadingMaterials.containsKey(item?.id)) {
            // This runs after the localPath check, so an id present in downloadingMaterials always
            // ends with progress shown and no icon, even on row 0 or on a row that already has a
            // localPath.
            binding.itemDownloadViewCurveSpeed.visibility = View.GONE
            binding.itemProgressCurveSpeed.visibility = View.VISIBLE
        }
    }
}
