/*
 * Lets callers show toasts without their own Context by using the application instance from
 * Dapplication. Three helpers show centered platform toasts from Toast.makeText, and one of them
 * adds an image. customToastMessageImage inflates its own layout with an image, text and a colored
 * card, then shows it near the bottom.
 */
package com.tornedex.dispatcher.utils

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R

public class MyToast {

    companion object{

        fun toastMessage(message : String){
            val toast = Toast.makeText(Dapplication.getInstance(),message,Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show()
        }

        fun toastLongMessage(message : String){
            val toast = Toast.makeText(Dapplication.getInstance(),message, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show()
        }

        /**
         * Takes a string resource id instead of text, which Toast.makeText resolves through the
         * same context.
         */
        fun toastMessage(message : Int){
            val toast = Toast.makeText(Dapplication.getInstance(),message,Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER,0,0)
            toast.show()
        }

        fun toastMessageImage(message : Int,img : Int){
            val toast = Toast.makeText(Dapplication.getInstance(),message,Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER,0,0)

            // If the toast's view is null or not a LinearLayout, the cast yields null and the
            // image is dropped, so only the text toast shows. Index 0 puts the image ahead of the
            // text.
            val toastLin = toast.view as? LinearLayout
            val toastImg = ImageView(Dapplication.getInstance())
            toastImg.setImageResource(img)
            toastLin?.addView(toastImg,0)
            toast.show()
        }

        fun customToastMessageImage(message: String, img: Int, bg: Int) {
            val inflatedLayout: View = LayoutInflater.from(Dapplication.getInstance()).inflate(R.layout.activity_toast_custom_view,null)

            val my_toast = Toast(Dapplication.getInstance())
            val toastImage = inflatedLayout.findViewById<View>(R.id.customToastImage) as ImageView
            toastImage.setImageResource(img)
            val toastTxt = inflatedLayout.findViewById<View>(R.id.customToastText) as TextView
            toastTxt.text = message
            // Color.parseColor throws IllegalArgumentException when the string held by bg is not a
            // color it accepts, so the call fails before any toast is shown.
            val toastCard = inflatedLayout.findViewById<View>(R.id.cv_customToast) as CardView
            // bg is a string resource holding a color such as "#RRGGBB"
            toastCard.setCardBackgroundColor(Color.parseColor(Dapplication.getInstance().getString(bg)))
            my_toast.setView(inflatedLayout)
            my_toast.duration = Toast.LENGTH_SHORT
            // Shifts the toast 200 pixels up from the bottom edge.
            my_toast.setGravity(Gravity.BOTTOM,0,200)
            my_toast.show()
        }
    }


}
