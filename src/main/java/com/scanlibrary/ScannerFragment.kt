/*
 * Takes an image Uri, lets the user fit a four-corner polygon over the document edges, crops the
 * image to that polygon, and then applies colour filters before saving. The fragment has two
 * stages: mViewOne holds the crop polygon and rotation, and mViewTwo holds the filter buttons.
 * Three fields carry the state between them. bitmap is the working image (first the image scaled
 * to the frame, then the crop), oldBitmap is the loaded image that Back restores, and
 * filteredBitmap is the filter result that Done saves in place of bitmap when it is set. Edge
 * detection, cropping and filtering are all done by the host ScanActivity.
 */
package com.scanlibrary

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.scanlibrary.databinding.FragmentScannerBinding
import com.scanlibrary.utils.AppUtils
import com.scanlibrary.utils.ImageProcessUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The same key that newInstance and onCreate use as the literal "uri".
 */
private const val ARG_PARAM1 = "uri"

class ScannerFragment : Fragment() {

    companion object {
        const val TAG = "ScannerFragment"

        @JvmStatic
        fun newInstance(uri: Uri) = ScannerFragment().apply {
            arguments = Bundle().apply {
                putString("uri", uri.toString())
            }
        }
    }

    /**
     * Stays null when the fragment was created without arguments; onViewCreated then loads
     * nothing.
     */
    private var uri: Uri? = null
    lateinit var mViewBinding: FragmentScannerBinding
    /**
     * The image as loaded from the Uri. The Back button copies it into bitmap, dropping any crop
     * or rotation.
     */
    private var oldBitmap: Bitmap? = null
    /**
     * A null value means Original mode; Done then saves bitmap instead.
     */
    var filteredBitmap: Bitmap? = null
    /**
     * Assigned only once handleCrop's posted block has run, so Next and the rotate buttons do
     * nothing until then.
     */
    var bitmap: Bitmap? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check if we have a Uri in the arguments bundle
        arguments?.let {
            val urlString = it.getString("uri")
            Log.i(TAG, urlString.toString())
            uri = Uri.parse(urlString)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mViewBinding = FragmentScannerBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.i(TAG, uri.toString())

        // If we got a uri, load it into a bitmap
        uri?.let {
            val bitmap = ImageProcessUtils().onResult(it, requireContext())
            (activity as ScanActivity).getMagicColorBitmap(bitmap)
            oldBitmap = bitmap
            // post delays the scaling until sourceFrame has been laid out and has a real width and
            // height.
            mViewBinding.sourceFrame.post { setImage(bitmap) }
        }

        initClickListeners()
        initViewOne()
        // This reads the field bitmap, not the local bitmap above; setImage ignores it while it is
        // still null.
        mViewBinding.sourceFrame.post { setImage(bitmap) }
    }

    private fun initViewOne() {
        mViewBinding.mViewOne.visibility = View.VISIBLE
        mViewBinding.mViewTwo.visibility = View.GONE
        (activity as ScanActivity).initMenu(30)
        // This is non-null when Back has restored oldBitmap, so the image is scaled again and its
        // edges are detected again.
        if (bitmap != null) {
            handleCrop(bitmap!!)
        }
    }

    private fun initViewTwo() {
        mViewBinding.mViewOne.visibility = View.GONE
        mViewBinding.mViewTwo.visibility = View.VISIBLE
        // The polygon is hidden in the filter stage, because the image shown there is already
        // cropped.
        mViewBinding.polygonView.visibility = View.GONE
        mViewBinding.mProgressBarMain.visibility = View.GONE
        (activity as ScanActivity).initMenu(32)
    }

    private fun initClickListeners() = mViewBinding.run {
        // next button
        mNextClick.setOnClickListener {
            if (bitmap != null) {
                mViewBinding.mProgressBarMain.visibility = View.VISIBLE
                // These are the polygon's corner points, keyed 0 to 3, in the polygon view's
                // coordinates; getScannedBitmap rescales them to bitmap pixels.
                val pointFs = mViewBinding.polygonView.points
                val localBitmap = getScannedBitmap(bitmap!!, pointFs)
                // The crop is shown in magic color right away, as the filter result, so Done saves
                // it until a mode button is pressed; the crop itself stays for Original, Gray and B&W.
                bitmap = localBitmap
                filteredBitmap = (activity as ScanActivity).getMagicColorBitmap(localBitmap)
                mViewBinding.sourceImageView.setImageBitmap(filteredBitmap)
                initViewTwo()
            }
        }

        // roatate left button
        rotateLeft.setOnClickListener{
            bitmap?.let {
                rotateBitmap(it, -90F)
            }
        }

        // rotate right button
        rotateRight.setOnClickListener{
            bitmap?.let {
                rotateBitmap(it, 90F)
            }
        }

        // back button on view2
        onBackButton.setOnClickListener {
            // Back goes to the image as first loaded, so a rotation made before Next is lost as
            // well.
            bitmap = oldBitmap
            initViewOne()
        }

        // done button on view2
        mDoneButton.setOnClickListener{
            // Done saves the filter result when one is set, and otherwise the plain crop.
            if(filteredBitmap != null){
                saveBitmapToFile(filteredBitmap!!)
            }else{
                bitmap?.let {
                    saveBitmapToFile(it)
                }
            }
        }

        // B and W mode
        BWMode.setOnClickListener{
            // MainScope runs on the main dispatcher, so the filter call and the view updates all
            // run on the main thread.
            MainScope().launch{
                mViewBinding.mProgressBarMain.visibility = View.VISIBLE
                // If the filter throws OutOfMemoryError, the assignment is skipped, so
                // filteredBitmap keeps its previous result and that image is shown again.
                try {
                    filteredBitmap = (activity as ScanActivity).getBWBitmap(bitmap)
                } catch (e: OutOfMemoryError) {
                    withContext(Dispatchers.Main) {
                        mViewBinding.mProgressBarMain.visibility = View.GONE
                        mViewBinding.sourceImageView.setImageBitmap(filteredBitmap)
                    }
                }
                withContext(Dispatchers.Main){
                    mViewBinding.mProgressBarMain.visibility = View.GONE
                    mViewBinding.sourceImageView.setImageBitmap(filteredBitmap)
                }
            }
        }

        // Original mode
        original.setOnClickListener {
            // Clearing the filter result makes Done save the unfiltered crop held in bitmap.
            filteredBitmap = null
            mViewBinding.sourceImageView.setImageBitmap(bitmap)
        }

        // Magic color mode
        magicColor.setOnClickListener {
            MainScope().launch{
                mViewBinding.mProgressBarMain.visibility = View.VISIBLE
                try {
                    filteredBitmap = (activity as ScanActivity).getMagicColorBitmap(bitmap)
                } catch (e: OutOfMemoryError) {
                    withContext(Dispatchers.Main) {
                        mViewBinding.mProgressBarMain.visibility = View.GONE
                        mViewBinding.sourceImageView.setImageBitmap(filteredBitmap)
                    }
                }
                withContext(Dispatchers.Main){
                    mViewBinding.mProgressBarMain.visibility = View.GONE
                    mViewBinding.sourceImageView.setImageBitmap(filteredBitmap)
                }
            }
        }

        // Gray mode
        grayMode.setOnClickListener {
            MainScope().launch {
                mViewBinding.mProgressBarMain.visibility = View.VISIBLE
                try {
                    filteredBitmap = (activity as ScanActivity).getGrayBitmap(bitmap)
                } catch (e: OutOfMemoryError) {
                    withContext(Dispatchers.Main){
                        mViewBinding.mProgressBarMain.visibility = View.GONE
                        mViewBinding.sourceImageView.setImageBitmap(filteredBitmap)
                    }
                }
                withContext(Dispatchers.Main){
                    mViewBinding.mProgressBarMain.visibility = View.GONE
                    mViewBinding.sourceImageView.setImageBitmap(filteredBitmap)
                }
            }
        }
    }

    /**
     * Maps the polygon's points from view coordinates to pixels of the given bitmap, then has the
     * activity crop to them. For example, a bitmap 1000 px wide shown in an image view 500 px wide
     * gives xRatio 2, so a corner at x 120 becomes 240. The map must hold keys 0 to 3, or the !!
     * throws.
     */
    private fun getScannedBitmap(original: Bitmap, points: Map<Int, PointF>): Bitmap {
        val width = original.width
        val height = original.height
        val xRatio = original.width.toFloat() / mViewBinding.sourceImageView.width
        val yRatio = original.height.toFloat() / mViewBinding.sourceImageView.height


        val x1 = (points[0]!!.x) * xRatio
        val x2 = (points[1]!!.x) * xRatio
        val x3 = (points[2]!!.x) * xRatio
        val x4 = (points[3]!!.x) * xRatio
        val y1 = (points[0]!!.y) * yRatio
        val y2 = (points[1]!!.y) * yRatio
        val y3 = (points[2]!!.y) * yRatio
        val y4 = (points[3]!!.y) * yRatio
        Log.d(
            "", "POints($x1,$y1)($x2,$y2)($x3,$y3)($x4,$y4)"
        )
        // The coordinates are passed as pairs, x1,y1 through x4,y4, in the polygon's key order.
        return (activity as ScanActivity?)!!.getScannedBitmap(original, x1, y1, x2, y2, x3, y3, x4, y4)
    }

    private fun saveBitmapToFile(bitmap: Bitmap) {
        // AppUtils writes the bitmap out and returns a Uri, which is passed on to the activity's
        // onDoneClick.
        val uri = AppUtils().saveBitmapToFile(bitmap)
        (activity as ScanActivity).initMenu(31)
        (activity as ScanActivity).onDoneClick(uri)
    }

    private fun setImage(bitMap: Bitmap?){
        if (bitMap != null) {
            handleCrop(bitMap)
        }
    }

    /**
     * Fits the image to the frame, makes that scaled copy the working bitmap, and places the
     * polygon on the detected edges. Because bitmap is replaced by the scaled copy, a later crop
     * works on the scaled pixels and not on the full-resolution image.
     */
    private fun handleCrop(bitMap: Bitmap){
        mViewBinding.sourceFrame.post {
            val scale = scaledBitmap(
                bitMap,
                mViewBinding.sourceFrame.width,
                mViewBinding.sourceFrame.height
            )
            bitmap = scale
            mViewBinding.sourceImageView.setImageBitmap(scale)
            // Reads back the bitmap just set on the view, so edge detection and the polygon size
            // use the scaled image.
            val bitmapRect = ((mViewBinding.sourceImageView.drawable) as BitmapDrawable).bitmap
            val pointMap = getEdgePoints(bitmapRect)
            mViewBinding.polygonView.setPoints(pointMap)
            mViewBinding.polygonView.visibility = View.VISIBLE
            // The polygon view is as large as the image plus the scanPadding dimension on every
            // side, centred in the frame.
            val padding = resources.getDimension(R.dimen.scanPadding).toInt()
            val layoutParams =
                FrameLayout.LayoutParams(bitmapRect.width + 2 * padding, bitmapRect.height + 2 * padding)
            layoutParams.gravity = Gravity.CENTER
            mViewBinding.polygonView.layoutParams = layoutParams
        }
    }

    /**
     * Detects four corners, then orders them; if they do not form a valid shape, the whole-image
     * rectangle is used instead.
     */
    private fun getEdgePoints(tempBitmap:Bitmap):Map<Int, PointF>{
        val pointFPointMap = getContourEdgePoints(tempBitmap)
        return orderedValidEdgePoints(tempBitmap, pointFPointMap)
    }

    /**
     * getPoints must return at least eight floats: the four x values first, then the four y
     * values. The pairs are rebuilt as x1,y1 through x4,y4.
     */
    private fun getContourEdgePoints(tempBitmap: Bitmap):List<PointF>{
        val points = (activity as ScanActivity).getPoints(tempBitmap)
        val x1 = points[0]
        val x2 = points[1]
        val x3 = points[2]
        val x4 = points[3]
        val y1 = points[4]
        val y2 = points[5]
        val y3 = points[6]
        val y4 = points[7]
        val pointFS = ArrayList<PointF>()
        pointFS.add(PointF(x1, y1))
        pointFS.add(PointF(x2, y2))
        pointFS.add(PointF(x3, y3))
        pointFS.add(PointF(x4, y4))
        return pointFS
    }

    /**
     * The image's own corners: 0 is top-left, 1 top-right, 2 bottom-left and 3 bottom-right. A
     * 500×1000 bitmap gives (0,0), (500,0), (0,1000) and (500,1000).
     */
    private fun getOutlinePoints(tempBitmap:Bitmap):Map<Int, PointF>{
        val outlinePoints: MutableMap<Int, PointF> = HashMap()
        outlinePoints[0]= PointF(0F,0F)
        outlinePoints[1]= PointF(tempBitmap.width.toFloat(),0F)
        outlinePoints[2]= PointF(0F,tempBitmap.height.toFloat())
        outlinePoints[3]= PointF(tempBitmap.width.toFloat(),tempBitmap.height.toFloat())
        return outlinePoints
    }

    /**
     * The polygon view orders the detected points, and any shape it rejects is replaced by the
     * full-image outline, so the crop always starts with four corners.
     */
    private fun orderedValidEdgePoints(tempBitmap: Bitmap, pointFPointMap:List<PointF>): Map<Int, PointF> {
        var pointFMap = mViewBinding.polygonView.getOrderedPoints(pointFPointMap)
        if (!mViewBinding.polygonView.isValidShape(pointFMap)) {
            pointFMap = getOutlinePoints(tempBitmap)
        }
        return pointFMap
    }

    // Its own JVM name: the property bitmap's setter is setBitmap(Bitmap) too.
    @JvmName("setBitmapUnused")
    private fun setBitmap(bitMap: Bitmap){

    }

    /**
     * Scales uniformly so the image fits inside width×height, keeping its aspect ratio. For
     * example, a 2000×4000 image in a 1000×1000 frame scales by min(0.5, 0.25) = 0.25, giving
     * 500×1000. createBitmap sizes the result to the transformed bounds, so the centring offset
     * does not change the output size.
     */
    private fun scaledBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val m = Matrix()
        m.setRectToRect(
            RectF(
                0F, 0F, bitmap.width.toFloat(),
                bitmap.height.toFloat()
            ), RectF(
                0F, 0F, width.toFloat(), height
                    .toFloat()
            ), Matrix.ScaleToFit.CENTER
        )
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
    }

    /**
     * The rotated copy replaces bitmap, and handleCrop then fits it to the frame again and detects
     * its edges again. For example, turning a 500×1000 image 90° gives 1000×500, which in a
     * 1000×1000 frame keeps its scale of 1.
     */
    private fun rotateBitmap(mBitMap: Bitmap, degrees: Float){
        val matrix = Matrix()
        matrix.postRotate(degrees)
        bitmap = Bitmap.createBitmap(mBitMap, 0, 0, mBitMap.width, mBitMap.height, matrix, true)
        handleCrop(bitmap!!)
    }
}
