package com.tornedex.dispatcher.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tornedex.dispatcher.R

class GridMenuAdapter(activity: Activity) :
    RecyclerView.Adapter<GridMenuAdapter.MenuViewHolder>() {


    private val menus = arrayListOf(
        Menu("Camera", R.drawable.ic_camera),
        Menu("Gallery", R.drawable.gallary)
    )


    /**
     * A separate copy, so data and menus are distinct list objects.
     */
    private val data: ArrayList<Menu> = java.util.ArrayList(menus)


    /**
     * Null until set; clicks then do nothing beyond the toast.
     */
    var listener: GridMenuListener? = null

    /**
     *  Sets the listener notified when a menu item is clicked.
     */
    fun setOnItemClickListener(onItemClickListener: GridMenuListener) {
        this.listener = onItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuViewHolder.create(parent, viewType)

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) =
        holder.bind(data[position], listener)


    /* With some data for populating viewHolder */
    data class Menu(val name: String, val drawable: Int)

    class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            /* Item layout */
            val LAYOUT = R.layout.chat_item_menu

            /* Create VH by this layout */
            fun create(parent: ViewGroup, viewType: Int): MenuViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(LAYOUT, parent, false)
                return MenuViewHolder(view)
            }
        }

        // Listeners are set on every bind, so a reused holder always acts for its current item.
        fun bind(menu: Menu, listener: GridMenuListener?) {
            itemView.findViewById<TextView>(R.id.tvTitle).text = menu.name
            itemView.findViewById<AppCompatImageView>(R.id.ivIcon).setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    menu.drawable
                )
            )
            // A tap on the row itself only shows a toast and closes the popup; it never reports a
            // selection.
            itemView.setOnClickListener {
                Toast.makeText(it.context, "Menu ${menu.name} clicked", Toast.LENGTH_SHORT).show()
                if (listener != null) {
                    listener.dismissPopup()
                }
            }
            // Only a tap on the icon reports a choice, passing the title text shown, such as
            // "Camera".
            itemView.findViewById<AppCompatImageView>(R.id.ivIcon).setOnClickListener {
                if (listener != null) {
                    listener.itemClicked(itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
                }
            }
        }
    }

    /**
     *  Grid Menu Callbacks.
     */
    interface GridMenuListener {

        /**
         *  Called with the title of the clicked item.
         */
        fun itemClicked(itemClicked: String)

        /**
         * Called when the row outside the icon is tapped.
         */
        fun dismissPopup()

    }
}
