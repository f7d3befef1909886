// Stand-in for the Adjust SDK 4.x (LogLevel).
package com.adjust.sdk

enum class LogLevel {
    VERBOSE
}
