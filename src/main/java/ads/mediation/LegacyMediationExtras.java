/*
 * Deprecated marker interface with no members, usable only as a type.
 */
package ads.mediation;

@Deprecated
public interface LegacyMediationExtras {
}
