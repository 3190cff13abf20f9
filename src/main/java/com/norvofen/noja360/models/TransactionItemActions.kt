/*
 * Three fixed actions, ADD, SUBTRACT and REMOVE, with no data or behaviour.
 */
package com.norvofen.noja360.models

enum class TransactionItemActions {
    ADD, SUBTRACT, REMOVE
}
