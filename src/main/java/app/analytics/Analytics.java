/*
 * Sends app events to Firebase Analytics and keeps a persisted "new user" flag that gates events
 * named with a "newuser_" prefix. The Firebase handle is obtained once when the class loads, while
 * the shared instance and its SharedPreferences are created lazily by Companion.getInstance. The
 * many event methods all end in logEventWithParams, which fills in an empty Bundle and swallows
 * logging exceptions. isNewUser and setNewUser read the static prefs, so getInstance or setPrefs
 * must have run before either is called.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.afollestad.recorder.common.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Analytics {
   /**
    * Set once in the static initializer and shared by every instance; each logging path reads it.
    */
   public static FirebaseAnalytics firebase;
   /**
    * Stays null until Companion.getInstance or setPrefs assigns it; isNewUser and setNewUser throw
    * a NullPointerException while it is null.
    */
   public static SharedPreferences prefs;
   /**
    * Volatile so that a thread reading it sees an instance fully published by another thread's
    * getInstance.
    */
   public static volatile Analytics instance;
   public static final Analytics.Companion Companion = new Analytics.Companion((DefaultConstructorMarker)null);
   /** The same holder, under the name some callers use. */
   public static final Analytics.Companion companion = Companion;
   /**
    * Instance, INSTANCE and shared are more aliases of the one Companion object, so each reaches
    * the same getInstance.
    */
   public static final Analytics.Companion Instance = Companion;
   public static final Analytics.Companion INSTANCE = Companion;
   public static final Analytics.Companion shared = Companion;

   static {
      // Runs at class load, so the App context must already exist; if it is null the thrown
      // NullPointerException fails class initialization and the class cannot be used afterwards.
      Context context = App.Companion.getContext();
      if (context == null) {
         Intrinsics.throwNpe();
      }

      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
      Intrinsics.checkExpressionValueIsNotNull(analytics, "FirebaseAnalytics.getInstance(App.context!!)");
      firebase = analytics;
   }

   public Analytics() {
   }

   public Analytics(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Returns the current instance without creating one, so it can be null before the first
    * getInstance.
    */
   public static final Analytics peekInstance() {
      return instance;
   }

   public static final void setPrefs(SharedPreferences preferences) {
      prefs = preferences;
   }

   public static final void setInstance(Analytics analytics) {
      instance = analytics;
   }

   /**
    * Bit 2 of the mask marks params as omitted. For example, logEvent(key) passes mask 2, params
    * becomes null, and logEventWithParams then substitutes an empty Bundle.
    */
   public static void logEvent$default(Analytics analytics, String key, Bundle params, int mask, Object marker) {
      if ((mask & 2) != 0) {
         params = null;
      }

      analytics.logEventWithParams(key, params);
   }

   public static final Analytics getInstance() {
      return Companion.getInstance();
   }

   public static final Analytics get() {
      return getInstance();
   }

   /**
    * track, trackEvent, log, send, sendEvent and logEvent(String) all go through logEvent$default
    * and so log the key with an empty Bundle.
    */
   public final void track(String key) {
      logEvent(key);
   }

   public final void trackEvent(String key) {
      logEvent(key);
   }

   /** The recorder's screens' forms of the same call. */
   public final void log(String key) {
      logEvent(key);
   }

   public final void send(String key) {
      logEvent(key);
   }

   public final void sendEvent(String key) {
      logEvent(key);
   }

   public final void logEvent(String key) {
      logEvent$default(this, key, null, 2, null);
   }

   public final void logEvent(String key, Bundle params) {
      this.logEventWithParams(key, params);
   }

   /** The editor's error reports: the same event, with its params. */
   public final void reportEvent(String key, Bundle params) {
      this.logEventWithParams(key, params);
   }

   /** The recording list's menu events: the event alone. */
   public final void reportEvent(String key) {
      this.logEventWithParams(key, (Bundle)null);
   }

   public final void logCustomEvent(String key, Bundle params) {
      this.logEventWithParams(key, params);
   }

   /**
    * The key is checked before the try, so a null key throws to the caller. Any Exception from
    * Firebase is caught and dropped.
    */
   public final void logEventWithParams(String key, Bundle params) {
      Intrinsics.checkParameterIsNotNull(key, "key");

      try {
         // Firebase receives an empty Bundle rather than null when no params were given.
         if (params == null) {
            params = new Bundle();
         }

         firebase.logEvent(key, params);
      } catch (Exception e) {
      }

   }

   /** Kotlin callers pass the params as key to value pairs. */
   @SafeVarargs
   public final void logEventWithParams(String key, kotlin.Pair<String, String>... params) {
      Bundle bundle = new Bundle();
      // Each pair becomes a string entry. A repeated first value overwrites the earlier one, and
      // no pairs give an empty Bundle.
      for (kotlin.Pair<String, String> param : params) {
         bundle.putString(param.getFirst(), param.getSecond());
      }
      this.logEventWithParams(key, bundle);
   }

   /**
    * Writes the flag synchronously with commit and returns whether the write succeeded.
    */
   public final boolean setNewUser(boolean state) {
      SharedPreferences preferences = prefs;
      Boolean committed = null;
      if (preferences != null) {
         SharedPreferences.Editor editor = preferences.edit();
         if (editor != null) {
            SharedPreferences.Editor updated = editor.putBoolean("newUser", state);
            if (updated != null) {
               committed = updated.commit();
            }
         }
      }

      // committed is still null only when prefs was never set, so calling this before getInstance
      // or setPrefs throws.
      if (committed == null) {
         Intrinsics.throwNpe();
      }
      return committed;
   }

   /**
    * Logs only while the flag is true. For example, key "record" is sent as "newuser_record" and
    * also written to logcat at error level under the tag "newPoint".
    */
   public final void logNewUserEvent(String key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      if (this.isNewUser()) {
         Log.e("newPoint", "newuser_" + key);
         logEvent$default(this, "newuser_" + key, null, 2, null);
      }

   }

   /**
    * Same as logNewUserEvent but forwards the given Bundle, which must not be null.
    */
   public final void logNewUserEventWith(String key, Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      if (this.isNewUser()) {
         Log.e("newPoint", "newuser_" + key);
         this.logEventWithParams("newuser_" + key, bundle);
      }

   }

   public final boolean isNewUser() {
      SharedPreferences preferences = prefs;
      // Defaults to true when the key has never been written, so a fresh install counts as new
      // until setNewUser(false) is committed.
      Boolean isNewUser = preferences != null ? Boolean.valueOf(preferences.getBoolean("newUser", true)) : null;
      if (isNewUser == null) {
         Intrinsics.throwNpe();
      }
      return isNewUser;
   }

   public static final class Companion {
      public final Analytics peekInstance() {
         return Analytics.peekInstance();
      }

      public final Analytics get() {
         return this.getInstance();
      }

      public final Analytics getTracker() {
         return this.getInstance();
      }

      public final Analytics getAnalytics() {
         return this.getInstance();
      }

      /**
       * On the first call it creates the instance and opens the private preferences file "newUser"
       * (mode 0). Later calls return the stored instance.
       */
      public final Analytics getInstance() {
         if (Analytics.peekInstance() == null) {
            Analytics.setInstance(new Analytics((DefaultConstructorMarker)null));
            Context context = App.Companion.getContext();
            if (context == null) {
               Intrinsics.throwNpe();
            }

            Analytics.setPrefs(context.getSharedPreferences("newUser", 0));
         }

         // Re-reads the field after the lazy set so the returned value is the one stored in
         // instance.
         Analytics analytics = Analytics.peekInstance();
         if (analytics == null) {
            Intrinsics.throwNpe();
         }

         return analytics;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
