/*
 * Lets Room store lists of strings, invoices, reminders, call logs and products, plus a single
 * customer and a date, as JSON text. Each type has a to and from pair that must agree on the
 * format. Writing goes through one shared Gson with toJson. Reading uses fromJson, with a
 * TypeToken for each list type so the element type survives erasure. An empty column reads back as
 * an empty list, but toCustomer and toDate pass their text straight to Gson.
 */
package com.norvofen.noja360.helpers

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.models.customers.CallLog
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.invoice.InvoiceData
import com.norvofen.noja360.modules.products.Product
import java.util.Date

/**
 * Converts model types to and from JSON strings
 * */
object TypeConverter {

    /**
     * Every converter reuses this one instance, and Gson instances can be shared across threads.
     */
    private val gson = Gson()

    @TypeConverter @JvmStatic
    fun toStringList(data: String): List<String> {
        // An empty column yields an empty mutable list without calling Gson, and the inner return
        // leaves the function directly.
        return if (data.isEmpty()) {
            return listOf<String>().toMutableList()
        } else {
            // The anonymous TypeToken subclass records List<String> at runtime, so Gson knows the
            // element type.
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(data, type)
        }
    }

    @TypeConverter @JvmStatic
    fun fromStringList(list: List<String>?): String {
        // For example, listOf("a", "b") is stored as ["a","b"], and toStringList turns that text
        // back into the same list.
        return gson.toJson(list)
    }

    @TypeConverter @JvmStatic
    fun toInvoiceList(data: String): List<InvoiceData> {
        return if (data.isEmpty()) {
            return listOf<InvoiceData>().toMutableList()
        } else {
            // Without the TypeToken, Gson would build map objects instead of InvoiceData elements.
            val type = object : TypeToken<List<InvoiceData>>() {}.type
            gson.fromJson(data, type)
        }
    }

    @TypeConverter @JvmStatic
    fun fromInvoiceList(list: List<InvoiceData>?): String {
        return gson.toJson(list)
    }

    @TypeConverter @JvmStatic
    fun toReminderList(data: String): List<Reminder> {
        return if (data.isEmpty()) {
            return listOf<Reminder>().toMutableList()
        } else {
            val type = object : TypeToken<List<Reminder>>() {}.type
            gson.fromJson(data, type)
        }
    }

    @TypeConverter @JvmStatic
    fun fromReminderList(list: List<Reminder>?): String {
        return gson.toJson(list)
    }

    @TypeConverter @JvmStatic
    fun toCallLogList(data: String): List<CallLog> {
        return if (data.isEmpty()) {
            return listOf<CallLog>().toMutableList()
        } else {
            val type = object : TypeToken<List<CallLog>>() {}.type
            gson.fromJson(data, type)
        }
    }

    @TypeConverter @JvmStatic
    fun fromCallLogList(list: List<CallLog>?): String {
        return gson.toJson(list)
    }

    @TypeConverter @JvmStatic
    fun toProductList(data: String): List<Product> {
        return if (data.isEmpty()) {
            return listOf<Product>().toMutableList()
        } else {
            val type = object : TypeToken<List<Product>>() {}.type
            gson.fromJson(data, type)
        }
    }

    @TypeConverter @JvmStatic
    fun fromProductList(list: List<Product>?): String {
        return gson.toJson(list)
    }

    @TypeConverter @JvmStatic
    fun toCustomer(data: String): Customer? {
        return gson.fromJson(data, Customer::class.java)
    }

    @TypeConverter @JvmStatic
    fun fromCustomer(customer: Customer?): String {
        return gson.toJson(customer)
    }

    @TypeConverter @JvmStatic
    fun fromDate(date: Date): String {
        return gson.toJson(date)
    }

    @TypeConverter @JvmStatic
    fun toDate(data: String): Date {
        return gson.fromJson(data, Date::class.java)
    }
}
