/*
 * Collects static helpers plus one instance method used as a ValueSupplier, most of which serve
 * Android navigation and resources. bundleOf packs key/value pairs into a Bundle by runtime type,
 * and navigateByAction resolves an action against the current navigation node before calling
 * NavController. setBackStackResult writes a value into the SavedStateHandle of an entry below the
 * top of the back stack, and getLiveData reads keys from the current entry's handle, so a screen
 * can receive a result from the screen it opened. loadColorStateList keeps inflated color state
 * lists in a shared cache, keyed per Resources and Theme and guarded by one lock.
 */
package app.nav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.measurement.Constants;
import app.measurement.Dispatcher;
import app.measurement.ValueSupplier;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.common.api.Status;


import flags.FlagRegistry;

import java.io.Serializable;
import java.util.Iterator;
import java.util.WeakHashMap;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavDirections;
import androidx.navigation.NavDestination;
import androidx.navigation.NavAction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavGraph;

import res.ColorStateListCache;
import androidx.core.content.res.ColorStateListInflaterCompat;

import kotlin.sequences.SequencesKt;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import kotlin.Pair;

/**
 * get is the only instance method, and it is what the ValueSupplier contract uses; every other
 * member is static and does not touch INSTANCE.
 */
public final class ContextCompatHelper implements ValueSupplier {
   public static final ContextCompatHelper INSTANCE = new ContextCompatHelper();

   /**
    * Each key must be a String, because the cast fails for any other type. The order of the checks
    * decides which put method a value gets: a String matches CharSequence before the Serializable
    * fallback, and a Parcelable that is also Serializable is stored with putParcelable.
    */
   public static final Bundle bundleOf(Pair... pairs) {
      Bundle bundle = new Bundle(pairs.length);
      int count = pairs.length;

      for (int index = 0; index < count; ++index) {
         Pair pair = pairs[index];
         String key = (String)pair.getFirst();
         Object value = pair.getSecond();
         // A null value is still stored, as a null String entry, so the key is present in the
         // bundle.
         if (value == null) {
            bundle.putString(key, null);
         } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean)value);
         } else if (value instanceof Byte) {
            bundle.putByte(key, ((Number)value).byteValue());
         } else if (value instanceof Character) {
            bundle.putChar(key, (Character)value);
         } else if (value instanceof Double) {
            bundle.putDouble(key, ((Number)value).doubleValue());
         } else if (value instanceof Float) {
            bundle.putFloat(key, ((Number)value).floatValue());
         } else if (value instanceof Integer) {
            bundle.putInt(key, ((Number)value).intValue());
         } else if (value instanceof Long) {
            bundle.putLong(key, ((Number)value).longValue());
         } else if (value instanceof Short) {
            bundle.putShort(key, ((Number)value).shortValue());
         } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle)value);
         } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence)value);
         } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable)value);
         } else if (value instanceof boolean[]) {
            bundle.putBooleanArray(key, (boolean[])value);
         } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[])value);
         } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[])value);
         } else if (value instanceof double[]) {
            bundle.putDoubleArray(key, (double[])value);
         } else if (value instanceof float[]) {
            bundle.putFloatArray(key, (float[])value);
         } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[])value);
         } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[])value);
         } else if (value instanceof short[]) {
            bundle.putShortArray(key, (short[])value);
         } else {
            // Object arrays are classified by their declared component type, not by their
            // elements. A String[] goes to putStringArray, while an Object[] holding strings has
            // component type Object, which is not Serializable, so it throws.
            if (value instanceof Object[]) {
               Class componentType = value.getClass().getComponentType();
               if (Parcelable.class.isAssignableFrom(componentType)) {
                  bundle.putParcelableArray(key, (Parcelable[])value);
                  continue;
               }

               if (String.class.isAssignableFrom(componentType)) {
                  bundle.putStringArray(key, (String[])value);
                  continue;
               }

               if (CharSequence.class.isAssignableFrom(componentType)) {
                  bundle.putCharSequenceArray(key, (CharSequence[])value);
                  continue;
               }

               // An array whose component type is Serializable, for example Integer[], falls
               // through to putSerializable below.
               if (!Serializable.class.isAssignableFrom(componentType)) {
                  value = componentType.getCanonicalName();
                  StringBuilder message = new StringBuilder();
                  message.append("Illegal value array type ");
                  message.append((String)value);
                  message.append(" for key \"");
                  message.append(key);
                  message.append('"');
                  throw new IllegalArgumentException(message.toString());
               }
            } else if (!(value instanceof Serializable)) {
               if (value instanceof IBinder) {
                  bundle.putBinder(key, (IBinder)value);
                  continue;
               }

               if (value instanceof Size) {
                  bundle.putSize(key, (Size)value);
                  continue;
               }

               if (!(value instanceof SizeF)) {
                  value = value.getClass().getCanonicalName();
                  StringBuilder message = new StringBuilder();
                  message.append("Illegal value type ");
                  message.append((String)value);
                  message.append(" for key \"");
                  message.append(key);
                  message.append('"');
                  throw new IllegalArgumentException(message.toString());
               }

               bundle.putSizeF(key, (SizeF)value);
               continue;
            }

            bundle.putSerializable(key, (Serializable)value);
         }
      }

      return bundle;
   }

   /**
    * Removes key from the handle of the previous back-stack entry, the screen below the current
    * one. Nothing happens when there is no previous entry or no handle.
    */
   public static final void removeSavedState(Fragment fragment, String key) {
      NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
      if (entry != null) {
         SavedStateHandle handle = entry.getSavedStateHandle();
         if (handle != null) {
            Object removed = handle.remove(key);

            String removedValue = (String)removed;
         }
      }
   }

   /**
    * Returns a ResolvableApiException when the status carries a resolution, and a plain
    * ApiException otherwise.
    */
   public static ApiException fromStatus(Status status) {
      return status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status);
   }

   /**
    * The cache maps a (Resources, Theme) key in a WeakHashMap to a SparseArray of entries by
    * resource id, and each entry records the Configuration it was made for. A lookup is a hit only
    * when that configuration equals the current one. On a miss, XML color lists are inflated with
    * the theme and then cached. Plain color ints, and XML that fails to inflate, are resolved by
    * the framework instead and are not cached.
    */
   public static ColorStateList loadColorStateList(Context context, int id) {
      Object contextLock = ColorStateListCache.LOCK;
      Resources resources = context.getResources();
      Resources.Theme theme = context.getTheme();
      ThreadLocal<TypedValue> tempValue = ColorStateListCache.TEMP_VALUE;
      ColorStateListCache.Key cacheKey = new ColorStateListCache.Key(resources, theme);
      Object cacheLock = ColorStateListCache.LOCK;
      ColorStateList inflated;
      ColorStateList result;
      cached: {
         // The lookup holds the lock so that it does not race with the insert further down.
         synchronized (cacheLock) {
            SparseArray<ColorStateListCache.Entry> entries = ColorStateListCache.CACHES.get(cacheKey);
            inflated = null;
            if (entries != null && entries.size() > 0) {
               ColorStateListCache.Entry entry = entries.get(id);
               if (entry != null) {
                  if (entry.configuration.equals(resources.getConfiguration())) {
                     result = entry.value;
                     break cached;
                  }

                  // The cached list was made for another configuration.
                  entries.remove(id);
               }
            }

            result = null;
         }
      }

      if (result == null) {
         ThreadLocal<TypedValue> values = ColorStateListCache.TEMP_VALUE;
         // A per-thread TypedValue is created on first use and reused afterwards, so a call does
         // not allocate one each time.
         TypedValue value = values.get();
         if (value == null) {
            value = new TypedValue();
            values.set(value);
         }

         // Passing true resolves references, so type describes the final value and not a reference
         // to it.
         resources.getValue(id, value, true);
         int type = value.type;
         // Types 28 to 31 are plain color ints, which are not inflated from XML.
         boolean isColorInt = type >= 28 && type <= 31;
         if (!isColorInt) {
            XmlResourceParser parser = resources.getXml(id);
            try {
               inflated = ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
            } catch (Exception e) {
               // The exception is swallowed and inflated stays null, so the framework path at the
               // end is taken.
               Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
         }

         if (inflated != null) {
            // The lock is taken again for the insert. If another thread cached the same id in
            // between, append replaces that entry, because append behaves like put when the key is
            // not larger than every existing key.
            synchronized (ColorStateListCache.LOCK) {
               WeakHashMap<ColorStateListCache.Key, SparseArray<ColorStateListCache.Entry>> caches = ColorStateListCache.CACHES;
               SparseArray<ColorStateListCache.Entry> entries = caches.get(cacheKey);
               if (entries == null) {
                  entries = new SparseArray<>();
                  caches.put(cacheKey, entries);
               }

               entries.append(id, new ColorStateListCache.Entry(inflated, cacheKey.resources.getConfiguration()));
               result = inflated;
            }
         } else {
            // Reached for color ints and for failed inflation; these results are not cached here.
            result = resources.getColorStateList(id, theme);
         }
      }

      return result;
   }

   /**
    * Does nothing unless the current destination knows the request's action id. Otherwise it
    * resolves the action the way NavController does: the action's default arguments are copied,
    * the request arguments are laid over them, and then the target node is found and navigated to
    * with the action's options.
    */
   public static final void navigateByAction(NavController controller, NavDirections request) {
      NavDestination current = controller.getCurrentDestination();
      if (current != null && current.getAction(request.getActionId()) != null) {
         int actionId = request.getActionId();
         Bundle arguments = request.getArguments();
         NavDestination currentNode;
         // The node used for resolution is the graph when the back stack is empty, and otherwise
         // the destination of the top entry.
         if (controller.getBackStack().isEmpty()) {
            currentNode = controller.getGraph();
         } else {
            currentNode = ((NavBackStackEntry)controller.getBackStack().getLast()).getDestination();
         }

         if (currentNode != null) {
            int destinationId;
            NavOptions navOptions;
            Bundle combinedArgs;
            {
               NavAction action = currentNode.getAction(actionId);
               if (action != null) {
                  NavOptions actionOptions = action.getNavOptions();
                  int actionDestination = action.getDestinationId();
                  combinedArgs = action.getDefaultArguments();
                  Bundle copiedArgs;
                  if (combinedArgs != null) {
                     copiedArgs = new Bundle();
                     // The defaults are copied so that the putAll below does not change the
                     // action's own Bundle.
                     copiedArgs.putAll(combinedArgs);
                  } else {
                     copiedArgs = null;
                  }

                  navOptions = actionOptions;
                  destinationId = actionDestination;
                  combinedArgs = copiedArgs;
                  if (arguments != null) {
                     if (copiedArgs == null) {
                        combinedArgs = new Bundle();
                     }

                     // Request arguments win on equal keys. For example, defaults {a=1, b=2} and
                     // arguments {b=3} give {a=1, b=3}.
                     combinedArgs.putAll(arguments);
                     navOptions = actionOptions;
                     destinationId = actionDestination;
                  }
               } else {
                  // Without an action on this node, actionId is treated as a destination id and no
                  // NavOptions apply.
                  combinedArgs = null;
                  if (arguments != null) {
                     combinedArgs = new Bundle();
                     combinedArgs.putAll(arguments);
                  }

                  int fallbackId = actionId;
                  navOptions = null;
                  destinationId = fallbackId;
               }

               // Destination id 0 only pops the back stack up to the given id.
               if (destinationId == 0 && navOptions != null) {
                  int popUpToId = navOptions.getPopUpTo();
                  // A popUpTo of -1 means none is set; the method then goes on and throws the "id
                  // == 0" error below.
                  if (popUpToId != -1) {
                     if (controller.popBackStack(popUpToId, navOptions.isPopUpToInclusive())) {
                        // popBackStack has told the destination listeners already
                     }

                     // The method returns whether or not popBackStack popped anything.
                     return;
                  }
               }

               if (destinationId != 0) {
                  // The root graph matches by its own id. Otherwise the node is searched from
                  // currentNode if it is a graph, or else from its parent.
                  NavDestination node = controller.getGraph().getId() == destinationId ? controller.getGraph() : (currentNode instanceof NavGraph ? (NavGraph)currentNode : currentNode.getParent()).findNode(destinationId);
                  if (node == null) {
                     String destinationName = String.valueOf(destinationId);
                     boolean withoutAction;
                     if (action == null) {
                        withoutAction = true;
                     } else {
                        withoutAction = false;
                     }

                     // The message differs depending on whether the id came from an action or was
                     // used directly as a destination.
                     if (!withoutAction) {
                        StringBuilder message = new StringBuilder("Navigation destination ").append(destinationName).append(" referenced from action ");
                        message.append(actionId);
                        message.append(" cannot be found from the current destination ");
                        message.append(currentNode);
                        throw new IllegalArgumentException(message.toString().toString());
                     }

                     StringBuilder message = new StringBuilder("Navigation action/destination ");
                     message.append(destinationName);
                     message.append(" cannot be found from the current destination ");
                     message.append(currentNode);
                     throw new IllegalArgumentException(message.toString());
                  }

                  controller.navigate(node.getId(), combinedArgs, navOptions);
               } else {
                  StringBuilder message = new StringBuilder("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
                  throw new IllegalArgumentException(message.toString().toString());
               }
            }
         } else {
            throw new IllegalStateException("no current navigation node");
         }
      }
   }

   /**
    * The back stack is reversed, so the first entry is the current screen. For example, [graph, A,
    * B] becomes [B, A, graph], B is skipped, and A receives the value. getLiveData on A's fragment
    * reads it once A is current again.
    */
   public static final void setBackStackResult(Fragment fragment, String value, String key) {
      Iterator entries = CollectionsKt.reversed(NavHostFragment.findNavController(fragment).getBackStack()).iterator();
      // Skip the first entry, then take the first one whose destination is not a NavigationRequest.
      if (entries.hasNext()) {
         entries.next();
      }

      // Iteration continues on the same iterator, so it starts at the second entry.
      Iterator candidates = SequencesKt.asSequence(entries).iterator();

      NavBackStackEntry entry;
      while (true) {
         if (!candidates.hasNext()) {
            entry = null;
            break;
         }

         entry = (NavBackStackEntry)candidates.next();
         // Entries whose destination is a NavGraph are passed over. If only such entries remain,
         // entry ends as null and nothing is written.
         if (!(entry.getDestination() instanceof NavGraph)) {
            break;
         }
      }

      if (entry != null) {
         SavedStateHandle handle = entry.getSavedStateHandle();
         if (handle != null) {
            handle.set(key, value);
         }
      }

   }

   @Override
   public Object get() {
      Dispatcher dispatcher = Constants.DISPATCHER;
      // The value is read from the flag registry again on every call.
      return FlagRegistry.INSTANCE.get().value();
   }

   /**
    * Spans are placed on builder at the offsets where part occurs in text, so builder must hold
    * text at the same offsets. Matches do not overlap: "abab" with "ab" gives [0,2) and [2,4), but
    * "aaa" with "aa" gives only [0,2).
    */
   public static void boldSubstring(SpannableStringBuilder builder, String text, String part) {
      int end;
      int start;
      // Continue right after each match; an empty part still moves one character on.
      for (int from = 0; from < text.length(); from = end > start ? end : end + 1) {
         start = text.indexOf(part, from);
         end = part.length() + start;
         // The loop stops at the first index with no further match.
         if (start == -1 || end > text.length()) {
            break;
         }

         // Style 1 is Typeface.BOLD.
         builder.setSpan(new StyleSpan(1), start, end, 17);
      }
   }

   /**
    * Delegates to the shared appcompat ResourceManagerInternal instance.
    */
   public static Drawable getDrawable(Context context, int id) {
      return ResourceManagerInternal.get().getDrawable(context, id);
   }

   /**
    * Returns the LiveData for key in the current back-stack entry (where setBackStackResult of the
    * screen above puts its result), creating and registering it if absent. Returns null when there
    * is no current entry or handle.
    */
   public static final MutableLiveData getLiveData(Fragment fragment, String key) {
      NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
      if (entry != null) {
         SavedStateHandle handle = entry.getSavedStateHandle();
         if (handle != null) {
            // A LiveData the handle already has for key is returned unchanged.
            MutableLiveData existing = handle.getLiveData(key);
            if (existing != null) {
               return existing;
            }

            SavedStateHandle.SavingStateLiveData created;
            // A new LiveData starts with the stored value when key is present, and otherwise has
            // no value yet.
            if (handle.contains(key)) {
               created = new SavedStateHandle.SavingStateLiveData<>(handle, key, handle.get(key));
            } else {
               created = new SavedStateHandle.SavingStateLiveData<>(handle, key);
            }

            return created;
         }
      }

      return null;
   }

   // Murmur3-style mixing of the bits of a hash code.
   public static int mixHash(int hash) {
      // The value is multiplied, rotated left by 15, and multiplied again. The long products are
      // cut back to int, which keeps the same low 32 bits as int overflow would. An input of 0
      // gives 0.
      return (int)((long)Integer.rotateLeft((int)((long)hash * -862048943L), 15) * 461845907L);
   }

   /**
    * Returns true for the same reference, including two nulls. It returns false when only first is
    * null, and otherwise returns first.equals(second).
    */
   public static boolean equalsNullable(Object first, Object second) {
      boolean equal = false;
      if (first != second) {
         if (first == null) {
            return false;
         }

         if (!first.equals(second)) {
            return false;
         }
      }

      equal = true;
      return equal;
   }
}
