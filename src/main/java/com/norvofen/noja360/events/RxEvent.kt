/*
 * Groups event payload types under one outer class that holds nothing of its own; each nested data
 * class wraps a single value, so two events built with equal values compare equal and hash alike.
 */
package com.norvofen.noja360.events

import com.norvofen.noja360.helpers.SurveyType
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.models.business.Business

class RxEvent {
    data class CallNumberEvent(val mobile: String?)
    data class MessageNumberEvent(val mobile: String?)
    data class CompleteReminderEvent(val reminder: Reminder?)
    data class ReminderCreated(val isCreated: Boolean?)
    data class TransactionCreated(val isCreated: Boolean?)
    data class ConfirmButtonClickedEvent(val clicked: Boolean)
    data class SurveyTypeSelectedEvent(val type: SurveyType)
    data class SurveyModifiedEvent(val survey: Survey)
    data class SurveyDeletedEvent(val survey: Survey)
    data class SurveyAddedEvent(val survey: Survey)
    data class SalesTargetAddedEvent(val added: Boolean)
    data class InvoiceMarked(val markedAsPaid: Boolean)
    data class SessionExpired(val code: Int)
    /**
     * An event built with no argument carries newOkraConnection = false.
     */
    data class UpdateBusinessEvent(val newOkraConnection: Boolean = false)
    data class BusinessUpdatedEvent(val business: Business)
    /**
     * Unlike UpdateBusinessEvent, whose flag defaults to false, success defaults to true when no
     * argument is given.
     */
    data class BankConnectedEvent(val success: Boolean = true)
}
