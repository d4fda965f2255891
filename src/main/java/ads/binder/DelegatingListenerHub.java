/*
 * Fans ad lifecycle, reward, video and consent events out to several optional callbacks, each held
 * in its own AtomicReference. For each delivery the current callback is read, skipped if unset,
 * and called inside its own try block, so it can be set from another thread without locking. In
 * those blocks a RemoteException or NullPointerException is logged and does not stop delivery to
 * the next callback. Some events go through ListenerDispatch.dispatch with a notifier object
 * instead of these inline blocks. Clicks are also sent to the ClickReporter given at construction.
 */
package ads.binder;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import logging.AdLog;

public final class DelegatingListenerHub extends AdEventListener implements LoadFailureListener, RewardListener, OpenListener, FailureListener, VideoListener, ChainableListener, ConsentListener {
    /**
     * Only adListener has a setter in this class; the other references are public fields with no
     * setter here.
     */
    public final AtomicReference<AdEventListener> adListener = new AtomicReference<>();
    public final AtomicReference<LoadCallback> loadCallback = new AtomicReference<>();
    public final AtomicReference<AdCallback> adCallback = new AtomicReference<>();
    public final AtomicReference<LegacyAdCallback> legacyCallback = new AtomicReference<>();
    public final AtomicReference<RewardCallback> rewardCallback = new AtomicReference<>();
    public final AtomicReference<RewardItemCallback> rewardItemCallback = new AtomicReference<>();
    public final AtomicReference<ConsentCallback> consentCallback = new AtomicReference<>();
    public final ClickReporter clickReporter;

    public DelegatingListenerHub(ClickReporter clickReporter) {
        this.clickReporter = clickReporter;
    }

    @Override
    public final void onAdClicked() {
        // The click is reported first and outside any try block, so an exception from reportClick
        // propagates and no callback hears about the click.
        this.clickReporter.reportClick();
        AdCallback callback = this.adCallback.get();
        if (callback != null) {
            try {
                callback.onClicked();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        // The legacy callback has its own try block, so a failure in adCallback above still lets
        // this one run.
        LegacyAdCallback legacy = this.legacyCallback.get();
        if (legacy != null) {
            try {
                legacy.onClicked();
            } catch (RemoteException e3) {
                AdLog.error("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
    }

    @Override
    public final void chain(ChainableListener listener) {
        throw null;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        // Both notifiers go to adCallback, one after the other, each built around the same error.
        ListenerDispatch.dispatch(this.adCallback, new LoadErrorNotifier(error, 7));
        ListenerDispatch.dispatch(this.adCallback, new LoadErrorCodeNotifier(error, 10));
    }

    @Override
    public final void onAdFailed(LoadError error) {
        // The code is read once, so all three deliveries below get the same value.
        int code = error.code;
        LoadCallback callback = this.loadCallback.get();
        if (callback != null) {
            try {
                callback.onFailure(error);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        // loadCallback is read again rather than reusing the earlier value, so if it was replaced
        // after onFailure ran, the code goes to the new callback. Otherwise the same callback
        // receives both the full error and its code.
        LoadCallback codeCallback = this.loadCallback.get();
        if (codeCallback != null) {
            try {
                codeCallback.onFailureCode(code);
            } catch (RemoteException e3) {
                AdLog.error("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
        LegacyAdCallback legacy = this.legacyCallback.get();
        if (legacy != null) {
            try {
                legacy.onFailureCode(code);
            } catch (RemoteException e5) {
                AdLog.error("#007 Could not call remote method.", e5);
            } catch (NullPointerException e6) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e6);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        AdCallback callback = this.adCallback.get();
        if (callback != null) {
            try {
                callback.onImpression();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        LegacyAdCallback legacy = this.legacyCallback.get();
        if (legacy != null) {
            try {
                legacy.onImpression();
            } catch (RemoteException e3) {
                AdLog.error("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
        // adCallback is read a third time, so the order is adCallback impression, then legacy
        // impression, then adCallback after-impression.
        AdCallback afterCallback = this.adCallback.get();
        if (afterCallback != null) {
            try {
                afterCallback.onAfterImpression();
            } catch (RemoteException e5) {
                AdLog.error("#007 Could not call remote method.", e5);
            } catch (NullPointerException e6) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e6);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        // Only adListener hears of a load here; no other callback gets a loaded event from this
        // method.
        AdEventListener listener = this.adListener.get();
        if (listener != null) {
            try {
                // Keeps the RemoteException handler reachable for the compiler.
                if (false) {
                    throw (RemoteException) null;
                }
                listener.onAdLoaded();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onAdOpened() {
        // Opening is delivered only to adCallback, and closing (below) only to the legacy
        // callback.
        AdCallback callback = this.adCallback.get();
        if (callback != null) {
            try {
                callback.onOpened();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        LegacyAdCallback legacy = this.legacyCallback.get();
        if (legacy != null) {
            try {
                legacy.onClosed();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onAdLeftApplication() {
        // Leaving the application goes to loadCallback first, then to the legacy callback.
        LoadCallback callback = this.loadCallback.get();
        if (callback != null) {
            try {
                callback.onLeftApplication();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        LegacyAdCallback legacy = this.legacyCallback.get();
        if (legacy != null) {
            try {
                legacy.onLeftApplication();
            } catch (RemoteException e3) {
                AdLog.error("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
    }

    @Override
    public final void onRewarded(RewardInfo reward, String label, String detail) {
        // The reward reaches four callbacks in a fixed order: adCallback, rewardCallback,
        // legacyCallback, rewardItemCallback. The label and detail reach only rewardCallback and
        // rewardItemCallback.
        ListenerDispatch.dispatch(this.adCallback, new RewardNotifier(reward, 13));
        ListenerDispatch.dispatch(this.rewardCallback, new RewardDetailNotifier(reward, label, detail));
        ListenerDispatch.dispatch(this.legacyCallback, new LegacyRewardNotifier(reward, 10));
        ListenerDispatch.dispatch(this.rewardItemCallback, new RewardItemNotifier(reward, label, detail, 1));
    }

    @Override
    public final void onVideoStart() {
        // Video start and end are delivered only to the legacy callback.
        LegacyAdCallback legacy = this.legacyCallback.get();
        if (legacy != null) {
            try {
                legacy.onVideoStart();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onVideoEnd() {
        LegacyAdCallback legacy = this.legacyCallback.get();
        if (legacy != null) {
            try {
                legacy.onVideoEnd();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onConsentChanged(ConsentStatus status) {
        ListenerDispatch.dispatch(this.consentCallback, new ConsentNotifier(status, 14));
    }

    public final void setAdListener(AdEventListener listener) {
        // Setting null stops onAdLoaded delivery, since that method checks the value it reads for
        // null.
        this.adListener.set(listener);
    }
}
