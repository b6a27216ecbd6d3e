/*
 * Gson model of one load's details. Each field is filled from the JSON key named in its
 * @SerializedName, and @Expose marks it for Gson instances that require that annotation.
 * BaseObservable lets data-binding layouts use it, and Serializable lets it be passed whole
 * between screens. Primitive fields read 0 when their key is missing or null, while wrapper fields
 * stay null. The nested lists hold rate lines, stops and line items for each payee.
 */
package com.tornedex.dispatcher.ui.loadDetails;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornedex.dispatcher.model.assign.LineItem;

import java.io.Serializable;
import java.util.ArrayList;

public class LoadDetailResponse extends BaseObservable implements Serializable {

    @SerializedName("ALId")
    @Expose
    public Integer aLId;
    @SerializedName("DOId")
    @Expose
    public Integer dOId;
    @SerializedName("DONum")
    @Expose
    public String dONum;
    @SerializedName("WOId")
    @Expose
    public Integer wOId;
    /**
     * relayId is a primitive int, so a missing or null key gives 0, which cannot be told apart
     * from a real 0.
     */
    @SerializedName("RelayId")
    @Expose
    public int relayId;
    @SerializedName("DOStatus_Id")
    @Expose
    public Integer dOStatusId;
    /**
     * Like relayId, a primitive, so a missing or null value becomes 0 instead of null.
     */
    @SerializedName("WOStatus_Id")
    @Expose
    public int wOStatusId;
    @SerializedName("RefNumber")
    @Expose
    public String refNumber;
    @SerializedName("WorkOrderNumber")
    @Expose
    public String workOrderNumber;
    @SerializedName("Customer_Id")
    @Expose
    public Integer customerId;
    @SerializedName("CustomerName")
    @Expose
    public String customerName;
    /**
     * Truck_Id, driver2Id, pickupWOStopsId, deliveryWOStopsId and driver1Id are also primitives
     * and default to 0 the same way.
     */
    @SerializedName("Truck_Id")
    @Expose
    public int Truck_Id;
    @SerializedName("TruckNumber")
    @Expose
    public String truckNumber;
    @SerializedName("Trailer_Id")
    @Expose
    public Integer trailerId;
    @SerializedName("TrailerNumber")
    @Expose
    public String trailerNumber;
    @SerializedName("Driver1PayType")
    @Expose
    public String driver1PayType;
    @SerializedName("Driver1Rate")
    @Expose
    public Double driver1Rate;
    @SerializedName("Driver1Settlement_Id")
    @Expose
    public Integer driver1Settlement_Id;
    @SerializedName("Driver2_Id")
    @Expose
    public int driver2Id;
    @SerializedName("Driver2Phone")
    @Expose
    public String driver2Phone;
    @SerializedName("Driver2Name")
    @Expose
    public String driver2Name;
    @SerializedName("Driver2PayType")
    @Expose
    public String driver2PayType;
    @SerializedName("Driver2Rate")
    @Expose
    public Double driver2Rate;
    @SerializedName("Driver2Settlement_Id")
    @Expose
    public Integer driver2Settlement_Id;
    /**
     * The id is typed as a String, so Gson reads a JSON number here as its text, for example 42
     * becomes "42".
     */
    @SerializedName("OwnerOperator_Id")
    @Expose
    public String ownerOperatorId;
    @SerializedName("OwnerOpRate")
    @Expose
    public Double ownerOpRate;
    @SerializedName("OwnerOpSettlement_Id")
    @Expose
    public Integer ownerOpSettlement_Id;
    /**
     * Like OwnerOperator_Id, this is a String, unlike the Integer ids around it.
     */
    @SerializedName("Carrier_Id")
    @Expose
    public String carrierId;
    @SerializedName("CarrierName")
    @Expose
    public String carrierName;
    @SerializedName("CarrierRate")
    @Expose
    public Double carrierRate;
    @SerializedName("CarrierPhone")
    @Expose
    public String carrierPhone;
    @SerializedName("CarrierSettlement_Id")
    @Expose
    public Integer carrierSettlement_Id;
    @SerializedName("TotalAmount")
    @Expose
    public Double totalAmount;
    /**
     * Dates are kept as the raw strings the server sends; nothing in this class parses or checks
     * their format.
     */
    @SerializedName("DriverViewedOn")
    @Expose
    public String driverViewedOn;
    @SerializedName("DeliveryDateTime")
    @Expose
    public String deliveryDateTime;
    @SerializedName("PickupDateTime")
    @Expose
    public String pickupDateTime;
    @SerializedName("IsBOLReceived")
    @Expose
    public Integer isBOLReceived;
    @SerializedName("BOLReceivedDate")
    @Expose
    public String bolReceivedDate;
    @SerializedName("IsBOLRequired")
    @Expose
    public Integer isBOLRequired;
    /**
     * Mileage values are Doubles, so fractional miles parse; each stays null if its key is absent.
     */
    @SerializedName("DeadheadedBefore")
    @Expose
    public Double deadheadedBefore;
    @SerializedName("DeadheadedAfter")
    @Expose
    public Double deadheadedAfter;
    @SerializedName("Loadedmiles")
    @Expose
    public Double loadedMiles;
    @SerializedName("PickupWOStops_Id")
    @Expose
    public int pickupWOStopsId;
    @SerializedName("PickupLocation")
    @Expose
    public String pickupLocation;
    @SerializedName("DeliveryWOStops_Id")
    @Expose
    public int deliveryWOStopsId;
    @SerializedName("DeliveryLocation")
    @Expose
    public String deliveryLocation;
    @SerializedName("LoadCategory")
    @Expose
    public String loadCategory;
    @SerializedName("Driver1_Id")
    @Expose
    public int driver1Id;
    @SerializedName("Driver1Phone")
    @Expose
    public String driver1Phone;
    @SerializedName("Driver1Name")
    @Expose
    public String driver1Name;
    @SerializedName("TrailerLocation_Id")
    @Expose
    public Integer trailerLocation_Id;
    @SerializedName("AcceptedDate")
    @Expose
    public String acceptedDate;
    @SerializedName("EquipmentType")
    @Expose
    public String equipmentType;
    @SerializedName("CustomerPhone")
    @Expose
    public String customerPhone;
    @SerializedName("CustomerPhoneExt")
    @Expose
    public String customerPhoneExt;
    @SerializedName("TrailerAddress1")
    @Expose
    public String trailerAddress1;
    @SerializedName("TrailerAddress2")
    @Expose
    public String trailerAddress2;
    @SerializedName("TrailerCity")
    @Expose
    public String trailerCity;
    @SerializedName("TrailerState")
    @Expose
    public String trailerState;
    @SerializedName("TrailerZip")
    @Expose
    public String trailerZip;
    /**
     * The key string must match the JSON key exactly, or the field stays null.
     */
    @SerializedName("DropTrialerDelLOC")
    @Expose
    public Integer dropTrialerDelLOC;
    @SerializedName("Notes")
    @Expose
    public String notes;
    @SerializedName("Temperature")
    @Expose
    public String temperature;
    /**
     * lumper is a primitive double, so a missing or null value becomes 0.0.
     */
    @SerializedName("Lumper")
    @Expose
    public double lumper;
    @SerializedName("LumperPaidby")
    @Expose
    public String lumperPaidby;
    /**
     * Each list stays null when its key is missing or null, and becomes an empty ArrayList for [].
     * Callers must check for null before iterating.
     */
    @SerializedName("RateDetails")
    @Expose
    public ArrayList<RateDetail> rateDetails = null;
    /**
     * Elements are Stop objects, deserialized by Gson from the "Stops" array in the same response.
     */
    @SerializedName("Stops")
    @Expose
    public ArrayList<Stop> stops = null;
    @SerializedName("CarrierLineItems")
    @Expose
    public ArrayList<LineItem> carrierLineItems = null;
    @SerializedName("OwnerOpLineItems")
    @Expose
    public ArrayList<LineItem> ownerOpLineItems = null;
    @SerializedName("Driver1LineItems")
    @Expose
    public ArrayList<LineItem> driver1LineItems = null;
    @SerializedName("Driver2LineItems")
    @Expose
    public ArrayList<LineItem> driver2LineItems = null;

}
