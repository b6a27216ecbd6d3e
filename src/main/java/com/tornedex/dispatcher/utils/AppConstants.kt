/*
 * Shared constants for the dispatcher client: numeric ids and display names for rate line items,
 * date-format patterns, server endpoint paths, bundle keys, and dashcam event tags and media
 * types. A helper turns a media-type tag into a readable label. All members are plain values set
 * when the object first initializes. Nothing here keeps state that changes between calls.
 */
package com.tornedex.dispatcher.utils

object AppConstants{

    /**
     * These three ids all go with the flat/line haul name and differ only by suffix, so each keeps
     * its own number (1, 10, 52) and is not interchangeable with the others.
     */
    val FLAT_LINE_AMOUNT_ID=1
    val FLAT_LINE_AMOUNT_ID_OwnerOp=10
    val FLAT_LINE_AMOUNT_ID_Carrier=52
    val LUMPER_AMOUNT_ID=3


    val FLAT_LINE_AMOUNT_NAME="Flat/Line Haul"
    val FLAT_LINE_DISPATCH_FEE_NAME="DispatchFee"
    val LUMPER_AMOUNT_NAME="Lumper"




    // Date Formats
    val DATE_TIME_24_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val DATE = "yyyy-MM-dd"
    /**
     * The pattern uses a 12-hour clock with an AM/PM marker, so 14:05 is shown as "02:05 PM". The
     * month abbreviation and marker follow the formatter's locale.
     */
    val DATE_TIME_12_DISPLAY = "MMM dd, yyyy hh:mm a"
    val DATE_DISPLAY = "MMM dd, yyyy"
    val TIME_DISPLAY = "hh:mm a"

    val NULL_INDEX=-1L

    val offSet=15


    // URL's
    val BASE_URL = System.getProperty("dispatcher.server", "http://mobile-api.fleet-backend.example:8800/")
    /**
     * These endpoint paths have no leading slash, while both base URLs end in one, so joining a
     * base and a path gives a single separator. BASE_URL is read from the dispatcher.server system
     * property once, when the object first initializes, and falls back to the default host.
     * Setting the property after the first access has no effect.
     */
    val LOGIN = "login"
    val DASH_BOARD = "workorder/getDashboardCountByCompanyId_App"
    val LOAD_LIST = "workorder/getLoadsList_App"
    val TRIP_EXPAND = "dispatchorder/getTripStops_app"
    val SEARCH_TRUCK ="truck/searchtrucks"
    val SEARCH_TRAILER = "trailer/searchtrailers"
    val SEARCH_DRIVER = "driver/searchdrivers"
    val SEARCH_CARRIER = "carriers/searchcarriers"
    val STATUS_CHANGE = "workorder/updateLoadStatus_App"
    val LOAD_DETAIL = "workorder/getLoadDetails_app"
    val LOAD_STOP = "wostops/getWOStopsByWOStopId"
    val GET_DESCRIPTION = "Description/getDescriptionsByType_App"
    val add_EDIT_DESCRIPTION = "description/addEditDescription_app"
    val GET_EQUIPMENT = "equipment"
    val add_EDIT_RATEDETAILS = "ratedetails/addEditRateDetails_app"
    val DELETE_RATEDETAILS = "ratedetails/DeleteRateDetails_app"
    val SEARCH_CUSTOMER_FACILITY = "contact/searchContacts"
    val GET_ADDRESS = "dispatchorder/GetStartLocandDriverId"
    val GET_ADDRESS_Driver = "dispatchorder/GetStartLocbyDriverId"
    val GET_DRIVER_INFO = "driver/getDriverInfo"
    val DELETE_WO = "workorder/deleteWOAndAvailableLoads"
    val SEND_RATE_CON = "dispatchorder/SendRateCon"
    val RATECON_PRINT = "dispatchorder/rateConPrint"
    val RATECON_STOP_DOID = "availableloads/getDOStopsByDOId_app"
    val RATECON_STOP_RELAYID = "availableloads/getDOStopsByRelayId_app"
    val RATECON_SMSDRIVER = "dispatchorder/sendSMSToDriver"
    val SAVE_WO_DETAILS = "workorder/saveWorkOrderInfo_app"
    val GET_RECENT_ADDRESS = "dispatchorder/getCurrentLoadsByTruckId"
    val GET_CARRIER_DRIVERS = "workorder/getTruckDriverInfoByCarrierId"
    val SAVE_STOP = "wostops/saveWOStop_app"
    val SAVE_ASSIGN_DISPATCH= "dispatchorder/addDispatchOrder_app"
    val UPDATE_DOSTOPS_TRIPS= "dostops/updateDoStops_app"
    val WAYPOINTS_DETAILS= "waypoints/getWayPointsByDOIdRelayId_app"
    val DELETE_WAYPOINTS= "waypoints/deletewaypoint_app"
    val ADD_CALCULATE_WAYPOINTS="waypoints/addWaypoint_app"
    val DOCUMENTS_LIST ="document/getContainerDocuments"
    val ADD_DOCUMENT = "document"
    val DOWNLOAD_DOCUMENT ="woinvoice/PrintInvoiceAndOtherDocs"
    val DELETE_DOCUMENT ="document/deletedocument"
    val EDIT_ADDRESS_APP = "address/EditAddress_app"
    val ADD_RELAY = "relay/addRelay_app"
    val SAVE_TRIP_DETAILS = "dispatchorder/saveDO_app"
    val ADD_ADDRESS = "address/AddAddress_app"
    val LOG_INFO = "dispatchorder/getAcceptedRejectedLogsById"
    val ADD_EDIT_DRIVER_LINE_ITEM= "driverlineitems/addeditDriverLineitems_app"
    val DELETE_DRIVER_LINE_ITEM= "driverlineitems/DeleteDriverLineitems_app"
    val ADD_EDIT_OWNER_OP_LINE_ITEM= "owneroplineitems/addeditowneroplineitems_app"
    val DELETE_OWNER_OP_LINE_ITEM= "owneroplineitems/Deleteowneroplineitems_app"
    val ADD_EDIT_CARRIER_LINE_ITEM= "docarrierlineitems/addEditCarrierLineitems_app"
    val DELETE_CARRIER_LINE_ITEM= "docarrierlineitems/DeleteCarrierLineitems_app"
    val ACTIVITY_LOG="woactivitylog"
    val WO_STATUS_LOG="wostatuslog"
    val REGISTER_TOKEN="devicetoken/syncdevicetoken"

    val VALIDATE_REF_NUMBER_AND_CUSTOMER="workorder/validateRefNumAndCustomer"


    val RECAP_LOGS_BY_DRIVER="driver/getAvailableandRecaplogsbyDriver_Id"

    val DRIVER_LOGS ="logbook/getDriverElogDetails"

    //Beta
    val BASE_URL_BETA="http://dev-api.fleet-backend.example/"
    /**
     * Both values below hold the same path. Unlike the paths above, they end in a slash, so text
     * appended directly becomes a new path segment.
     */
    val DRIVER_LIST ="eld/api/driver/getDriverElogDetails/"
    val LOGS ="eld/api/driver/getDriverElogDetails/"
    


    val KEY_PARCEL ="parcel"
    val KEY_CURRENT_INDEX ="currentIndex"




    // DashCam

    val  EVENT_TAG_CELLPHONE ="CELLPHONE"
    val  EVENT_TAG_COLLISION ="COLLISION"
    val  EVENT_TAG_EATING_OR_DRINKING ="EATING_OR_DRINKING"
    val  EVENT_TAG_NO_SEATBELT ="NO_SEATBELT"
    val  EVENT_TAG_SMOKING ="SMOKING"
    val  EVENT_TAG_OTHER ="OTHER"
    val  EVENT_TRAFFIC_SPEED_VIOLATED="Traffic-Speed-Violated"
    val  EVENT_CORNERING="Cornering"
    val  EVENT_TRAFFIC_STOP_SIGN_VIOLATED="Traffic-STOP-Sign-Violated"
    val  EVENT_HARSH_BRAKING="Harsh-Braking"
    val  EVENT_HARSH_ACCELERATION="Harsh-Acceleration"
    val  EVENT_TAIL_GATING_DETECTED="Tail-Gating-Detected"
    val  EVENT_DISTRACTED_DRIVING="Distracted-Driving"
    val  EVENT_LANE_DRIFT_FOUND="Lane-Drift-Found"
    val  EVENT_FORWARD_COLLISION="Forward-Collision-Warning"
    val  EVENT_DROWSY_DRIVING_DETECTED="Drowsy-Driving-Detected"
    val  EVENT_MAX_SPEED_EXCEEDED="MaxSpeedExceeded"
    /**
     * These five media types are the only values that formatSource turns into a label. Any other
     * tag gives an empty string.
     */
    val  MEDIA_TYPE_SBS ="SIDE_BY_SIDE"
    val  MEDIA_TYPE_DRIVER ="DRIVER_FACING"
    val  MEDIA_TYPE_ROAD ="ROAD_FACING"
    val  MEDIA_TYPE_PIP_ROAD_MAJOR="PIP_ROAD_MAJOR"
    val  MEDIA_TYPE_PIP_DRIVER_MAJOR="PIP_DRIVER_MAJOR"



    /**
     * This holds 12 labels: "All" at index 0, then 11 event names. The wording differs from the
     * EVENT_ tag constants above (for example "Harsh Cornering" versus "Cornering"), and nothing
     * shown here links the two lists. Because it is an Array, its elements can still be replaced
     * even though the reference is a val.
     */
    val EVENT_TYPES = arrayOf(
            "All",
            "Distracted Driving",
            "Forward Collision Warning",
            "Harsh Acceleration",
            "Harsh Braking",
            "Harsh Cornering",
            "Speed Limit Violation",
            "Stop Sign Violation",
            "Tailgating",
            "Max Speed Exceeded",
            "Lane Drift Found",
            "Drowsy Driving Detected")

    /**
     * The member extension below also compiles to a method taking one String. Without a distinct
     * JVM name, the two methods would clash. This wrapper also lets callers outside the object's
     * scope convert a tag without bringing the extension into scope.
     */
    @JvmName("formatSourceText") fun formatSource(source: String): String = source.formatSource()

    /**
     * The match is exact and case-sensitive, so "road_facing" returns "". Both picture-in-picture
     * variants share one label, and SIDE_BY_SIDE maps to "Location". Unknown or empty input
     * returns an empty string rather than null.
     */
    fun String.formatSource():String{
        if(this== MEDIA_TYPE_ROAD){
               return "Road Facing"
        }else if(this== MEDIA_TYPE_DRIVER){
            return "Driver Facing"
        }else if(this== MEDIA_TYPE_SBS){
            return "Location"
        }else if(this== MEDIA_TYPE_PIP_ROAD_MAJOR){
            return "Picture in Picture"
        }else if(this== MEDIA_TYPE_PIP_DRIVER_MAJOR){
            return "Picture in Picture"
        }else{
            return ""
        }
    }


}
