/*
 * One welcome list entry: icon and name resource ids, plus selection state.
 */
package com.welrolia.core.app.ui.splash.ui.welcome

data class Welcome(val id: Int,
                   val icon: Int,
                   val name: Int,
                   var isSelected: Boolean = false)
