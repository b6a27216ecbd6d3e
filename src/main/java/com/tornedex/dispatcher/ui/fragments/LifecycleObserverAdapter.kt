/*
 * Adapts a one-argument lambda into a LiveData Observer, passing each onChanged value to it.
 */
package com.tornedex.dispatcher.ui.fragments

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any>, FunctionAdapter {
    /**
     * Equality goes only by the wrapped function, so adapters around one lambda match each other.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: Any?) = function(t)
}
