/*
 * Holds the given list reference itself, so anyone sharing that list sees the same changes.
 */
package com.tornedex.dispatcher.model.eventBus

import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse

import java.util.ArrayList

class TripListData(var tripList : ArrayList<LoadDetailResponse>)
