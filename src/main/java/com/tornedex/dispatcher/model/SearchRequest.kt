/*
 * Search parameters where company id defaults to 0 and text to empty.
 */
package com.tornedex.dispatcher.model

data class SearchRequest(
    var CompanyId: Int = 0,
    var SearchVal: String = ""
)
