/*
 * Callbacks that FilterViewModel invokes to carry out each filter action.
 */
package com.tornedex.dispatcher.ui.filter

interface FilterNavigator {
    fun filter()
    fun clear()
    fun close()
    fun pop(type:Int)
}
