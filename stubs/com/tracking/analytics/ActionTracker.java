/*
 * Stand-in for an analytics service's action tracker (not served here). VedicPltPositions only
 * constructs it on each click; no member is used, so nothing is tracked.
 */
package com.tracking.analytics;

public class ActionTracker {
}
