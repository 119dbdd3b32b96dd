/*
 * Immutable value holding display width, height and density, with value-based equals, hashCode and
 * toString.
 */
package view.inflate;

public final class DisplayInfo {
   public final int width;
   public final int height;
   public final int density;

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getDensity() {
      return this.density;
   }

   public DisplayInfo(int width, int height, int density) {
      super();
      this.width = width;
      this.height = height;
      this.density = density;
   }

   @Override
   public String toString() {
      return "DisplayInfo(width=" + this.width + ", height=" + this.height + ", density=" + this.density + ")";
   }

   @Override
   public int hashCode() {
      // Example: width 1080, height 1920 and density 420 give (1080·31 + 1920)·31 + 420 = 1097760.
      // Equal objects always give equal hashes.
      return (this.width * 31 + this.height) * 31 + this.density;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once. Otherwise equality needs a DisplayInfo with all three
      // fields matching, and null gives false.
      if (this != other) {
         if (other instanceof DisplayInfo) {
            DisplayInfo info = (DisplayInfo)other;
            if (this.width == info.width && this.height == info.height && this.density == info.density) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
