/*
 * Adapts a target and an extra object to several callback interfaces, with kind choosing behavior
 * only in a. c chains a task by passing the previous task's result to P0. get runs
 * least-recently-used garbage collection over a SQLite-backed cache, dropping old targets and
 * orphaned documents once the database reaches a byte threshold. a either starts a sign-in flow on
 * a KickoffActivity or forwards a result, and d looks up a key through the provider.
 */
package app.sync;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

import app.sync.c_2;
import app.sync.h_2;

import i7.c0_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import k7.o_2;
import k7.p_2;

import kf.m0_2;
import kf.s0_2;

import n8.a0_2;
import n8.k_2;
import n8.l_2;

import rb.c1_2;
import rb.m1_2;
import rb.p1_2;
import rb.r0_2;
import rb.t_2;
import rb.u0;
import rb.u_2;
import rb.v0_2;
import rb.v_2;
import rb.z0_2;

import auth.credentials.q_2;

import wb.m_2;

public final class TaskAdapter implements n8.f_2, h6.b_2.a_2, m_2, n8.a_2 {

    public final Object target;
    public final Object extra;
    /**
     * Read only by a: 0 runs the sign-in flow, and any other value forwards the result.
     */
    public final int kind;

    public TaskAdapter(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object c(n8.i_2 lower) {
        var client = (vb.q_2) this.target; var request = (s0_2) this.extra; Objects.requireNonNull(client);
        // The earlier task's result is combined with request and client.c, and the outcome is
        // returned as an already completed task.
        return l_2.e(((m0_2) lower.m()).P0(request, client.c));
    }

    @Override
    public Object get() {
        rb.q_2 roots = (rb.q_2) this.target; v_2 liveTargets = (v_2) this.extra;
        SparseArray<p1_2> gc = roots.j;
        long maxByteThreshold = liveTargets.b.a;
        long maxByteCacheSize = -1L;

        // A threshold of -1 turns collection off before any database query is made.
        if (maxByteThreshold == -1L) {
            bf.b_2.c(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
            return new v_2.c_2();
        } else {
            z0_2 db = ((v0_2) liveTargets.a).y;
            long pageCount = (Long) db.n1("PRAGMA page_count").c(m2.c_2.C);
            long pageSize = (Long) db.n1("PRAGMA page_size").c(m2.b_2.A);
            // Database size in bytes. For example, 2000 pages of 4096 bytes give 8192000.
            long byteCacheSize = pageCount * pageSize;

            // Collection proceeds only when the size reaches the threshold, so a size exactly
            // equal to it is collected.
            if (byteCacheSize < liveTargets.b.a) {
                bf.b_2.c(1, "LruGarbageCollector", "Garbage collection skipped; Cache size " + byteCacheSize + " is lower than threshold " + liveTargets.b.a);
                return new v_2.c_2();
            } else {
                long start = System.currentTimeMillis();
                z0_2 targetDb = ((v0_2) liveTargets.a).y;
                long targetCount = targetDb.B.f;
                // Collect ten percent of the targets and orphaned documents, capped at 1000.
                int percentile = (int) (10 / 100.0F
                        * ((Long) targetDb.n1("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)")
                        .c(g6.s_2.A) + targetCount));
                // Example: 50 targets plus 30 orphaned documents give 8, and 15000 in total give
                // 1500, which is capped to 1000. 9 in total give 0.9, which truncates to 0.
                if (percentile > 1000) {
                    bf.b_2.c(1, "LruGarbageCollector", new StringBuilder("Capping sequence numbers to collect down to the maximum of ").append(1000).append(" from ").append(percentile).toString());
                    percentile = 1000;
                }
                long startCount = System.currentTimeMillis();
                // With a count of zero the scans are skipped and the sequence bound stays -1.
                if (percentile != 0) {
                    var queue = new v_2.d_2(percentile);
                    var targetConsumer = new u_2(queue, 0);
                    m1_2 targetCache = ((v0_2) liveTargets.a).y.B;
                    // Both scans feed the same queue sized to percentile, first from every stored
                    // target and then from each orphaned document's sequence number.
                    targetCache.a.n1("SELECT target_proto FROM targets").d(new r0_2(targetCache, targetConsumer, 1));
                    var documentConsumer = new t_2(queue, 0);
                    ((v0_2) liveTargets.a).y
                            .n1("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                            .d(new t_2(documentConsumer, 1));
                    // The queue's head after both scans becomes the upper sequence-number bound
                    // for removal. maxByteCacheSize holds this sequence number here, not a byte
                    // size.
                    maxByteCacheSize = queue.a.peek().longValue();
                }

                long oldestTarget = System.currentTimeMillis();
                m1_2 targetCache = ((v0_2) liveTargets.a).y.B;
                // A one-element array lets the row callback report the number of removed targets
                // back to this method.
                int[] removedTargets = new int[1];
                z0_2.d_2 targetQuery = targetCache.a.n1("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                // Targets whose last listen sequence number is at or below the bound are selected
                // for removal.
                targetQuery.a(maxByteCacheSize);
                targetQuery.d(new c1_2(targetCache, gc, removedTargets, 1));
                targetCache.m();
                int subsettedByteSize = removedTargets[0];
                long countBefore = System.currentTimeMillis();
                v0_2 persistence = (v0_2) liveTargets.a;
                int[] removedDocuments = new int[1];
                ArrayList<sb.k_2> orphanedKeys = new ArrayList<>();
                // Orphaned documents are removed in batches of 100 until a batch comes back short.
                int batchSize;
                do {
                    z0_2.d_2 documentQuery = persistence.y.n1("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? LIMIT ?");
                    // Each query binds the bound and a limit of 100. For example, 230 orphans are
                    // removed as 100, 100 and 30, and the short third batch ends the loop. Exactly
                    // 200 costs a third, empty query.
                    documentQuery.a(maxByteCacheSize, 100);
                    batchSize = documentQuery.d(new u0(persistence, removedDocuments, orphanedKeys));
                } while (batchSize == 100);
                // Keys gathered across all batches are removed from y.D in one call after the
                // loop.
                persistence.y.D.removeAll(orphanedKeys);
                int deletedCount = removedDocuments[0];
                long countAfter = System.currentTimeMillis();
                // Each logged duration is the difference between timestamps taken at the
                // boundaries of the phases.
                StringBuilder builder = new StringBuilder(333);
                builder.append("LRU Garbage Collection:\n");
                builder.append("\tCounted targets in ").append(startCount - start).append("ms\n");
                builder.append(String.format(Locale.ROOT, "\tDetermined least recently used %d sequence numbers in %dms\n", new Object[]{percentile, oldestTarget - startCount}));
                builder.append(String.format(Locale.ROOT, "\tRemoved %d targets in %dms\n", new Object[]{subsettedByteSize, countBefore - oldestTarget}));
                builder.append(String.format(Locale.ROOT, "\tRemoved %d documents in %dms\n", new Object[]{deletedCount, countAfter - countBefore}));
                builder.append(String.format(Locale.ROOT, "Total Duration: %dms", countAfter - start));
                bf.b_2.c(1, "LruGarbageCollector", builder.toString());
                // The same result type is returned whether collection ran or was skipped.
                return new v_2.c_2();
            }
        }
    }

    @Override
    public void a(Object value) {
        switch (kind) {
            case 0: {
                // For kind 0 nothing happens when a Bundle is supplied. The flow starts only when
                // extra is null.
                var activity = (KickoffActivity) this.target; var safeArgs = (Bundle) this.extra; var result = (Void) value; var finish = KickoffActivity.E;  Objects.requireNonNull(activity);
                if (safeArgs == null) {
                    var flow = activity.D;
                    // A non-empty F routes to EmailLinkCatcherActivity with request code 106
                    // instead of any credential lookup.
                    if (!TextUtils.isEmpty(((e5.c_2) flow.e_4).F)) {
                        var intent = g5.c_2.F(flow.c, EmailLinkCatcherActivity.class, flow.e_4);
                        flow.f(e5.h_2.a(new e5.d_2(intent, 106)));
                    } else {
                        var googleApiAvailability = flow.h.m;
                        var cache = googleApiAvailability.a;
                        a0_2 pendingTask = null;
                        // A cached task is reused only if it was stored less than 3600000 ms (one
                        // hour) ago.
                        if (System.currentTimeMillis() - cache.c < 3600000L) {
                            pendingTask = cache.a;
                        }

                        if (pendingTask != null) {
                            // Success goes to an f5.a_2 listener run on k_2.a, and failure goes to
                            // m2.e_2.
                            pendingTask.f(k_2.a, new f5.a_2(flow, 1));
                            pendingTask.e(new m2.e_2(flow, 2));
                        } else {
                            var passwordProvider = l5.g_2.d(((e5.c_2) flow.e_4).z, "password");
                            // A password provider in the configured list is enough to request
                            // saved credentials in the hint.
                            var shouldDoSmartLock = passwordProvider != null;
                            var googleProviders = new ArrayList<>();
                            var iterator = ((e5.c_2) flow.e_4).z.iterator();

                            while (iterator.hasNext()) {
                                c_2.a_2 idp = (c_2.a_2) iterator.next();
                                var providerId = idp.y;
                                // Only providers with id google.com are collected, each mapped
                                // through l5.g_2.f.
                                if (providerId.equals("google.com")) {
                                    googleProviders.add(l5.g_2.f(providerId));
                                }
                            }

                            var hasProviders = shouldDoSmartLock || googleProviders.size() > 0;

                            // The hint request runs only when H is set and at least one provider
                            // qualifies. Otherwise flow.k() is called.
                            if (((e5.c_2) flow.e_4).H && hasProviders) {
                                // The flow first receives the e5.h_2.b() state, then the hint
                                // request is enqueued and its result is handled by f5.p_2.
                                flow.f(e5.h_2.b());
                                h7.d_2 credentialsClient = k5.b_2.a(flow.c);
                                var len = googleProviders.toArray(new String[googleProviders.size()]);
                                String[] supportedIdentityProviders = len;
                                if (len == null) {
                                    supportedIdentityProviders = new String[0];
                                }

                                if (shouldDoSmartLock || supportedIdentityProviders.length != 0) {
                                    var hintRequest = new b7.a_2(4, shouldDoSmartLock, supportedIdentityProviders, null, null, false, null, null, false);
                                    c0_2 credentialsApi = credentialsClient.h;
                                    Objects.requireNonNull(a7.a_2.e);
                                    p_2.i(credentialsApi, "client must not be null");
                                    q_2 requestCode = new q_2(credentialsApi, hintRequest);
                                    credentialsApi.b.b(0, requestCode);
                                    o_2.a(requestCode, new b7.b_2()).c(new f5.p_2(flow));
                                    // break leaves the whole switch, so flow.k() is not reached.
                                    break;
                                }

                                throw new IllegalStateException("At least one authentication method must be specified");
                            }

                            flow.k();
                        }
                    }
                }
                break;
            }
            default: {
                ((p5.o_2) this.target).h((h_2) extra, (qa.e_2) value);
                break;
            }
        }
    }

    @Override
    public Object d() {
        f6.k_2 provider = (f6.k_2) this.target; z5.p_2 key = (z5.p_2) this.extra;
        // Looks up key through the provider's c field and returns that result unchanged.
        return provider.c.H0(key);
    }

}
