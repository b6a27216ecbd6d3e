/*
 * Forwards each action to the FilterNavigator given at construction, and turns JSON array text
 * into a list with Gson.
 */
package com.tornedex.dispatcher.ui.filter

import com.google.gson.Gson
import com.tornedex.mvvmtrail.base.BaseViewModel

class FilterViewModel(private val filterNavigator : FilterNavigator) : BaseViewModel() {
    init {
        setIsKeyboardHide(true)
    }
    fun openActivity()
    {
        filterNavigator.filter()
    }
    fun clearFilter()
    {
            filterNavigator.clear()
    }
    fun closeCurrentActivity()
    {
        filterNavigator.close()
    }
    fun pop(type:Int)
    {
        filterNavigator.pop(type)
    }
    /**
     * Because the element type is Any, Gson turns each JSON object into a map and each number into
     * a Double.
     */
    fun getResponseArray(jsonStr:String,value:Any): List<Any> {
        val obj = Gson().fromJson(jsonStr , Array<Any>::class.java)

        return obj.toList();
    }
}
