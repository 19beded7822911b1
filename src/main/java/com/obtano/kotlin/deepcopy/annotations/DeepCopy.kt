package com.obtano.kotlin.deepcopy.annotations

/**
 * Marks a data class whose deepCopy extension is kept beside it (Name__DeepCopy.kt).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class DeepCopy
