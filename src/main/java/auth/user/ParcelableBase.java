/*
 * Empty abstract base that only ties subclasses to AbstractSafeParcelable.
 */
package auth.user;

public abstract class ParcelableBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
