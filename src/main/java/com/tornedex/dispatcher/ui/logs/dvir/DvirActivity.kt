/*
 * Shows one Dvir record, received in the launching Intent under the key "ITEM", as a read-only
 * detail screen. onCreate sets up the window, inflates the binding and, only when extras exist,
 * copies fields into the views. Flags equal to 1L pick fixed condition labels, defect lists become
 * comma-separated text, and base64 signatures are decoded through DateUtils into bitmaps.
 */
package com.tornedex.dispatcher.ui.logs.dvir

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.tornedex.dispatcher.databinding.ActivityDvirBinding
import com.tornedex.dispatcher.ui.logs.models.Dvir
import com.tornedex.dispatcher.utils.DateUtils

class DvirActivity : AppCompatActivity() {

    lateinit var mViewBinding: ActivityDvirBinding

    /**
     * Replaced by the parceled record only when the Intent has extras.
     */
    var dvir: Dvir = Dvir()

    override fun onCreate(savedInstanceState: Bundle?) {

        // This window setup runs before super.onCreate. Content fits inside the system bars, and
        // the navigation bar stays hidden until a swipe shows it briefly.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }

        super.onCreate(savedInstanceState)

        mViewBinding = ActivityDvirBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.mToolBar.setNavigationOnClickListener{onBackPressed()}

        if (intent.extras != null) {

            // The non-null assertion throws if the extras lack "ITEM", and dvirTime must also be
            // non-null for the next line.
            dvir = intent.getParcelableExtra<Dvir>("ITEM")!!

            mViewBinding.mDvirTime.setText(DateUtils.getDateToTimeFull(dvir.dvirTime!!))
            mViewBinding.mInspectionType.setText(dvir.inspectionType)
            mViewBinding.mCarrier.setText(dvir.carrier)
            mViewBinding.mLocation.setText(dvir.location)
            mViewBinding.mOdometer.setText(dvir.odometer.toString())

            mViewBinding.mTruckNo.setText(dvir.truckNo)
            mViewBinding.mTrailerNo.setText(dvir.trailerNo)

            if (dvir.defectsCorrected == 1L) { mViewBinding.mMechanicSignatureCondition.setText("Defects Corrected") }
            // If both flags are 1L, the later check's label wins. The driver labels below work the
            // same way.
            if (dvir.deffetsNeedNoCorrection == 1L) { mViewBinding.mMechanicSignatureCondition.setText("Defects No Need Correction for Safe Driving") }

            if (dvir.deffectsFoundSafeDriving == 1L) { mViewBinding.mDriverSignatureCondition.setText("Defects Found But Can Drive Safe") }
            if (dvir.deffectsFoundNeedRepair == 1L) { mViewBinding.mDriverSignatureCondition.setText("Defects Found Need Repair") }

            // Net result: the mechanic section is visible when mechanicName is non-null, even if
            // it is empty, and gone when it is null.
            if (dvir.mechanicName == null){ if (!dvir.mechanicName.isNullOrEmpty()){ mViewBinding.mMechanicLayout.visibility = View.VISIBLE }else{ mViewBinding.mMechanicLayout.visibility = View.GONE } }else{ mViewBinding.mMechanicLayout.visibility = View.VISIBLE }

            if (dvir.mechanicName != null){ mViewBinding.mMechanicName.setText(dvir.mechanicName) }

            // The label is hidden only when both mechanic flags are 0L.
            if (dvir.defectsCorrected == 0L && dvir.deffetsNeedNoCorrection == 0L){ mViewBinding.mMechanicSignatureCondition.visibility = View.GONE }else{ mViewBinding.mMechanicSignatureCondition.visibility = View.VISIBLE }

            // Names Brakes and Lights give "Brakes, Lights", while an empty list leaves null for
            // setText.
            var truckDefect: String? = null
            for (i in 0 until dvir.truckDefects.size) {
                if (i == 0) {
                    truckDefect = dvir.truckDefects[i].name
                } else {
                    truckDefect = truckDefect + ", " + dvir.truckDefects[i].name
                }
            }
            mViewBinding.mTruckDefects.setText(truckDefect)

            var trailerDefect: String? = null
            for (i in 0 until dvir.trailerDefects.size) {
                if (i == 0) {
                    trailerDefect = dvir.trailerDefects[i].name
                } else {
                    trailerDefect = trailerDefect + ", " + dvir.trailerDefects[i].name
                }
            }
            mViewBinding.mTrailerDefects.setText(trailerDefect)

            // A null decode result leaves the view's layout image unchanged.
            var bitmap = DateUtils.base64ToBitmap(dvir.dvirSigned)
            if(bitmap != null){ mViewBinding.mDriverSignature.setImageBitmap(bitmap) }

            var mechBitmap = DateUtils.base64ToBitmap(dvir.mechanicSignature)
            if(mechBitmap != null){ mViewBinding.mMechanicSignature.setImageBitmap(mechBitmap) }
        }
    }
}
