package com.dalrotia.client.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.net.IView
import com.dortaza.androidbasic.BaseApplication
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens. The view binding VB and the presenter P are made from the type
 * arguments; the presenter is attached to this screen as its view. Subclasses fill in
 * initVariable (read the intent), initView and loadData, called in that order in onCreate.
 */
abstract class BaseActivity<P : BasePresenter<*>?, VB : ViewBinding> : AppCompatActivity(), IView {

    lateinit var binding: VB
    var mPresenter: P? = null
    private var stateView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? BaseApplication)?.addActivity(this)
        val types = typeArguments(javaClass, BaseActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = inflateBinding(types[1], layoutInflater) as VB
        setContentView(if (wrapWithStateLayout()) wrapState(binding.root) else binding.root)
        wrapViewWithStateLayout()?.let { wrapPart(it) }
        @Suppress("UNCHECKED_CAST")
        mPresenter = newPresenter(types[0]) as P?
        mPresenter?.attachView(this)
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            // Some screens ask for the bus without subscribing to anything; EventBus refuses those.
            try {
                EventBus.getDefault().register(this)
            } catch (e: EventBusException) {
            }
        }
        initVariable()
        initView()
        loadData()
    }

    abstract fun initVariable()

    abstract fun initView()

    abstract fun loadData()

    /** The page's name, for the screens that have one. */
    open fun getPageTitle(): String = ""

    /** Screens that subscribe to EventBus events return true. */
    open fun isRegisterEventBus(): Boolean = false

    /** Screens that show a load error in place of their content return true. */
    open fun wrapWithStateLayout(): Boolean = false

    /** The part of the screen a load error stands over, for screens that show it there only. */
    open fun wrapViewWithStateLayout(): View? = null

    private fun wrapPart(part: View) {
        val parent = part.parent as android.view.ViewGroup
        val frame = FrameLayout(this)
        parent.addView(frame, parent.indexOfChild(part), part.layoutParams)
        parent.removeView(part)
        frame.addView(part, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        stateView = errorView(frame) { loadData() }
    }

    private fun wrapState(content: View): View {
        val frame = FrameLayout(this)
        frame.addView(content)
        stateView = errorView(frame) { loadData() }
        return frame
    }

    /** The screen's name in its log lines. */
    val TAG: String = javaClass.simpleName

    /** The loading popup a screen shows and dismisses around its own requests. */
    val asLoading: LoadingPopupView by lazy { XPopup.Builder(this).asLoading() }

    fun toastMessage(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
    }

    fun gotoActivity(cls: Class<*>, bundle: Bundle? = null) {
        startActivity(Intent(this, cls).apply { bundle?.let { putExtras(it) } })
    }

    override fun showLoading() {
        asLoading.show()
    }

    open fun dismissLoad() {
        asLoading.dismiss()
    }

    override fun showError(e: ApiException?) {
        dismissLoad()
        stateView?.let { it.text = e?.message ?: ""; it.visibility = View.VISIBLE }
    }

    override fun showContent() {
        dismissLoad()
        stateView?.visibility = View.GONE
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        mPresenter?.detachView()
        (application as? BaseApplication)?.removeActivity(this)
        super.onDestroy()
    }

    companion object {
        /** The type arguments that a subclass of [base] gives it, walking up the class chain. */
        fun typeArguments(cls: Class<*>, base: Class<*>): Array<java.lang.reflect.Type> {
            var c: Class<*> = cls
            while (c.superclass != null) {
                val t = c.genericSuperclass
                if (t is ParameterizedType && base.isAssignableFrom(t.rawType as Class<*>)
                    && t.actualTypeArguments.size == 2 && t.actualTypeArguments[1] is Class<*>
                ) return t.actualTypeArguments
                c = c.superclass
            }
            throw IllegalStateException("${cls.name} gives no binding type")
        }

        fun inflateBinding(type: java.lang.reflect.Type, inflater: LayoutInflater): ViewBinding =
            (type as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding

        /** The presenter named by [type], or null where the type is no concrete class. */
        fun newPresenter(type: java.lang.reflect.Type): BasePresenter<*>? {
            val cls = (type as? java.lang.reflect.ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*> ?: return null
            return try {
                cls.getDeclaredConstructor().newInstance() as BasePresenter<*>
            } catch (e: ReflectiveOperationException) {
                null
            }
        }

        /** A hidden message over [frame] that shows a load error; a tap on it calls [retry]. */
        fun errorView(frame: FrameLayout, retry: () -> Unit): TextView {
            val view = TextView(frame.context)
            view.gravity = android.view.Gravity.CENTER
            view.setBackgroundColor(android.graphics.Color.WHITE)
            view.visibility = View.GONE
            view.setOnClickListener { view.visibility = View.GONE; retry() }
            frame.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            return view
        }
    }
}
