/*
 * Wraps the companion's areTheSame check as a two-argument Kotlin function, so RecordingsObserver
 * can hand it to the data source as the item-matching rule. The untyped invoke casts both
 * arguments and forwards to the typed invoke on the stored receiver.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to Recording.Companion::areTheSame.
public final class AreTheSameReference extends FunctionReference implements Function2 {
   public AreTheSameReference(Recording.Companion companion) {
      super(2, companion);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // An argument that is not a Recording makes the cast throw ClassCastException before any
      // comparison runs.
      return invoke((Recording) o, (Recording) o1);
   }

   public final boolean invoke(Recording p1, Recording p2) {
      return ((Recording.Companion) receiver).areTheSame(p1, p2);
   }

   @Override
   public final String getName() {
      return "areTheSame";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Recording.Companion.class);
   }

   @Override
   public final String getSignature() {
      // JVM descriptor for two Recording parameters and a boolean result, reported through Kotlin
      // reflection.
      return "areTheSame(Lcom/afollestad/recorder/engine/recordings/Recording;Lcom/afollestad/recorder/engine/recordings/Recording;)Z";
   }
}
