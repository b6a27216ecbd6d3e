/*
 * Shows one driver's hours-of-service summary in a dialog, with four status cards (drive, break,
 * cycle, shift) and an optional recap list. newInstance puts the response into the arguments, and
 * onViewCreated reads it back. It then calls setHeaders to label and colour the cards, and
 * loadData to fill in the times and the list. The binding is created in onCreateView, so both of
 * those calls depend on it existing first. onStart sizes the window, and a response without
 * availability data closes the dialog with a toast.
 */
package com.tornedex.dispatcher.dialog

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.DriverLogAdapter
import com.tornedex.dispatcher.databinding.AlertDriverDriveDetailsBinding
import com.tornedex.dispatcher.model.assign.HOSResponse
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.MyToast
import java.text.SimpleDateFormat
import java.util.Calendar

class DriverLogDialog : DialogFragment() {
    private val TAG = "DriverLogDialog"
    /**
     * Assigned in onViewCreated from the arguments, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHOSResponse: HOSResponse

    lateinit var binding: AlertDriverDriveDetailsBinding

    lateinit var inputMethodManager: InputMethodManager
    lateinit var cal: Calendar
    lateinit var inflater: LayoutInflater


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The feature request must happen before the window gets content, which is why it comes
        // before the view is inflated and returned.
        dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        cal = Calendar.getInstance()
        // attachToRoot is false because the fragment adds the returned root to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same DATA key that newInstance writes; a dialog created without those arguments
        // makes requireArguments throw IllegalStateException.
        mHOSResponse = requireArguments().getSerializable(DATA) as HOSResponse
        inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Headers are set before loadData because loadData may close the dialog when availability
        // data is missing.
        setHeaders()
        mHOSResponse?.let {
            loadData(it);
        }
    }

    private fun getContentView(): Int {
        return R.layout.alert_driver_drive_details
    }


    /**
     * Enlarges only the first character to 1.5 times its size, so "DRIVE" shows a large D followed
     * by normal-size letters; an empty string makes setSpan throw IndexOutOfBoundsException, since
     * the span end of 1 is past the text.
     */
    fun setDriverLogsDisplayFormat(type: String): SpannableString {

        val ss1 = SpannableString(type)
        ss1.setSpan(RelativeSizeSpan(1.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // set size

        return ss1
    }

    fun setHeaders() {
        binding.tvDriverName.text = mHOSResponse.driverName
        binding.itemLogStatusDrive.tvStatus.text = setDriverLogsDisplayFormat("DRIVE")
        binding.itemLogStatusDrive.cvWhole.setCardBackgroundColor(resources.getColor(R.color.drive_log))
        binding.itemLogStatusBreak.tvStatus.text = setDriverLogsDisplayFormat("BREAK")
        binding.itemLogStatusBreak.cvWhole.setCardBackgroundColor(resources.getColor(R.color.break_log))
        binding.itemLogStatusCycle.tvStatus.text = setDriverLogsDisplayFormat("CYCLE")
        binding.itemLogStatusCycle.cvWhole.setCardBackgroundColor(resources.getColor(R.color.cycle_log))
        binding.itemLogStatusShift.tvStatus.text = setDriverLogsDisplayFormat("SHIFT")
        binding.itemLogStatusShift.cvWhole.setCardBackgroundColor(resources.getColor(R.color.shift_log))
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog and its window already exist, so the layout applied
        // below takes effect on the shown window.
        setDialogWindowWidth(DIALOG_WINDOW_WIDTH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set in onCreate, before the fragment builds its dialog, or it is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MY_DIALOG);
    }

    private fun setDialogWindowWidth(width: Double) {
        val window = dialog!!.window
        val size = Point()
        window?.let {
            val display = window.windowManager.defaultDisplay
            display.getSize(size)
            val usedWidth = size.x
            // Full screen width, height fitted to content, centred on screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    fun showKeyboard() {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun hideKeyboard() {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT or InputMethodManager.SHOW_FORCED, 0)
    }

    fun closeDialog() {
        // Dismisses only a showing dialog, and hides the keyboard first.
        if (dialog!!.isShowing) {
            closeKeyboard()
            dialog!!.dismiss()
        }
    }

    protected fun closeKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The window token comes from the activity's content view, not from the dialog's own
        // window.
        inputMethodManager.hideSoftInputFromWindow(
            requireActivity().findViewById<View>(android.R.id.content).windowToken, 0
        )
    }

    /**
     * Produces a four-digit year, two-digit month and two-digit day joined by hyphens, formatted
     * in the default time zone.
     */
    fun date(cal: Calendar): String {
        val myFormat = "yyyy-MM-dd"
        val dateFormat = SimpleDateFormat(myFormat)
        val strDate = dateFormat.format(cal.time)
        AppLogger.e("dateFormat",""+strDate)
        return strDate
    }

    fun loadData(response: HOSResponse) {
        response.hosAvailable?.let {
            // A minus sign marks a negative value, which is shown without the sign in red: "-1:30"
            // becomes "1:30 Hrs ". Other values keep the layout's text colour. The same rule
            // applies to each of the four cards.
            if (it.driveTime.contains("-")) {
                binding.itemLogStatusDrive.tvTime.setTextColor(resources.getColor(R.color.red_dark))
                binding.itemLogStatusDrive.tvTime.text = it.driveTime.replace(
                        "-",
                        ""
                    ) + " Hrs "
            } else {
                binding.itemLogStatusDrive.tvTime.text = it.driveTime + " Hrs "
            }
            if (it.breakTime.contains("-")) {
                binding.itemLogStatusBreak.tvTime.setTextColor(resources.getColor(R.color.red_dark))
                binding.itemLogStatusBreak.tvTime.text = it.breakTime.replace(
                        "-",
                        ""
                    ) + " Hrs "
            } else {
                binding.itemLogStatusBreak.tvTime.text = it.breakTime + " Hrs "
            }
            if (it.logCycleTime.contains("-")) {
                binding.itemLogStatusCycle.tvTime.setTextColor(resources.getColor(R.color.red_dark))
                binding.itemLogStatusCycle.tvTime.text = it.logCycleTime.replace(
                    "-",
                    ""
                ) + " Hrs "
            } else {
                binding.itemLogStatusCycle.tvTime.text = it.logCycleTime + " Hrs "
            }
            if (it.shiftTime.contains("-")) {
                binding.itemLogStatusShift.tvTime.setTextColor(resources.getColor(R.color.red_dark))
                binding.itemLogStatusShift.tvTime.text = it.shiftTime.replace(
                    "-",
                    ""
                ) + " Hrs "
            } else {
                binding.itemLogStatusShift.tvTime.text = it.shiftTime + " Hrs "
            }
        } ?: run {
            closeDialog()
            MyToast.toastMessage("No data");
        }

        // The recap block is made visible only when the list has entries; otherwise its visibility
        // stays as the layout defines it.
        if (response.hosRecap.size > 0) {
            binding.llHosRecap.visibility = View.VISIBLE

            val linearLayoutManager = LinearLayoutManager(activity)
            binding.rv.layoutManager = linearLayoutManager

            val mDriverLogAdapter = DriverLogAdapter(response.hosRecap)
            binding.rv.adapter = mDriverLogAdapter
        }
    }

    companion object {
        val DRIVER_ID = "id"
        val DRIVER_NAME = "name"
        val DATA = "id"
        private const val DIALOG_WINDOW_WIDTH = 0.85

        /**
         * Serializes the response into the arguments under DATA, so it survives fragment
         * recreation and onViewCreated can read it back.
         */
        fun newInstance(response: HOSResponse): DriverLogDialog {
            val f = DriverLogDialog()

            // Supply input as an argument.
            val args = Bundle()
            args.putSerializable(DATA, response)
            f.arguments = args
            return f
        }
    }

    interface ButtonDialogAction {
        fun onButtonClicked()
    }
}
