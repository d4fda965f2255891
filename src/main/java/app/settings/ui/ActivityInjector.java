package app.settings.ui;

/**
 * Component entry point that injects the settings activity.
 */
public interface ActivityInjector {
	
	void inject();
	
}
