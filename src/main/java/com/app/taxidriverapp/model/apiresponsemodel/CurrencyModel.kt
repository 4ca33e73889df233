/*
 * Holds one currency record as an immutable data class with value-based equality and copying.
 */
package com.app.taxidriverapp.model.apiresponsemodel

/**
 * CountryFlagImage is typed Any, so readers must check its runtime type before using it.
 */
data class CurrencyModel(
    val CountryFlagImage: Any,
    val CountryName: String,
    val CurrencyShortCode: String,
    val CurrencySymbol: String,
    val CurrenyName: String,
    val CurrenyValue: Double,
    val Id: Int,
    val IsActive: String,
    val IsDefault: String,
    val ShortCode: String
)
