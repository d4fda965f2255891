/*
 * Immutable row model for one search result: an id, a display name, a drawable resource and the
 * query text. Equality and hashing both use all four fields, so two models are equal exactly when
 * every field matches.
 */
package app.search.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import hashing.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUiModel {
    @NonNull public final String id;
    @NonNull public final String name;
    @DrawableRes public final int iconResId;
    public final String queryText;

    @Override
    public final int hashCode() {
        // The hash is built step by step: start with the id hash times 31, fold in the name
        // through HashHelper.combine, add iconResId and multiply by 31, then add the query hash.
        int i = id.hashCode() * 31;
        int i1 = (HashHelper.combine(name, i, 31) + iconResId) * 31;
        return queryText.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SearchUiModel(id=").append(id).append(", name=").append(name)
                .append(", iconResId=").append(iconResId).append(", queryText=").append(queryText).append(')').toString();
    }

    public SearchUiModel(@NonNull String id, @NonNull String name, @DrawableRes int iconResId, String queryText) {
        this.id = id;
        this.name = name;
        this.iconResId = iconResId;
        this.queryText = queryText;
    }

    @Override
    public final boolean equals(Object o) {
        // Same-reference shortcut; after it, each field is compared in turn and the first mismatch
        // returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchUiModel)) {
            return false;
        }
        SearchUiModel other = (SearchUiModel) o;
        // Intrinsics.areEqual is a null-aware equals, so two null values compare equal.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (iconResId != other.iconResId) {
            return false;
        }
        if (!Intrinsics.areEqual(queryText, other.queryText)) {
            return false;
        }
        return true;
    }
}
