/*
 * Constructor reference for RecordingViewHolder, exposed as a Function1 from a View to a new
 * holder, so list binding code can create one holder per item view. The reflection getters name
 * the constructor <init> with a descriptor taking one View.
 */
package app.shortcut.images;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class RecordingViewHolderFactory extends FunctionReference implements Function1 {
   public static final RecordingViewHolderFactory INSTANCE = new RecordingViewHolderFactory();

   @Override
   public final RecordingViewHolder invoke(Object p1) {
      // An argument that is not a View fails the cast. Each call returns a new holder.
      return new RecordingViewHolder((View) p1);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(RecordingViewHolder.class);
   }

   @Override
   public final String getSignature() {
      return "<init>(Landroid/view/View;)V";
   }

   public RecordingViewHolderFactory() {
      super(1);
   }
}
