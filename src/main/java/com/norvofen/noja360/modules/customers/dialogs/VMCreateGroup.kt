/*
 * View model for creating groups that overrides BaseViewModel's network response and error
 * handlers.
 */
package com.norvofen.noja360.modules.customers.dialogs

import com.norvofen.noja360.commons.BaseViewModel

class VMCreateGroup: BaseViewModel() {
    override fun <T> handleNetworkResponse(model: T) {
        TODO("not implemented")
    }

    override fun handleNetworkError(error: Throwable) {
        TODO("not implemented")
    }
}
