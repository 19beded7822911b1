/*
 * Copy helpers for read-only and mutable collections: the plain copy and mutableCopy forms build
 * new containers holding the same element references, while deepCopy and the lambda forms of
 * mutableCopy pass each element, or each map key and value, through the caller's copy function.
 * The List, Set and Map overloads take precedence over the Collection ones, so a copied set stays
 * a set.
 */
package com.obtano.kotlin.deepcopy.runtime

fun <T> Collection<T>.copy() = this.toList()

fun <T> List<T>.copy() = this.toList()

fun <T> Set<T>.copy() = this.toSet()

fun <K, V> Map<K, V>.copy() = this.toMap()

fun <T> Collection<T>.mutableCopy() = this.toMutableList()

fun <T> List<T>.mutableCopy() = this.toMutableList()

fun <T> Set<T>.mutableCopy() = this.toMutableSet()

fun <K, V> Map<K, V>.mutableCopy() = this.toMutableMap()

fun <T> Collection<T>.deepCopy(deepCopyOfElement: (T) -> T) = this.map(deepCopyOfElement)

fun <T> List<T>.deepCopy(deepCopyOfElement: (T) -> T) = this.map(deepCopyOfElement)

fun <T> Set<T>.deepCopy(deepCopyOfElement: (T) -> T) = this.map(deepCopyOfElement).toSet()

fun <K, V> Map<K, V>.deepCopy(deepCopyOfKey: (K) -> K, deepCopyOfValue: (V) -> V) = this.map { deepCopyOfKey(it.key) to deepCopyOfValue(it.value) }.toMap()

fun <T> Collection<T>.mutableCopy(deepCopyOfElement: (T) -> T): MutableCollection<T> = this.mapTo(ArrayList(), deepCopyOfElement)

fun <T> List<T>.mutableCopy(deepCopyOfElement: (T) -> T): MutableList<T> = this.mapTo(ArrayList(), deepCopyOfElement)

fun <T> Set<T>.mutableCopy(deepCopyOfElement: (T) -> T) = this.mapTo(HashSet(), deepCopyOfElement)

fun <K, V> Map<K, V>.mutableCopy(deepCopyOfKey: (K) -> K, deepCopyOfValue: (V) -> V): MutableMap<K, V> = this.map { deepCopyOfKey(it.key) to deepCopyOfValue(it.value) }.toMap(HashMap())
