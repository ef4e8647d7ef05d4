package com.vallenix.analytics

/**
 * AceAnalytics' tracker under the name the login screens use.
 */
typealias Analytics = AceAnalytics.Tracker
