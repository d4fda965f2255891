package home;

/** Injects the Home full-screen ad dialog's fields; implemented by the fragment component. */
public interface FullScreenAdDialogFragmentInjector {
    void injectFullScreenAdDialogFragment(FullScreenAdDialogFragment fragment);
}
