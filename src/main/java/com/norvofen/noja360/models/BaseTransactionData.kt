/*
 * Empty sealed base type, so a when over its subclasses can be exhaustive.
 */
package com.norvofen.noja360.models

sealed class BaseTransactionData
