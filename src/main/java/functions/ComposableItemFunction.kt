package functions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The content of one item of a lazy list, drawn in the item's scope.
 */
interface ComposableItemFunction {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope)
}
