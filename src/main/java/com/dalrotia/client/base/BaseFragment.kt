package com.dalrotia.client.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.net.IView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Base of the app's fragments, as [BaseActivity] is of its screens: binding and presenter from the
 * type arguments, then initVariable, initView and loadData. A fragment that needs lazy loading
 * loads its data when it is first shown instead of when its view is made.
 */
abstract class BaseFragment<P : BasePresenter<*>?, VB : ViewBinding> : Fragment(), IView {

    lateinit var binding: VB
    var mPresenter: P? = null
    private var loadingPopup: LoadingPopupView? = null
    private var stateView: TextView? = null
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val types = BaseActivity.typeArguments(javaClass, BaseFragment::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = (types[1] as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        if (mPresenter == null) {
            @Suppress("UNCHECKED_CAST")
            mPresenter = BaseActivity.newPresenter(types[0]) as P?
            mPresenter?.attachView(this)
        }
        if (!wrapWithStateLayout()) return binding.root
        val frame = FrameLayout(inflater.context)
        frame.addView(binding.root)
        stateView = BaseActivity.errorView(frame) { loadData() }
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            // As in BaseActivity: EventBus refuses a fragment that subscribes to nothing.
            try {
                EventBus.getDefault().register(this)
            } catch (e: EventBusException) {
            }
        }
        loaded = false
        initVariable()
        initView()
        if (!needLazyLoadData()) {
            loaded = true
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            loadData()
        }
    }

    abstract fun initVariable()

    abstract fun initView()

    abstract fun loadData()

    /** Fragments that load only once they are first shown return true. */
    open fun needLazyLoadData(): Boolean = false

    /** Fragments that show a load error in place of their content return true. */
    open fun wrapWithStateLayout(): Boolean = false

    /** Every fragment hears the EventBus events it subscribes to; one that must not returns false. */
    open fun isRegisterEventBus(): Boolean = true

    /** The fragment's name in its log lines. */
    val TAG: String = javaClass.simpleName

    override fun showLoading() {
        val context = context ?: return
        if (loadingPopup == null) loadingPopup = XPopup.Builder(context).asLoading()
        loadingPopup?.show()
    }

    open fun dismissLoad() {
        loadingPopup?.dismiss()
    }

    /** Ends the loading that [showLoading] showed, whatever the fragment's own [dismissLoad] closes. */
    fun endLoading() {
        loadingPopup?.dismiss()
        dismissLoad()
    }

    override fun showError(e: ApiException?) {
        dismissLoad()
        stateView?.let { it.text = e?.message ?: ""; it.visibility = View.VISIBLE }
    }

    override fun showContent() {
        dismissLoad()
        stateView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        mPresenter?.detachView()
        super.onDestroy()
    }
}
