package com.tornedex.dispatcher.ui.assign

/**
 * Host of an AssignViewModel; the assign screen passes itself in.
 */
interface AssignNavigator
