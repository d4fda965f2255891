package auth.user;

public abstract class ParcelableBase extends safeparcel.AbstractSafeParcelable {
}
