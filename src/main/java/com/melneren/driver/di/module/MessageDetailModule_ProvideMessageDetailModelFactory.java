/*
 * Dagger factory that produces MessageDetailContract.Model. get() goes through the static
 * provideInstance, which takes a MessageDetailModel from its provider and hands it, via
 * proxyProvideMessageDetailModel, to MessageDetailModule.provideMessageDetailModel. A null result
 * is refused. The factory stores no result, so each get() calls the provider and the module anew.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.MessageDetailContract;
import com.melneren.driver.mvp.model.MessageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideMessageDetailModelFactory implements Factory<MessageDetailContract.Model> {
  private final MessageDetailModule module;

  /**
   * Supplies the MessageDetailModel argument; it is queried on every get(), not at construction.
   */
  private final Provider<MessageDetailModel> modelProvider;

  public MessageDetailModule_ProvideMessageDetailModelFactory(
      MessageDetailModule module, Provider<MessageDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static form of get(), so generated code can obtain the Model without a factory instance.
   */
  public static MessageDetailContract.Model provideInstance(
      MessageDetailModule module, Provider<MessageDetailModel> modelProvider) {
    return proxyProvideMessageDetailModel(module, modelProvider.get());
  }

  /**
   * Static entry point for graph wiring; equivalent to calling the constructor.
   */
  public static MessageDetailModule_ProvideMessageDetailModelFactory create(
      MessageDetailModule module, Provider<MessageDetailModel> modelProvider) {
    return new MessageDetailModule_ProvideMessageDetailModelFactory(module, modelProvider);
  }

  public static MessageDetailContract.Model proxyProvideMessageDetailModel(
      MessageDetailModule instance, MessageDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideMessageDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
