package com.tornedex.dispatcher.ui.assign

import androidx.lifecycle.Observer

/**
 * Adapts a <class>Function1</class> to an <class>Observer</class>; two observers are equal when they wrap the same function.
 */
internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality by wrapped function lets an observer be removed by wrapping the same lambda again.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
