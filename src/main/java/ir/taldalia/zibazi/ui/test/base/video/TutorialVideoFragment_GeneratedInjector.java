/*
 * Declares the hook through which a TutorialVideoFragment receives its injected fields.
 */
package ir.taldalia.zibazi.ui.test.base.video;

public interface TutorialVideoFragment_GeneratedInjector {
  void injectTutorialVideoFragment(TutorialVideoFragment tutorialVideoFragment);
}
