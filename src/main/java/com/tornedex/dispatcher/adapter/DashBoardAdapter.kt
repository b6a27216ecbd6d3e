/*
 * Binds dashboard load entries to data-bound rows in a RecyclerView and hands a tapped entry back
 * to the hosting DashBoardActivity. onCreateViewHolder inflates view_dash_board through
 * DataBindingUtil, and onBindViewHolder sets each row's dashboardlist variable. The view holder
 * only keeps the binding so that rows can be rebound.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ViewDashBoardBinding
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.dashboard.LoadData

class DashBoardAdapter(var mCtx: Context, var loadDatas: ArrayList<LoadData>) : RecyclerView.Adapter<DashBoardAdapter.DashBoardViewHolder>() {

    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashBoardViewHolder {

        //let's inflate the view from the binding class
        if (layoutInflater == null) {
            // The inflater is created from the first parent's context and reused for every later
            // row.
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ViewDashBoardBinding = DataBindingUtil
                .inflate(layoutInflater!!, R.layout.view_dash_board, parent, false)
        return DashBoardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashBoardViewHolder, position: Int) {
        //binding the load with the view
        val data = loadDatas.get(position)
        holder.binding.setDashboardlist(data)
        // mCtx must be a DashBoardActivity; any other Context makes this cast throw
        // ClassCastException when a row is tapped.
        holder.binding.whole.setOnClickListener(View.OnClickListener {
            (mCtx as DashBoardActivity).openMainActivity(data)
        })
    }

    override fun getItemCount(): Int {
        //returns the number of items in the list
        return loadDatas.size
    }


    class DashBoardViewHolder(binding: ViewDashBoardBinding) : RecyclerView.ViewHolder(binding.root) {

        val binding: ViewDashBoardBinding = binding

    }
}
