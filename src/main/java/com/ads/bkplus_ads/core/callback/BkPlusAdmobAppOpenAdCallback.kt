package com.ads.bkplus_ads.core.callback

/**
 * Handed to BkPlusAppOpenAdManager by BkPlusAdmobApplication.getAppOpenAdCallBack(); apps
 * override that to pass their own.
 */
open class BkPlusAdmobAppOpenAdCallback
