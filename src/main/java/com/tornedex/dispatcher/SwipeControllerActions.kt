package com.tornedex.dispatcher

/* Holds swipe actions onLeftClicked and onRightClicked actions respectively*/
abstract class SwipeControllerActions() {
    /**
     * These members are not open, so subclasses cannot override them.
     */
    fun onLeftClicked(position: Int) {}
    fun onRightClicked(position: Int) {}
}
