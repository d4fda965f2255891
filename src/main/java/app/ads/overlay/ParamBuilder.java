/*
 * One class that serves several callback interfaces. kind records which constructor built it, and
 * target holds the object each method casts to. The no-argument form builds a list of strings:
 * append and addParam fill it, and toString prints it. onVisibilityChanged expects target to be a
 * DeleteCosmeticTask, logEvent a ComponentContext, and queryMap a ConfigLoader. A method whose
 * cast does not match target throws ClassCastException.
 */
package app.ads.overlay;

import android.database.Cursor;

import config.ConfigLoader;
import config.ValueSource;

import app.measurement.ResponseCallback;
import app.measurement.ComponentContext;

import collect.CompactMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ads.binder.AdWebView;
import ads.binder.VisibilityListener;

public final class ParamBuilder implements VisibilityListener, ValueSource, ResponseCallback {
	public final int kind;
	public final Object target;

	public ParamBuilder() {
		// Kind 3 marks the list builder, and toString prints the list only for that kind.
		this.kind = 3;
		this.target = new ArrayList();
	}

	public ParamBuilder(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onVisibilityChanged(boolean z) {
		AdWebView webView = ((DeleteCosmeticTask) this.target).webView;
		if (webView != null) {
			webView.notifyStateChanged();
		}
	}

	public final ParamBuilder append(Object obj) {
		((ArrayList) this.target).add(String.valueOf(obj));
		return this;
	}

	@Override
	public final void logEvent(String str, int i, Throwable th, byte[] bArr, Map map) {
		((ComponentContext) this.target).handleResponse(str, i, th, bArr, map);
	}

	public final ParamBuilder addParam(String str, Object obj) {
		((ArrayList) this.target).add(str + "=" + obj);
		return this;
	}

	@Override
	public final String toString() {
		switch (kind) {
			case 3:
				return ((ArrayList) this.target).toString();
			default:
				return super.toString();
		}
	}

	@Override
	public final Object queryMap() {
		ConfigLoader loader = (ConfigLoader) this.target;
		Cursor query = loader.resolver.query(loader.uri, ConfigLoader.projection, null, null, null);
		// A null cursor gives an empty map and needs no close.
		if (query == null) {
			return Collections.emptyMap();
		}
		try {
			int count = query.getCount();
			if (count == 0) {
				return Collections.emptyMap();
			}
			// Small result sets use the compact map.
			Map map = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0f);
			while (query.moveToNext()) {
				// Column 0 is the key and column 1 the value; a repeated key keeps the last row's
				// value.
				map.put(query.getString(0), query.getString(1));
			}
			return map;
		} finally {
			// The cursor is closed on every path after the query, including the zero-count return.
			query.close();
		}
	}
}
