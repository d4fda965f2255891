package app.detail.coroutines;

import android.os.Bundle;

import com.mivivia.cosmetics.R;

import h2.v_2;

import t0.f_2;

public final class DetailToImageSearchWebViewAction implements v_2 {
    public final int actionId;

    public final String query;

    public DetailToImageSearchWebViewAction(String query) {
        this.query = query;
        this.actionId = R.id.action_detail_fragment_to_image_search_web_view_fragment;
    }

    public Bundle a() {
        Bundle result = new Bundle();
        result.putString("query", this.query);
        return result;
    }

    public int b() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DetailToImageSearchWebViewAction))
            return false;
        DetailToImageSearchWebViewAction object = (DetailToImageSearchWebViewAction) other;
        if (!f_2.b(this.query, object.query))
            return false;
        return true;
    }

    public int hashCode() {
        return this.query.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionDetailFragmentToImageSearchWebViewFragment(query=");
        sb.append(this.query);
        sb.append(')');
        return sb.toString();
    }
}
