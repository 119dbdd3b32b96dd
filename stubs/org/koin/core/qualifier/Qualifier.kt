// Stand-in for Koin 2.0's qualifiers (see org.koin.core.Koin).
@file:JvmName("QualifierKt")
package org.koin.core.qualifier

interface Qualifier

data class StringQualifier(val value: String) : Qualifier {
    override fun toString() = value
}

fun named(name: String) = StringQualifier(name)
