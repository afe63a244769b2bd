/*
 * Declares one method that accepts an AnswerCompoundView for injection.
 */
package ir.taldalia.zibazi.widget;

public interface AnswerCompoundView_GeneratedInjector {
  void injectAnswerCompoundView(AnswerCompoundView answerCompoundView);
}
