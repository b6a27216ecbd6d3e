package com.tornedex.mvvmtrail.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base for data-bound fragments that handle their own loading state: subclasses supply the
 * layout, the binding variable id and the view model; the binding is set up in onCreateView and
 * the view model bound to it in onViewCreated. The host activity hears of attach and detach
 * through Callback.
 */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

    /** The fragment's binding; null before onCreateView. */
    var viewDataBinding: T? = null
        /**
         * Only onCreateView assigns it.
         */
        private set
    private var mviewModel: V? = null

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    abstract fun getBindingVariable(): Int

    /**
     * @return layout resource id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Override for set view model
     *
     * @return view model instance
     */
    abstract fun getViewModel(): V

    /** The view model bound to the layout, read as a property by the screens. */
    val viewModel: V
        /**
         * getViewModel() runs once, on first read, and the result is kept. Later overrides of it
         * are not called again.
         */
        @JvmName("boundViewModel") get() = mviewModel ?: getViewModel().also { mviewModel = it }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only hosts that implement Callback are told.
        if (context is Callback) {
            context.onFragmentAttached()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first read of viewModel here creates it, after the binding exists.
        viewDataBinding!!.setVariable(getBindingVariable(), viewModel)
        viewDataBinding!!.executePendingBindings()
    }

    override fun onDetach() {
        val host = activity
        if (host is Callback) {
            // Fragments added without a tag are reported by their class's simple name.
            host.onFragmentDetached(tag ?: javaClass.simpleName)
        }
        super.onDetach()
    }

    /**
     * Implemented by the hosts (BaseActivity, FragmentBase) to hear when a fragment comes and goes.
     */
    interface Callback {
        fun onFragmentAttached()
        fun onFragmentDetached(tag: String)
    }
}
