/*
 * Gson model for one entry of LoadDetailResponse.stops. It is Serializable so it can travel inside
 * its serialized parent. Every JSON-backed field is a wrapper or String, so a missing key leaves
 * it null. Dates and times arrive as separate raw strings and are not parsed here.
 */
package com.tornedex.dispatcher.ui.loadDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornedex.dispatcher.model.LoadDetailStop;

import java.io.Serializable;

public class Stop implements Serializable {
    public LoadDetailStop loadDetailStop;

    /**
     * stopNumber is an Integer, so a stop without a number stays null rather than 0.
     */
    @SerializedName("StopNumber")
    @Expose
    public Integer stopNumber;
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("Location")
    @Expose
    public String location;
    @SerializedName("Address1")
    @Expose
    public String address1;
    @SerializedName("Address2")
    @Expose
    public String address2;
    @SerializedName("City")
    @Expose
    public String city;
    @SerializedName("State")
    @Expose
    public String state;
    @SerializedName("Zip")
    @Expose
    public String zip;
    @SerializedName("FacilityName")
    @Expose
    public String facilityName;
    @SerializedName("StopType")
    @Expose
    public String stopType;
    @SerializedName("ArrivedDate")
    @Expose
    public String arrivedDate;
    @SerializedName("LoadedORUnLoadedDate")
    @Expose
    public String loadedORUnLoadedDate;
    /**
     * The window start comes as two strings, date and time, with ToDate and ToTime giving its end;
     * callers must combine them themselves.
     */
    @SerializedName("FromDate")
    @Expose
    public String fromDate;
    @SerializedName("FromTime")
    @Expose
    public String fromTime;
    @SerializedName("ToDate")
    @Expose
    public String toDate;
    @SerializedName("ToTime")
    @Expose
    public String toTime;
    @SerializedName("PONumber")
    @Expose
    public String pONumber;
}
