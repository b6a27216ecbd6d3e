package com.tornedex.mvvmtrail.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel(), Observable {


    /**
     * Created lazily, so a view model with no data binding listeners never allocates a registry.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null
    private val compositeDisposable = CompositeDisposable()

    val  isLoading = MutableLiveData<Boolean>()
    val  isKeyboardHide = MutableLiveData<Boolean>()
    val  toastMessageId = MutableLiveData<Int>()
    val  toastMessageString = MutableLiveData<String>()


    /**
     * Disposables added here are all disposed in onCleared, tying their lifetime to the view
     * model.
     */
    protected fun Disposable.track() {
        compositeDisposable.add(this)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    init {
        // Gives isLoading a non-null starting value, so observers that force-unwrap it do not
        // throw.
        setIsLoading(false)
    }
    fun setIsLoading(isLoading:Boolean) {
        // Setting value must happen on the main thread.
        this.isLoading.value = isLoading
    }

    fun setIsKeyboardHide(hide:Boolean) {
        this.isKeyboardHide.value = hide
    }


    //Observable DataBinding
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks?.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks?.remove(callback)
    }

    /**
     * Notifies observers that all properties of this instance have changed.
     */
    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        // Field id 0 tells data binding that every property changed.
        mCallbacks?.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies observers that a specific property has changed. The getter for the
     * property that changes should be marked with the @Bindable annotation to
     * generate a field in the BR class to be used as `fieldId`.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks?.notifyCallbacks(this, fieldId, null)
    }

}
