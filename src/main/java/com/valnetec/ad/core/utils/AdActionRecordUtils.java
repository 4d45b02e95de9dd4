/*
 * Declares no members, so it holds no state and does nothing.
 */
package com.valnetec.ad.core.utils;

public class AdActionRecordUtils {
}
