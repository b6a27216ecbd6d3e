/*
 * Builds a modal loading dialog from the loader layout, with an optional title above a progress
 * spinner tinted with the dark primary color. The constructor inflates the views and creates the
 * dialog right away, so show, dismiss and setText can be called directly after construction.
 * setText writes to cp_title, the label inside the dialog's current content.
 */
package com.tornedex.dispatcher

import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ContentLoadingProgressBar

class  CustomProgressBar(var context: Context) {
    lateinit var dialog: Dialog
    var title:CharSequence?=null
    lateinit var cp_title:TextView
    init {
        // title is still null here because its initializer runs before this block, so the label
        // always starts hidden.
        initialize()
    }
    /**
     * Calling this again inflates a fresh view and replaces both dialog and cp_title, applying any
     * title set earlier.
     */
    fun initialize(){
        val inflater: LayoutInflater =context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v: View? = inflater.inflate(R.layout.loader, null)
        cp_title=v!!.findViewById(R.id.cp_title) as TextView
        var cp_bg_view=v.findViewById(R.id.cp_bg_view) as ConstraintLayout
        var cp_pbar=v.findViewById(R.id.cp_pbar) as ContentLoadingProgressBar
        var cp_cardview=v.findViewById(R.id.cp_cardview) as CardView
        if (title!=null){
            cp_title.visibility=View.VISIBLE
            cp_title.text=title
        }else{
            cp_title.visibility=View.GONE
        }
        cp_bg_view.setBackgroundColor(Color.parseColor("#60000000"))
        cp_cardview.setCardBackgroundColor(Color.parseColor("#70000000"))
        setColorFilter(cp_pbar.indeterminateDrawable,ResourcesCompat.getColor(context.resources,R.color.colorPrimaryDark,null))

        cp_title.setTextColor(Color.WHITE)


        dialog=Dialog(context, R.style.CustomProgressBarTheme)
        dialog.setContentView(v)

    }

    fun setText(title:CharSequence){
        this.title=title
        cp_title.visibility=View.VISIBLE
        cp_title.text=title
    }

    fun show(){
        dialog.show()
    }
    fun dismiss(){
        dialog.dismiss()
    }
     fun setColorFilter(drawable: Drawable, color: Int) {
         // API 29 and later use BlendModeColorFilter, while older versions fall back to the
         // PorterDuff overload. SRC_ATOP keeps the drawable's shape and paints it in the given
         // color.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
             drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
         } else {
             drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
         }
     }

}
