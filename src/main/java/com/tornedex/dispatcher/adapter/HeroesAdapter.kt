/*
 * Supplies a list of Hero items to a RecyclerView, inflating list_load_item rows with the stored
 * context and sizing the list from heroList.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.load.Hero

class HeroesAdapter(
    internal var mCtx: Context,
    internal var heroList: List<Hero>
) : RecyclerView.Adapter<HeroesAdapter.HeroViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroViewHolder {
        // Inflation uses the adapter's own mCtx rather than parent.context, so that context must
        // stay valid while rows are created.
        val inflater = LayoutInflater.from(mCtx)
        val view = inflater.inflate(R.layout.list_load_item, parent, false)
        return HeroViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeroViewHolder, position: Int) {
        val hero = heroList[position]
    }

    override fun getItemCount(): Int {
        return heroList.size
    }

    /**
     * Holds only the row view; no child views are looked up here.
     */
    class HeroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
