/*
 * Adapts one owner object to several callback interfaces, casting owner to a different type in
 * each method, so an instance only works for the interface its owner expects. The kind field is
 * read only in k, where it picks which owner type receives the error. sendRequest posts a
 * gzip-compressed JSON body over HttpURLConnection and turns the outcome into a result holding a
 * status, an optional redirect URL and a value read from the response.
 */
package app.sync;

import android.util.Log;

import com.firebase.ui.auth.KickoffActivity;

import app.sync.f_2;
import app.sync.h_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import n8.a0_2;
import n8.l_2;

import org.json.JSONException;

import p5.o_2;

import y5.n_2;

public final class CallbackAdapter implements n8.e_2, m5.c_2.a_2, n8.f_2, n8.a_2 {

    /**
     * Receives every callback, and its required type differs per method, so pairing the wrong
     * owner with a method fails with ClassCastException at call time.
     */
    public final Object owner;
    /**
     * Chooses the branch in k: 0, 1 or any other value.
     */
    public final int kind;

    public CallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a(Object value) {
        // requireNonNull makes a null owner fail here, before the user is read from result.
        o5.e_2 handler = (p5.h_2) this.owner; var result = (qa.e_2) value; Objects.requireNonNull(handler); var user = result.y0();
        var response = new e5.j_2("emailLink", user.t1(), null, user.s1(), user.w1());
        handler.h(new h_2.b_2(response).a(), result);
    }

    @Override
    public Object c(n8.i_2 task) {
        // updated starts true and is cleared only when task.q() is false, so the cache reset and
        // file delete below run only on the true path.
        var manager = (gc.b_2) this.owner; Objects.requireNonNull(manager); var updated = true;
        if (task.q()) {
            var cacheClient = manager.c;
            synchronized (cacheClient) {
                // The held task is replaced under the client's lock with an already completed task
                // holding null, before the backing file is deleted.
                cacheClient.c = (a0_2) l_2.e(null);
            }
            var storage = cacheClient.b;
            synchronized (storage) {
                // The delete runs while holding the storage lock, so it cannot overlap other code
                // that synchronizes on storage.
                storage.a.deleteFile(storage.b);
            }
            if (task.m() != null) {
                var experiments = ((hc.d_2) task.m()).d;
                // Experiments are forwarded only when manager.a is set. Parse and update errors
                // are logged and leave the returned value true.
                if (manager.a != null) {
                    try {
                        var abtExperiments = gc.b_2.b(experiments);
                        manager.a.c(abtExperiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ia.a_2 e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
        } else {
            updated = false;
        }
        return updated;
    }

    @Override
    public void q() {
        var fragment = (j5.c_2) this.owner; var hasErrors = j5.c_2.G0;
        fragment.B0();
    }

    @Override
    public void k(Exception e) {
        // Each branch wraps e before handing it to the owner: kind 0 uses f_2 through h_2.d, and
        // the others use e5.h_2.a.
        switch (kind) {
            case 0: {
                var activity = (KickoffActivity) this.owner; var finish = KickoffActivity.E; Objects.requireNonNull(activity);
                // The activity receives result code 0 together with the wrapped error.
                activity.H(0, h_2.d(new f_2(e)));
                break;
            }
            case 1: {
                ((f5.f_2) this.owner).f(e5.h_2.a(e));
                break;
            }
            default: {
                ((o_2) this.owner).f(e5.h_2.a(e));
                break;
            }
        }
    }

    /**
     * Connection and encoding failures during the write become 500 and 400 results instead of
     * exceptions. Failures while reading the status or body still propagate as IOException.
     */
    public Object sendRequest(Object value) throws IOException {
        var transport = (x5.b_2) this.owner; var url = (x5.b_2.a_2) value;
        Objects.requireNonNull(transport);
        d6.a_2.e("Making request to: %s", url.a);
        var connection = (HttpURLConnection) url.a.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from
        // transport.g.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(transport.g);
        connection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the check below and are returned
        // with their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when url.c is non-null.
        var apiKey = url.c;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // The request body is written gzip-compressed.
        try (OutputStream output = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(output)) {
            transport.a.a(url.b, new BufferedWriter(new OutputStreamWriter(stream)));
        } catch (ConnectException | UnknownHostException e) {
            d6.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new x5.b_2.b_3(500, null, 0L);
        } catch (ib.b_2 | IOException e) {
            d6.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new x5.b_2.b_3(400, null, 0L);
        }

        int status = connection.getResponseCode();
        d6.a_2.e("Status Code: %d", status);
        d6.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        d6.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Example: status 404 returns (404, null, 0), status 200 parses the body, and status 302
        // skips both and returns the Location URL.
        if (status != 302 && status != 301 && status != 307) {
            if (status != 200) {
                return new x5.b_2.b_3(status, null, 0L);
            }
            // The body is unzipped only when the response's Content-Encoding is exactly gzip.
            // Otherwise the raw stream is parsed.
            try (InputStream input = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(input) : input) {
                y5.h_2 responseBody = (y5.h_2) n_2.a(new BufferedReader(new InputStreamReader(stream)));
                return new x5.b_2.b_3(status, null, responseBody.a);
            }
        }
        String location = connection.getHeaderField("Location");
        return new x5.b_2.b_3(status, new URL(location), 0L);
    }

}
