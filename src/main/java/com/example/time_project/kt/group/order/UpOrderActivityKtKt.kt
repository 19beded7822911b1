/*
 * Declares one top-level compile-time constant, which Java reaches through the named class.
 */
@file:JvmName("UpOrderActivityKtKt")

package com.example.time_project.kt.group.order

/**
 * As a const, its value is inlined wherever Kotlin code uses it.
 */
const val SDK_PAY_FLAG = 1001
