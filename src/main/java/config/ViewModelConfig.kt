package config

import oms.mmc.fast.vm.BaseViewModel

/**
 * The view model a BaseFastActivity screen hands to its base: the base gives it the activity as
 * its context.
 */
class ViewModelConfig(val viewModel: BaseViewModel)
