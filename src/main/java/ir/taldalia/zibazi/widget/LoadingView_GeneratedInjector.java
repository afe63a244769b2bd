/*
 * Declares one method that accepts a LoadingView for injection.
 */
package ir.taldalia.zibazi.widget;

public interface LoadingView_GeneratedInjector {
  void injectLoadingView(LoadingView loadingView);
}
