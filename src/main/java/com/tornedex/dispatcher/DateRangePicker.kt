/*
 * Activity that lets the user pick a day or a span of days on a calendar and returns the choice as
 * text. onCreate titles the action bar from the "header" extra, sets the calendar to range mode
 * over ten years on either side of today, and scrolls it to today. The button sends back RESULT_OK
 * with a "data" extra of the form "first to last", formatted with sdfmt_MMM_dd_YYYY, and then
 * finishes. With nothing selected it only shows a toast. The up arrow acts like back.
 */
package com.tornedex.dispatcher

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.savvi.rangedatepicker.CalendarPickerView
import com.savvi.rangedatepicker.SubTitle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateRangePicker : AppCompatActivity() {
    lateinit var calendar: CalendarPickerView
    lateinit var button: Button


    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.date_range_picker)
        // A missing "header" extra becomes the text "null" through toString.
        actionBar(intent.getStringExtra("header").toString())
        val nextYear = Calendar.getInstance()
        nextYear.add(Calendar.YEAR, 10)
        val lastYear = Calendar.getInstance()
        lastYear.add(Calendar.YEAR, -10)
        calendar = findViewById(R.id.calendar_view) as CalendarPickerView
        button = findViewById(R.id.get_selected_dates) as Button
        val arrSelectedDates = ArrayList<Date?>()

        try {

            val sdf = SimpleDateFormat("dd-MM-yyyy")

            val fromDate = sdf.parse("22-4-2019")
            val toDate = sdf.parse("26-4-2019")

            arrSelectedDates.add(fromDate)
            arrSelectedDates.add(toDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }



        // The calendar runs from lastYear to nextYear, which are today shifted back and forward by
        // ten years.
        calendar.init(
                lastYear.time,
                nextYear.time,
                SimpleDateFormat(" MMM  yyyy ")
        )
                .inMode(CalendarPickerView.SelectionMode.RANGE)

        calendar!!.scrollToDate(Date())

        button!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {


                // Only the first and last entries of selectedDates are read. With a single entry
                // the same day appears on both sides of "to", so one pick gives "D to D" in the
                // MMM dd, yyyy form.
                if (calendar!!.selectedDates.size != 0) {
                    if (calendar!!.selectedDates.size == 1) {
                        setResult(
                                RESULT_OK,
                                Intent().putExtra("data","${sdfmt_MMM_dd_YYYY.format(calendar!!.selectedDates.get(0))} to ${sdfmt_MMM_dd_YYYY.format(calendar!!.selectedDates.get(0))}")
                        )

                        finish()
                    } else {
                        setResult(
                                RESULT_OK,
                                Intent().putExtra("data","${sdfmt_MMM_dd_YYYY.format(calendar!!.selectedDates.get(0))} to ${sdfmt_MMM_dd_YYYY.format(
                                        calendar!!.selectedDates.get(
                                                calendar!!.selectedDates.size - 1
                                        )
                                )}")
                        )

                        finish()
                    }
                }
                else {
                    Toast.makeText(
                            this@DateRangePicker,
                            "select dates",
                            Toast.LENGTH_LONG
                    )
                            .show()
                }

            }
        })
    }

    private fun getSubTitles(): ArrayList<SubTitle> {
        val subTitles = ArrayList<SubTitle>()

        val date = Calendar.getInstance()
        date.add(Calendar.DAY_OF_MONTH, 1)
        subTitles.add(SubTitle(date.time, "₹1000"))

        return subTitles
    }

    fun actionBar(header: String) {
        val actionBar = supportActionBar!!
        actionBar!!.setTitle(header)
        actionBar.setElevation(4.0f);
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)

    }

    /**
     * The home item is the up arrow enabled in actionBar; it goes back like the back key and
     * consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()

        if (id == android.R.id.home) {

            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * SimpleDateFormat instances keep mutable state, so these shared formatters must not be used
     * from several threads at once. Only sdfmt_MMM_dd_YYYY is read in this class.
     */
    companion object {
        @SuppressLint("SimpleDateFormat")
        val sdfmt_dd_MM_YYYY = SimpleDateFormat("dd-MM-yyyy")
        val sdfmt_YYYY_MM_DDDD = SimpleDateFormat("yyyy-MM-dd")
        val sdfmt_MMM_dd_YYYY = SimpleDateFormat("MMM dd, yyyy")
    }
}
