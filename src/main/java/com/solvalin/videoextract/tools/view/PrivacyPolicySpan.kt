package com.solvalin.videoextract.tools.view

import android.app.Activity

/**
 * The 《隐私政策》 link: opens the privacy policy page (AgreementActivity "type" 1).
 */
class PrivacyPolicySpan(activity: Activity?) : UserAgreementSpan(activity, 1)
