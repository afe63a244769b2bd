/*
 * Declares one method that accepts an AvatarItemsCatalogView for injection.
 */
package ir.taldalia.zibazi.widget;

public interface AvatarItemsCatalogView_GeneratedInjector {
  void injectAvatarItemsCatalogView(AvatarItemsCatalogView avatarItemsCatalogView);
}
