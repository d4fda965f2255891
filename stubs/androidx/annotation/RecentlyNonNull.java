// Stand-in for androidx.annotation.RecentlyNonNull (an AndroidX "fake annotation" that the Play services
// and Mobile Ads SDK sources carry; no served artifact holds it), not the real library.
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
