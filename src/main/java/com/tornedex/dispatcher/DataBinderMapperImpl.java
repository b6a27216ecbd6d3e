/*
 * Maps Android layout resources to their data binding classes for the data binding library. A
 * static table turns each listed R.layout id into a local code from 1 to 78. getDataBinder
 * switches on that code, checks the root view's tag string, and builds the matching binding,
 * choosing a landscape class where a layout-land tag is present. getLayoutId goes the other way,
 * from tag string to R.layout id, and convertBrIdToString turns binding variable ids into names.
 * All tables are filled in static initializers, so lookups need no setup call and share no mutable
 * state after class loading.
 */
package com.tornedex.dispatcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.databinding.AcountDeactivationPopupBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityAssignLoadBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityDashBoardBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityDashBoardBindingLandImpl;
import com.tornedex.dispatcher.databinding.ActivityDashcamBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityDispatchLoadBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityDriverDetailsBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityDriverLogsBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityDriversListBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityDvirBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityFilterBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityIncidentLandScapeBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityIncidentPlayerViewBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityListBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityLoadDetailBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityLoadDetailsBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityLoadListBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityLoginBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityLogsBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityLogsBindingLandImpl;
import com.tornedex.dispatcher.databinding.ActivityMessageListBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityPhotoViewBindingImpl;
import com.tornedex.dispatcher.databinding.ActivitySendRateConBindingImpl;
import com.tornedex.dispatcher.databinding.ActivitySplashScreenBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityTripDetailBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityTripDetailsBindingImpl;
import com.tornedex.dispatcher.databinding.ActivityWayPointssBindingImpl;
import com.tornedex.dispatcher.databinding.AddItemsPopupBindingImpl;
import com.tornedex.dispatcher.databinding.AddRelayItemsBindingImpl;
import com.tornedex.dispatcher.databinding.AddRelayStopsBindingImpl;
import com.tornedex.dispatcher.databinding.AlertDriverDriveDetailsBindingImpl;
import com.tornedex.dispatcher.databinding.AssignDispatchPopupBindingImpl;
import com.tornedex.dispatcher.databinding.CustomAssignBindingImpl;
import com.tornedex.dispatcher.databinding.CustomAssignDetailsBindingImpl;
import com.tornedex.dispatcher.databinding.CustomDriverPopupBindingImpl;
import com.tornedex.dispatcher.databinding.CustomEndingaddDialogBindingImpl;
import com.tornedex.dispatcher.databinding.CustomListDialogBindingImpl;
import com.tornedex.dispatcher.databinding.CustomLoadListPdfBindingImpl;
import com.tornedex.dispatcher.databinding.CustomRateDetailsBindingImpl;
import com.tornedex.dispatcher.databinding.CustomStartingaddDialogBindingImpl;
import com.tornedex.dispatcher.databinding.CustomSubHaulerBindingImpl;
import com.tornedex.dispatcher.databinding.CustomTripseditStopBindingImpl;
import com.tornedex.dispatcher.databinding.CustomerCallpopBindingImpl;
import com.tornedex.dispatcher.databinding.DescriptionPopupBindingImpl;
import com.tornedex.dispatcher.databinding.DocumentListFragmentBindingImpl;
import com.tornedex.dispatcher.databinding.DriverCallpopBindingImpl;
import com.tornedex.dispatcher.databinding.FragmentDvirBindingImpl;
import com.tornedex.dispatcher.databinding.FragmentFormBindingImpl;
import com.tornedex.dispatcher.databinding.FragmentGraphBindingImpl;
import com.tornedex.dispatcher.databinding.FragmentHosRecapBindingImpl;
import com.tornedex.dispatcher.databinding.FragmentIncidentBindingImpl;
import com.tornedex.dispatcher.databinding.FragmentLogsDataBindingImpl;
import com.tornedex.dispatcher.databinding.FragmentTripBindingImpl;
import com.tornedex.dispatcher.databinding.ItemExceptionBindingImpl;
import com.tornedex.dispatcher.databinding.ItemHosLogBindingImpl;
import com.tornedex.dispatcher.databinding.LegsVerticalStartendBindingImpl;
import com.tornedex.dispatcher.databinding.LegsVerticalStepsBindingImpl;
import com.tornedex.dispatcher.databinding.ListLoadItemBindingImpl;
import com.tornedex.dispatcher.databinding.LoadDetailFragmentBindingImpl;
import com.tornedex.dispatcher.databinding.LoaderBindingImpl;
import com.tornedex.dispatcher.databinding.LogOutPopupBindingImpl;
import com.tornedex.dispatcher.databinding.LoginfoPopupBindingImpl;
import com.tornedex.dispatcher.databinding.PdfPopupBindingImpl;
import com.tornedex.dispatcher.databinding.ProfilePopupBindingImpl;
import com.tornedex.dispatcher.databinding.RatedetailsDispatcherFeeRowBindingImpl;
import com.tornedex.dispatcher.databinding.RatedetailsNotesBindingImpl;
import com.tornedex.dispatcher.databinding.RatedetailsTableRowBindingImpl;
import com.tornedex.dispatcher.databinding.RatedetailsTotalRowBindingImpl;
import com.tornedex.dispatcher.databinding.RefPopupBindingImpl;
import com.tornedex.dispatcher.databinding.StopItemrowBindingImpl;
import com.tornedex.dispatcher.databinding.StopItemrowDetailBindingImpl;
import com.tornedex.dispatcher.databinding.StopItemrowOldBindingImpl;
import com.tornedex.dispatcher.databinding.TripDriverOwnrBindingImpl;
import com.tornedex.dispatcher.databinding.TripsFragmentBindingImpl;
import com.tornedex.dispatcher.databinding.TripsItemBindingImpl;
import com.tornedex.dispatcher.databinding.VerticalStopsBindingImpl;
import com.tornedex.dispatcher.databinding.ViewDashBoardBindingImpl;
import com.tornedex.dispatcher.databinding.WaypointsEditingaddressBindingImpl;
import com.tornedex.dispatcher.databinding.WaypointsStepsBindingImpl;
import com.tornedex.dispatcher.databinding.WppcItemrowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper whose five overrides are pure lookups over the static
 * tables below. An instance has no fields of its own, so repeated calls with the same arguments
 * give the same answer, apart from getDataBinder creating a new binding object each time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value above 0 as a hit. Only uniqueness and positivity matter; a new
   * layout would take the next unused number, 79.
   */
  private static final int LAYOUT_ACOUNTDEACTIVATIONPOPUP = 1;

  private static final int LAYOUT_ACTIVITYASSIGNLOAD = 2;

  /**
   * One code covers both the default and the landscape form of activity_dash_board. The two forms
   * share one R.layout id, so the class is chosen later from the tag, not from this code.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYDASHCAM = 4;

  private static final int LAYOUT_ACTIVITYDISPATCHLOAD = 5;

  private static final int LAYOUT_ACTIVITYDRIVERDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDRIVERLOGS = 7;

  private static final int LAYOUT_ACTIVITYDRIVERSLIST = 8;

  private static final int LAYOUT_ACTIVITYDVIR = 9;

  private static final int LAYOUT_ACTIVITYFILTER = 10;

  /**
   * Despite LANDSCAPE in the name, this code is for its own layout, activity_incident_land_scape,
   * whose tag lies in the plain layout folder; it is not a layout-land form of another layout.
   */
  private static final int LAYOUT_ACTIVITYINCIDENTLANDSCAPE = 11;

  private static final int LAYOUT_ACTIVITYINCIDENTPLAYERVIEW = 12;

  private static final int LAYOUT_ACTIVITYLIST = 13;

  private static final int LAYOUT_ACTIVITYLOADDETAIL = 14;

  /**
   * LOADDETAILS (15) and LOADDETAIL (14) are separate layouts with separate binding classes;
   * mixing them up would bind a view to the wrong class.
   */
  private static final int LAYOUT_ACTIVITYLOADDETAILS = 15;

  private static final int LAYOUT_ACTIVITYLOADLIST = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  /**
   * Like the dashboard code, this one stands for both the default and the layout-land form of
   * activity_logs.
   */
  private static final int LAYOUT_ACTIVITYLOGS = 18;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 19;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 20;

  private static final int LAYOUT_ACTIVITYSENDRATECON = 21;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 22;

  private static final int LAYOUT_ACTIVITYTRIPDETAIL = 23;

  /**
   * TRIPDETAILS (24) and TRIPDETAIL (23) are two different layouts, each with its own case and
   * binding class.
   */
  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 24;

  private static final int LAYOUT_ACTIVITYWAYPOINTSS = 25;

  private static final int LAYOUT_ADDITEMSPOPUP = 26;

  private static final int LAYOUT_ADDRELAYITEMS = 27;

  private static final int LAYOUT_ADDRELAYSTOPS = 28;

  private static final int LAYOUT_ALERTDRIVERDRIVEDETAILS = 29;

  private static final int LAYOUT_ASSIGNDISPATCHPOPUP = 30;

  private static final int LAYOUT_CUSTOMASSIGN = 31;

  private static final int LAYOUT_CUSTOMASSIGNDETAILS = 32;

  private static final int LAYOUT_CUSTOMDRIVERPOPUP = 33;

  private static final int LAYOUT_CUSTOMENDINGADDDIALOG = 34;

  private static final int LAYOUT_CUSTOMLISTDIALOG = 35;

  private static final int LAYOUT_CUSTOMLOADLISTPDF = 36;

  private static final int LAYOUT_CUSTOMRATEDETAILS = 37;

  private static final int LAYOUT_CUSTOMSTARTINGADDDIALOG = 38;

  private static final int LAYOUT_CUSTOMSUBHAULER = 39;

  private static final int LAYOUT_CUSTOMTRIPSEDITSTOP = 40;

  private static final int LAYOUT_CUSTOMERCALLPOP = 41;

  private static final int LAYOUT_DESCRIPTIONPOPUP = 42;

  private static final int LAYOUT_DOCUMENTLISTFRAGMENT = 43;

  private static final int LAYOUT_DRIVERCALLPOP = 44;

  private static final int LAYOUT_FRAGMENTDVIR = 45;

  private static final int LAYOUT_FRAGMENTFORM = 46;

  private static final int LAYOUT_FRAGMENTGRAPH = 47;

  private static final int LAYOUT_FRAGMENTHOSRECAP = 48;

  private static final int LAYOUT_FRAGMENTINCIDENT = 49;

  private static final int LAYOUT_FRAGMENTLOGSDATA = 50;

  private static final int LAYOUT_FRAGMENTTRIP = 51;

  private static final int LAYOUT_ITEMEXCEPTION = 52;

  private static final int LAYOUT_ITEMHOSLOG = 53;

  private static final int LAYOUT_LEGSVERTICALSTARTEND = 54;

  private static final int LAYOUT_LEGSVERTICALSTEPS = 55;

  private static final int LAYOUT_LISTLOADITEM = 56;

  private static final int LAYOUT_LOADDETAILFRAGMENT = 57;

  private static final int LAYOUT_LOADER = 58;

  private static final int LAYOUT_LOGOUTPOPUP = 59;

  private static final int LAYOUT_LOGINFOPOPUP = 60;

  private static final int LAYOUT_PDFPOPUP = 61;

  private static final int LAYOUT_PROFILEPOPUP = 62;

  private static final int LAYOUT_RATEDETAILSDISPATCHERFEEROW = 63;

  private static final int LAYOUT_RATEDETAILSNOTES = 64;

  private static final int LAYOUT_RATEDETAILSTABLEROW = 65;

  private static final int LAYOUT_RATEDETAILSTOTALROW = 66;

  private static final int LAYOUT_REFPOPUP = 67;

  /**
   * Three neighbouring codes, 68 to 70, belong to stop_itemrow, stop_itemrow_detail and
   * stop_itemrow_old, three distinct layouts whose tags differ only in their suffix.
   */
  private static final int LAYOUT_STOPITEMROW = 68;

  private static final int LAYOUT_STOPITEMROWDETAIL = 69;

  private static final int LAYOUT_STOPITEMROWOLD = 70;

  private static final int LAYOUT_TRIPDRIVEROWNR = 71;

  private static final int LAYOUT_TRIPSFRAGMENT = 72;

  private static final int LAYOUT_TRIPSITEM = 73;

  private static final int LAYOUT_VERTICALSTOPS = 74;

  private static final int LAYOUT_VIEWDASHBOARD = 75;

  private static final int LAYOUT_WAYPOINTSEDITINGADDRESS = 76;

  private static final int LAYOUT_WAYPOINTSSTEPS = 77;

  /**
   * 78 is the highest code and also the number of entries in INTERNAL_LAYOUT_ID_LOOKUP and of
   * cases in getDataBinder. A new layout needs a constant, a put below, a switch case, an entry in
   * InnerLayoutIdLookup and an import for its binding class.
   */
  private static final int LAYOUT_WPPCITEMROW = 78;

  /**
   * Sparse map from R.layout resource id to local code, sized for its 78 entries; SparseIntArray
   * keeps keys and values as plain ints with no boxing. It is filled once in the static block and
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Each put pairs one layout resource with its code. A second put with the same key would
    // overwrite the first, so each layout appears once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acount_deactivation_popup, LAYOUT_ACOUNTDEACTIVATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_load, LAYOUT_ACTIVITYASSIGNLOAD);
    // Only one entry for activity_dash_board even though two binding classes exist for it; the
    // split happens on the tag inside getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashcam, LAYOUT_ACTIVITYDASHCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispatch_load, LAYOUT_ACTIVITYDISPATCHLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_details, LAYOUT_ACTIVITYDRIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_logs, LAYOUT_ACTIVITYDRIVERLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drivers_list, LAYOUT_ACTIVITYDRIVERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dvir, LAYOUT_ACTIVITYDVIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    // Mapped like any single-form layout: one key, one code, and later one accepted tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incident_land_scape, LAYOUT_ACTIVITYINCIDENTLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incident_player_view, LAYOUT_ACTIVITYINCIDENTPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_detail, LAYOUT_ACTIVITYLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_details, LAYOUT_ACTIVITYLOADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_list, LAYOUT_ACTIVITYLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_logs likewise has a single entry; its landscape class is picked later from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logs, LAYOUT_ACTIVITYLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_rate_con, LAYOUT_ACTIVITYSENDRATECON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_detail, LAYOUT_ACTIVITYTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_way_pointss, LAYOUT_ACTIVITYWAYPOINTSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_items_popup, LAYOUT_ADDITEMSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_relay_items, LAYOUT_ADDRELAYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_relay_stops, LAYOUT_ADDRELAYSTOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_driver_drive_details, LAYOUT_ALERTDRIVERDRIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_dispatch_popup, LAYOUT_ASSIGNDISPATCHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_assign, LAYOUT_CUSTOMASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_assign_details, LAYOUT_CUSTOMASSIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_driver_popup, LAYOUT_CUSTOMDRIVERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_endingadd_dialog, LAYOUT_CUSTOMENDINGADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_list_dialog, LAYOUT_CUSTOMLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_load_list_pdf, LAYOUT_CUSTOMLOADLISTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_rate_details, LAYOUT_CUSTOMRATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_startingadd_dialog, LAYOUT_CUSTOMSTARTINGADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_sub_hauler, LAYOUT_CUSTOMSUBHAULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tripsedit_stop, LAYOUT_CUSTOMTRIPSEDITSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_callpop, LAYOUT_CUSTOMERCALLPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.description_popup, LAYOUT_DESCRIPTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_list_fragment, LAYOUT_DOCUMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_callpop, LAYOUT_DRIVERCALLPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dvir, LAYOUT_FRAGMENTDVIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph, LAYOUT_FRAGMENTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hos_recap, LAYOUT_FRAGMENTHOSRECAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident, LAYOUT_FRAGMENTINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logs_data, LAYOUT_FRAGMENTLOGSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip, LAYOUT_FRAGMENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exception, LAYOUT_ITEMEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hos_log, LAYOUT_ITEMHOSLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legs_vertical_startend, LAYOUT_LEGSVERTICALSTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legs_vertical_steps, LAYOUT_LEGSVERTICALSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_load_item, LAYOUT_LISTLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_detail_fragment, LAYOUT_LOADDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader, LAYOUT_LOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_out_popup, LAYOUT_LOGOUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loginfo_popup, LAYOUT_LOGINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_popup, LAYOUT_PDFPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_popup, LAYOUT_PROFILEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratedetails_dispatcher_fee_row, LAYOUT_RATEDETAILSDISPATCHERFEEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratedetails_notes, LAYOUT_RATEDETAILSNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratedetails_table_row, LAYOUT_RATEDETAILSTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratedetails_total_row, LAYOUT_RATEDETAILSTOTALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ref_popup, LAYOUT_REFPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_itemrow, LAYOUT_STOPITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_itemrow_detail, LAYOUT_STOPITEMROWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_itemrow_old, LAYOUT_STOPITEMROWOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_driver_ownr, LAYOUT_TRIPDRIVEROWNR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trips_fragment, LAYOUT_TRIPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trips_item, LAYOUT_TRIPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_stops, LAYOUT_VERTICALSTOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dash_board, LAYOUT_VIEWDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waypoints_editingaddress, LAYOUT_WAYPOINTSEDITINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waypoints_steps, LAYOUT_WAYPOINTSSTEPS);
    // Last of the 78 entries; the table is not written again after this static block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wppc_itemrow, LAYOUT_WPPCITEMROW);
  }

  /**
   * Builds the binding for one inflated layout root in two steps. First the R.layout id becomes a
   * local code, then the view's tag, a string such as "layout/activity_login_0", picks the
   * concrete class. For example R.layout.activity_logs gives 18, and a tag of
   * "layout-land/activity_logs_0" then returns a new ActivityLogsBindingLandImpl. An id outside
   * the table returns null rather than throwing; a known id whose root has a missing or unexpected
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids not in the table come back as 0, the SparseIntArray default for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not listed here, so the method skips to return null
    // without reading the tag; this is why no code may be 0.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so views inflated from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a variant, so the call stops
        // with an unchecked exception instead of guessing a class.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against the exact strings for its layout and then either
      // returns a new binding or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACOUNTDEACTIVATIONPOPUP: {
          // equals is called on the string literal, so a tag of any type, even a non-String
          // object, is compared with no cast and no exception; a non-matching object simply
          // reaches the throw below.
          if ("layout/acount_deactivation_popup_0".equals(tag)) {
            // A fresh binding is created on every call from the component and the root view;
            // nothing is cached in this class.
            return new AcountDeactivationPopupBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag, e.g. "Received:
          // layout/acount_deactivation_popup_1", so a root inflated from an unexpected variant
          // shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for acount_deactivation_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNLOAD: {
          if ("layout/activity_assign_load_0".equals(tag)) {
            return new ActivityAssignLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_load is invalid. Received: " + tag);
        }
        // Two tags are accepted here: the default folder gives ActivityDashBoardBindingImpl and
        // the layout-land folder gives ActivityDashBoardBindingLandImpl; any other tag throws.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new ActivityDashBoardBindingImpl(component, view);
          }
          // Tested second, but the two literals can never both equal one tag, so swapping these
          // tests would not change any result.
          if ("layout-land/activity_dash_board_0".equals(tag)) {
            return new ActivityDashBoardBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHCAM: {
          if ("layout/activity_dashcam_0".equals(tag)) {
            return new ActivityDashcamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashcam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPATCHLOAD: {
          if ("layout/activity_dispatch_load_0".equals(tag)) {
            return new ActivityDispatchLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispatch_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERDETAILS: {
          if ("layout/activity_driver_details_0".equals(tag)) {
            return new ActivityDriverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERLOGS: {
          if ("layout/activity_driver_logs_0".equals(tag)) {
            return new ActivityDriverLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERSLIST: {
          if ("layout/activity_drivers_list_0".equals(tag)) {
            return new ActivityDriversListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drivers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDVIR: {
          if ("layout/activity_dvir_0".equals(tag)) {
            return new ActivityDvirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dvir is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        // Only the plain folder tag is accepted; a "layout-land/activity_incident_land_scape_0"
        // tag would fall through to the throw, since this case has no landscape branch.
        case  LAYOUT_ACTIVITYINCIDENTLANDSCAPE: {
          if ("layout/activity_incident_land_scape_0".equals(tag)) {
            return new ActivityIncidentLandScapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_land_scape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCIDENTPLAYERVIEW: {
          if ("layout/activity_incident_player_view_0".equals(tag)) {
            return new ActivityIncidentPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADDETAIL: {
          if ("layout/activity_load_detail_0".equals(tag)) {
            return new ActivityLoadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_detail is invalid. Received: " + tag);
        }
        // Kept apart from the activity_load_detail case above; a tag of
        // "layout/activity_load_detail_0" fails this test because equals needs the whole string.
        case  LAYOUT_ACTIVITYLOADDETAILS: {
          if ("layout/activity_load_details_0".equals(tag)) {
            return new ActivityLoadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADLIST: {
          if ("layout/activity_load_list_0".equals(tag)) {
            return new ActivityLoadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Same pattern as the dashboard case with the landscape test first. Worked through: a tag
        // of "layout/activity_logs_0" fails the first test and returns ActivityLogsBindingImpl
        // from the second.
        case  LAYOUT_ACTIVITYLOGS: {
          if ("layout-land/activity_logs_0".equals(tag)) {
            return new ActivityLogsBindingLandImpl(component, view);
          }
          if ("layout/activity_logs_0".equals(tag)) {
            return new ActivityLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDRATECON: {
          if ("layout/activity_send_rate_con_0".equals(tag)) {
            return new ActivitySendRateConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_rate_con is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAIL: {
          if ("layout/activity_trip_detail_0".equals(tag)) {
            return new ActivityTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
        }
        // As with the load detail pair, activity_trip_details and activity_trip_detail each accept
        // only their own exact tag.
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        // The doubled s is part of the layout name and has to match across the tag literal, the
        // constant, the lookup entry and the class name; changing the spelling in only some of
        // them makes the tag stop matching and this case throw.
        case  LAYOUT_ACTIVITYWAYPOINTSS: {
          if ("layout/activity_way_pointss_0".equals(tag)) {
            return new ActivityWayPointssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_way_pointss is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITEMSPOPUP: {
          if ("layout/add_items_popup_0".equals(tag)) {
            return new AddItemsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_items_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRELAYITEMS: {
          if ("layout/add_relay_items_0".equals(tag)) {
            return new AddRelayItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_relay_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRELAYSTOPS: {
          if ("layout/add_relay_stops_0".equals(tag)) {
            return new AddRelayStopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_relay_stops is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDRIVERDRIVEDETAILS: {
          if ("layout/alert_driver_drive_details_0".equals(tag)) {
            return new AlertDriverDriveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_driver_drive_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSIGNDISPATCHPOPUP: {
          if ("layout/assign_dispatch_popup_0".equals(tag)) {
            return new AssignDispatchPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assign_dispatch_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMASSIGN: {
          if ("layout/custom_assign_0".equals(tag)) {
            return new CustomAssignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_assign is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMASSIGNDETAILS: {
          if ("layout/custom_assign_details_0".equals(tag)) {
            return new CustomAssignDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_assign_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDRIVERPOPUP: {
          if ("layout/custom_driver_popup_0".equals(tag)) {
            return new CustomDriverPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_driver_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMENDINGADDDIALOG: {
          if ("layout/custom_endingadd_dialog_0".equals(tag)) {
            return new CustomEndingaddDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_endingadd_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLISTDIALOG: {
          if ("layout/custom_list_dialog_0".equals(tag)) {
            return new CustomListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLOADLISTPDF: {
          if ("layout/custom_load_list_pdf_0".equals(tag)) {
            return new CustomLoadListPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_load_list_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRATEDETAILS: {
          if ("layout/custom_rate_details_0".equals(tag)) {
            return new CustomRateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rate_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSTARTINGADDDIALOG: {
          if ("layout/custom_startingadd_dialog_0".equals(tag)) {
            return new CustomStartingaddDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_startingadd_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSUBHAULER: {
          if ("layout/custom_sub_hauler_0".equals(tag)) {
            return new CustomSubHaulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_sub_hauler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTRIPSEDITSTOP: {
          if ("layout/custom_tripsedit_stop_0".equals(tag)) {
            return new CustomTripseditStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tripsedit_stop is invalid. Received: " + tag);
        }
        // customer_callpop is a different layout from the custom_ dialogs above; its tag starts
        // "layout/customer_" and matches only here.
        case  LAYOUT_CUSTOMERCALLPOP: {
          if ("layout/customer_callpop_0".equals(tag)) {
            return new CustomerCallpopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_callpop is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONPOPUP: {
          if ("layout/description_popup_0".equals(tag)) {
            return new DescriptionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTLISTFRAGMENT: {
          if ("layout/document_list_fragment_0".equals(tag)) {
            return new DocumentListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERCALLPOP: {
          if ("layout/driver_callpop_0".equals(tag)) {
            return new DriverCallpopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_callpop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDVIR: {
          if ("layout/fragment_dvir_0".equals(tag)) {
            return new FragmentDvirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dvir is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM: {
          if ("layout/fragment_form_0".equals(tag)) {
            return new FragmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAPH: {
          if ("layout/fragment_graph_0".equals(tag)) {
            return new FragmentGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSRECAP: {
          if ("layout/fragment_hos_recap_0".equals(tag)) {
            return new FragmentHosRecapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hos_recap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENT: {
          if ("layout/fragment_incident_0".equals(tag)) {
            return new FragmentIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGSDATA: {
          if ("layout/fragment_logs_data_0".equals(tag)) {
            return new FragmentLogsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logs_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIP: {
          if ("layout/fragment_trip_0".equals(tag)) {
            return new FragmentTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCEPTION: {
          if ("layout/item_exception_0".equals(tag)) {
            return new ItemExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSLOG: {
          if ("layout/item_hos_log_0".equals(tag)) {
            return new ItemHosLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hos_log is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGSVERTICALSTARTEND: {
          if ("layout/legs_vertical_startend_0".equals(tag)) {
            return new LegsVerticalStartendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legs_vertical_startend is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGSVERTICALSTEPS: {
          if ("layout/legs_vertical_steps_0".equals(tag)) {
            return new LegsVerticalStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legs_vertical_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLOADITEM: {
          if ("layout/list_load_item_0".equals(tag)) {
            return new ListLoadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_load_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADDETAILFRAGMENT: {
          if ("layout/load_detail_fragment_0".equals(tag)) {
            return new LoadDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_detail_fragment is invalid. Received: " + tag);
        }
        // Short layout names follow the same rule: the tag must be exactly "layout/loader_0", so a
        // tag of "loader" or "layout/loader" throws.
        case  LAYOUT_LOADER: {
          if ("layout/loader_0".equals(tag)) {
            return new LoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTPOPUP: {
          if ("layout/log_out_popup_0".equals(tag)) {
            return new LogOutPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_out_popup is invalid. Received: " + tag);
        }
        // loginfo_popup and log_out_popup are separate layouts; each case matches only its own
        // full tag string.
        case  LAYOUT_LOGINFOPOPUP: {
          if ("layout/loginfo_popup_0".equals(tag)) {
            return new LoginfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loginfo_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFPOPUP: {
          if ("layout/pdf_popup_0".equals(tag)) {
            return new PdfPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPOPUP: {
          if ("layout/profile_popup_0".equals(tag)) {
            return new ProfilePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDETAILSDISPATCHERFEEROW: {
          if ("layout/ratedetails_dispatcher_fee_row_0".equals(tag)) {
            return new RatedetailsDispatcherFeeRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ratedetails_dispatcher_fee_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDETAILSNOTES: {
          if ("layout/ratedetails_notes_0".equals(tag)) {
            return new RatedetailsNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ratedetails_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDETAILSTABLEROW: {
          if ("layout/ratedetails_table_row_0".equals(tag)) {
            return new RatedetailsTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ratedetails_table_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDETAILSTOTALROW: {
          if ("layout/ratedetails_total_row_0".equals(tag)) {
            return new RatedetailsTotalRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ratedetails_total_row is invalid. Received: " + tag);
        }
        case  LAYOUT_REFPOPUP: {
          if ("layout/ref_popup_0".equals(tag)) {
            return new RefPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ref_popup is invalid. Received: " + tag);
        }
        // The match is exact, so "layout/stop_itemrow_detail_0" fails here and throws if it
        // reaches this case; it is only accepted when the id maps to the detail code.
        case  LAYOUT_STOPITEMROW: {
          if ("layout/stop_itemrow_0".equals(tag)) {
            return new StopItemrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stop_itemrow is invalid. Received: " + tag);
        }
        case  LAYOUT_STOPITEMROWDETAIL: {
          if ("layout/stop_itemrow_detail_0".equals(tag)) {
            return new StopItemrowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stop_itemrow_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_STOPITEMROWOLD: {
          if ("layout/stop_itemrow_old_0".equals(tag)) {
            return new StopItemrowOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stop_itemrow_old is invalid. Received: " + tag);
        }
        // As with activity_way_pointss, the name's spelling must agree in the tag, constant,
        // lookup entry and class, or the tag check fails and throws.
        case  LAYOUT_TRIPDRIVEROWNR: {
          if ("layout/trip_driver_ownr_0".equals(tag)) {
            return new TripDriverOwnrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_driver_ownr is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPSFRAGMENT: {
          if ("layout/trips_fragment_0".equals(tag)) {
            return new TripsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trips_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPSITEM: {
          if ("layout/trips_item_0".equals(tag)) {
            return new TripsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trips_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALSTOPS: {
          if ("layout/vertical_stops_0".equals(tag)) {
            return new VerticalStopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_stops is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARD: {
          if ("layout/view_dash_board_0".equals(tag)) {
            return new ViewDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_WAYPOINTSEDITINGADDRESS: {
          if ("layout/waypoints_editingaddress_0".equals(tag)) {
            return new WaypointsEditingaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waypoints_editingaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_WAYPOINTSSTEPS: {
          if ("layout/waypoints_steps_0".equals(tag)) {
            return new WaypointsStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waypoints_steps is invalid. Received: " + tag);
        }
        // Last case. Every case in this switch ends in a return or a throw, so control leaves the
        // switch only when no case matched the code.
        case  LAYOUT_WPPCITEMROW: {
          if ("layout/wppc_itemrow_0".equals(tag)) {
            return new WppcItemrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wppc_itemrow is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because a code from the table always has a case
    // above that returns or throws.
    return null;
  }

  /**
   * Multi-root variant for layouts whose binding spans several views. It checks the array and the
   * first view's tag, but its switch has no cases, so every layout in this table ends with null
   * here; bindings are built only by the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views are not inspected.
      final Object tag = views[0].getTag();
      // Even with nothing to match, a known layout whose first view lacks a tag throws here rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Empty switch: no layout listed above is handled by this overload, so control always
      // reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string back into an R.layout id through
   * InnerLayoutIdLookup. Both "layout/activity_logs_0" and "layout-land/activity_logs_0" give
   * R.layout.activity_logs. Null and unknown tags give 0, which is never a valid Android resource
   * id, so callers can test the result for 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 here matches the answer for an unknown tag below, so callers see one value for both
      // cases.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent entry is turned into
    // 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, e.g. 5 gives "loadDetail" and 0 gives "_all". Ids
   * outside 0 to 14 return null, because SparseArray.get yields null for absent keys, and that
   * null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. The list holds one mapper, from the
   * androidx.databinding.library.baseAdapters package; it is sized 1 to match, and a new list and
   * mapper are made on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id. Kept in a nested class so the table is filled when
   * convertBrIdToString first touches it, not when the outer class loads, since Java initializes a
   * nested class only on its first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 fits the ids 0 to 14 exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all"; names from id 1 on belong to the variables used by the layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "assign");
      sKeys.put(2, "dashboard");
      sKeys.put(3, "dashboardlist");
      sKeys.put(4, "filter");
      sKeys.put(5, "loadDetail");
      sKeys.put(6, "loadListBinding");
      sKeys.put(7, "loadlistmodel");
      sKeys.put(8, "loads");
      sKeys.put(9, "sendRateCon");
      sKeys.put(10, "stop");
      sKeys.put(11, "stopitem");
      sKeys.put(12, "tripdetail");
      sKeys.put(13, "triplist");
      // 14 is the highest id, so convertBrIdToString(15) returns null.
      sKeys.put(14, "wayPointsDetails");
    }
  }

  /**
   * Tag-to-layout map read only by getLayoutId; as a nested class it is built on its first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 80 matches the 80 entries: one default-folder tag for each of the 78 layouts plus
     * two layout-land tags. HashMap rounds this up to a table of 128, whose resize threshold of 96
     * at the default load factor holds all 80 entries without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Keys are the same literal strings the switch in getDataBinder tests, so a tag accepted
      // there resolves here too. A layout added in one place must be added in the other with
      // identical spelling.
      sKeys.put("layout/acount_deactivation_popup_0", com.tornedex.dispatcher.R.layout.acount_deactivation_popup);
      sKeys.put("layout/activity_assign_load_0", com.tornedex.dispatcher.R.layout.activity_assign_load);
      sKeys.put("layout/activity_dash_board_0", com.tornedex.dispatcher.R.layout.activity_dash_board);
      // Second key for the same layout: both dashboard tags give one R.layout id, so getLayoutId
      // cannot tell the forms apart; only getDataBinder does.
      sKeys.put("layout-land/activity_dash_board_0", com.tornedex.dispatcher.R.layout.activity_dash_board);
      sKeys.put("layout/activity_dashcam_0", com.tornedex.dispatcher.R.layout.activity_dashcam);
      sKeys.put("layout/activity_dispatch_load_0", com.tornedex.dispatcher.R.layout.activity_dispatch_load);
      sKeys.put("layout/activity_driver_details_0", com.tornedex.dispatcher.R.layout.activity_driver_details);
      sKeys.put("layout/activity_driver_logs_0", com.tornedex.dispatcher.R.layout.activity_driver_logs);
      sKeys.put("layout/activity_drivers_list_0", com.tornedex.dispatcher.R.layout.activity_drivers_list);
      sKeys.put("layout/activity_dvir_0", com.tornedex.dispatcher.R.layout.activity_dvir);
      sKeys.put("layout/activity_filter_0", com.tornedex.dispatcher.R.layout.activity_filter);
      // A plain layout/ key despite the name; no layout-land key exists for this layout.
      sKeys.put("layout/activity_incident_land_scape_0", com.tornedex.dispatcher.R.layout.activity_incident_land_scape);
      sKeys.put("layout/activity_incident_player_view_0", com.tornedex.dispatcher.R.layout.activity_incident_player_view);
      sKeys.put("layout/activity_list_0", com.tornedex.dispatcher.R.layout.activity_list);
      sKeys.put("layout/activity_load_detail_0", com.tornedex.dispatcher.R.layout.activity_load_detail);
      sKeys.put("layout/activity_load_details_0", com.tornedex.dispatcher.R.layout.activity_load_details);
      sKeys.put("layout/activity_load_list_0", com.tornedex.dispatcher.R.layout.activity_load_list);
      sKeys.put("layout/activity_login_0", com.tornedex.dispatcher.R.layout.activity_login);
      // activity_logs also has two keys, landscape first, both giving R.layout.activity_logs;
      // their order does not matter because the keys differ.
      sKeys.put("layout-land/activity_logs_0", com.tornedex.dispatcher.R.layout.activity_logs);
      sKeys.put("layout/activity_logs_0", com.tornedex.dispatcher.R.layout.activity_logs);
      sKeys.put("layout/activity_message_list_0", com.tornedex.dispatcher.R.layout.activity_message_list);
      sKeys.put("layout/activity_photo_view_0", com.tornedex.dispatcher.R.layout.activity_photo_view);
      sKeys.put("layout/activity_send_rate_con_0", com.tornedex.dispatcher.R.layout.activity_send_rate_con);
      sKeys.put("layout/activity_splash_screen_0", com.tornedex.dispatcher.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_trip_detail_0", com.tornedex.dispatcher.R.layout.activity_trip_detail);
      sKeys.put("layout/activity_trip_details_0", com.tornedex.dispatcher.R.layout.activity_trip_details);
      sKeys.put("layout/activity_way_pointss_0", com.tornedex.dispatcher.R.layout.activity_way_pointss);
      sKeys.put("layout/add_items_popup_0", com.tornedex.dispatcher.R.layout.add_items_popup);
      sKeys.put("layout/add_relay_items_0", com.tornedex.dispatcher.R.layout.add_relay_items);
      sKeys.put("layout/add_relay_stops_0", com.tornedex.dispatcher.R.layout.add_relay_stops);
      sKeys.put("layout/alert_driver_drive_details_0", com.tornedex.dispatcher.R.layout.alert_driver_drive_details);
      sKeys.put("layout/assign_dispatch_popup_0", com.tornedex.dispatcher.R.layout.assign_dispatch_popup);
      sKeys.put("layout/custom_assign_0", com.tornedex.dispatcher.R.layout.custom_assign);
      sKeys.put("layout/custom_assign_details_0", com.tornedex.dispatcher.R.layout.custom_assign_details);
      sKeys.put("layout/custom_driver_popup_0", com.tornedex.dispatcher.R.layout.custom_driver_popup);
      sKeys.put("layout/custom_endingadd_dialog_0", com.tornedex.dispatcher.R.layout.custom_endingadd_dialog);
      sKeys.put("layout/custom_list_dialog_0", com.tornedex.dispatcher.R.layout.custom_list_dialog);
      sKeys.put("layout/custom_load_list_pdf_0", com.tornedex.dispatcher.R.layout.custom_load_list_pdf);
      sKeys.put("layout/custom_rate_details_0", com.tornedex.dispatcher.R.layout.custom_rate_details);
      sKeys.put("layout/custom_startingadd_dialog_0", com.tornedex.dispatcher.R.layout.custom_startingadd_dialog);
      sKeys.put("layout/custom_sub_hauler_0", com.tornedex.dispatcher.R.layout.custom_sub_hauler);
      sKeys.put("layout/custom_tripsedit_stop_0", com.tornedex.dispatcher.R.layout.custom_tripsedit_stop);
      sKeys.put("layout/customer_callpop_0", com.tornedex.dispatcher.R.layout.customer_callpop);
      sKeys.put("layout/description_popup_0", com.tornedex.dispatcher.R.layout.description_popup);
      sKeys.put("layout/document_list_fragment_0", com.tornedex.dispatcher.R.layout.document_list_fragment);
      sKeys.put("layout/driver_callpop_0", com.tornedex.dispatcher.R.layout.driver_callpop);
      sKeys.put("layout/fragment_dvir_0", com.tornedex.dispatcher.R.layout.fragment_dvir);
      sKeys.put("layout/fragment_form_0", com.tornedex.dispatcher.R.layout.fragment_form);
      sKeys.put("layout/fragment_graph_0", com.tornedex.dispatcher.R.layout.fragment_graph);
      sKeys.put("layout/fragment_hos_recap_0", com.tornedex.dispatcher.R.layout.fragment_hos_recap);
      sKeys.put("layout/fragment_incident_0", com.tornedex.dispatcher.R.layout.fragment_incident);
      sKeys.put("layout/fragment_logs_data_0", com.tornedex.dispatcher.R.layout.fragment_logs_data);
      sKeys.put("layout/fragment_trip_0", com.tornedex.dispatcher.R.layout.fragment_trip);
      sKeys.put("layout/item_exception_0", com.tornedex.dispatcher.R.layout.item_exception);
      sKeys.put("layout/item_hos_log_0", com.tornedex.dispatcher.R.layout.item_hos_log);
      sKeys.put("layout/legs_vertical_startend_0", com.tornedex.dispatcher.R.layout.legs_vertical_startend);
      sKeys.put("layout/legs_vertical_steps_0", com.tornedex.dispatcher.R.layout.legs_vertical_steps);
      sKeys.put("layout/list_load_item_0", com.tornedex.dispatcher.R.layout.list_load_item);
      sKeys.put("layout/load_detail_fragment_0", com.tornedex.dispatcher.R.layout.load_detail_fragment);
      sKeys.put("layout/loader_0", com.tornedex.dispatcher.R.layout.loader);
      sKeys.put("layout/log_out_popup_0", com.tornedex.dispatcher.R.layout.log_out_popup);
      sKeys.put("layout/loginfo_popup_0", com.tornedex.dispatcher.R.layout.loginfo_popup);
      sKeys.put("layout/pdf_popup_0", com.tornedex.dispatcher.R.layout.pdf_popup);
      sKeys.put("layout/profile_popup_0", com.tornedex.dispatcher.R.layout.profile_popup);
      sKeys.put("layout/ratedetails_dispatcher_fee_row_0", com.tornedex.dispatcher.R.layout.ratedetails_dispatcher_fee_row);
      sKeys.put("layout/ratedetails_notes_0", com.tornedex.dispatcher.R.layout.ratedetails_notes);
      sKeys.put("layout/ratedetails_table_row_0", com.tornedex.dispatcher.R.layout.ratedetails_table_row);
      sKeys.put("layout/ratedetails_total_row_0", com.tornedex.dispatcher.R.layout.ratedetails_total_row);
      sKeys.put("layout/ref_popup_0", com.tornedex.dispatcher.R.layout.ref_popup);
      sKeys.put("layout/stop_itemrow_0", com.tornedex.dispatcher.R.layout.stop_itemrow);
      sKeys.put("layout/stop_itemrow_detail_0", com.tornedex.dispatcher.R.layout.stop_itemrow_detail);
      sKeys.put("layout/stop_itemrow_old_0", com.tornedex.dispatcher.R.layout.stop_itemrow_old);
      sKeys.put("layout/trip_driver_ownr_0", com.tornedex.dispatcher.R.layout.trip_driver_ownr);
      sKeys.put("layout/trips_fragment_0", com.tornedex.dispatcher.R.layout.trips_fragment);
      sKeys.put("layout/trips_item_0", com.tornedex.dispatcher.R.layout.trips_item);
      sKeys.put("layout/vertical_stops_0", com.tornedex.dispatcher.R.layout.vertical_stops);
      sKeys.put("layout/view_dash_board_0", com.tornedex.dispatcher.R.layout.view_dash_board);
      sKeys.put("layout/waypoints_editingaddress_0", com.tornedex.dispatcher.R.layout.waypoints_editingaddress);
      sKeys.put("layout/waypoints_steps_0", com.tornedex.dispatcher.R.layout.waypoints_steps);
      // Last entry; the map is not changed after this block, so getLayoutId only reads it.
      sKeys.put("layout/wppc_itemrow_0", com.tornedex.dispatcher.R.layout.wppc_itemrow);
    }
  }
}
