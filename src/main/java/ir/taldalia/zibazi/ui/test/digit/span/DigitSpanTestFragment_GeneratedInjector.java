/*
 * Declares the method through which a Hilt component fills the injectable fields of a
 * DigitSpanTestFragment.
 */
package ir.taldalia.zibazi.ui.test.digit.span;

public interface DigitSpanTestFragment_GeneratedInjector {
  void injectDigitSpanTestFragment(DigitSpanTestFragment digitSpanTestFragment);
}
