/*
 * Shows one image full screen. The URL comes from the "Image_Url" intent extra, Glide loads it
 * into the photo view, and the close button goes back.
 */
package com.tornedex.dispatcher.ui.chat.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityPhotoViewBinding
import com.tornedex.mvvmtrail.base.BaseActivity

class PhotoViewActivity :
    BaseActivity<ActivityPhotoViewBinding, PhotoViewModel>() {
    private val viewModelInstance: PhotoViewModel by lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }
    var imgUrl: String? = null
    override fun getViewModel(): PhotoViewModel {
        return viewModelInstance
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_view
    }

    override fun getBindingVariable(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent: Intent = getIntent()
        // getStringExtra returns null when the extra is absent, and that null is passed to Glide
        // as the load target.
        imgUrl = intent.getStringExtra("Image_Url")

        Glide.with(this)
            .load(imgUrl).into(mviewDataBinding.photoView)
        // The close button uses the same back handling as the system back action.
        mviewDataBinding.closeView.setOnClickListener { onBackPressed() }
    }
}
