/*
 * Declares one method that accepts an AvatarCatalogView for injection.
 */
package ir.taldalia.zibazi.widget;

public interface AvatarCatalogView_GeneratedInjector {
  void injectAvatarCatalogView(AvatarCatalogView avatarCatalogView);
}
