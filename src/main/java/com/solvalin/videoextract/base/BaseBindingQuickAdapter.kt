package com.solvalin.videoextract.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * BRVAH adapter whose rows are all inflated from one layout; subclasses bind the row views
 * (through getBinding or findViewById) in onBindViewHolder.
 */
abstract class BaseBindingQuickAdapter<T>(@LayoutRes private val layoutResId: Int) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>() {

    /**
     * A plain holder; row views are reached through itemView.
     */
    class BaseBindingHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseBindingHolder {
        /**
         * attachToRoot is false: RecyclerView adds the row itself, and the parent only supplies
         * its layout params.
         */
        return BaseBindingHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false))
    }
}
