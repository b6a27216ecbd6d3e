/*
 * Shows a dispatcher dashboard with up to six load-status counters and a list of loads, both fed
 * by the view model's LiveData (mdatalist, rvdatalist) and a loader dialog driven by
 * canShowDialog. The current ListLoadDataRequest in dashBoardDataRequest drives every load:
 * onStart and a SEND_RATE_CON onNewIntent call loaddata, which falls back to defaultRequest, and a
 * RESULT_OK from FilterActivity replaces it. That request is saved as JSON in onSaveInstanceState
 * and read back in onCreate. The drawer, profile popup and logout dialog lead to other screens.
 * Both the logout dialog and a CheckNotification event send the token call with 0, clear the login
 * prefs and return to LoginActivity.
 */
package com.tornedex.dispatcher.ui.dashboard

import ai.awako.utils.loader.Loader
import ai.awako.utils.models.ShowLoader
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.DashBoardAdapter
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.ActivityDashBoardBinding
import com.tornedex.dispatcher.databinding.LogOutPopupBinding
import com.tornedex.dispatcher.databinding.ProfilePopupBinding
import com.tornedex.dispatcher.firebasenotification.MyFireBaseMessagingService
import com.tornedex.dispatcher.model.eventBus.CheckNotification
import com.tornedex.dispatcher.ui.chat.activity.DriversListActivity
import com.tornedex.dispatcher.ui.dashcam.activity.DashcamActivity
import com.tornedex.dispatcher.ui.driverLogs.DriverLogsActivity
import com.tornedex.dispatcher.ui.filter.FilterActivity
import com.tornedex.dispatcher.ui.load.ListLoadDataRequest
import com.tornedex.dispatcher.ui.load.LoadListActivity
import com.tornedex.dispatcher.ui.login.LoginActivity
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.OnOneOffClickListener
import com.tornedex.mvvmtrail.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class DashBoardActivity : BaseActivity<ActivityDashBoardBinding, DashBoardViewModel>(), DashBoardNavigator {

    /**
     * Loader dialog last shown by the canShowDialog observer, kept so that a later hide signal can
     * dismiss it.
     */
    var loadingDialog: AlertDialog?=null
    /**
     * Filter passed to loadDataFilter. It is null until loaddata or a filter result fills it, and
     * is reset to null when the filter screen returns no data.
     */
    var dashBoardDataRequest: ListLoadDataRequest?=null
    /**
     * Set when a filter result arrives or when a non-empty saved request is restored. Only then
     * does openFilterActivity pass the current request to FilterActivity.
     */
    var fromFilterActivity:Boolean = false
    private var adapter: DashBoardAdapter? = null
    /**
     * Created with this activity as its navigator and handed to the base class through
     * getViewModel.
     */
    private val dashBoardViewModel = DashBoardViewModel(this)
    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var mPrefs: SharedPreferences
    /**
     * formType of the last intent delivered to onNewIntent; 0 when that intent has no such extra.
     */
    var formType = 0
    /**
     * Last orientation reported to onConfigurationChanged; stays 0 until the first change.
     */
    var orientation = 0
    /**
     * FROM_SEARCH and FROM_DASH_BOARD are sent as the "from" extra to LoadListActivity. LOAD_LIST
     * is the request code of the search launch and matches the literal 3 in onActivityResult.
     * SEND_RATE_CON is the formType that makes onNewIntent reload.
     */
    companion object{
        const val FROM_SEARCH = 1
        const val FROM_DASH_BOARD = 2
        const val LOAD_LIST = 3
        val SEND_RATE_CON=4

        /** The load-list request when nothing is filtered: the company's loads. */
        fun defaultRequest() = ListLoadDataRequest(
            AppPreferencesHelper(
                Dapplication.instance,
                AppPreferencesHelper.PREF_KEY_LOGIN
            ).companyId!!,
            "",
            "",
            "",
            "",
            "null",
            "",
            "null",
            "null",
            "null",
            "null",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0,
            0,
            "",
            "",
            "",
            ""
        )
    }

    /**
     * Builds the profile popup from the login prefs, creating a new AppPreferencesHelper for each
     * field. The logout row opens the confirmation dialog and then dismisses this popup; the close
     * icon only dismisses it.
     */
    override fun openMenu() {
        val binding = DataBindingUtil.inflate<ProfilePopupBinding>(LayoutInflater.from(this),R.layout.profile_popup, null, false)
        val dialog= androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(binding.root)
                .show()
        binding.tvName.text=AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).currentFirstName+" "+AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).currentSecondName
        // The email is set only when one is stored; otherwise the layout's own text stays.
        if(AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).currentUserEmail!=null)
            binding.tvEmail.text=AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).currentUserEmail
        binding.tvPhone.text=AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).currentUserPhone
        binding.llLogout.setOnClickListener(object : OnOneOffClickListener(){
            override fun onOneClick(v: View) {
                logoutPopUp()
                dialog.dismiss()
            }

        })
        binding.imgClose.setOnClickListener(object : OnOneOffClickListener(){
            override fun onOneClick(v: View) {
                dialog.dismiss()
            }

        })
    }
    /**
     * Confirmation dialog for logout. OK sends the token call with 0 while the login prefs still
     * hold their values, then clears them and opens LoginActivity.
     */
    private fun logoutPopUp(){
        val binding = DataBindingUtil.inflate<LogOutPopupBinding>(LayoutInflater.from(this),R.layout.log_out_popup, null, false)
        val dialog= androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(binding.root)
                .show()
        binding.btnOk.setOnClickListener(object : OnOneOffClickListener(){
            override fun onOneClick(v: View) {
                MyFireBaseMessagingService.sendTokenToServer(0)
                AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).clearLogIn()
                dialog.dismiss()
                startActivity(Intent(this@DashBoardActivity,LoginActivity::class.java))
                // Finishing removes the dashboard, so pressing back on the login screen does not
                // return here.
                finish()
            }

        })
        binding.btnCancel.setOnClickListener(object : OnOneOffClickListener(){
            override fun onOneClick(v: View) {
                dialog.dismiss()
            }

        })
    }

    override fun getBindingVariable(): Int = 2

    override fun getLayoutId(): Int = R.layout.activity_dash_board

    override fun handleError(throwable: Throwable) {

    }

    override fun getViewModel(): DashBoardViewModel {
        return dashBoardViewModel
    }

    /**
     * Logs the tapped status as JSON. It then opens LoadListActivity with FROM_DASH_BOARD, the
     * status title, its count, its Status_Id and the current filter request.
     */
    override fun openMainActivity(data: LoadData) {
        Log.i("LOAD_DATA",Gson().toJson(data))
      startActivity(Intent(this,LoadListActivity::class.java).putExtra("from",FROM_DASH_BOARD)
      .putExtra("header",data.status)
      .putExtra("header2",data.loadsCount)
      .putExtra("statusId",data.Status_Id).putExtra("data",dashBoardDataRequest)
      )
    }

    /**
     * Request code 2 routes the result to the filter branch of onActivityResult, and the "from"
     * value 2 equals FROM_DASH_BOARD. CLEAR_TOP with SINGLE_TOP reuses a FilterActivity already on
     * top of the task instead of stacking another one.
     */
    override fun openFilterActivity() {
       val intent = Intent(this,FilterActivity::class.java)
               .addFlags(
                   Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
               ).putExtra("from",2)
        // Before any filter has been applied or restored, FilterActivity opens without prefilled
        // data.
        if (fromFilterActivity)
         intent.putExtra("data",dashBoardDataRequest)
       startActivityForResult(intent,2);
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, the keyboard is hidden and ADJUST_PAN pans the window
        // instead of resizing the layout when the keyboard opens.
        hideKeyboard();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is set to fit the system bars, and the navigation bar is hidden until a swipe
        // shows it briefly; this runs before super.onCreate.
        WindowCompat.setDecorFitsSystemWindows(window,true)
        ViewCompat.getWindowInsetsController(window.decorView)?.run{
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }

        super.onCreate(savedInstanceState)
        initNavigationDrawer()

        mPrefs = getPreferences(MODE_PRIVATE)

        // Checks the Firebase token on every creation, including re-creation after rotation.
        sendRegistrationToServer()


        // Restores the filter saved under "MyObject" as JSON. Any non-empty saved string marks a
        // filter as applied, which enables prefilling in openFilterActivity.
        if (savedInstanceState != null){
            val string = savedInstanceState.getString(
                "MyObject",
                ""
            )
            // Read with the saved string as its default and used only for the log line.
            val object_of = savedInstanceState.getString(
                "data",
                string
            )
            AppLogger.e(" onRestoreInstanceState ", object_of)

            if (string != null) {
                if (string.length > 0){
                    fromFilterActivity = true

                }
                dashBoardDataRequest = Gson().fromJson(string, ListLoadDataRequest::class.java)
            }

        }

        // Shows a clear icon while the field holds text and removes it when the field is empty.
        mviewDataBinding.mEditSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text made only of spaces counts as empty here, so it gets no clear icon.
                if (mviewDataBinding.mEditSearch.text.toString().trim().isNotEmpty()){
                    mviewDataBinding.mEditSearch.setCompoundDrawablesWithIntrinsicBounds(
                        android.R.drawable.ic_menu_search, 0, android.R.drawable.ic_menu_close_clear_cancel, 0
                    )
                    // tapping the clear icon on the right empties the search field
                    mviewDataBinding.mEditSearch.setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            // A tap counts as on the icon when rawX is within the icon's width of
                            // the field's right edge. For example, with right 1000 and an icon 48
                            // wide, a rawX of 952 or more clears the field.
                            if (mviewDataBinding.mEditSearch.compoundDrawables[2] != null) {
                                if (event.rawX >= mviewDataBinding.mEditSearch.right - mviewDataBinding.mEditSearch.compoundDrawables[2].bounds.width()) {
                                    mviewDataBinding.mEditSearch.setText("");
                                    return@setOnTouchListener true
                                }
                            }
                        }
                        // Other touches return false, so the EditText still handles focus and
                        // cursor placement.
                        false
                    }
                }
                else{
                    // Once the icon is removed, the touch listener's drawable check fails, so taps
                    // no longer clear the field.
                    mviewDataBinding.mEditSearch.setCompoundDrawablesWithIntrinsicBounds(
                        android.R.drawable.ic_menu_search, 0,0, 0
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // The adapter starts empty; the rvdatalist observer replaces its list.
        adapter = DashBoardAdapter(this, ArrayList())
        mviewDataBinding.mRecyclerView.setHasFixedSize(true)
        // The list direction is chosen once, at creation: vertical in landscape, horizontal
        // otherwise. onConfigurationChanged only toggles the list's visibility.
        if (resources.configuration.orientation== Configuration.ORIENTATION_LANDSCAPE)
            mviewDataBinding.mRecyclerView.layoutManager =LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        else
            mviewDataBinding.mRecyclerView.layoutManager =LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mviewDataBinding.mRecyclerView.setAdapter(adapter);
        // Fills the fixed counter slots whole1 to whole6 from entries 0 to 5; entries past index 5
        // are ignored. Slots the list does not reach keep their earlier state, which is why
        // clearData hides them before a filter reload. hideLoading runs inside the loop, once per
        // entry, and not at all for an empty list.
        getViewModel().mdatalist.observe(this,
            Observer<ArrayList<LoadData>>() { list ->
                for (i in 0 until list.size) {
                    when (i) {
                        0 -> {
                            mviewDataBinding.tvNum1.text = "" + list[i].loadsCount
                            mviewDataBinding.tvName1.text = list[i].status
                            mviewDataBinding.whole1.visibility=View.VISIBLE
                        }
                        1 -> {
                            mviewDataBinding.tvNum2.text = "" + list[i].loadsCount
                            mviewDataBinding.tvName2.text = list[i].status
                            mviewDataBinding.whole2.visibility=View.VISIBLE
                        }
                        2 -> {
                            mviewDataBinding.tvNum3.text = "" + list[i].loadsCount
                            mviewDataBinding.tvName3.text = list[i].status
                            mviewDataBinding.whole3.visibility=View.VISIBLE
                        }
                        3 -> {
                            mviewDataBinding.tvNum4.text = "" + list[i].loadsCount
                            mviewDataBinding.tvName4.text = list[i].status
                            mviewDataBinding.whole4.visibility=View.VISIBLE
                        }
                        4 -> {
                            mviewDataBinding.tvNum5.text = "" + list[i].loadsCount
                            mviewDataBinding.tvName5.text = list[i].status
                            mviewDataBinding.whole5.visibility=View.VISIBLE
                        }
                        5 -> {
                            mviewDataBinding.tvNum6.text = "" + list[i].loadsCount
                            mviewDataBinding.tvName6.text = list[i].status
                            mviewDataBinding.whole6.visibility=View.VISIBLE
                        }
                    }
                    hideLoading()
                }


            })
        // Replaces the adapter's whole list and redraws every row.
        getViewModel().rvdatalist.observe(this,
            Observer<ArrayList<LoadData>> { rvloadList ->
                adapter!!.loadDatas = rvloadList
                adapter!!.notifyDataSetChanged()
            })

        mviewDataBinding.mEditSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
               // The search action is consumed even when the text is empty; it only opens a search
               // when there is text.
               if (actionId == EditorInfo.IME_ACTION_SEARCH){
                   if (v.text!!.toString().isNotEmpty())
                   performSearch(v.text.toString().trim())
                   return true
               }
                return false
            }
        })


        // canshow true shows a new loader with its message; false dismisses the current loader.
        getViewModel().canShowDialog.observe(this,  { loader ->
            if (loader.canshow){
                // Each show creates a new dialog; any earlier one is dismissed first so it is not
                // left on screen without a reference.
                loadingDialog?.dismiss()
                loadingDialog=Loader().showLoader(this,loader.message)
                loadingDialog?.show()
            }
            else
                loadingDialog?.dismiss()

        })
    }
    /**
     * The toolbar's navigation button opens the drawer, and Home starts out checked.
     */
    private fun initNavigationDrawer(){
        mviewDataBinding.mToolBar.setNavigationOnClickListener { 
            mviewDataBinding.mDrawerLayout.open()
        }
        setDriverDetails()
        mviewDataBinding.mNavigationView.menu.findItem(R.id.nav_home)?.isChecked = true
        // The dashcam entry shows only for accounts whose login stored the dashcam flag.
        mviewDataBinding.mNavigationView.menu.findItem(R.id.nav_dashcam)?.isVisible =
            AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_DASHCAM).isDashCam() == 1
        // Home returns true so it stays highlighted. Every other item returns false, even after
        // starting its screen, so the highlight stays on Home.
        mviewDataBinding.mNavigationView
            .setNavigationItemSelectedListener {
                when (it.itemId){
                    R.id.nav_home -> {
                        mviewDataBinding.mDrawerLayout.close()
                        return@setNavigationItemSelectedListener true
                    }
                    R.id.nav_chat -> {
                        mviewDataBinding.mDrawerLayout.close()
                        startActivity(Intent(this,DriversListActivity::class.java))
                    }
                    R.id.nav_logout -> {
                        mviewDataBinding.mDrawerLayout.close()
                        logoutPopUp()
                    }
                    R.id.nav_driver_logs ->{
                        mviewDataBinding.mDrawerLayout.close()
                        startActivity(Intent(this,DriverLogsActivity::class.java))
                    }
                    R.id.nav_dashcam -> {
                        mviewDataBinding.mDrawerLayout.close()
                        startActivity(Intent(this,DashcamActivity::class.java))
                    }


                }
                return@setNavigationItemSelectedListener false
            }
    }
    /**
     * Fills the drawer header from the login prefs, and a tap on the header opens the profile
     * popup. The first-letter badge needs a stored, non-empty first name: a null name throws on
     * the non-null assertion, and an empty one throws on index 0.
     */
    private fun setDriverDetails(){
        val headerView = mviewDataBinding.mNavigationView.getHeaderView(0)
        val firstLetterCardView = headerView.findViewById<TextView>(R.id.mDriverFirstLetter)
        val mDriverName = headerView.findViewById<TextView>(R.id.mDriverName)
        val mDriverEmail = headerView.findViewById<TextView>(R.id.mDriverEmail)
        headerView.setOnClickListener { openMenu() }

        //*loading the details
        firstLetterCardView.text =
            "${AppPreferencesHelper(
                Dapplication.instance,
                AppPreferencesHelper.PREF_KEY_LOGIN
            ).currentFirstName!![0]}${"".uppercase(
                Locale.ROOT
            )}"
        // Joins the first and second name with a space.
        mDriverName.text =
            "${AppPreferencesHelper(
                Dapplication.instance,
                AppPreferencesHelper.PREF_KEY_LOGIN
            ).currentFirstName} ${AppPreferencesHelper(
                Dapplication.instance,
                AppPreferencesHelper.PREF_KEY_LOGIN
            ).currentSecondName}"
        mDriverEmail.text = AppPreferencesHelper(
            Dapplication.instance,
            AppPreferencesHelper.PREF_KEY_LOGIN
        ).currentUserEmail
    }

    /**
     * Only formType SEND_RATE_CON reloads the counters with the current filter; other types are
     * just stored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        formType = intent!!.getIntExtra("formType",0)
        if (formType == SEND_RATE_CON){
            loaddata()
        }
    }

    /**
     * Uses the current filter or, when there is none, defaultRequest. The request is stored so
     * that later saves, list launches and filter openings use the same one.
     */
    private fun loaddata() {
        if (dashBoardDataRequest == null)
            dashBoardDataRequest = defaultRequest()
        getViewModel().loadDataFilter(dashBoardDataRequest!!);
    }
    /**
     * Opens LoadListActivity with FROM_SEARCH and the query under "data", using request code
     * LOAD_LIST. The field is cleared right after the launch, which also makes the watcher remove
     * the clear icon.
     */
    private fun performSearch(searchData: String){
        startActivityForResult(
            Intent(
                this,
                LoadListActivity::class.java
            ).putExtra("from", FROM_SEARCH).putExtra("data",
                searchData
            ),LOAD_LIST)
        mviewDataBinding.mEditSearch.text.clear()
    }

    /**
     * Landscape hides the load list and portrait shows it; any other orientation value leaves it
     * as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            mviewDataBinding.mRecyclerView.visibility=View.GONE
        }

        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            mviewDataBinding.mRecyclerView.visibility=View.VISIBLE
        }
    }

    /**
     * Only RESULT_OK results are handled. For the filter (2), the counters and list are cleared
     * first. A returned request replaces the current one and is loaded; no data resets it to null
     * so that loaddata falls back to defaultRequest. For a search (3), the search field is
     * emptied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            when (requestCode) {
                2 -> {
                    fromFilterActivity = true
                    clearData()
                    if (data!= null && data.getSerializableExtra("data")!=null) {
                        dashBoardDataRequest =
                            data.getSerializableExtra("data") as ListLoadDataRequest
                        getViewModel().loadDataFilter(dashBoardDataRequest!!)
                    }else {
                        dashBoardDataRequest = null
                        loaddata()
                    }
                }
                3 -> mviewDataBinding.mEditSearch.text.clear()
            }
        }

    }

    /**
     * INVISIBLE keeps each slot's space, so the layout does not shift while the counters are
     * empty. The adapter must already exist, which onCreate ensures.
     */
    fun clearData(){
        mviewDataBinding.whole1.visibility=View.INVISIBLE
        mviewDataBinding.whole2.visibility=View.INVISIBLE
        mviewDataBinding.whole3.visibility=View.INVISIBLE
        mviewDataBinding.whole4.visibility=View.INVISIBLE
        mviewDataBinding.whole5.visibility=View.INVISIBLE
        mviewDataBinding.whole6.visibility=View.INVISIBLE
        adapter!!.loadDatas.clear()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * A failed token task is ignored. A non-null token is stored and sent with 1 when no token is
     * saved in "ah_firebase" or the saved one differs; a null token sends nothing.
     */
    private fun sendRegistrationToServer(){
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                //SAVING TOKEN
                val preferences = Dapplication.instance.getSharedPreferences("ah_firebase", MODE_PRIVATE);
                val existingToken = preferences.getString("fireBaseToken", "")!!
                val token = task.result?.token
                if (existingToken.isEmpty() || existingToken != token) {
                  token?.let {
                      MyFireBaseMessagingService.storeRegIdInPref(it);
                      MyFireBaseMessagingService.sendTokenToServer(1);
                  }

                }
            })

    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // dashBoardDataRequest is stored as JSON under "MyObject", the key onCreate reads back.
        val gson: String = Gson().toJson(dashBoardDataRequest)
        savedInstanceState.putString("MyObject", gson)
        AppLogger.e(" onSaveInstanceState ", gson)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen comes back, so the isRegistered check keeps the
        // subscriber from being registered twice. The app is marked open and the counters reload
        // on every start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Dapplication.setApplicationOpen(true);
        loaddata()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering only in onDestroy keeps events arriving while the activity is stopped but
        // not yet destroyed.
        EventBus.getDefault().unregister(this);
        Dapplication.setApplicationOpen(false);
    }

    /**
     * Runs on the main thread when a CheckNotification is posted. It signs out the same way as the
     * logout dialog's OK, but without asking, and passes fromType true to LoginActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
     fun notificationForDeactivated(checkNotification: CheckNotification){
        MyFireBaseMessagingService.sendTokenToServer(0);
        AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).clearLogIn()
        startActivity(Intent(this,LoginActivity::class.java)
            .putExtra("fromType",true))
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }
}
