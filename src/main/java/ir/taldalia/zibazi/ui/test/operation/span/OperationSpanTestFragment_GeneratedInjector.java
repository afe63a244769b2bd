/*
 * Declares the method through which a Hilt component fills the injectable fields of an
 * OperationSpanTestFragment.
 */
package ir.taldalia.zibazi.ui.test.operation.span;

public interface OperationSpanTestFragment_GeneratedInjector {
  void injectOperationSpanTestFragment(OperationSpanTestFragment operationSpanTestFragment);
}
