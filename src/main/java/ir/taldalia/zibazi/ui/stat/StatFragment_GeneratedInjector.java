/*
 * Declares the hook through which a Hilt component injects a StatFragment.
 */
package ir.taldalia.zibazi.ui.stat;

public interface StatFragment_GeneratedInjector   {
    void injectStatFragment(StatFragment statFragment);

}
