/*
 * Company id, search text and contact type, defaulting to 0 and empty strings.
 */
package com.tornedex.dispatcher.model

data class SearchRequestContactType(
    var CompanyId: Int = 0,
    var SearchVal: String = "",
    var ContactType: String = ""
)
