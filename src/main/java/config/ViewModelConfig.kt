package config

import com.velviria.libmall.BindingVariables
import oms.mmc.fast.vm.BaseViewModel

/**
 * The view model a BaseFastActivity screen hands to its base: the base gives it the activity as
 * its context and, for a data-binding layout, binds it as the layout's view model variable.
 */
class ViewModelConfig(val viewModel: BaseViewModel, val variableId: Int = BindingVariables.VIEW_MODEL)
