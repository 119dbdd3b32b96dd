package view.inflate;

public final class SelectKt {
   /**
    * Returns trueValue when the receiver equals ifEquals, otherwise the receiver unchanged. For
    * example, selectIfEqual(0, 0, 5) is 5.
    */
   public static final int selectIfEqual(int $this$selectIfEqual, int ifEquals, int trueValue) {
      return $this$selectIfEqual == ifEquals ? trueValue : $this$selectIfEqual;
   }

   // Default-argument variant: bit 1 of the mask means ifEquals defaults to 0
   public static int selectIfEqual$default(int value, int ifEquals, int trueValue, int mask, Object marker) {
      if ((mask & 1) != 0) {
         ifEquals = 0;
      }

      return selectIfEqual(value, ifEquals, trueValue);
   }
}
