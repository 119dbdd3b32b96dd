/*
 * Wraps the companion's content comparison as a two-argument Kotlin function. RecordingsObserver
 * passes it to the data source's set call. The generic invoke casts both arguments and delegates
 * to the typed invoke, which calls the receiver given to the constructor.
 */
package app.shortcut.images;

import com.afollestad.recorder.engine.recordings.Recording;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to Recording.Companion::areContentsTheSame.
public final class AreContentsTheSameReference extends FunctionReference implements Function2 {
   public AreContentsTheSameReference(Recording.Companion companion) {
      super(2, companion);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // If either argument is not a Recording, the cast throws ClassCastException. The boolean
      // result is boxed on return.
      return invoke((Recording) o, (Recording) o1);
   }

   public final boolean invoke(Recording p1, Recording p2) {
      return ((Recording.Companion) receiver).areContentsTheSame(p1, p2);
   }

   @Override
   public final String getName() {
      return "areContentsTheSame";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Recording.Companion.class);
   }

   @Override
   public final String getSignature() {
      // This is the JVM descriptor of a method that takes two Recording values and returns
      // boolean. It sits with the name and owner that Kotlin reflection reports for this
      // reference.
      return "areContentsTheSame(Lcom/afollestad/recorder/engine/recordings/Recording;Lcom/afollestad/recorder/engine/recordings/Recording;)Z";
   }
}
