/*
 * Collects static Android logging under the "Firestore" tag, a byte-string escaper, a
 * context-based lookup and small interface implementations that pass straight through to other
 * classes. All logging goes through log, with debug and warn fixing the level. escapeBytes and
 * lookupService stand alone, and a(Uri, Map) ignores both arguments and returns
 * createDefaultArray. No instance fields are kept.
 */
package app.firestore;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import b8.ma_2;

import app.detail.coroutines.g0_2;

import h8.f1_2;
import h8.g1_2;
import h8.h1_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import t7.av0;
import t7.fb0;
import t7.in0;
import t7.p0_2;
import t7.pn0;
import t7.q_2;
import t7.s0_2;
import t7.ud2;
import t7.xd2;
import t7.yd2;

import tc.i_2;

public final class FirestoreComponent implements f1_2, yd2, pn0 {
    /**
     * INSTANCE, DEFAULT and SINGLETON are three distinct objects, so comparing them with == gives
     * false.
     */
    public static final FirestoreComponent INSTANCE = new FirestoreComponent();
    public static final FirestoreComponent DEFAULT = new FirestoreComponent();
    public static final FirestoreComponent SINGLETON = new FirestoreComponent();
    public static final av0 SHARED = new av0(4);

    /**
     * The cast to in0 throws ClassCastException for any other argument type.
     */
    @Override
    public void h_5(Object o) {
        ((in0) o).c();
    }

    /**
     * A new array is built on each call, so changing one returned array does not affect later
     * calls.
     */
    public ud2[] createDefaultArray() {
        int ignored = fb0.T;
        return new ud2[]{new s0_2(), new q_2(), new p0_2()};
    }

    @Override
    public Object zza_4() {
        g1_2 ignored = h1_2.b;
        return ma_2.z.zza().W();
    }

    /**
     * The Kotlin check throws before any lookup when context is null, and the lookup then receives
     * that context's application context rather than the caller's own.
     */
    public static final Object lookupService(Context context, Class serviceClass) {
        Intrinsics.checkNotNullParameter(context, "context");
        return g0_2.j(e.f_2.h(context.getApplicationContext()), serviceClass);
    }

    // Escapes quotes, backslashes and control characters; other non-printable bytes become octal escapes.
    public static String escapeBytes(i_2 bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.g(i);
            if (b == 34) {
                builder.append("\\\"");
            } else if (b == 39) {
                builder.append("\\'");
            } else if (b != 92) {
                if (b != 7) {
                    if (b != 8) {
                        if (b != 9) {
                            if (b != 10) {
                                if (b != 11) {
                                    if (b != 12) {
                                        if (b != 13) {
                                            // Because of the masks only the low eight bits reach
                                            // the output, so a negative value escapes like its
                                            // unsigned byte. For 200 the digits are 3, 1 and 0,
                                            // which gives a backslash followed by 310.
                                            if (b < 32 || b > 126) {
                                                builder.append('\\');
                                                builder.append((char) (((b >>> 6) & 3) + 48));
                                                builder.append((char) (((b >>> 3) & 7) + 48));
                                                b = (b & 7) + 48;
                                            }
                                            // Reached for printable ASCII 32 to 126 other than
                                            // quote, apostrophe and backslash, which is copied
                                            // unchanged.
                                            builder.append((char) b);
                                        } else {
                                            builder.append("\\r");
                                        }
                                    } else {
                                        builder.append("\\f");
                                    }
                                } else {
                                    builder.append("\\v");
                                }
                            } else {
                                builder.append("\\n");
                            }
                        } else {
                            builder.append("\\t");
                        }
                    } else {
                        builder.append("\\b");
                    }
                } else {
                    builder.append("\\a");
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    /**
     * Passes level 1, which fails the check in log, so debug output is never written.
     */
    public static void debug(String tag, String format, Object... args) {
        log(1, tag, format, args);
    }

    // Only levels from warning upwards are written; level 3 must never be logged.
    public static void log(int level, String tag, String format, Object... args) {
        // In Java, throw null raises a NullPointerException.
        if (level == 0) {
            throw null;
        } else {
            // Only levels 2 and up pass this check. Level 2 becomes index 1 and goes to Log.w,
            // level 3 throws, and levels 4 and above fall through without writing. Each written
            // message is the fixed string and the bracketed tag, followed by the formatted text.
            if (level - 1 >= 1) {
                String message = String.format("(%s) [%s]: ", "24.4.1", tag) + String.format(format, args);
                if (level == 0) {
                    throw null;
                }

                int index = level - 1;
                if (index == 0) {
                    Log.i("Firestore", message);
                } else if (index == 1) {
                    Log.w("Firestore", message);
                } else if (index == 2) {
                    throw new IllegalStateException("Trying to log something on level NONE");
                }
            }

        }
    }

    public static void warn(String tag, String format, Object... args) {
        log(2, tag, format, args);
    }

    @Override
    public ud2[] a(Uri uri, Map map) {
        int ignored = xd2.a;
        return createDefaultArray();
    }
}
