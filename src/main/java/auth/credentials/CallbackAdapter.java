/*
 * Adapts one object pair to several callback interfaces; which method works depends on the
 * constructor used, because each method casts delegate and extra to the types it needs and fails
 * with ClassCastException otherwise. SignInApi.signIn builds it with itself and a request, so
 * accept sends that request to the sign-in service. Other methods cover task failures, token
 * forwarding, setting a node field, a delete-account reply and picking the newest stored entries.
 */
package auth.credentials;

import app.auth2.CallbackWrapper;
import app.auth2.DeleteAccountCallbacks;
import app.auth2.TokenListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import calls.RemoteInvocation;

import client.BaseClient;

import identity.SignInRequest;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import listeners.ListenerHost;
import listeners.ResultListener;

import nodes.Node;
import nodes.NodeMapper;
import nodes.ObjectNode;

import reporting.FailureReporter;

import store.EntriesSupplier;
import store.EntryStore;
import store.StoredEntry;

import tasks.FailureListener;
import tasks.TaskSource;

public final class CallbackAdapter implements ResultListener, RemoteInvocation, NodeMapper, EntriesSupplier, TokenListener, FailureListener {
  public final Object delegate, extra;
  /**
   * The wrapper goes into extra and the listener into delegate, the reverse of the parameter
   * order.
   */
  public CallbackAdapter(CallbackWrapper info, TokenListener callback) {
    extra = info;
    delegate = callback;
  }
  public CallbackAdapter(TaskSource taskSource, Context context) {
    delegate = taskSource;
    extra = context;
  }
  public CallbackAdapter(Object identity, Object request) {
    delegate = identity;
    extra = request;
  }
  public CallbackAdapter(ListenerHost host) {
    delegate = host;
    extra = new Handler(Looper.getMainLooper());
  }

  @Override
  public final void onFailure(Exception ex) {
    TaskSource taskSource = (TaskSource) delegate;
    taskSource.setException(ex);
    FailureReporter.report((Context) extra);
  }

  @Override
  public final void onToken(String token) {
    TokenListener callback = (TokenListener) delegate;
    callback.onToken(token);
  }

  @Override
  public final ObjectNode apply(Node request) {
    ((ObjectNode) delegate).put((String) extra, request);
    return (ObjectNode) delegate;
  }

  /**
   * Sends the sign in request to the connected sign in service.
   */
  @Override
  public final void accept(Object o1, Object o2) throws RemoteException {
    SignInRequest request = (SignInRequest) extra;
    BaseClient client = (SignInClient) o1;
    TaskSource taskSource = (TaskSource) o2;
    // The callback completes taskSource when the service replies, through BeginSignInCallbackStub.
    BeginSignInCallback callback = new BeginSignInCallback(taskSource);
    SignInService service = (SignInService) client.getService();
    // The null check runs before the service call, so a missing request never reaches the service.
    Objects.requireNonNull(request, "null reference");
    service.signIn(callback, request);
  }

  @Override
  public final void onSuccess(Object result) {
    Void arg = (Void) result;
    DeleteAccountCallbacks callbacks = (DeleteAccountCallbacks) ((CallbackWrapper) extra).target;
    Objects.requireNonNull(callbacks);
    // A RemoteException from the delete reply is logged and not rethrown; the Void result is
    // ignored.
    try {
      callbacks.callback.onDeleted();
    } catch (RemoteException e) {
      callbacks.logger.error("RemoteException when sending delete account response.", e);
    }
  }

  @Override
  public final Object get() {
    // Keeps the entry with the highest version for each requested name.
    EntryStore entryStore = (EntryStore) delegate;
    List<String> keys = (List<String>) extra;
    Objects.requireNonNull(entryStore);
    Map<String, StoredEntry> latestUpdates = new HashMap<>();
    for (StoredEntry buffer : (Collection<StoredEntry>) entryStore.entries.values()) {
      String key = buffer.descriptor.name;
      if (keys.contains(key)) {
        StoredEntry existingBuffer = latestUpdates.get(key);
        // Absent names start at -1, so any version of 0 or more wins; with entries a:2, a:5, b:9
        // and keys [a], the map ends as a to 5, and equal versions keep whichever entry is met
        // first.
        int existingBufferId = existingBuffer == null ? -1 : existingBuffer.version;
        if (existingBufferId < buffer.version) {
          latestUpdates.put(key, buffer);
        }
      }
    }
    return latestUpdates;
  }
}
