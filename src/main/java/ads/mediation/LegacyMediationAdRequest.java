/*
 * Deprecated interface that adds no methods to MediationAdRequest.
 */
package ads.mediation;

@Deprecated
public interface LegacyMediationAdRequest extends MediationAdRequest {
}
