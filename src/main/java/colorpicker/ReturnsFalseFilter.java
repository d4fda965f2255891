/*
 * Selection predicate that ignores its color string and always answers false, used as the default
 * in ColorListAdapterDelegate.
 */
package colorpicker;

public final class ReturnsFalseFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReturnsFalseFilter INSTANCE = new ReturnsFalseFilter();

    public ReturnsFalseFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String color = (String) obj;
        return Boolean.FALSE;
    }
}
