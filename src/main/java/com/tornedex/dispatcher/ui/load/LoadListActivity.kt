package com.tornedex.dispatcher.ui.load

import ai.awako.utils.loader.Loader
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tornedex.dispatcher.BR
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.LoadListAdapter
import com.tornedex.dispatcher.databinding.ActivityLoadListBinding
import com.tornedex.dispatcher.databinding.LoadlistCustomActionBarBinding
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.filter.FilterActivity
import com.tornedex.dispatcher.utils.OnLoadMoreListener
import com.tornedex.dispatcher.utils.RecyclerViewLoadMoreScroll
import com.tornedex.mvvmtrail.base.BaseActivity

/**
 * Lists the loads of a search ("from" 1, the text in "data"), of a dashboard status ("from" 2,
 * "statusId" applied to the dashboard's request in "data") or of a filter ("from" 3, the request in
 * "data"), 20 at a time: scrolling to the end loads the next page and a swipe reloads from the
 * start. The fab refines the request in FilterActivity.
 */
class LoadListActivity : BaseActivity<ActivityLoadListBinding, LoadListViewModel>(), LoadListNavigator {

    /**
     * Built here with the activity as its navigator, so a new view model comes with every new
     * activity instance.
     */
    private val viewModelInstance = LoadListViewModel(this)
    lateinit var dataRequest: ListLoadDataRequest
    lateinit var adapter: LoadListAdapter
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    var loadingDialog: AlertDialog? = null

    override fun getBindingVariable(): Int = BR.loads

    override fun getLayoutId(): Int = R.layout.activity_load_list

    override fun getViewModel(): LoadListViewModel = viewModelInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dashboard clears its search box when the list returns RESULT_OK.
        setResult(Activity.RESULT_OK)
        // Must be set before the adapter, the fab and reload() below read it.
        dataRequest = requestFromIntent()
        setTitle()

        adapter = LoadListAdapter(this, ArrayList())
        val layoutManager = LinearLayoutManager(this)
        mviewDataBinding.rv.layoutManager = layoutManager
        mviewDataBinding.rv.adapter = adapter
        // Created before reload(), which hands this listener to the view model.
        scrollListener = RecyclerViewLoadMoreScroll(layoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // No swipe layout is passed, so a paged load never touches the refresh spinner.
                viewModel.loadData(dataRequest, scrollListener, adapter, null)
            }
        })
        mviewDataBinding.rv.addOnScrollListener(scrollListener)

        mviewDataBinding.swipeRefresh.setOnRefreshListener { reload(mviewDataBinding.swipeRefresh) }

        mviewDataBinding.fab.setOnClickListener {
            // Sends the current request, so a filter builds on what the list shows now rather than
            // on the extras.
            startActivityForResult(
                Intent(this, FilterActivity::class.java).putExtra("from", 4).putExtra("data", dataRequest),
                FILTER
            )
        }

        viewModel.arraylistMutableLiveData.observe(this, { list ->
            adapter.updateList(list)
            adapter.notifyDataSetChanged()
        })
        viewModel.canShowDialog.observe(this, { loader ->
            if (loader.canshow) {
                // Any earlier dialog is closed first, so two show events in a row never leave one
                // on screen.
                loadingDialog?.dismiss()
                loadingDialog = Loader().showLoader(this, loader.message)
                loadingDialog?.show()
            } else
                loadingDialog?.dismiss()
        })

        // First page is requested only after the observers above are attached, so its list reaches
        // the adapter.
        reload()
    }

    /**
     * A copy of the request the extras give, so paging never changes the caller's request.
     */
    private fun requestFromIntent(): ListLoadDataRequest {
        // A missing "from" gives -1 and falls to the last branch, which needs a
        // ListLoadDataRequest under "data"; without one the cast throws.
        val request = when (intent.getIntExtra("from", -1)) {
            DashBoardActivity.FROM_SEARCH ->
                DashBoardActivity.defaultRequest().copy(searchVal = intent.getStringExtra("data") ?: "")
            DashBoardActivity.FROM_DASH_BOARD ->
                ((intent.getSerializableExtra("data") as ListLoadDataRequest?) ?: DashBoardActivity.defaultRequest()).copy(status_Id = intent.getIntExtra("statusId", 0).toString())
            else -> (intent.getSerializableExtra("data") as ListLoadDataRequest).copy()
        }
        // Every request starts at the first page with a page size of 20, whatever the caller's
        // request held.
        request.index = 0
        request.offSet = 20
        return request
    }

    private fun setTitle() {
        when (intent.getIntExtra("from", -1)) {
            DashBoardActivity.FROM_SEARCH -> actionBar(intent.getStringExtra("data") ?: "")
            DashBoardActivity.FROM_DASH_BOARD -> {
                val bar = LoadlistCustomActionBarBinding.inflate(layoutInflater)
                bar.loadListItemName.text = intent.getStringExtra("header")
                // A missing "header2" shows as "0".
                bar.itemTotalCount.text = "" + intent.getIntExtra("header2", 0)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                supportActionBar?.setDisplayShowCustomEnabled(true)
                supportActionBar?.setCustomView(
                    bar.root,
                    ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
                )
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            else -> actionBar("LOADS")
        }
    }

    /**
     * Loads the first page again; the view model clears the list when the page arrives (and stops
     * the swipe's spinner when one is given).
     */
    private fun reload(swipeRefresh: SwipeRefreshLayout? = null) {
        // Going back to index 0 restarts paging even after several pages were loaded.
        dataRequest.index = 0
        viewModel.loadData(dataRequest, scrollListener, adapter, swipeRefresh)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Coming back from a load's details always reloads, whatever the result code.
            LoadListAdapter.LOAD_DETAILS -> reload()
            FILTER -> if (resultCode == Activity.RESULT_OK) {
                // A returned request replaces the current one; a filter cleared without one goes
                // back to the request the list was opened with.
                dataRequest = (data?.getSerializableExtra("data") as ListLoadDataRequest?) ?: requestFromIntent()
                reload()
            }
        }
    }

    override fun handleError(throwable: Throwable) {
        toastMessage("" + throwable.message)
    }

    override fun openMainActivity() {
        // CLEAR_TOP returns to the dashboard already in the stack instead of opening another one.
        startActivity(Intent(this, DashBoardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun login() {
        openActivityOnTokenExpire()
    }

    companion object {
        const val FILTER = 2
    }
}
