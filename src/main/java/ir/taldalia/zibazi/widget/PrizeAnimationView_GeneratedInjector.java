/*
 * Declares one method that accepts a PrizeAnimationView for injection.
 */
package ir.taldalia.zibazi.widget;

public interface PrizeAnimationView_GeneratedInjector {
  void injectPrizeAnimationView(PrizeAnimationView prizeAnimationView);
}
