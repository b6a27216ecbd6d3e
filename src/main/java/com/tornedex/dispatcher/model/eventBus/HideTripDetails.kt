/*
 * Empty class with no fields; only its type carries meaning.
 */
package com.tornedex.dispatcher.model.eventBus

class HideTripDetails
