/*
 * Declares the singleton object ChatUtils, which has no members, state or behaviour.
 */
package com.tornedex.dispatcher.utils

object ChatUtils {

}
