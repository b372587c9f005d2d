/*
 * Dialog type over DialogLoginBinding; its protected constructor gives the base a null context and
 * theme 0.
 */
package com.solvalin.videoextract.tools.view

import com.solvalin.videoextract.base.BaseBindingDialog
import com.solvalin.videoextract.databinding.DialogLoginBinding

class LoginDialog protected constructor() : BaseBindingDialog<DialogLoginBinding>(null, 0)
