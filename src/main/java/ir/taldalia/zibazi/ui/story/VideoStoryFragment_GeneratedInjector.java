/*
 * Declares the hook through which a Hilt component injects a VideoStoryFragment.
 */
package ir.taldalia.zibazi.ui.story;

public interface VideoStoryFragment_GeneratedInjector   {
    void injectVideoStoryFragment(VideoStoryFragment videoStoryFragment);

}
