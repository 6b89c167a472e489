/*
 * Builds the ExpressMyTasksContract.Model by pulling an ExpressMyTasksModel from a Provider and
 * passing it to ExpressMyTasksModule.provideBusinessMyTasksModel. The instance path get() and the
 * static path provideInstance end in the same proxy method, which calls the module and rejects
 * null.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressMyTasksContract;
import com.melneren.driver.mvp.model.express.ExpressMyTasksModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressMyTasksModule_ProvideBusinessMyTasksModelFactory implements Factory<ExpressMyTasksContract.Model> {
  private final ExpressMyTasksModule module;

  /**
   * Supplies the concrete model and is queried anew on every get(), so whether a fresh object
   * comes back depends on that provider.
   */
  private final Provider<ExpressMyTasksModel> modelProvider;

  public ExpressMyTasksModule_ProvideBusinessMyTasksModelFactory(ExpressMyTasksModule module, Provider<ExpressMyTasksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressMyTasksContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpressMyTasksContract.Model provideInstance(ExpressMyTasksModule module,
      Provider<ExpressMyTasksModel> modelProvider) {
    return proxyProvideBusinessMyTasksModel(module, modelProvider.get());
  }

  public static ExpressMyTasksModule_ProvideBusinessMyTasksModelFactory create(
      ExpressMyTasksModule module, Provider<ExpressMyTasksModel> modelProvider) {
    return new ExpressMyTasksModule_ProvideBusinessMyTasksModelFactory(module, modelProvider);
  }

  public static ExpressMyTasksContract.Model proxyProvideBusinessMyTasksModel(
      ExpressMyTasksModule instance, ExpressMyTasksModel model) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBusinessMyTasksModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
