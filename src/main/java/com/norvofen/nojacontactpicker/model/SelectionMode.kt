/*
 * How many contacts may be picked; only Custom carries a limit.
 */
package com.norvofen.nojacontactpicker.model

sealed class SelectionMode {
    object Single : SelectionMode()
    object Multiple : SelectionMode()
    class Custom(val limit: Int) : SelectionMode()
}
