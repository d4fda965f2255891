package app.detail.coroutines

import app.model.IconItem
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.shared.model.Icon
import com.mivivia.cosmetics.shared.model.State

/**
 * A copy of the state with the named values changed (DetailUiState is a Java class, so Kotlin callers
 * get their named-argument copy here).
 */
fun DetailUiState.copy(
    toolbarTitle: String = this.toolbarTitle,
    icon: Icon = this.icon,
    category: Category = this.category,
    brand: String = this.brand,
    state: State = this.state,
    openDate: Long = this.openDate,
    endDate: Long = this.endDate,
    quantity: Int = this.quantity,
    period: IconItem = this.period,
    color: String? = this.color,
    imageUrl: String? = this.imageUrl,
): DetailUiState = DetailUiState(
    toolbarTitle, icon, category, brand, state, openDate, endDate, quantity, period, color, imageUrl
)
