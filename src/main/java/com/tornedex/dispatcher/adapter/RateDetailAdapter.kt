/*
 * Lists RateDetail entries in a RecyclerView through two data-bound row layouts: a detail row and
 * a total row. getItemViewType picks the layout by position, onCreateViewHolder inflates the
 * matching binding once per holder, and onBindViewHolder branches on the holder class. The
 * inflater is created on first use from the parent's context and reused after that.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.RatedetailsTableRowBinding
import com.tornedex.dispatcher.databinding.RatedetailsTotalRowBinding
import com.tornedex.dispatcher.ui.loadDetails.RateDetail

class RateDetailAdapter(var mCtx: Context, var aryRateDetails: ArrayList<RateDetail>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val VIEW = 1
    private var layoutInflater: LayoutInflater? = null

    /**
     * The inflater is cached from the first parent that is passed in, and all later holders use
     * that same instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val viewHolder: RecyclerView.ViewHolder
        // getItemViewType marks rate detail rows as VIEW; any other type is inflated as a
        // total row.
        if (viewType == VIEW) {
            val binding = DataBindingUtil.inflate<RatedetailsTableRowBinding>(
                layoutInflater!!,
                R.layout.ratedetails_table_row,
                parent,
                false
            )
            viewHolder = RateDetailHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<RatedetailsTotalRowBinding>(
                layoutInflater!!,
                R.layout.ratedetails_total_row,
                parent,
                false
            )
            viewHolder = RateDetailTotalHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is RateDetailHolder){
            val rateDetail = aryRateDetails[position]
        }else if(holder is RateDetailTotalHolder){
            // The total row's label is cleared each time it is bound.
            holder.binding.itemTotal.text = ""
        }
    }

    /**
     * A footer position is the index just past the last rate detail.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == aryRateDetails.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer position gets the base adapter's default view type, which differs from VIEW,
        // so onCreateViewHolder builds a total row for it.
        return if (isPositionFooter(position)) super.getItemViewType(position) else VIEW
    }

    /**
     * The count is exactly the number of rate details.
     */
    override fun getItemCount(): Int {
        return aryRateDetails.size
    }

    class RateDetailHolder(binding: RatedetailsTableRowBinding): RecyclerView.ViewHolder(binding.root){
        val binding: RatedetailsTableRowBinding = binding
    }

    class RateDetailTotalHolder(binding: RatedetailsTotalRowBinding): RecyclerView.ViewHolder(binding.root){
        val binding: RatedetailsTotalRowBinding = binding
    }
}
