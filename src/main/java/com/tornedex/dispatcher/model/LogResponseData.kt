/*
 * Declares no properties, so any JSON parsed into it keeps nothing.
 */
package com.tornedex.dispatcher.model

class LogResponseData
