// Stand-in for the AppsFlyer ad revenue SDK (MediationNetwork).
package com.appsflyer.adrevenue.adnetworks.generic

enum class MediationNetwork {
    googleadmob
}
