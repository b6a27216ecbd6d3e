/*
 * Pairs a work order id with a dispatch order id for deletion.
 */
package com.tornedex.dispatcher.model

data class DeleteWo (val workOrder:Int,val dispatchOrder:Int)
