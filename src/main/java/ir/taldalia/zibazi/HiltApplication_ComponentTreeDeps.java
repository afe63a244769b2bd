/*
 * Declares an empty final class that holds no state and no behaviour.
 */
package ir.taldalia.zibazi;

public final class HiltApplication_ComponentTreeDeps {
}
