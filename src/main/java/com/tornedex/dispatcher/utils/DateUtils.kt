/*
 * Groups helpers that turn date-time text and epoch values between patterns and time zones, plus a
 * few screen, image, distance and Snackbar helpers. Most date methods build a new SimpleDateFormat
 * through getUTCDateFormat, getDateFormat or getDateFormatter. They parse text with one pattern
 * and zone, then format the resulting Date with another, so the instant stays the same and only
 * the zone used to read or print it changes. Epoch results are seconds (milliseconds divided by
 * 1000), but some formatters take milliseconds, so callers must match the unit each method
 * expects. A null zone argument means the device default zone.
 */
package com.tornedex.dispatcher.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.tornedex.dispatcher.R

import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Each date method builds its own SimpleDateFormat per call. The only shared values are the
 * constants, the decfor formatter and the mutable TIME_FORMAT_HM_AMPM.
 */
@SuppressLint("SimpleDateFormat")
object DateUtils {
    private const val CONVERSION_UNIT = 0.62137119
    val OFFMODE = 1
    val SLEEPMODE = 2
    val DRIVEMODE = 3
    val ONMODE = 4
    val PERSONALMODE = 5
    val YARDMODE = 6
    /**
     * The trailing 'Z' is quoted, so it is matched as plain text and carries no zone. The zone
     * used to read or write this pattern always comes from the formatter's timeZone, and that zone
     * decides which instant the text means.
     */
    val DATE_TIME_FORMATE_GLOBAL = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val DATE_FORMATE_GLOBAL = "yyyy-MM-dd"
    val DATE_FORMAT_UNIDENFIED = "yyyy-MM-dd HH:mm:ss"
    val DATE_FORMAT_EDIT = "yyyy-MM-dd hh:mm a"
    val UTC = "UTC"
    val DATE_FORMAT_8 = "yyyy-MM-dd hh:mm:ss aa"
    val date_FORMAT_YYYY_MM_DD_HH_MM_SS_A = "yyyy-MM-dd hh:mm:ss a"
    val DATE_FROM_FORMAT = "MMM dd"
    val DATE_TO_FORMAT = "MMM dd yyyy"
    val DATE_FORMAT = "yyyy/MM/dd HH:mm:ss"
    val DATE_FORMATE_GLOBAL_FORMAT_NEW_TIME = "MMM dd yyyy, hh:mm a"
    val CURRENT_DATE_FORMAT = "yyyy-MM-dd hh:mm:ss aa"
    private val decfor = DecimalFormat("0.00")

    /**
     * This is a var, and timeStampToTime and formateTime read it on every call, so reassigning it
     * changes their output across the app.
     */
    var TIME_FORMAT_HM_AMPM = "hh:mm a"

    /**
     * ****************** Get Date format  Universal *******************
     */
    fun getUTCDateFormat(format: String): SimpleDateFormat {
        // Locale.US keeps month names and the AM/PM marker in English whatever the device language
        // is.
        val sdf = SimpleDateFormat(format, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone(UTC)
        return sdf
    }

    fun getDateFormat(format: String, timeZone: String?): SimpleDateFormat {
        val sdf = SimpleDateFormat(format, Locale.US)
        // When timeZone is null, the formatter keeps SimpleDateFormat's default, the device's
        // current zone.
        timeZone?.let {
            sdf.timeZone = TimeZone.getTimeZone(timeZone)
        }
        return sdf
    }

    fun formateTimeinHoursandMin(milliSeconds: Long):String {
        // The input is cut to whole seconds, and whole hours go into days. For 3,725,000 ms:
        // seconds is 3725, days is 1, the remainder 125 gives minutes 2 and seconds 5, so the
        // result is "1 hr 02 min 05 sec".
        var seconds = milliSeconds / 1000
        val days = seconds / 3600
        seconds %= 3600
        var minutes = seconds/60
        seconds%=60
        var hr =""
        var min =""
        var sec =""


        if(minutes == 0L){
            min ="00"
        }else{
            min = if(minutes <10L)
                "0"+minutes
            else
                minutes.toString()
        }
        if(seconds == 0L){
            sec ="00"
        }else{
            sec = if(seconds <10)
                "0"+""+seconds
            else
                seconds.toString()
        }
        // Branches run from most to least detailed, and zero parts are left out. For example, 120
        // s gives "2 min", and 0 gives "00 sec " with a trailing space.
        if (days > 0 && seconds > 0) {
            hr = "$days hr $min min $sec sec"
        }
        else if(days>0){
            hr = "$days hr $min min"
        }
        else if(minutes>0 && seconds>0){
            hr ="$minutes min $sec sec"
        }
        else if(minutes>0){
            hr ="$minutes min"
        }
        else{
            hr = "$sec sec "
        }
        return hr
    }

    fun getCurrentDate(timeZone: String): String {
        val sdf = SimpleDateFormat(DATE_FORMATE_GLOBAL, Locale.US)
        val calendar = Calendar.getInstance()
        // The text comes only from sdf's zone, so this gives the calendar day in timeZone, not on
        // the device.
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        return sdf.format(calendar.time)
    }

    /**
     * Gives the same yyyy-MM-dd text as getCurrentDate for the same zone.
     */
    fun getCurrentDateHeader(timeZone: String): String {
        val sdf = SimpleDateFormat(DATE_FORMATE_GLOBAL, Locale.US)
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        return sdf.format(calendar.time)
    }

    fun getCurrentDateHeaderNoDate(timeZone: String): String {
        val nd = SimpleDateFormat(DATE_FORMATE_GLOBAL, Locale.US)
        // Formats today's date in timeZone as day, short month name, then year.
        val nsdf = getDateFormat("dd MMM yyyy", timeZone)
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        nd.timeZone = TimeZone.getTimeZone(timeZone)
        return nsdf.format(calendar.time)
    }

    fun getPreviousDateHeader(timeZone: String,date: String, days: Int): String {
        val sdf = getDateFormat(DATE_FORMATE_GLOBAL, timeZone)
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        // The day is read as midnight in timeZone, so adding or subtracting whole days stays on
        // day boundaries across month and year ends. Text that does not parse throws
        // ParseException.
        val today = sdf.parse(date)!!
        calendar.time = today
        calendar.add(Calendar.DAY_OF_MONTH, -1 * days)
        return sdf.format(calendar.time)
    }

    fun getNextDateHeader(timeZone: String, date: String, days: Int): String {
        val sdf = getDateFormat(DATE_FORMATE_GLOBAL, timeZone)
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        val today = sdf.parse(date)!!
        calendar.time = today
        calendar.add(Calendar.DAY_OF_MONTH, 1 * days)
        return sdf.format(calendar.time)
    }

    /**
     * Both formatters share the zone, so the day is only reformatted from yyyy-MM-dd to "dd MMM
     * yyyy", never shifted.
     */
    fun getCurrentDateHeader(timeZone: String, date: String): String {
        val sdf =getDateFormat(DATE_FORMATE_GLOBAL, timeZone)
        val nsdf = getDateFormat("dd MMM yyyy", timeZone)
        return nsdf.format(sdf.parse(date))
    }

    /** exact timestamp in UTC Time Zone**/
    @Throws(ParseException::class)
    fun getCurrentUTCTimeStamp(): Long {
        // Formatting now in UTC and parsing it back in UTC keeps the instant, so the result is the
        // current epoch time in seconds, with milliseconds dropped.
        val sdf = getUTCDateFormat(DATE_TIME_FORMATE_GLOBAL)
        val currentDate = sdf.format(Date())
        return getUtcToTimeStamp(currentDate)
    }

    fun getDateToTime(date: String): String {
        // The text is read and printed in the device zone, so the clock time appears as written.
        // For example, "…T14:05:00.000Z" gives "02:05 PM".
        val date1 = getDateFormat(DATE_TIME_FORMATE_GLOBAL, null).parse(date)!!
        return getDateFormat("hh:mm a", null).format(date1)
    }

    fun getDateToTimeFull(date: String): String {
        val date1 = getDateFormat(DATE_TIME_FORMATE_GLOBAL, null).parse(date)!!
        return getDateFormat(DATE_FORMAT_EDIT, null).format(date1)
    }


    /***    Timestamp of the current time in the given zone, read as UTC            */
    @Throws(ParseException::class)
    fun getCurrentTimeStamp(localTimeZone: String?): Long {
        // The current wall-clock time in localTimeZone is read back as if it were UTC. In a zone
        // five and a half hours ahead of UTC, the result is 19800 seconds larger than
        // getCurrentUTCTimeStamp.
        val sdf = getDateFormat(DATE_TIME_FORMATE_GLOBAL, localTimeZone);
        val currentDate = sdf.format(Date())
        return getUtcToTimeStamp(currentDate)
    }

    /**
     * Get timestamp from Date in UTC time
     */
    @Throws(ParseException::class)
    fun getUtcToTimeStamp(datetime: String): Long {
        val sdf = getUTCDateFormat(DATE_TIME_FORMATE_GLOBAL)
        // The same computation as driverTimeZoneToTimeStamp and dateToTimeStamp: epoch seconds of
        // ISO-style text read in UTC.
        val date = sdf.parse(datetime)!!
        return date.time / 1000
    }

    /**
     * Get timestamp from a date in yyyy-MM-dd hh:mm a format
     */
    @Throws(ParseException::class)
    fun getDateToTimeStamp(datetime: String): Long {
        // Reads a 12-hour clock with AM/PM in the device zone.
        val sdf = getDateFormat(DATE_FORMAT_EDIT, null)
        val date = sdf.parse(datetime)!!
        return date.time / 1000
    }

    /*
     *
     *  Get Lastdays model objects
     *   */
    fun getLast14days(timeZone: String): List<String> {
        val dateModels: MutableList<String> = ArrayList()
        // Counts down from 13 to 0, so the 14 entries run from oldest to today. Each entry is that
        // day's yyyy-MM-dd in timeZone, with a fixed midnight suffix added.
        for (i in 13 downTo 0) {
            dateModels.add(getDateTimeFormat(getDateTab(timeZone,i)))
        }
        return dateModels
    }

    fun getLast14daysToShow(timeZone: String): List<String> {
        val dateModels: MutableList<String> = ArrayList()
        // Same order and count as getLast14days, but each entry is a label like "Mon, 3 Jun", so
        // index i in both lists names the same day.
        for (i in 13 downTo 0) {
            dateModels.add(getCalculatedDate(timeZone,i))
        }
        return dateModels
    }

    fun getCalculatedDate(timeZone: String?, days: Int): String {
        val cal = Calendar.getInstance()
        val date = getDateFormatter("EEE, d MMM", timeZone)
        if(timeZone != null){
            cal.timeZone = TimeZone.getTimeZone(timeZone)
        }
        // Moves back from the current moment, not from midnight. The printed day comes from the
        // formatter's zone, which matches cal's zone.
        cal.add(Calendar.DAY_OF_YEAR, -days)
        return date.format(Date(cal.timeInMillis))
    }
    fun getDateTimeFormat(date: String): String {
        // Adds fixed text; the date is not converted, so the result is midnight of that calendar
        // day written in the ISO-style pattern.
        return "$date" + "T" + "00:00:00.000Z"
    }

    /**
     * date of [days] days ago in the given time zone
     */
    fun getDateTab(timeZone: String?,days: Int): String {
        val cal = Calendar.getInstance()
        val date = getDateFormatter(DATE_FORMATE_GLOBAL, timeZone) //"yyyy-MM-dd"
        if(timeZone != null){
            cal.timeZone = TimeZone.getTimeZone(timeZone)
        }
        cal.add(Calendar.DAY_OF_YEAR, -days)
        return date.format(Date(cal.timeInMillis))
    }
    fun getDateFormatter(format: String, timezone: String?): SimpleDateFormat {
        val dateFormatForParsing = SimpleDateFormat(
            format,
            Locale.US
        )
        if (timezone != null)
            dateFormatForParsing.timeZone = TimeZone.getTimeZone(timezone)
        return dateFormatForParsing
    }

    /** this method is used to convert server utc time to local time*/
    fun changeServerUtcDate(date: String?, timezone: String?): String? {
        val timeZone = UTC
        val fromCal: Calendar
        try{
            // Exceptions from this call return the input unchanged.
            fromCal = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        }catch (e: Exception){
            e.printStackTrace()
            return date
        }
        // A null date goes back as null.
        if(date==null)
            return date
        var resultDate:String = date
        try {
            val dateFormatForParsing = getDateFormatter(
                DATE_TIME_FORMATE_GLOBAL,  // "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                timeZone
            )
            val dateFormatForDisplaying = getDateFormatter(
                DATE_FORMAT_UNIDENFIED,  // "yyyy-MM-dd HH:mm:ss"
                timezone
            )
            // Because the 'Z' is only text, the UTC zone set on the parsing formatter makes the
            // value be read as UTC. It is then printed as "yyyy-MM-dd HH:mm:ss" in timezone, or in
            // the device zone if that is null.
            fromCal.time = dateFormatForParsing.parse(date)
            val toCal: Calendar = Calendar.getInstance()
            if (timezone != null) toCal.timeZone = TimeZone.getTimeZone(timezone)
            toCal.time = fromCal.time
            resultDate =  dateFormatForDisplaying.format(toCal.time)
        } catch (e: Exception) {
        }
        return resultDate
    }

    /** For use  driver Time Zone to TimeStamp conversions */
    @Throws(ParseException::class)
    fun getDateToTimeStamp(datetime: String, timezone: String?): Long {
        // The same pattern read in timezone instead of UTC, so equal text gives different epoch
        // seconds in different zones.
        val dateFormatForDisplaying = getDateFormatter(DATE_TIME_FORMATE_GLOBAL,timezone)
        val d1 = dateFormatForDisplaying.parse(datetime)!!
        return d1.time / 1000
    }
    /** For use  driver Time Zone to TimeStamp conversions */
    @Throws(ParseException::class)
    fun getDateToTimeStampFormat(datetime: String, timezone: String?): Long {
        // Gives the same result as getDatetoTimeStamp for the same text and zone.
        val dateFormatForDisplaying = getDateFormatter("yyyy-MM-dd hh:mm a",timezone)
        val d1 = dateFormatForDisplaying.parse(datetime)!!
        return d1.time / 1000
    }
    /** converting driver TimeZone  date to utc*/
    @Throws(ParseException::class)
    fun getDriverTimeZoneToUTC(datetime: String, timeZone: String): String {
        // The text is read as wall-clock time in timeZone and printed with the same pattern in
        // UTC. At two hours ahead of UTC, 10:00 becomes 08:00.
        val dateFormatForDisplaying = getDateFormatter(DATE_TIME_FORMATE_GLOBAL,timeZone)
        val d1 = dateFormatForDisplaying.parse(datetime)!!
        val sdf1 = getUTCDateFormat(DATE_TIME_FORMATE_GLOBAL)
        return sdf1.format(d1)
    }

    /** converting utc date to driver Time Zone Date*/
    fun getUtcToDriverTimezone(datetime: String, timeZone: String): String {
        // The reverse of getDriverTimeZoneToUTC: read as UTC, printed as wall-clock time in
        // timeZone.
        val dateFormatForDisplaying = getUTCDateFormat(DATE_TIME_FORMATE_GLOBAL)
        val d1 = dateFormatForDisplaying.parse(datetime)!!
        val sdf1 = getDateFormatter(DATE_TIME_FORMATE_GLOBAL,timeZone)
        return sdf1.format(d1)
    }

    /** method is used to get timestamp in hh:mm format*/
    fun timeStampToTime(date:Long,timeZone:String):String{
        // Takes epoch milliseconds and prints them in the device zone using TIME_FORMAT_HM_AMPM.
        val formatter = getDateFormatter(TIME_FORMAT_HM_AMPM, null) //"hh:mm a"
        return formatter.format(Date(date))
    }

    /** method is used to get date in hh:mm format*/
    fun timeStampToTime(date:String):String{
        val dateFormatForParsing = getDateFormatter(DATE_TIME_FORMATE_GLOBAL,null)
        val d1 = dateFormatForParsing.parse(date)!!
        val sdf1 = getDateFormatter(TIME_FORMAT_HM_AMPM,null)
        return sdf1.format(d1)
    }

    /** method is used to get time in utc time*/
    @Throws(ParseException::class)
    fun timeToUTCTime(date:String):String{
        // Reads the text in the device zone and prints it in UTC, so the clock time moves by the
        // device's UTC offset.
        val dateFormatForParsing = getDateFormatter(DATE_TIME_FORMATE_GLOBAL,null)
        val d1 = dateFormatForParsing.parse(date)!!
        val sdf1 = getUTCDateFormat(DATE_TIME_FORMATE_GLOBAL)
        return sdf1.format(d1)
    }

    @Throws(ParseException::class)
    fun driverTimeZoneToTimeStamp(idate: String): Long {
        val sdf = getUTCDateFormat(DATE_TIME_FORMATE_GLOBAL)
        val date = sdf.parse(idate)!!
        return date.time / 1000
    }

    fun getTimeStampToUTC(timestamp: Long): String {
        // Takes epoch seconds, unlike fromDateFormat, toDateFormat and timeStampToData, which take
        // milliseconds.
        val cal = Date(timestamp * 1000)
        val utcFormat = getUTCDateFormat(DATE_TIME_FORMATE_GLOBAL)
        return utcFormat.format(cal)
    }
    fun formateTime(time: String, timeZone: String?): String {
        val fromTime = SimpleDateFormat(TIME_FORMAT_HM_AMPM, Locale.US)
        // Parse and format use the same pattern and zone, so a valid time such as "9:05 AM" only
        // comes back padded as "09:05 AM". Text that does not parse is returned as given.
        val toTime = SimpleDateFormat(TIME_FORMAT_HM_AMPM, Locale.US)
        if(timeZone != null){
            fromTime.timeZone = TimeZone.getTimeZone(timeZone)
            toTime.timeZone = TimeZone.getTimeZone(timeZone)
        }
        var formattedTIme = time
        try {
            formattedTIme = toTime.format(fromTime.parse(time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formattedTIme
    }

    fun formateTime(elapsedTimeMillSeconds: Long): String {
        var elapsedTimeMillSeconds = elapsedTimeMillSeconds
        elapsedTimeMillSeconds = abs(elapsedTimeMillSeconds)
        // The value is split as seconds. When more than 30 seconds are left over, the call repeats
        // with the value raised to the next full minute. For example, 90 gives "00:01", and 95
        // becomes 120, which gives "00:02".
        val sec = elapsedTimeMillSeconds % 60
        val min =elapsedTimeMillSeconds / 60 % 60
        val hours = elapsedTimeMillSeconds / (60 * 60)
        return if (sec > 30) {
            formateTime(elapsedTimeMillSeconds + (60 - sec))
        } else String.format("%1$02d:%2$02d", hours, min)
    }

    fun formateTimeWithOutRoundUp(elapsedTimeMillSeconds: Long): String {
        abs(elapsedTimeMillSeconds)
        // Leftover seconds are dropped without rounding. For example, 3725 gives "01:02".
        val sec = elapsedTimeMillSeconds % 60
        val min = elapsedTimeMillSeconds / 60 % 60
        val hours = elapsedTimeMillSeconds / (60 * 60)
        return String.format("%1$02d:%2$02d", hours, min)
    }

    fun setLayoutPercentage(context: Activity, linearLayout: LinearLayout?, percentage: Float) {
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay
            .getMetrics(displayMetrics)
        // The height is a share of the full screen height in pixels. For example, 0.25 on a 2000
        // px display gives 500 px. Margins are raw pixels.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (percentage * displayMetrics.heightPixels).toInt()
        )
        params.weight = 10f
        params.setMargins(8, 8, 8, 8)
        linearLayout?.setLayoutParams(params)
    }

    /*
     * Method true if orientation is landscape else false
     * */
    fun isLandscape(context: Context): Boolean {
        var orientation = -1
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Maps the display's rotation constant. ROTATION_90 and ROTATION_270 count as landscape,
        // and any value not listed also returns true.
        orientation = windowManager.defaultDisplay.orientation
        return when (orientation) {
            Surface.ROTATION_90, Surface.ROTATION_270 -> true
            Surface.ROTATION_0, Surface.ROTATION_180 -> false
            else -> true
        }
    }

    fun getDensityName(context: Context): String {
        // Thresholds are checked from highest to lowest, and the first match wins. For example, a
        // density of 2.625 gives "xhdpi", and anything under 1.0 gives "ldpi".
        val density = context.resources.displayMetrics.density.toDouble()
        if (density >= 4.0) {
            return "xxxhdpi"
        }
        if (density >= 3.0) {
            return "xxhdpi"
        }
        if (density >= 2.0) {
            return "xhdpi"
        }
        if (density >= 1.5) {
            return "hdpi"
        }
        return if (density >= 1.0) {
            "mdpi"
        } else "ldpi"
    }

    fun getDriverTimeZoneToUTCFormat(driverTimeZoneTime: String, timeZone: String?): String {
        val format  =getDateFormatter(
            DATE_FORMAT_UNIDENFIED  /*"yyyy-MM-dd HH:mm:ss"*/,timeZone
        )
        var d: Date? = null
        try {
            // The input is read as 24-hour wall-clock time in timeZone, or the device zone if
            // null. It is written out in UTC in the ISO-style pattern, and text that does not
            // parse is returned as given.
            d = format.parse(driverTimeZoneTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (d == null) return driverTimeZoneTime
        return getDateFormatter(DATE_TIME_FORMATE_GLOBAL/*"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"*/, UTC).format(d)
    }

    @Throws(ParseException::class)
    fun getDatetoTimeStamp(date: String, timeZone: String): Long {
        val dateFormatForParsing = getDateFormatter("yyyy-MM-dd hh:mm a",timeZone)
        val d1 = dateFormatForParsing.parse(date)!!
        return d1.time / 1000
    }

    fun base64ToBitmap(myImageData: String?): Bitmap?{
        var bitmap: Bitmap? = null
        if (myImageData != null) {
            try {
                // Returns null if the input is null, if decoding throws, or if BitmapFactory
                // cannot decode the bytes.
                val imageByteArray: ByteArray = Base64.decode(myImageData.toByteArray(), Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
            }catch (ignored: Exception){}
        }
        return bitmap
    }
    fun getLastSeventhDay(timeZone: String, date: String): String {
        val sdf = getDateFormat(DATE_FORMATE_GLOBAL, timeZone)
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        val today = sdf.parse(date)!!
        calendar.time = today
        // Subtracting 6, not 7, makes a seven-day range that includes the given date itself.
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        return sdf.format(calendar.time)
    }
    /***  method is used to display SnackBar Message */
    fun showSnackBarShort(message: String, action:String,weakReference: WeakReference<Activity>) {
        val view = getRootView(weakReference)
        if (view != null) {
            // The action button only dismisses the Snackbar.
            val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            val sbView = snackbar.view
            val textView = sbView.findViewById<View>(R.id.snackbar_text) as TextView
            snackbar.setAction(action) {
                snackbar.dismiss()
            }

            snackbar.show()
        }
    }
    /**
     * Returns null once the activity has been garbage-collected. Otherwise it uses the first child
     * of the content frame, or the window's decor root view if that child is missing.
     */
    private fun getRootView(weakReference: WeakReference<Activity>): View? {
        return if (weakReference.get() == null) {
            null
        } else {
            val contentViewGroup =
                weakReference.get()!!.findViewById<ViewGroup>(android.R.id.content)
            var rootView: View? = null
            if (contentViewGroup != null) rootView = contentViewGroup.getChildAt(0)
            if (rootView == null) rootView =
                weakReference.get()!!.window.decorView.rootView
            rootView
        }
    }

    fun getDateFormated(datee: String?): Date? {
        val sdf = SimpleDateFormat(DATE_FORMAT_8, Locale.US)
        try {
            // Reads in the device zone. A failure, including a null input, is logged and returns
            // null.
            return sdf.parse(datee)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCurrentDateTIME(): String {
        // Uses the device's default locale, unlike the other formatters, so the AM/PM marker
        // follows the device language.
        val sdf = SimpleDateFormat(CURRENT_DATE_FORMAT)
        return sdf.format(Date())
    }

    fun getCurrentDateTime(simpleDateFormat: String): String {
        return SimpleDateFormat(simpleDateFormat, Locale.US).format(Calendar.getInstance().time)
    }

    fun getDateINAMPM(time: String?): String? {
        val sdf1: DateFormat = SimpleDateFormat("hh:mm", Locale.US)
        var dd: Date? = null
        try {
            // There is no AM/PM in the input, so it is read as AM. For example, "09:15" gives
            // "09:15 AM". Text that does not parse is returned unchanged.
            dd = sdf1.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (dd == null) return time
        val sdf2: DateFormat = SimpleDateFormat("hh:mm a", Locale.US)
        return sdf2.format(dd)
    }

    fun fromDateFormat(timestamp: Long): String {
        // Takes epoch milliseconds and prints the day in UTC, so it can differ from the device's
        // local day near midnight.
        return getUTCDateFormat(DATE_FROM_FORMAT).format(Date(timestamp))
    }

    fun toDateFormat(timestamp: Long): String {
        return getUTCDateFormat(DATE_TO_FORMAT).format(Date(timestamp))
    }

    fun timeStampToData(timestamp: Long): String {
        return getUTCDateFormat(DATE_FORMATE_GLOBAL).format(Date(timestamp))
    }

    @Throws(ParseException::class)
    fun dateToTimeStamp(dateVal: String): Long {
        val sdf1 = getUTCDateFormat(DATE_TIME_FORMATE_GLOBAL)
        val date1: Date = sdf1.parse(dateVal)!!
        return date1.time / 1000
    }

    fun kilometersToMiles(kilometers: Int): String {
        // Shared DecimalFormat with two fixed decimals. For example, 10 km times 0.62137119 gives
        // "6.21".
        return decfor.format(kilometers * CONVERSION_UNIT)
    }

    fun millisecondsToHrsMinutes(seconds: Long): String {
        // Takes seconds. Whole minutes minus the minutes already counted as hours gives the
        // remainder. For example, 3725 gives "1h 2m".
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val secondsIn60Mins = hours * 60
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) - secondsIn60Mins
        return "${hours}h ${minutes}m"
    }

    fun getDateToDateTime(date: String): String {
        // Read and printed in the device zone, so only the layout changes, to slashes and a
        // 24-hour clock.
        val date1 = getDateFormat(DATE_TIME_FORMATE_GLOBAL, null).parse(date)!!
        return getDateFormat(DATE_FORMAT, null).format(date1)
    }

    @Throws(ParseException::class)
    fun highlightsDateFormat(date: String): String {
        // Uses the same device-zone reading as getDateToDateTime and prints it as a month name,
        // day, year and 12-hour time.
        val date1 = getDateFormat(DATE_TIME_FORMATE_GLOBAL, null).parse(date)!!
        return getDateFormat(DATE_FORMATE_GLOBAL_FORMAT_NEW_TIME, null).format(date1)
    }
}
