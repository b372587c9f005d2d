/*
 * Loads the plan list from ApiManager into prices, shown by VipAdapter, and keeps exactly one plan
 * marked select. On pay it asks ApiManager for an order on the marked plan's name. The reply's
 * data is stored in orderInfo before DispatchRunnable 19 runs with the activity.
 */
package com.solvalin.videoextract.ui

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.ui.actions.DispatchRunnable
import com.solvalin.videoextract.adapter.VipAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.Price
import com.solvalin.videoextract.databinding.ActivityPayVipBinding
import com.solvalin.videoextract.net.ApiManager

/**
 * VIP plans from the backend; paying asks the backend for a WeChat order and hands it to WeChat
 * Pay (DispatchRunnable 19).
 */
class PayVipActivity : BaseActivityKt<ActivityPayVipBinding>() {
    var orderInfo: OrderInfo? = null
    private val prices = ArrayList<Price>()
    private lateinit var adapter: VipAdapter

    override fun initView() {
        setupToolbar(binding.toolbar, "开通会员")
        adapter = VipAdapter(this)
        adapter.submitList(prices)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = adapter
        ApiManager.vipPrices().observe(this) {
            prices.clear()
            prices.addAll(it?.data ?: emptyList())
            // The first plan is preselected after each load; an empty list leaves nothing
            // selected.
            prices.firstOrNull()?.select = true
            adapter.notifyDataSetChanged()
        }
    }

    override fun initListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            prices.forEachIndexed { i, price -> price.select = i == position }
            adapter.notifyDataSetChanged()
        }
        binding.viewPay.setOnClickListener {
            // With no plan marked, such as before the list has loaded, the tap does nothing.
            val price = prices.firstOrNull { it.select } ?: return@setOnClickListener
            showLoading("正在创建订单...")
            // A plan without a name is ordered with an empty string.
            ApiManager.createOrder(price.name ?: "").observe(this) {
                hideLoading()
                orderInfo = it?.data
                // A reply whose data or order_info is null counts as a failure, yet orderInfo is
                // still overwritten with that data.
                if (orderInfo?.order_info != null) {
                    DispatchRunnable(19, this).run()
                } else {
                    Toast.makeText(this, it?.msg ?: "创建订单失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** The backend's answer to an order request. */
    class OrderInfo {
        var order_info: OrderData? = null
    }

    /** The fields WeChat Pay needs. */
    class OrderData {
        var appid: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var sign: String? = null
    }
}
