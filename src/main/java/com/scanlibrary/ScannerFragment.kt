package com.scanlibrary

/**
 * Argument key under which the image uri is passed.
 */
private const val ARG_PARAM1 = "uri"
