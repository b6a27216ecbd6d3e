/*
 * Shows each string in a possibly null tag list as one item, formatted by CommonUtils.formatTag. A
 * null list behaves as an empty one.
 */
package com.tornedex.dispatcher.ui.dashcam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tornedex.dispatcher.databinding.ItemTagBinding
import com.tornedex.dispatcher.utils.CommonUtils

import java.util.ArrayList

class TagAdapter(val mContext: Context, val tags: ArrayList<String>?):
        RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    inner class TagViewHolder(val binding: ItemTagBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ItemTagBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // The safe calls matter only when tags is null, and then getItemCount returns 0, so no row
        // is ever bound.
        holder.binding.mText.text = tags?.get(position)?.let { CommonUtils.formatTag(it) } ?: ""
    }

    override fun getItemCount(): Int {
        return tags?.size ?: 0
    }
}
