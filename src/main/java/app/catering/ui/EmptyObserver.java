package app.catering.ui;

public final class EmptyObserver implements R.F_2 {
   /**
    * Does nothing, so calling a() on this instance has no effect.
    */
   public final void a() {
   }
}
