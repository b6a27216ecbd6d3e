/*
 * Callbacks the adapter fires on thumbnail and delete taps.
 */
package com.scanlibrary.adapter

interface BitmapsListInterface {
    fun onClick(filePath: String)
    fun onDeleteClick(position: Int, filePath: String)
}
