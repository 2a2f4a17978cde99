/*
 * An empty BaseViewModel subclass that WaitDialog names as its view model type.
 */
package com.lansatec.lib.mvvm.kt.base

class  TransFormDialogViewModel:BaseViewModel(){
}
