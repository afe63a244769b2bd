/*
 * Hilt entry point whose single method fills a MainActivity's injected fields.
 */
package ir.taldalia.zibazi.ui;

public interface MainActivity_GeneratedInjector {

  public void injectMainActivity(MainActivity mainActivity);

}
