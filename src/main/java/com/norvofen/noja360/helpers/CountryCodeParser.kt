/*
 * Each toObject call opens the asset anew and parses it with a fresh Gson; use closes the reader
 * even when parsing throws.
 */
package com.norvofen.noja360.helpers

import android.content.Context
import com.google.gson.Gson
import com.norvofen.noja360.models.CountryCodeModel

/**
 * Reads the country list shipped in assets/country_codes.json.
 */
class CountryCodeParser {
    fun toObject(context: Context): CountryCodeModel =
        context.assets.open("country_codes.json").bufferedReader().use {
            Gson().fromJson(it, CountryCodeModel::class.java)
        }
}
