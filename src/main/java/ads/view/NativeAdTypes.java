/*
 * Holds two empty abstract nested base classes and one empty nested interface.
 */
package ads.view;

public abstract class NativeAdTypes {

  public abstract static class NativeAdBase {}

  public abstract static class MediaViewBase {}

  public interface NativeAd {}
}
