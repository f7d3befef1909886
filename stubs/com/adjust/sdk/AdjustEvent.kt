// Stand-in for the Adjust SDK 4.x (AdjustEvent).
package com.adjust.sdk

class AdjustEvent(val eventToken: String)
