package colorpicker;

public final class ReturnsFalseFilter extends hg.i_2 implements gg.l_2 {
    public static final ReturnsFalseFilter INSTANCE = new ReturnsFalseFilter();

    public ReturnsFalseFilter() {
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        String color = (String) obj;
        return Boolean.FALSE;
    }
}
