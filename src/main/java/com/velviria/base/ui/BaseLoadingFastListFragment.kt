/*
 * Declares no members of its own on top of BaseFastListFragment.
 */
package com.velviria.base.ui

import oms.mmc.fastlist.base.BaseFastListFragment

abstract class BaseLoadingFastListFragment : BaseFastListFragment()
