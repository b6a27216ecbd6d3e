/*
 * Shows a list of image file paths as numbered thumbnails and passes taps back to the caller
 * through a BitmapsListInterface. Each row is inflated from ItemDocumentBinding, labelled with its
 * 1-based page number and loaded from disk with Glide. Tapping the thumbnail reports the path, and
 * tapping the delete control reports the position and the path.
 */
package com.scanlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.scanlibrary.databinding.ItemDocumentBinding

import java.io.File

class BitmapsListAdapter(
    val context: Context,
    bitmapsPathList: List<String>,
    val bitmapsListInterface: BitmapsListInterface
) :
    RecyclerView.Adapter<BitmapsListAdapter.BitmapsListViewHolder>() {

    /**
     * Read on every bind and by getItemCount; after assigning a new list, call updateData so the
     * rows redraw.
     */
    var bitmapsList = bitmapsPathList

    inner class BitmapsListViewHolder(val mViewBinding: ItemDocumentBinding) :
        RecyclerView.ViewHolder(mViewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BitmapsListViewHolder {
        return BitmapsListViewHolder(
            ItemDocumentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return bitmapsList.size
    }

    override fun onBindViewHolder(holder: BitmapsListViewHolder, position: Int) {
        val filePath = bitmapsList[position]

        // Page numbers below ten get a leading zero, so position 0 shows "01" and position 9 shows
        // "10".
        val num = position + 1

        when (num < 10) {
            true -> {
                holder.mViewBinding.tvPage.text = "0${num}"
            }
            else -> {
                holder.mViewBinding.tvPage.text = "${num}"
            }
        }

        // Both Glide caches are skipped, so each bind decodes the file from disk again.
        Glide.with(context)
            .load(File(filePath))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(holder.mViewBinding.imgThumb)

        holder.mViewBinding.mDeleteDocument.setOnClickListener {
            bitmapsListInterface.onDeleteClick(position, filePath)
        }

        holder.mViewBinding.imgThumb.setOnClickListener {
            bitmapsListInterface.onClick(filePath)
        }
    }

    fun updateData() {
        notifyDataSetChanged()
    }
}
