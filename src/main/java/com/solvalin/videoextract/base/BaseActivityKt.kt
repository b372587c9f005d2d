package com.solvalin.videoextract.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.huawei.hms.videoeditor.ui.actions.ViewBindingInflater
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.tools.view.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens: inflates VB from the type argument, then runs initData, initView and
 * initListeners in that order (initView may read what initData set).
 */
abstract class BaseActivityKt<VB : ViewBinding> : AppCompatActivity() {
    private lateinit var viewBinding: VB
    private var loadingDialog: LoadingDialog? = null

    val binding: VB
        /**
         * The JVM name avoids a clash with getBinding() below, so Java callers get both binding()
         * and getBinding().
         */
        @JvmName("binding") get() = viewBinding

    fun getBinding(): VB = viewBinding

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the runtime class has no concrete ViewBinding type argument anywhere up its
        // superclass chain.
        viewBinding = ViewBindingInflater(layoutInflater, null).invoke(bindingClass(javaClass)) as VB
        setContentView(viewBinding.root)
        initData()
        initView()
        initListeners()
    }

    open fun initData() {}

    open fun initView() {}

    open fun initListeners() {}

    fun showLoading(msg: String) {
        // One dialog per screen, created on first use; the message is updated even when it is
        // already showing.
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.setMessage(msg)
        // Never shown while the screen is finishing, since a dialog on a finishing activity can
        // leak its window.
        if (!dialog.isShowing && !isFinishing) {
            dialog.show()
        }
    }

    fun hideLoading() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Makes the toolbar the action bar with the given title; its back arrow finishes the screen.
     */
    fun setupToolbar(toolbar: Toolbar, title: String) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(ClickDispatcher(1, this))
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        hideLoading()
        super.onDestroy()
    }

    companion object {
        /**
         * The first class type argument of the nearest generic superclass, e.g. ActivityMainBinding
         * for `class MainActivity : BaseActivityKt<ActivityMainBinding>()`.
         */
        @JvmStatic
        fun bindingClass(start: Class<*>): Class<*> {
            var cls: Class<*>? = start
            while (cls != null) {
                val type = cls.genericSuperclass
                // Starting from the runtime class, the first level naming a concrete binding wins;
                // type variables such as B in an intermediate generic base are skipped.
                if (type is ParameterizedType) {
                    val arg = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    if (arg != null) return arg as Class<*>
                }
                cls = cls.superclass
            }
            throw IllegalStateException("No ViewBinding type argument on " + start.name)
        }
    }
}
