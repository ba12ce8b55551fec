/*
 * Names the three states a checkout payment can report.
 */
package com.jalvavex.catering.data

enum class CheckoutPayStatus { SUCCESS, PAYING, FAILED }
