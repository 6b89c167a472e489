/*
 * Dagger factory that produces MessageContract.Model. get() delegates to provideInstance, which
 * asks the MessageModel provider for an instance and passes it through proxyProvideMessageModel to
 * MessageModule.provideMessageModel. A null result is rejected. No caching happens here, so every
 * get() repeats both the provider call and the module call.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.MessageContract;
import com.melneren.driver.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  /**
   * Supplies the MessageModel argument; it is queried on each get(), not when the factory is
   * built.
   */
  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static form of get(), usable by generated code without a factory instance.
   */
  public static MessageContract.Model provideInstance(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return proxyProvideMessageModel(module, modelProvider.get());
  }

  /**
   * Static entry point for graph wiring; equivalent to the constructor.
   */
  public static MessageModule_ProvideMessageModelFactory create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  public static MessageContract.Model proxyProvideMessageModel(
      MessageModule instance, MessageModel model) {
    return Preconditions.checkNotNull(
        instance.provideMessageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
