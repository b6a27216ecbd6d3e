/*
 * Converts between each status name and its numeric code. Codes 1 to 15 each appear once but not
 * in declaration order, so the ordinal is not the code. getFromValue(3) returns "OnRoad" and
 * returns "" for an unknown code.
 */
package com.tornedex.dispatcher.utils

import android.util.Log

public enum class Status(val status: Int) {
    UnAssigned(7),
    Assigned(1),
    Dispatched(2),
    OnRoad(3),
    Loading(8),
    InYard(10),
    Unloading(9),
    Reached(4),
    Delivered(5),
    Invoiced(11),
    Pending(12),
    TONU(13),
    Claim(15),
    Closed(14),
    Cancelled(6);


 companion object{

  public fun getFromValue(statusId: Int): String {
   Status.values().map { if (it.status == statusId) return it.name }
   return ""
  }
  /**
   * Matches names ignoring case, so "onroad" returns 3, and returns -1 when nothing matches.
   */
  public fun getFromName(statusName: String): Int {
   Status.values().map {
    Log.e(""+it.status,""+it.status)
    if (it.name.equals(statusName,true) ) return it.status
   }
   return -1
  }
   fun getStatus(): Array<String> {
       var list = ArrayList<String>()
       Status.values().forEach{
           Log.e(""+it.name,""+it)
           list.add(it.name)
       }
       return list.toTypedArray()
   }

 }

}
