/*
 * Three states: no buttons shown, left shown, or right shown.
 */
package com.tornedex.dispatcher

enum class ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
