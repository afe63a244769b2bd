/*
 * Builds OperationSpanTestViewModel with its no-argument constructor. No provider is held, so
 * create returns one shared factory from InstanceHolder. Each get call still constructs a new view
 * model.
 */
package ir.taldalia.zibazi.ui.test.operation.span;

import dagger.internal.Factory;

public final class OperationSpanTestViewModel_Factory implements Factory<OperationSpanTestViewModel> {
  @Override
  public OperationSpanTestViewModel get() {
    return newInstance();
  }

  public static OperationSpanTestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperationSpanTestViewModel newInstance() {
    return new OperationSpanTestViewModel();
  }

  private static final class InstanceHolder {
    private static final OperationSpanTestViewModel_Factory INSTANCE = new OperationSpanTestViewModel_Factory();
  }
}
