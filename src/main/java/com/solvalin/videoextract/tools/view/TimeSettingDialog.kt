package com.solvalin.videoextract.tools.view

import android.app.Dialog
import android.content.Context

/**
 * Time-setting popup; its close button (li case 8) dismisses it.
 */
class TimeSettingDialog(context: Context) : Dialog(context, 2131951910)
