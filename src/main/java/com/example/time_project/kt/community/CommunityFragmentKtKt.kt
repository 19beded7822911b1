/*
 * Holds file-private constants for the "param1" and "param2" keys.
 */
@file:JvmName("CommunityFragmentKtKt")

package com.example.time_project.kt.community

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
