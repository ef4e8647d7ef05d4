/*
 * The two selection modes an adapter can use: one item or many.
 */
package com.drarorex.core.base.adapters

enum class SelectionType { SINGLE, MULTIPLE }
