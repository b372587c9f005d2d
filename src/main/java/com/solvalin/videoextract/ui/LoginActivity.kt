/*
 * Starts a QQ sign-in and receives the SDK's answer in qqListener, which shows a loading indicator
 * and sends the openid and access_token to ApiManager.login. A reply with data goes to
 * RunnableDispatcher 6. Any other reply hides the loading and shows the backend message, or 登录失败.
 */
package com.solvalin.videoextract.ui

import android.content.Intent
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.RunnableDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityLoginBinding
import com.solvalin.videoextract.net.ApiManager
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * QQ sign-in: the QQ answer (openid, token) is sent to the backend, whose user record is stored by
 * RunnableDispatcher 6, which then closes the screen.
 */
class LoginActivity : BaseActivityKt<ActivityLoginBinding>() {
    private val qqListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            // An answer that is not a JSONObject is dropped without any message; missing keys
            // become empty strings through optString.
            val json = response as? JSONObject ?: return
            showLoading("登录中...")
            ApiManager.login(json.optString("openid"), json.optString("access_token")).observe(this@LoginActivity) {
                if (it?.data != null) {
                    RunnableDispatcher(6, this@LoginActivity, it).run()
                } else {
                    hideLoading()
                    Toast.makeText(this@LoginActivity, it?.msg ?: "登录失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onError(error: UiError?) {
            Toast.makeText(this@LoginActivity, "登录失败", Toast.LENGTH_SHORT).show()
        }

        // Cancelling and warnings are ignored, so the screen simply stays open.
        override fun onCancel() {}

        override fun onWarning(code: Int) {}
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "登录")
    }

    override fun initListeners() {
        binding.viewQq.setOnClickListener { qqLogin() }
    }

    fun qqLogin() {
        // A new Tencent instance is made on each tap from the qq_app_id resource, asking for scope
        // "all".
        Tencent.createInstance(getString(R.string.qq_app_id), applicationContext).login(this, "all", qqListener)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The QQ SDK returns its sign-in result through the activity result, so this forward is
        // what reaches qqListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener)
    }
}
