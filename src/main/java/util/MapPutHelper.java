package util;

import java.util.HashMap;

/** Fills the layout tag table of the app's DataBinderMapperImpl, four layouts a call. */
public final class MapPutHelper {
    private MapPutHelper() {
    }

    public static void putLayouts(int layout1, HashMap<String, Integer> map, String tag1,
            int layout2, String tag2, int layout3, String tag3, int layout4, String tag4) {
        map.put(tag1, layout1);
        map.put(tag2, layout2);
        map.put(tag3, layout3);
        map.put(tag4, layout4);
    }
}
