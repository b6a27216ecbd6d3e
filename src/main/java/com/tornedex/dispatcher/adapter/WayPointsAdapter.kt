package com.tornedex.dispatcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.databinding.WaypointsStepsBinding
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.ui.waypoints.WayPoint
import com.tornedex.dispatcher.ui.waypoints.WayPointsActivity

/**
 * The waypoint rows of one leg on WayPointsActivity.
 */
class WayPointsAdapter(
    val activity: WayPointsActivity,
    val data: LoadDetailResponse,
    var list: ArrayList<WayPoint>
) : RecyclerView.Adapter<WayPointsAdapter.ViewHolder>() {

    class ViewHolder(val binding: WaypointsStepsBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(list: ArrayList<WayPoint>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(WaypointsStepsBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.wayPointsDetails = list[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size
}
