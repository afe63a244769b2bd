/*
 * Hilt entry point whose single method fills an AvatarFragment's injected fields.
 */
package ir.taldalia.zibazi.ui.avatar;

public interface AvatarFragment_GeneratedInjector {

  public void injectAvatarFragment(AvatarFragment avatarFragment);

}
