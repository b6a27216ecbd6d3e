/*
 * A four-entry subset of Status that uses the same codes and lookups: getFromValue(13) returns
 * "TONU", an unknown code returns "", and getFromName ignores case and returns -1 on a miss.
 */
package com.tornedex.dispatcher.utils

import android.util.Log

public enum class UnAssignStatus(val status: Int) {
    Assigned(1),
    Dispatched(2),
    TONU(13),
    Cancelled(6);


 companion object{

  public fun getFromValue(statusId: Int): String {
   UnAssignStatus.values().map { if (it.status == statusId) return it.name }
   return ""
  }
  public fun getFromName(statusName: String): Int {
   UnAssignStatus.values().map {
    Log.e(""+it.status,""+it.status)
    if (it.name.equals(statusName,true) ) return it.status
   }
   return -1
  }
   fun getStatus(): Array<String> {
       var list = ArrayList<String>()
       UnAssignStatus.values().forEach{
           Log.e(""+it.name,""+it)
           list.add(it.name)
       }
       return list.toTypedArray()
   }

 }

}
