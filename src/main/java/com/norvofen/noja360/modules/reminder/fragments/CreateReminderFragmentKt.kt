/*
 * Holds the shared string constant CREATE_REMINDER_DESC for this package.
 */
package com.norvofen.noja360.modules.reminder.fragments

const val CREATE_REMINDER_DESC = "create_reminder"
