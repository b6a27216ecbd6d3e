/*
 * Carries a nullable truck number that defaults to null and can be assigned only inside the class.
 */
package com.tornedex.dispatcher.models.reqres

class DriverMetadata {
    var truckNumber: String? = null
        private set
}
