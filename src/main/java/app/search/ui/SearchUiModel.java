package app.search.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.o_2;

public final class SearchUiModel {
    @NonNull public final String id;
    @NonNull public final String name;
    @DrawableRes public final int iconResId;
    public final String queryText;

    @Override
    public final int hashCode() {
        int i = id.hashCode() * 31;
        int i1 = (fi.j_2.a(name, i, 31) + iconResId) * 31;
        return queryText.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return o_2.b(android.support.v4.media.c_2.b("SearchUiModel(id=").append(id).append(", name=").append(name)
                .append(", iconResId=").append(iconResId).append(", queryText="), queryText, ')');
    }

    public SearchUiModel(@NonNull String id, @NonNull String name, @DrawableRes int iconResId, String queryText) {
        this.id = id;
        this.name = name;
        this.iconResId = iconResId;
        this.queryText = queryText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchUiModel)) {
            return false;
        }
        SearchUiModel other = (SearchUiModel) o;
        if (!t0.f_2.b(id, other.id)) {
            return false;
        }
        if (!t0.f_2.b(name, other.name)) {
            return false;
        }
        if (iconResId != other.iconResId) {
            return false;
        }
        if (!t0.f_2.b(queryText, other.queryText)) {
            return false;
        }
        return true;
    }
}
