/*
 * Declares the hook through which the component injects a LotteryFragment's fields.
 */
package ir.taldalia.zibazi.ui.lottery;

public interface LotteryFragment_GeneratedInjector {
  void injectLotteryFragment(LotteryFragment lotteryFragment);
}
