/*
 * Turns this app's data binding layouts into binding objects: from a layout resource id and the
 * tag on the inflated root view it builds the matching binding class, and it also maps tags back
 * to layout ids and binding variable ids to names. getDataBinder maps the R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index, then a switch on that index checks the tag and
 * constructs the binding. The constants, that lookup, the switch cases and InnerLayoutIdLookup all
 * list the same fifty layouts, so adding or removing a layout means editing all four together.
 */
package com.app.taxidriverapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.databinding.ActivityAddVehicleBindingImpl;
import com.app.taxidriverapp.databinding.ActivityChooseVehicleBindingImpl;
import com.app.taxidriverapp.databinding.ActivityDocumentBindingImpl;
import com.app.taxidriverapp.databinding.ActivityEarningDetailsBindingImpl;
import com.app.taxidriverapp.databinding.ActivityEditProfileBindingImpl;
import com.app.taxidriverapp.databinding.ActivityHelpBindingImpl;
import com.app.taxidriverapp.databinding.ActivityHelpDetailsBindingImpl;
import com.app.taxidriverapp.databinding.ActivityMainBindingImpl;
import com.app.taxidriverapp.databinding.ActivityPhoneNumberBindingImpl;
import com.app.taxidriverapp.databinding.ActivityRatingBindingImpl;
import com.app.taxidriverapp.databinding.ActivityRideDetailsLayoutBindingImpl;
import com.app.taxidriverapp.databinding.ActivitySettingsBindingImpl;
import com.app.taxidriverapp.databinding.ActivitySignInBindingImpl;
import com.app.taxidriverapp.databinding.ActivityTripDetailsBindingImpl;
import com.app.taxidriverapp.databinding.ActivityWalletBindingImpl;
import com.app.taxidriverapp.databinding.ActivityYourTripsBindingImpl;
import com.app.taxidriverapp.databinding.AlertDialogCustomBindingImpl;
import com.app.taxidriverapp.databinding.DialogAddMoneyBindingImpl;
import com.app.taxidriverapp.databinding.DialogCancelReasonBindingImpl;
import com.app.taxidriverapp.databinding.DialogUpdateProfileBindingImpl;
import com.app.taxidriverapp.databinding.DialogWalletSuccesLayoutBindingImpl;
import com.app.taxidriverapp.databinding.DialogWithRecyclerviewBindingImpl;
import com.app.taxidriverapp.databinding.DrawerHeaderBindingImpl;
import com.app.taxidriverapp.databinding.FragmentBookingAcceptedBindingImpl;
import com.app.taxidriverapp.databinding.FragmentChangePasswordBindingImpl;
import com.app.taxidriverapp.databinding.FragmentEarningsBindingImpl;
import com.app.taxidriverapp.databinding.FragmentIncomingRequestBindingImpl;
import com.app.taxidriverapp.databinding.FragmentOtpBindingImpl;
import com.app.taxidriverapp.databinding.FragmentPasswordBindingImpl;
import com.app.taxidriverapp.databinding.FragmentPaymentBindingImpl;
import com.app.taxidriverapp.databinding.FragmentRatingBindingImpl;
import com.app.taxidriverapp.databinding.FragmentRegisterBindingImpl;
import com.app.taxidriverapp.databinding.HomePageContentLayoutBindingImpl;
import com.app.taxidriverapp.databinding.ItemCancelReasonBindingImpl;
import com.app.taxidriverapp.databinding.ItemDocumentListBindingImpl;
import com.app.taxidriverapp.databinding.ItemEarningDetailsBindingImpl;
import com.app.taxidriverapp.databinding.ItemHelpListBindingImpl;
import com.app.taxidriverapp.databinding.ItemLanguageListBindingImpl;
import com.app.taxidriverapp.databinding.ItemLocationListBindingImpl;
import com.app.taxidriverapp.databinding.ItemServiceAddVehicleBindingImpl;
import com.app.taxidriverapp.databinding.ItemServiceAddedVehicleBindingImpl;
import com.app.taxidriverapp.databinding.ItemTransactionListBindingImpl;
import com.app.taxidriverapp.databinding.ItemTripsListBindingImpl;
import com.app.taxidriverapp.databinding.ItemVehiclesBindingImpl;
import com.app.taxidriverapp.databinding.ItemVehiclesDetailsBrandBindingImpl;
import com.app.taxidriverapp.databinding.ItemVehiclesDetailsModelBindingImpl;
import com.app.taxidriverapp.databinding.ItemsTripFareListBindingImpl;
import com.app.taxidriverapp.databinding.NavigationDrawerMenuBindingImpl;
import com.app.taxidriverapp.databinding.NoInternetDialogBindingImpl;
import com.app.taxidriverapp.databinding.ProgressBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for the layouts of this package, so each
 * overridden method answers only for these fifty layouts and reports anything else as not handled
 * (null or 0). The class holds no instance state; every table is static and filled once when the
 * class or its nested holder class is initialised, so one instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 50 with none at 0, because SparseIntArray.get returns 0 for a key
   * it does not hold; getDataBinder relies on that 0 to tell a foreign layout id apart from one of
   * these. Each value here must also appear as exactly one case label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYADDVEHICLE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEVEHICLE = 2;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 3;

  private static final int LAYOUT_ACTIVITYEARNINGDETAILS = 4;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 5;

  private static final int LAYOUT_ACTIVITYHELP = 6;

  private static final int LAYOUT_ACTIVITYHELPDETAILS = 7;

  /**
   * Index 8, used in the worked example in getDataBinder: R.layout.activity_main maps to it, and
   * its case expects the tag "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPHONENUMBER = 9;

  private static final int LAYOUT_ACTIVITYRATING = 10;

  private static final int LAYOUT_ACTIVITYRIDEDETAILSLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYSIGNIN = 13;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 14;

  private static final int LAYOUT_ACTIVITYWALLET = 15;

  private static final int LAYOUT_ACTIVITYYOURTRIPS = 16;

  private static final int LAYOUT_ALERTDIALOGCUSTOM = 17;

  private static final int LAYOUT_DIALOGADDMONEY = 18;

  private static final int LAYOUT_DIALOGCANCELREASON = 19;

  private static final int LAYOUT_DIALOGUPDATEPROFILE = 20;

  private static final int LAYOUT_DIALOGWALLETSUCCESLAYOUT = 21;

  private static final int LAYOUT_DIALOGWITHRECYCLERVIEW = 22;

  private static final int LAYOUT_DRAWERHEADER = 23;

  private static final int LAYOUT_FRAGMENTBOOKINGACCEPTED = 24;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 25;

  private static final int LAYOUT_FRAGMENTEARNINGS = 26;

  private static final int LAYOUT_FRAGMENTINCOMINGREQUEST = 27;

  private static final int LAYOUT_FRAGMENTOTP = 28;

  private static final int LAYOUT_FRAGMENTPASSWORD = 29;

  private static final int LAYOUT_FRAGMENTPAYMENT = 30;

  private static final int LAYOUT_FRAGMENTRATING = 31;

  private static final int LAYOUT_FRAGMENTREGISTER = 32;

  /**
   * Indexes do not follow the layout kind; activities, dialogs, fragments and list items share one
   * numbering, ordered as the put calls below list them.
   */
  private static final int LAYOUT_HOMEPAGECONTENTLAYOUT = 33;

  private static final int LAYOUT_ITEMCANCELREASON = 34;

  private static final int LAYOUT_ITEMDOCUMENTLIST = 35;

  private static final int LAYOUT_ITEMEARNINGDETAILS = 36;

  private static final int LAYOUT_ITEMHELPLIST = 37;

  private static final int LAYOUT_ITEMLANGUAGELIST = 38;

  private static final int LAYOUT_ITEMLOCATIONLIST = 39;

  private static final int LAYOUT_ITEMSERVICEADDVEHICLE = 40;

  private static final int LAYOUT_ITEMSERVICEADDEDVEHICLE = 41;

  private static final int LAYOUT_ITEMTRANSACTIONLIST = 42;

  private static final int LAYOUT_ITEMTRIPSLIST = 43;

  private static final int LAYOUT_ITEMVEHICLES = 44;

  private static final int LAYOUT_ITEMVEHICLESDETAILSBRAND = 45;

  private static final int LAYOUT_ITEMVEHICLESDETAILSMODEL = 46;

  /**
   * The name starts with ITEMS because the layout file itself is items_trip_fare_list, unlike the
   * item_ layouts around it.
   */
  private static final int LAYOUT_ITEMSTRIPFARELIST = 47;

  private static final int LAYOUT_NAVIGATIONDRAWERMENU = 48;

  private static final int LAYOUT_NOINTERNETDIALOG = 49;

  /**
   * 50 is the highest index and also the count of layouts, which is why both lookup tables are
   * created with capacity 50.
   */
  private static final int LAYOUT_PROGRESSBAR = 50;

  /**
   * Keys are R.layout resource ids, whose values come from the resource build and are not known
   * here; values are the fixed local indexes above. Capacity 50 holds one entry per layout, so the
   * fill below needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class initialises, before any instance can call getDataBinder, so the
    // table is complete by its first lookup. A layout left out of these calls gets 0 from the
    // lookup and is treated as foreign even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_vehicle, LAYOUT_ACTIVITYADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_vehicle, LAYOUT_ACTIVITYCHOOSEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earning_details, LAYOUT_ACTIVITYEARNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_details, LAYOUT_ACTIVITYHELPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number, LAYOUT_ACTIVITYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_details_layout, LAYOUT_ACTIVITYRIDEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_trips, LAYOUT_ACTIVITYYOURTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_custom, LAYOUT_ALERTDIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_money, LAYOUT_DIALOGADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_reason, LAYOUT_DIALOGCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_profile, LAYOUT_DIALOGUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_succes_layout, LAYOUT_DIALOGWALLETSUCCESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_recyclerview, LAYOUT_DIALOGWITHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header, LAYOUT_DRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_accepted, LAYOUT_FRAGMENTBOOKINGACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings, LAYOUT_FRAGMENTEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incoming_request, LAYOUT_FRAGMENTINCOMINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_content_layout, LAYOUT_HOMEPAGECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_list, LAYOUT_ITEMDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earning_details, LAYOUT_ITEMEARNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_list, LAYOUT_ITEMHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_list, LAYOUT_ITEMLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_list, LAYOUT_ITEMLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_add_vehicle, LAYOUT_ITEMSERVICEADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_added_vehicle, LAYOUT_ITEMSERVICEADDEDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_list, LAYOUT_ITEMTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trips_list, LAYOUT_ITEMTRIPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicles, LAYOUT_ITEMVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicles_details_brand, LAYOUT_ITEMVEHICLESDETAILSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicles_details_model, LAYOUT_ITEMVEHICLESDETAILSMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_trip_fare_list, LAYOUT_ITEMSTRIPFARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_menu, LAYOUT_NAVIGATIONDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_dialog, LAYOUT_NOINTERNETDIALOG);
    // Last of the fifty entries; every constant from 1 to 50 appears exactly once as a value, so
    // no two layouts share a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
  }

  /**
   * Builds the binding for one inflated root view. The result is a new binding object on each
   * call, built from the caller's component and view; null means the layout id is not one of this
   * package's layouts. It throws when the id is known but the view carries no tag or a tag for
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any id that the static block did not put, since 0 is SparseIntArray's default
    // for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the positive indexes 1 to 50 reach the switch; a 0 from a foreign layout id skips the
    // tag check entirely and falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view was inflated from; it is read once and
      // shared by every case below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is an error rather than a miss, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag of the form "layout/<name>_0" and throws
      // IllegalArgumentException naming the layout and the received tag on any other value. For
      // example, R.layout.activity_main gives index 8, its case compares the tag with
      // "layout/activity_main_0", and on a match it returns a new ActivityMainBindingImpl. The
      // comparison calls equals on the string constant, so a tag that is not a String never
      // matches and reaches the throw instead of a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDVEHICLE: {
          // The tag literal must equal the key for this layout in InnerLayoutIdLookup, or
          // getLayoutId and getDataBinder would disagree about the same view.
          if ("layout/activity_add_vehicle_0".equals(tag)) {
            return new ActivityAddVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEVEHICLE: {
          if ("layout/activity_choose_vehicle_0".equals(tag)) {
            return new ActivityChooseVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGDETAILS: {
          if ("layout/activity_earning_details_0".equals(tag)) {
            return new ActivityEarningDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAILS: {
          if ("layout/activity_help_details_0".equals(tag)) {
            return new ActivityHelpDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUMBER: {
          if ("layout/activity_phone_number_0".equals(tag)) {
            return new ActivityPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATING: {
          if ("layout/activity_rating_0".equals(tag)) {
            return new ActivityRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
        }
        // The layout name already ends in _layout, so the expected tag reads
        // "layout/activity_ride_details_layout_0" with the word repeated.
        case  LAYOUT_ACTIVITYRIDEDETAILSLAYOUT: {
          if ("layout/activity_ride_details_layout_0".equals(tag)) {
            return new ActivityRideDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOURTRIPS: {
          if ("layout/activity_your_trips_0".equals(tag)) {
            return new ActivityYourTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_your_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGCUSTOM: {
          if ("layout/alert_dialog_custom_0".equals(tag)) {
            return new AlertDialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDMONEY: {
          if ("layout/dialog_add_money_0".equals(tag)) {
            return new DialogAddMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELREASON: {
          if ("layout/dialog_cancel_reason_0".equals(tag)) {
            return new DialogCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEPROFILE: {
          if ("layout/dialog_update_profile_0".equals(tag)) {
            return new DialogUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_profile is invalid. Received: " + tag);
        }
        // The spelling "succes" must stay as written; it has to match the layout file name, the
        // R.layout field and the InnerLayoutIdLookup key character for character.
        case  LAYOUT_DIALOGWALLETSUCCESLAYOUT: {
          if ("layout/dialog_wallet_succes_layout_0".equals(tag)) {
            return new DialogWalletSuccesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_succes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHRECYCLERVIEW: {
          if ("layout/dialog_with_recyclerview_0".equals(tag)) {
            return new DialogWithRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERHEADER: {
          if ("layout/drawer_header_0".equals(tag)) {
            return new DrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGACCEPTED: {
          if ("layout/fragment_booking_accepted_0".equals(tag)) {
            return new FragmentBookingAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGS: {
          if ("layout/fragment_earnings_0".equals(tag)) {
            return new FragmentEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMINGREQUEST: {
          if ("layout/fragment_incoming_request_0".equals(tag)) {
            return new FragmentIncomingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incoming_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new FragmentRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGECONTENTLAYOUT: {
          if ("layout/home_page_content_layout_0".equals(tag)) {
            return new HomePageContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELREASON: {
          if ("layout/item_cancel_reason_0".equals(tag)) {
            return new ItemCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTLIST: {
          if ("layout/item_document_list_0".equals(tag)) {
            return new ItemDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNINGDETAILS: {
          if ("layout/item_earning_details_0".equals(tag)) {
            return new ItemEarningDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPLIST: {
          if ("layout/item_help_list_0".equals(tag)) {
            return new ItemHelpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGELIST: {
          if ("layout/item_language_list_0".equals(tag)) {
            return new ItemLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONLIST: {
          if ("layout/item_location_list_0".equals(tag)) {
            return new ItemLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEADDVEHICLE: {
          if ("layout/item_service_add_vehicle_0".equals(tag)) {
            return new ItemServiceAddVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_add_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEADDEDVEHICLE: {
          if ("layout/item_service_added_vehicle_0".equals(tag)) {
            return new ItemServiceAddedVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_added_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONLIST: {
          if ("layout/item_transaction_list_0".equals(tag)) {
            return new ItemTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPSLIST: {
          if ("layout/item_trips_list_0".equals(tag)) {
            return new ItemTripsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trips_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLES: {
          if ("layout/item_vehicles_0".equals(tag)) {
            return new ItemVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLESDETAILSBRAND: {
          if ("layout/item_vehicles_details_brand_0".equals(tag)) {
            return new ItemVehiclesDetailsBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicles_details_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLESDETAILSMODEL: {
          if ("layout/item_vehicles_details_model_0".equals(tag)) {
            return new ItemVehiclesDetailsModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicles_details_model is invalid. Received: " + tag);
        }
        // The tag and class keep the plural items_ prefix of the layout file, so a tag written as
        // "layout/item_trip_fare_list_0" would be rejected here.
        case  LAYOUT_ITEMSTRIPFARELIST: {
          if ("layout/items_trip_fare_list_0".equals(tag)) {
            return new ItemsTripFareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_trip_fare_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERMENU: {
          if ("layout/navigation_drawer_menu_0".equals(tag)) {
            return new NavigationDrawerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NOINTERNETDIALOG: {
          if ("layout/no_internet_dialog_0".equals(tag)) {
            return new NoInternetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_dialog is invalid. Received: " + tag);
        }
        // Last case; with all fifty indexes covered, every path inside the switch either returns a
        // binding or throws.
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is for a layout id not listed in the static block.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It returns null for an empty or
   * null array and for unknown ids. For a known id it reads only the tag of views[0] and throws if
   * that tag is null; otherwise it returns null, because no layout in this mapper is matched here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so views[0] below always exists when it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same 0-means-foreign rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, whether or not the layout id was found.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: gives the R.layout id for a root view tag, or 0
   * when the tag is null or not one of the fifty keys. For example "layout/fragment_otp_0" returns
   * R.layout.fragment_otp, while "layout/fragment_otp_1" returns 0 because only the _0 form is
   * stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // The null case is handled before the map lookup, so callers get 0 for a null tag just as
      // they do for an unknown one.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap yields null for a missing key; checking for it first keeps the Integer from
    // being unboxed as null, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 16 give a name, for
   * example 10 gives "user"; any other id, such as 17 or a negative one, gives null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers whose layouts should also be resolved: here only the mapper from
   * androidx.databinding.library.baseAdapters. A new list and a new mapper instance are created on
   * every call, and the list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable names; its static block runs only on the first read of sKeys
   * from convertBrIdToString, so the table is not built when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the ids 0 to 16, which are filled without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is the entry "_all"; the remaining ids 1 to 16 follow in alphabetical order of their
      // names, and each id must keep the name it is paired with here.
      sKeys.put(0, "_all");
      sKeys.put(1, "currentBooking");
      sKeys.put(2, "documentName");
      sKeys.put(3, "fares");
      sKeys.put(4, "homedashboardresponse");
      sKeys.put(5, "imageUrltoDisplay");
      sKeys.put(6, "model");
      sKeys.put(7, "ride");
      sKeys.put(8, "selected");
      sKeys.put(9, "trips");
      sKeys.put(10, "user");
      sKeys.put(11, "userdata");
      sKeys.put(12, "values");
      sKeys.put(13, "vehicle");
      sKeys.put(14, "vehicleBrand");
      sKeys.put(15, "vehicleModel");
      // Last id, 16; an id above this returns null from convertBrIdToString.
      sKeys.put(16, "walletDetails");
    }
  }

  /**
   * Holder class for the tag-to-layout table read by getLayoutId, built on the first read of
   * sKeys. Its fifty keys are the same strings the switch in getDataBinder accepts, each paired
   * with the same R.layout field as the matching put in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids; each key appears once, so a second
     * put with the same key would replace the earlier layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key has the fixed shape "layout/" plus the layout name plus "_0"; the first and last
      // parts must be kept when a layout is added, or getLayoutId returns 0 for its views.
      sKeys.put("layout/activity_add_vehicle_0", R.layout.activity_add_vehicle);
      sKeys.put("layout/activity_choose_vehicle_0", R.layout.activity_choose_vehicle);
      sKeys.put("layout/activity_document_0", R.layout.activity_document);
      sKeys.put("layout/activity_earning_details_0", R.layout.activity_earning_details);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_details_0", R.layout.activity_help_details);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_phone_number_0", R.layout.activity_phone_number);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_ride_details_layout_0", R.layout.activity_ride_details_layout);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_trip_details_0", R.layout.activity_trip_details);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_your_trips_0", R.layout.activity_your_trips);
      sKeys.put("layout/alert_dialog_custom_0", R.layout.alert_dialog_custom);
      sKeys.put("layout/dialog_add_money_0", R.layout.dialog_add_money);
      sKeys.put("layout/dialog_cancel_reason_0", R.layout.dialog_cancel_reason);
      sKeys.put("layout/dialog_update_profile_0", R.layout.dialog_update_profile);
      sKeys.put("layout/dialog_wallet_succes_layout_0", R.layout.dialog_wallet_succes_layout);
      sKeys.put("layout/dialog_with_recyclerview_0", R.layout.dialog_with_recyclerview);
      sKeys.put("layout/drawer_header_0", R.layout.drawer_header);
      sKeys.put("layout/fragment_booking_accepted_0", R.layout.fragment_booking_accepted);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_earnings_0", R.layout.fragment_earnings);
      sKeys.put("layout/fragment_incoming_request_0", R.layout.fragment_incoming_request);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_rating_0", R.layout.fragment_rating);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/home_page_content_layout_0", R.layout.home_page_content_layout);
      sKeys.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
      sKeys.put("layout/item_document_list_0", R.layout.item_document_list);
      sKeys.put("layout/item_earning_details_0", R.layout.item_earning_details);
      sKeys.put("layout/item_help_list_0", R.layout.item_help_list);
      sKeys.put("layout/item_language_list_0", R.layout.item_language_list);
      sKeys.put("layout/item_location_list_0", R.layout.item_location_list);
      sKeys.put("layout/item_service_add_vehicle_0", R.layout.item_service_add_vehicle);
      sKeys.put("layout/item_service_added_vehicle_0", R.layout.item_service_added_vehicle);
      sKeys.put("layout/item_transaction_list_0", R.layout.item_transaction_list);
      sKeys.put("layout/item_trips_list_0", R.layout.item_trips_list);
      sKeys.put("layout/item_vehicles_0", R.layout.item_vehicles);
      sKeys.put("layout/item_vehicles_details_brand_0", R.layout.item_vehicles_details_brand);
      sKeys.put("layout/item_vehicles_details_model_0", R.layout.item_vehicles_details_model);
      sKeys.put("layout/items_trip_fare_list_0", R.layout.items_trip_fare_list);
      sKeys.put("layout/navigation_drawer_menu_0", R.layout.navigation_drawer_menu);
      sKeys.put("layout/no_internet_dialog_0", R.layout.no_internet_dialog);
      // Last of the fifty keys, matching LAYOUT_PROGRESSBAR in both the lookup and the final
      // switch case.
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
    }
  }
}
